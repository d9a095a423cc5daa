/*
 * Maps the reply to a String code and data.records, a list of PrjBridgeCheck entities, through the
 * getters and setters the JSON mapper uses.
 */
package com.callator.myapplication.ui.zljy;

import com.callator.myapplication.entity.PrjBridgeCheck;

import java.util.List;

/** 项目的桥梁工程测点: {code, data:{records:[...]}} */
public class PrjBridgeBean {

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
         * Null until the mapper sets it and empty when the reply sends [], so readers check both
         * cases before indexing.
         */
        private List<PrjBridgeCheck> records;

        public List<PrjBridgeCheck> getRecords() {
            return records;
        }

        public void setRecords(List<PrjBridgeCheck> records) {
            this.records = records;
        }
    }
}
