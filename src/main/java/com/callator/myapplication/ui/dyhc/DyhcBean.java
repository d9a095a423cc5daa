/*
 * Envelope for the check reply. Readers go through getData().getRecords(), and either step returns
 * null when its key was absent. code and message duplicate BaseBean's fields, but this class does
 * not extend it.
 */
package com.callator.myapplication.ui.dyhc;

/**
 * 调度核查数据的返回: data.records 为一个地市的核查 (PrjCheckCity)
 */
public class DyhcBean {

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private PrjCheckCity records;

        public PrjCheckCity getRecords() {
            return records;
        }

        public void setRecords(PrjCheckCity records) {
            this.records = records;
        }
    }
}
