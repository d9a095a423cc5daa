/*
 * Plain JSON mapping for project progress data. JdyblInfo holds code and data, data holds the
 * records list, and each RecordsBean carries road sections (SpeedRoadMBean, nested in DataBean)
 * and photos (PICBean, nested directly in JdyblInfo and so named JdyblInfo.PICBean). Nothing here
 * converts or checks values: every scalar, including money and lengths, stays a String as
 * received, and absent keys stay null. The field names act as JSON keys both when reading and when
 * the record is sent back, so renaming a field or its accessor changes what the server sees.
 */
package com.callator.myapplication.ui.jdybl;

import java.util.List;

/**
 * 2023/speedinfo 的返回: 项目本期进度记录 (含各路段桩号和照片); 保存时整条记录提交给 2023/saveSpeedInfo
 */
public class JdyblInfo {

    private String code;
    /**
     * getData returns null when the reply has no data key, so check it before calling getRecords.
     */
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
         * The list may be null or empty when no record came back, so check it before get(0).
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /** 进度记录, 金额单位万元, 里程单位公里 */
        public static class RecordsBean {

            private String prjId;
            private String prjSpeed;
            private String prjSpeedName;
            private String prjTypeName;
            private String bugprjName;
            /**
             * Money values are text and must be parsed before arithmetic: "120.5" + "30"
             * concatenates to "120.530" instead of summing to 150.5.
             */
            private String totalInvestment;
            private String jnTotalInvestment;
            private String zncljwctz;
            private String zkgljwctz;
            private String doApplyForMoneyCgs;
            private String doPayMoneyCgs;
            private String doApplyForMoneySn;
            private String doPayMoneySn;
            /**
             * Lengths are text too: new BigDecimal("3.20").add(new BigDecimal("1.5")) gives 4.70,
             * while the raw strings only compare as text.
             */
            private String buildLength;
            private String zkgljwclc;
            private String zncljwclc;
            private String nowLength;
            private String nowLj;
            private String nowLm;
            private String speedRemark;
            /**
             * speedPic, picIds and the pic list are separate fields that nothing in this class
             * keeps in step, so code that adds or removes a photo must update each field it relies
             * on.
             */
            private String speedPic;
            private String lon;
            private String lat;
            /**
             * Raw codes that this class does not interpret; they go back unchanged unless a caller
             * sets them.
             */
            private String state;
            private String reportType;
            private String picIds;
            private String place;
            private String desc;
            private String iswckd;
            /**
             * speedRoadMs is null when the reply has no such key; iterate only after a null check.
             */
            private List<SpeedRoadMBean> speedRoadMs;
            /**
             * The pic list is null when absent, just like speedRoadMs, and holds JdyblInfo.PICBean
             * entries.
             */
            private List<PICBean> pic;

            public String getPrjId() {
                return prjId;
            }

            public void setPrjId(String prjId) {
                this.prjId = prjId;
            }

            public String getPrjSpeed() {
                return prjSpeed;
            }

            public void setPrjSpeed(String prjSpeed) {
                this.prjSpeed = prjSpeed;
            }

            public String getPrjSpeedName() {
                return prjSpeedName;
            }

            public void setPrjSpeedName(String prjSpeedName) {
                this.prjSpeedName = prjSpeedName;
            }

            public String getPrjTypeName() {
                return prjTypeName;
            }

            public void setPrjTypeName(String prjTypeName) {
                this.prjTypeName = prjTypeName;
            }

            public String getBugprjName() {
                return bugprjName;
            }

            public void setBugprjName(String bugprjName) {
                this.bugprjName = bugprjName;
            }

            public String getTotalInvestment() {
                return totalInvestment;
            }

            public void setTotalInvestment(String totalInvestment) {
                this.totalInvestment = totalInvestment;
            }

            public String getJnTotalInvestment() {
                return jnTotalInvestment;
            }

            public void setJnTotalInvestment(String jnTotalInvestment) {
                this.jnTotalInvestment = jnTotalInvestment;
            }

            public String getZncljwctz() {
                return zncljwctz;
            }

            public void setZncljwctz(String zncljwctz) {
                this.zncljwctz = zncljwctz;
            }

            public String getZkgljwctz() {
                return zkgljwctz;
            }

            public void setZkgljwctz(String zkgljwctz) {
                this.zkgljwctz = zkgljwctz;
            }

            public String getDoApplyForMoneyCgs() {
                return doApplyForMoneyCgs;
            }

            public void setDoApplyForMoneyCgs(String doApplyForMoneyCgs) {
                this.doApplyForMoneyCgs = doApplyForMoneyCgs;
            }

            public String getDoPayMoneyCgs() {
                return doPayMoneyCgs;
            }

            public void setDoPayMoneyCgs(String doPayMoneyCgs) {
                this.doPayMoneyCgs = doPayMoneyCgs;
            }

            public String getDoApplyForMoneySn() {
                return doApplyForMoneySn;
            }

