/*
 * Holds a layered record set as plain mutable objects. The outer DcBean carries a code, a message
 * and a contact string next to one DataBean. The DataBean pairs a count with a list of RecordsBean
 * entries. Each entry holds many String fields plus a list of PICBean items, each a file name and
 * a data string. No method validates, converts or relates one field to another, so every rule
 * about the values lives in whatever code fills or reads these objects.
 */
package com.callator.myapplication.ui.dc2;

import java.util.List;

/**
 * Top-level holder whose four fields start as null and change only through their setters. There is
 * no constructor logic, equals, hashCode or toString, so two instances with identical contents
 * still compare unequal, and logging one prints only the class name and identity hash.
 */
public class DcBean {

    /**
     * Kept as a String, so any check against an expected value must be a string comparison such as
     * equals, not a numeric one; a null here means nothing set it.
     */
    private String code;
    private String message;
    /**
     * Single nested payload; it stays null until setData is called, so callers walking data, then
     * records, must guard against null at each step.
     */
    private DataBean data;
    /**
     * Stored and returned as given with no formatting or checks.
     */
    private String contact;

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

    /**
     * Returns the stored reference itself, so changes made through it, such as replacing its
     * records list, are seen by every other holder of this DcBean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * Declared static, so it can be created without an enclosing DcBean instance, which
     * reflection-based creation through a no-argument constructor depends on. It groups a count
     * with a record list and also hosts the PICBean type used inside each record.
     */
    public static class DataBean {
        /**
         * Nothing ties count to records.size(): a count of 25 with a list of 10 records is
         * accepted as is, so paging or totals shown to users must come from this field, not from
         * the list length. As a primitive int it defaults to 0, never null.
         */
        private int count;
        /**
         * Null and an empty list are different states here: null means never set, while an empty
         * list means set with no entries, and loops over getRecords need a null check for the
         * first case.
         */
        private List<RecordsBean> records;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Hands back the live list, not a copy, so adding or removing through it changes this
         * DataBean's contents directly.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Keeps the caller's list object, so later edits the caller makes to that list show up
         * here too.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One row of the record list, every scalar value held as a String, including ones that
         * look like lengths, widths, amounts, flags, coordinates and times. Since nothing is
         * parsed, malformed or missing values pass through untouched and only fail where some
         * caller converts them.
         */
        public static class RecordsBean {

            /**
             * Plain String identifier; the class does not enforce uniqueness, so two records in
             * one list may share an id.
             */
            private String id;
            private String subMonth;
            private String prjId;
            private String prjName;
            private String prjType;
            private String prjTypeName;
            private String roadCode;
            private String buildLength;
            /**
             * Each stake appears twice, as startStake and startStakeName (likewise endStake and
             * endStakeName); the two are set separately and can disagree, since no setter updates
             * its partner.
             */
            private String startStake;
            private String startStakeName;
            private String endStake;
            private String endStakeName;
            private String roadGrade;
            private String roadGradeName;
            private String roadWith;
            private String bedWidth;
            /**
             * A String, not a number: adding amounts across records needs parsing first, and
             * comparing the raw strings orders "900" after "1000".
             */
            private String totalMoney;
            private String districtCode;
            private String orgName;
            private String bridgeStake;
            private String bridgeLength;
            private String bridgeWidth;
            /**
             * The is-prefixed fields are Strings rather than booleans, so their allowed values are
             * whatever the producer sends; a null, an empty string and any other text are all kept
             * unchanged.
             */
            private String isPlanDes;
            private String isBid;
            private String isCons;
            private String isStart;
            private String isSpeedLag;
            private String isGetMoneyLag;
            private String isFinalMoneyLag;

            /**
             * From here the check fields come in pairs, each base name with a Y-suffixed partner,
             * for example checkBuildLengthY and checkBuildLength. The class treats the two as
             * unrelated Strings with their own accessors, so any rule comparing or deriving one
             * from the other must live in the calling code.
             */
            private String checkBuildLengthY;
            private String checkBuildLength;
            private String checkRoadTypeY;
            private String checkRoadType;
            private String checkRoadWithY;
            private String checkRoadWith;
            private String checkBedWidthY;
            private String checkBedWidth;
            private String checkRoadThickY;
            private String checkRoadThick;
            private String checkQualityReportY;
            private String checkQualityReport;
            private String checkBridgeLengthY;
            private String checkBridgeLength;
            private String checkBridgeWidthY;
            private String checkBridgeWidth;
            private String checkRoadGradeY;
            private String checkRoadGrade;
            private String checkRoadGradeNameY;
            private String checkRoadGradeName;

            /**
             * Like the other is-prefixed fields, a free String with no fixed value set.
             */
            private String isOverseePrj;
            private String remark;

