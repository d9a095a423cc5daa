/*
 * Wraps the traffic-safety reply as a String code plus data.records, each element a
 * PrjTrafficSafeCheck entity filled by the JSON mapper.
 */
package com.callator.myapplication.ui.zljy;

import com.callator.myapplication.entity.PrjTrafficSafeCheck;

import java.util.List;

/** 项目的交通安全设施测点: {code, data:{records:[...]}} */
public class PrjTrafficSafeBean {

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
         * Null until set and empty for an empty array, and both cases give no elements to read.
         */
        private List<PrjTrafficSafeCheck> records;

        public List<PrjTrafficSafeCheck> getRecords() {
            return records;
        }

        public void setRecords(List<PrjTrafficSafeCheck> records) {
            this.records = records;
        }
    }
}
