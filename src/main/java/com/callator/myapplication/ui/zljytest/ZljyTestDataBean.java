/*
 * Holds the server's reply when one quality-check record is read by id, as ZljyTest2Presenter
 * parses it with fastjson: a status code, a message, and under data.records a single record made
 * of plain string fields plus its list of measurement points. The nested classes follow the
 * nesting of the JSON, so renaming a property stops the matching JSON key from filling it.
 */
package com.callator.myapplication.ui.zljytest;

import com.callator.myapplication.entity.PrjQualityCheckDetailCheckTarget;

import java.util.List;

/**
 * 按 id 读取的质检记录 (一个检查项), 含测点和照片 id
 */
public class ZljyTestDataBean {

    /**
     * Status text; the presenters treat "200" as success, and any other value sends message to the
     * view as an error.
     */
    private String code;
    private String message;
    /**
     * Null when the reply has no data; on a "200" reply getData().getRecords() is read without a
     * check, so such a reply is expected to carry it.
     */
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

        /**
         * Holds one record as an object, not a list, so the JSON under records has to be an object
         * for parsing to fill it.
         */
        private RecordsBean records;

        public RecordsBean getRecords() {
            return records;
        }

        public void setRecords(RecordsBean records) {
            this.records = records;
        }

        /**
         * One checked item with its measurement points, handed whole to
         * ZljyTest2Contract.View.getDatas.
         */
        public static class RecordsBean {

            private String id;
            private String prjId;
            private String checkType;
            private String detailType;
            private String dictCode;
            private String dictName;
            private String centerStake;
            private String remark;
            private String valueUnit;
            /**
             * 照片 id, 以逗号分隔
             */
            private String picId;
            /**
             * Measurement points of this item; stays null when the reply leaves the key out.
             */
            private List<PrjQualityCheckDetailCheckTarget> prjQualityCheckDetailCheckTargetList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPrjId() {
                return prjId;
            }

            public void setPrjId(String prjId) {
                this.prjId = prjId;
            }

            public String getCheckType() {
                return checkType;
            }

            public void setCheckType(String checkType) {
                this.checkType = checkType;
            }

            public String getDetailType() {
                return detailType;
            }

            public void setDetailType(String detailType) {
                this.detailType = detailType;
            }

            public String getDictCode() {
                return dictCode;
            }

            public void setDictCode(String dictCode) {
                this.dictCode = dictCode;
            }

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }

            public String getCenterStake() {
                return centerStake;
            }

            public void setCenterStake(String centerStake) {
                this.centerStake = centerStake;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getValueUnit() {
                return valueUnit;
            }

            public void setValueUnit(String valueUnit) {
                this.valueUnit = valueUnit;
            }

            public String getPicId() {
                return picId;
            }

            public void setPicId(String picId) {
                this.picId = picId;
            }

            public List<PrjQualityCheckDetailCheckTarget> getPrjQualityCheckDetailCheckTargetList() {
                return prjQualityCheckDetailCheckTargetList;
            }

            public void setPrjQualityCheckDetailCheckTargetList(List<PrjQualityCheckDetailCheckTarget> prjQualityCheckDetailCheckTargetList) {
                this.prjQualityCheckDetailCheckTargetList = prjQualityCheckDetailCheckTargetList;
            }
        }
    }
}