            /**
             * Coordinates held as Strings; showing a position needs a numeric parse of both lon
             * and lat, which fails if either is null or not a number.
             */
            private String lon;
            private String lat;
            private String checkAddress;
            private String checkPer;
            /**
             * The time fields (checkTime, createTime, updateTime) are Strings with no enforced
             * format, so sorting them as text gives time order only if every producer writes the
             * same fixed-width layout.
             */
            private String checkTime;
            private String createUserCode;
            private String createUserName;
            private String createTime;
            private String updateUserCode;
            private String updateUserName;
            private String updateTime;

            /**
             * picId and the pic list are set independently; nothing checks that they refer to the
             * same images or that one is present when the other is.
             */
            private String picId;
            private List<PICBean> pic;

            public String getPicId() {
                return picId;
            }

            public void setPicId(String picId) {
                this.picId = picId;
            }

            /**
             * Returns the live list reference, so edits through it alter this record; it is null
             * unless setPic was called.
             */
            public List<PICBean> getPic() {
                return pic;
            }

            /**
             * Stores the given list reference, not a copy.
             */
            public void setPic(List<PICBean> pic) {
                this.pic = pic;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSubMonth() {
                return subMonth;
            }

            public void setSubMonth(String subMonth) {
                this.subMonth = subMonth;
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

            public String getPrjType() {
                return prjType;
            }

            public void setPrjType(String prjType) {
                this.prjType = prjType;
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

            public String getRoadGrade() {
                return roadGrade;
            }

            public void setRoadGrade(String roadGrade) {
                this.roadGrade = roadGrade;
            }

            public String getRoadGradeName() {
                return roadGradeName;
            }

            public void setRoadGradeName(String roadGradeName) {
                this.roadGradeName = roadGradeName;
            }

            public String getRoadWith() {
                return roadWith;
            }

            public void setRoadWith(String roadWith) {
                this.roadWith = roadWith;
            }

            public String getBedWidth() {
                return bedWidth;
            }

            public void setBedWidth(String bedWidth) {
                this.bedWidth = bedWidth;
            }

            public String getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }

            public String getDistrictCode() {
                return districtCode;
            }

            public void setDistrictCode(String districtCode) {
                this.districtCode = districtCode;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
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

            public String getIsPlanDes() {
                return isPlanDes;
            }

            public void setIsPlanDes(String isPlanDes) {
                this.isPlanDes = isPlanDes;
            }

            public String getIsBid() {
                return isBid;
            }

            public void setIsBid(String isBid) {
                this.isBid = isBid;
            }

            public String getIsCons() {
                return isCons;
            }

            public void setIsCons(String isCons) {
                this.isCons = isCons;
            }

            public String getIsStart() {
                return isStart;
            }

            public void setIsStart(String isStart) {
                this.isStart = isStart;
            }

            public String getIsSpeedLag() {
                return isSpeedLag;
            }

            public void setIsSpeedLag(String isSpeedLag) {
                this.isSpeedLag = isSpeedLag;
            }

            public String getIsGetMoneyLag() {
                return isGetMoneyLag;
            }

            public void setIsGetMoneyLag(String isGetMoneyLag) {
                this.isGetMoneyLag = isGetMoneyLag;
            }

            public String getIsFinalMoneyLag() {
                return isFinalMoneyLag;
            }

            public void setIsFinalMoneyLag(String isFinalMoneyLag) {
                this.isFinalMoneyLag = isFinalMoneyLag;
            }

            public String getCheckBuildLengthY() {
                return checkBuildLengthY;
            }

            public void setCheckBuildLengthY(String checkBuildLengthY) {
                this.checkBuildLengthY = checkBuildLengthY;
            }

            public String getCheckBuildLength() {
                return checkBuildLength;
            }

            public void setCheckBuildLength(String checkBuildLength) {
                this.checkBuildLength = checkBuildLength;
            }

            public String getCheckRoadTypeY() {
                return checkRoadTypeY;
            }

            public void setCheckRoadTypeY(String checkRoadTypeY) {
                this.checkRoadTypeY = checkRoadTypeY;
            }

            public String getCheckRoadType() {
                return checkRoadType;
            }

            public void setCheckRoadType(String checkRoadType) {
                this.checkRoadType = checkRoadType;
            }

            public String getCheckRoadWithY() {
                return checkRoadWithY;
            }

            public void setCheckRoadWithY(String checkRoadWithY) {
                this.checkRoadWithY = checkRoadWithY;
            }

            public String getCheckRoadWith() {
                return checkRoadWith;
            }

            public void setCheckRoadWith(String checkRoadWith) {
                this.checkRoadWith = checkRoadWith;
            }

            public String getCheckBedWidthY() {
                return checkBedWidthY;
            }

            public void setCheckBedWidthY(String checkBedWidthY) {
                this.checkBedWidthY = checkBedWidthY;
            }

            public String getCheckBedWidth() {
                return checkBedWidth;
            }

            public void setCheckBedWidth(String checkBedWidth) {
                this.checkBedWidth = checkBedWidth;
            }

            public String getCheckRoadThickY() {
                return checkRoadThickY;
            }

            public void setCheckRoadThickY(String checkRoadThickY) {
                this.checkRoadThickY = checkRoadThickY;
            }

            public String getCheckRoadThick() {
                return checkRoadThick;
            }

            public void setCheckRoadThick(String checkRoadThick) {
                this.checkRoadThick = checkRoadThick;
            }

            public String getCheckQualityReportY() {
                return checkQualityReportY;
            }

            public void setCheckQualityReportY(String checkQualityReportY) {
                this.checkQualityReportY = checkQualityReportY;
            }

            public String getCheckQualityReport() {
                return checkQualityReport;
            }

            public void setCheckQualityReport(String checkQualityReport) {
                this.checkQualityReport = checkQualityReport;
            }

            public String getCheckBridgeLengthY() {
                return checkBridgeLengthY;
            }

            public void setCheckBridgeLengthY(String checkBridgeLengthY) {
                this.checkBridgeLengthY = checkBridgeLengthY;
            }

            public String getCheckBridgeLength() {
                return checkBridgeLength;
            }

            public void setCheckBridgeLength(String checkBridgeLength) {
                this.checkBridgeLength = checkBridgeLength;
            }

            public String getCheckBridgeWidthY() {
                return checkBridgeWidthY;
            }

            public void setCheckBridgeWidthY(String checkBridgeWidthY) {
                this.checkBridgeWidthY = checkBridgeWidthY;
            }

            public String getCheckBridgeWidth() {
                return checkBridgeWidth;
            }

            public void setCheckBridgeWidth(String checkBridgeWidth) {
                this.checkBridgeWidth = checkBridgeWidth;
            }

            public String getCheckRoadGradeY() {
                return checkRoadGradeY;
            }

            public void setCheckRoadGradeY(String checkRoadGradeY) {
                this.checkRoadGradeY = checkRoadGradeY;
            }

            public String getCheckRoadGrade() {
                return checkRoadGrade;
            }

            public void setCheckRoadGrade(String checkRoadGrade) {
                this.checkRoadGrade = checkRoadGrade;
            }

            public String getCheckRoadGradeNameY() {
                return checkRoadGradeNameY;
            }

            public void setCheckRoadGradeNameY(String checkRoadGradeNameY) {
                this.checkRoadGradeNameY = checkRoadGradeNameY;
            }

            public String getCheckRoadGradeName() {
                return checkRoadGradeName;
            }

            public void setCheckRoadGradeName(String checkRoadGradeName) {
                this.checkRoadGradeName = checkRoadGradeName;
            }

            public String getIsOverseePrj() {
                return isOverseePrj;
            }

            public void setIsOverseePrj(String isOverseePrj) {
                this.isOverseePrj = isOverseePrj;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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

            public String getCheckAddress() {
                return checkAddress;
            }

            public void setCheckAddress(String checkAddress) {
                this.checkAddress = checkAddress;
            }

            public String getCheckPer() {
                return checkPer;
            }

            public void setCheckPer(String checkPer) {
                this.checkPer = checkPer;
            }

            public String getCheckTime() {
                return checkTime;
            }

            public void setCheckTime(String checkTime) {
                this.checkTime = checkTime;
            }

            public String getCreateUserCode() {
                return createUserCode;
            }

            public void setCreateUserCode(String createUserCode) {
                this.createUserCode = createUserCode;
            }

            public String getCreateUserName() {
                return createUserName;
            }

            public void setCreateUserName(String createUserName) {
                this.createUserName = createUserName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateUserCode() {
                return updateUserCode;
            }

            public void setUpdateUserCode(String updateUserCode) {
                this.updateUserCode = updateUserCode;
            }

            public String getUpdateUserName() {
                return updateUserName;
            }

            public void setUpdateUserName(String updateUserName) {
                this.updateUserName = updateUserName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * Declared inside DataBean, not inside RecordsBean, even though RecordsBean holds the list
         * of it, so code outside this file names it as DcBean.DataBean.PICBean. Being static, it
         * needs no enclosing instance to be created.
         */
        public static class PICBean {

            /**
             * The field name starts with a capital letter while the accessors are getPicFileName
             * and setPicFileName, whose JavaBeans property name is picFileName. Tools that map by
             * field name see PicFileName and tools that map by accessors see picFileName, so
             * renaming either side changes which name a reflection-based mapper uses.
             */
            private String PicFileName;
            /**
             * Held as one String; this class does no encoding, decoding or size check, so whatever
             * text is set is returned unchanged by getPicDataBlob.
             */
            private String PicDataBlob;

            public String getPicFileName() {
                return PicFileName;
            }

            /**
             * The parameter has the same name as the field, so the this qualifier is what makes
             * the assignment target the field; without it the value would be written back to the
             * parameter and lost.
             */
            public void setPicFileName(String PicFileName) {
                this.PicFileName = PicFileName;
            }

            public String getPicDataBlob() {
                return PicDataBlob;
            }

            /**
             * Same shadowing as setPicFileName: this.PicDataBlob is the field, the bare name is
             * the argument.
             */
            public void setPicDataBlob(String PicDataBlob) {
                this.PicDataBlob = PicDataBlob;
            }
        }
    }


}
