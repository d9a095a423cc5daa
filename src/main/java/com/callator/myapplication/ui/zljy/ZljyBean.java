/*
 * Maps the project header reply as code plus data.records. Each record is a flat set of strings
 * for the project, its road section between start and end stakes, widths, money, organization,
 * bridge measurements, remark and check address, plus a PIC list of photos. PICBean is nested at
 * the top level rather than inside RecordsBean, so callers name it ZljyBean.PICBean. Lengths,
 * widths and totalMoney are Strings, so the text passes through unparsed and nothing here converts
 * or rounds it.
 */
package com.callator.myapplication.ui.zljy;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 质量检验的项目表头 (getQualityInfoByPrjId): {code, data:{records:[...]}}. The record is posted
 * back whole to saveQualityInfo, with the remark, the address and the photos (PIC) set.
 */
public class ZljyBean {

    /**
     * code is a String here, unlike LandBean's int code.
     */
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
         * Null until set. A reader taking records.get(0) must first check that this list is
         * non-null and non-empty.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Static, so fastjson can build records without a ZljyBean or DataBean instance. Every
         * field has a getter and a setter, and serialization writes through them.
         */
        public static class RecordsBean {
            private String id;
            private String prjId;
            private String prjName;
            private String prjTypeName;
            private String roadCode;
            private String buildLength;
            /**
             * Each stake is kept twice, as startStake and startStakeName, and likewise as endStake
             * and endStakeName. The two are independent fields and nothing ties them together.
             */
            private String startStake;
            private String startStakeName;
            private String endStake;
            private String endStakeName;
            private String roadGradeName;
            private String bedWidth;
            /**
             * The JSON key is roadWith exactly as spelled here, and renaming the field or its
             * accessors changes the key the mapper looks for.
             */
            private String roadWith;
            /**
             * A String, so amounts keep the server's formatting and are never parsed here.
             */
            private String totalMoney;
            private String orgName;
            private String remark;
            private String checkAddress;
            /**
             * Bridge fields sit beside the road fields in one record type, so the same class reads
             * either kind of project. Fields the reply omits stay null.
             */
            private String bridgeStake;
            private String bridgeLength;
            private String bridgeWidth;
            /** 本次新加的照片, 键名 "PIC" */
            @JSONField(name = "PIC")
            private List<PICBean> PIC;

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

            public String getPrjName() {
                return prjName;
            }

            public void setPrjName(String prjName) {
                this.prjName = prjName;
            }

            public String getPrjTypeName() {
                return prjTypeName;
            }

            public void setPrjTypeName(String prjTypeName) {
                this.prjTypeName = prjTypeName;
            }

            public String getRoadCode() {
                return roadCode;
            }

            public void setRoadCode(String roadCode) {
                this.roadCode = roadCode;
            }

            public String getBuildLength() {
                return buildLength;
            }

            public void setBuildLength(String buildLength) {
                this.buildLength = buildLength;
            }

            public String getStartStake() {
                return startStake;
            }

            public void setStartStake(String startStake) {
                this.startStake = startStake;
            }

            public String getStartStakeName() {
                return startStakeName;
            }

            public void setStartStakeName(String startStakeName) {
                this.startStakeName = startStakeName;
            }

            public String getEndStake() {
                return endStake;
            }

            public void setEndStake(String endStake) {
                this.endStake = endStake;
            }

            public String getEndStakeName() {
                return endStakeName;
            }

            public void setEndStakeName(String endStakeName) {
                this.endStakeName = endStakeName;
            }

            public String getRoadGradeName() {
                return roadGradeName;
            }

            public void setRoadGradeName(String roadGradeName) {
                this.roadGradeName = roadGradeName;
            }

            public String getBedWidth() {
                return bedWidth;
            }

            public void setBedWidth(String bedWidth) {
                this.bedWidth = bedWidth;
            }

            public String getRoadWith() {
                return roadWith;
            }

            public void setRoadWith(String roadWith) {
                this.roadWith = roadWith;
            }

            public String getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCheckAddress() {
                return checkAddress;
            }

            public void setCheckAddress(String checkAddress) {
                this.checkAddress = checkAddress;
            }

            public String getBridgeStake() {
                return bridgeStake;
            }

            public void setBridgeStake(String bridgeStake) {
                this.bridgeStake = bridgeStake;
            }

            public String getBridgeLength() {
                return bridgeLength;
            }

            public void setBridgeLength(String bridgeLength) {
                this.bridgeLength = bridgeLength;
            }

            public String getBridgeWidth() {
                return bridgeWidth;
            }

            public void setBridgeWidth(String bridgeWidth) {
                this.bridgeWidth = bridgeWidth;
            }

            /**
             * Returns the stored list itself, not a copy, so photos added to it change what is
             * posted. It is null until setPIC, so callers set a list before adding.
             */
            public List<PICBean> getPIC() {
                return PIC;
            }

            public void setPIC(List<PICBean> PIC) {
                this.PIC = PIC;
            }
        }
    }

    /** 一张照片: 文件名和 Base64 的内容 */
    public static class PICBean {
        /**
         * This type is separate from ZlijyTestJson.PICBean although the fields match, so a list of
         * one cannot be assigned to the other without copying. Nothing checks that the name fits
         * the data.
         */
        private String picFileName;
        /**
         * Base64 turns every 3 bytes into 4 characters, so a 3,000,000-byte photo becomes a
         * 4,000,000-character string inside the posted JSON.
         */
        private String picDataBlob;

        public String getPicFileName() {
            return picFileName;
        }

        public void setPicFileName(String picFileName) {
            this.picFileName = picFileName;
        }

        public String getPicDataBlob() {
            return picDataBlob;
        }

        public void setPicDataBlob(String picDataBlob) {
            this.picDataBlob = picDataBlob;
        }
    }
}
