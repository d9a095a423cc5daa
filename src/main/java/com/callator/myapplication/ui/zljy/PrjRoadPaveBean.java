/*
 * Reads a String code and data.records as a list of PrjRoadPaveCheck. The class keeps no state
 * beyond what the mapper sets and checks none of it.
 */
package com.callator.myapplication.ui.zljy;

import com.callator.myapplication.entity.PrjRoadPaveCheck;

import java.util.List;

/** 项目的路面工程测点: {code, data:{records:[...]}} */
public class PrjRoadPaveBean {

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
         * A missing records key leaves this null, so readers test it as well as the list size.
         */
        private List<PrjRoadPaveCheck> records;

        public List<PrjRoadPaveCheck> getRecords() {
            return records;
        }

        public void setRecords(List<PrjRoadPaveCheck> records) {
            this.records = records;
        }
    }
}
