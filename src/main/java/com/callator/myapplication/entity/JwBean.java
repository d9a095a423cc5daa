/*
 * Mapping for the nearest-stake reply. Any of data, records or stakeCode is null when its key is
 * absent, and records can be empty, so readers must check each level before
 * records.get(0).getStakeCode().
 */
package com.callator.myapplication.entity;

import java.util.List;

/** 离当前位置最近的桩号 (getBridgeRoadStake): {code, data:{records:[{stakeCode:"12.345"}]}} */
public class JwBean {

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
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            /**
             * Kept as text: parse it before any numeric comparison, because as strings "9.5" sorts
             * after "12.345".
             */
            private String stakeCode;

            public String getStakeCode() {
                return stakeCode;
            }

            public void setStakeCode(String stakeCode) {
                this.stakeCode = stakeCode;
            }
        }
    }
}