            public void setDoApplyForMoneySn(String doApplyForMoneySn) {
                this.doApplyForMoneySn = doApplyForMoneySn;
            }

            public String getDoPayMoneySn() {
                return doPayMoneySn;
            }

            public void setDoPayMoneySn(String doPayMoneySn) {
                this.doPayMoneySn = doPayMoneySn;
            }

            public String getBuildLength() {
                return buildLength;
            }

            public void setBuildLength(String buildLength) {
                this.buildLength = buildLength;
            }

            public String getZkgljwclc() {
                return zkgljwclc;
            }

            public void setZkgljwclc(String zkgljwclc) {
                this.zkgljwclc = zkgljwclc;
            }

            public String getZncljwclc() {
                return zncljwclc;
            }

            public void setZncljwclc(String zncljwclc) {
                this.zncljwclc = zncljwclc;
            }

            public String getNowLength() {
                return nowLength;
            }

            public void setNowLength(String nowLength) {
                this.nowLength = nowLength;
            }

            public String getNowLj() {
                return nowLj;
            }

            public void setNowLj(String nowLj) {
                this.nowLj = nowLj;
            }

            public String getNowLm() {
                return nowLm;
            }

            public void setNowLm(String nowLm) {
                this.nowLm = nowLm;
            }

            public String getSpeedRemark() {
                return speedRemark;
            }

            public void setSpeedRemark(String speedRemark) {
                this.speedRemark = speedRemark;
            }

            public String getSpeedPic() {
                return speedPic;
            }

            public void setSpeedPic(String speedPic) {
                this.speedPic = speedPic;
            }

            public String getLon() {
                return lon;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getReportType() {
                return reportType;
            }

            public void setReportType(String reportType) {
                this.reportType = reportType;
            }

            public String getPicIds() {
                return picIds;
            }

            public void setPicIds(String picIds) {
                this.picIds = picIds;
            }

            public String getPlace() {
                return place;
            }

            public void setPlace(String place) {
                this.place = place;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getIswckd() {
                return iswckd;
            }

            public void setIswckd(String iswckd) {
                this.iswckd = iswckd;
            }

            public List<SpeedRoadMBean> getSpeedRoadMs() {
                return speedRoadMs;
            }

            public void setSpeedRoadMs(List<SpeedRoadMBean> speedRoadMs) {
                this.speedRoadMs = speedRoadMs;
            }

            public List<PICBean> getPic() {
                return pic;
            }

            public void setPic(List<PICBean> pic) {
                this.pic = pic;
            }
        }

        /** 路段: 可填报的桩号范围 (jnwc), 本次完成的起止桩号 (bcwc) 和里程 (lc) */
        public static class SpeedRoadMBean {

            private String roadCode;
            /**
             * Stakes are strings such as "12.345"; compare them as numbers, because as text "9.5"
             * sorts after "12.345".
             */
            private String jnwcStartStake;
            private String jnwcEndStake;
            /**
             * Nothing here keeps the bcwc range inside the jnwc range or its start below its end,
             * so any such check has to run before saving.
             */
            private String bcwcStartStake;
            private String bcwcEndStake;
            /**
             * lc is stored on its own and is not recomputed from the stakes. For example, setting
             * stakes 12.000 and 13.500 leaves lc unchanged rather than making it 1.5.
             */
            private String lc;

            public String getRoadCode() {
                return roadCode;
            }

            public void setRoadCode(String roadCode) {
                this.roadCode = roadCode;
            }

            public String getJnwcStartStake() {
                return jnwcStartStake;
            }

            public void setJnwcStartStake(String jnwcStartStake) {
                this.jnwcStartStake = jnwcStartStake;
            }

            public String getJnwcEndStake() {
                return jnwcEndStake;
            }

            public void setJnwcEndStake(String jnwcEndStake) {
                this.jnwcEndStake = jnwcEndStake;
            }

            public String getBcwcStartStake() {
                return bcwcStartStake;
            }

            public void setBcwcStartStake(String bcwcStartStake) {
                this.bcwcStartStake = bcwcStartStake;
            }

            public String getBcwcEndStake() {
                return bcwcEndStake;
            }

            public void setBcwcEndStake(String bcwcEndStake) {
                this.bcwcEndStake = bcwcEndStake;
            }

            public String getLc() {
                return lc;
            }

            public void setLc(String lc) {
                this.lc = lc;
            }
        }
    }

    /** 照片: 已上传的 picId, 或新照片的文件名和 Base64 数据 */
    public static class PICBean {

        /**
         * Nothing here stops a photo from having both a picId and picture data, or neither.
         */
        private String picId;
        private String picFileName;
        /**
         * Base64 text is about a third larger than the raw bytes: a 3 MB image becomes about 4 MB
         * of string, held in memory and in the saved request.
         */
        private String picDataBlob;

        public String getPicId() {
            return picId;
        }

        public void setPicId(String picId) {
            this.picId = picId;
        }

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
