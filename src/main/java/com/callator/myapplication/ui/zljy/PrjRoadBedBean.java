/*
 * Has the same {code, data:{records}} layout as PrjBridgeBean, with PrjRoadBedCheck elements. Only
 * the element type differs, so a change to the shape has to be made in each of the four beans
 * alike.
 */
package com.callator.myapplication.ui.zljy;

import com.callator.myapplication.entity.PrjRoadBedCheck;

import java.util.List;

/** 项目的路基工程测点: {code, data:{records:[...]}} */
public class PrjRoadBedBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The element type decides which entity each record maps into. The list is null until set.
         */
        private List<PrjRoadBedCheck> records;

        public List<PrjRoadBedCheck> getRecords() {
            return records;
        }

        public void setRecords(List<PrjRoadBedCheck> records) {
            this.records = records;
        }
    }
}
