/*
 * Holds one check record for a project as plain mutable data. Every field is a String that starts
 * as null, and each has a getter that returns it and a setter that replaces it, with no
 * validation, parsing or defaults. The fields cover project identity, the route and stake range,
 * road and bridge dimensions and money, is-prefixed status values, paired check values, where and
 * by whom the check was made, and create and update audit data. No method reads one field while
 * setting another, so whoever fills the object must keep related fields in step, such as a code
 * and its name.
 */
package com.callator.myapplication.ui.dc2;

/**
 * Declares no constructor, so only the implicit no-argument one exists and an instance is filled
 * through its setters. It also keeps Object's equals, hashCode and toString, so two records with
 * equal fields are still different objects and compare unequal.
 */
public class FourRoadCheck {
    /**
     * Held as free text: nothing here checks for a year-month format, so whatever string the
     * caller sets is returned unchanged.
     */
    private String yearMonth;
    /**
     * Only the identifier is stored here. Nothing in the class looks up or checks prjName from it,
     * so the two can drift apart if only one is set.
     */
    private String prjId;
    private String prjName;
    /**
     * Stored next to prjTypeName as two independent fields, so setting the code does not update
     * the name. The same holds for every other code and Name pair below.
     */
    private String prjType;
    private String prjTypeName;
    private String roadCode;
    /**
     * Lengths, widths and money are Strings, so any arithmetic needs the caller to parse them
     * first. An empty or non-numeric value fails at that parse, not here.
     */
    private String buildLength;
    private String startStake;
    private String startStakeName;
    private String endStake;
    private String endStakeName;
    private String roadGrade;
    private String roadGradeName;
    /**
     * Name kept as it stands, with checkRoadWith and checkRoadWithY using the same spelling.
     * Renaming any of them also renames its accessors.
     */
    private String roadWith;
    private String bedWidth;
    /**
     * No rounding, unit or currency handling happens here; the text is kept exactly as set.
     */
    private String totalMoney;
    private String districtCode;
    private String orgName;
    private String bridgeStake;
    private String bridgeLength;
    private String bridgeWidth;
    /**
     * The is-prefixed values are Strings rather than booleans, so the encoding of yes and no is
     * whatever the caller stores, and null means the value was never set.
     */
    private String isPlanDes;
    private String isBid;
    private String isCons;
    private String isStart;
    private String isSpeedLag;
    private String isGetMoneyLag;
    private String isFinalMoneyLag;
    /**
     * Each check field has a twin with a Y suffix. The two are separate fields with separate
     * accessors and neither is derived from the other, so both must be set when both are needed.
     */
    private String checkBuildLength;
    private String checkBuildLengthY;
    private String checkRoadGradeName;
    private String checkRoadGradeNameY;
    private String checkRoadGrade;
    private String checkRoadGradeY;
    private String checkBridgeWidth;
    private String checkBridgeWidthY;
    private String checkBridgeLength;
    private String checkBridgeLengthY;
    private String checkQualityReport;
    private String checkQualityReportY;
    private String checkRoadThick;
    private String checkRoadThickY;
    private String checkBedWidth;
    private String checkBedWidthY;
    private String checkRoadWith;
    private String checkRoadWithY;
    private String checkRoadType;
    private String checkRoadTypeY;

    private String isOverseePrj;
    private String remark;
    /**
     * Coordinates are kept as text with no range or format check, so a latitude outside -90 to 90
     * or a blank string is accepted as is.
     */
    private String lon;
    private String lat;
    private String checkAddress;
    /**
     * checkTime is stored as entered and never parsed, so its format and time zone are up to the
     * caller.
     */
    private String checkPer;
    private String checkTime;
    /**
     * The creation and update audit values have plain setters too. No method stamps them
     * automatically, so a caller that changes a record must set the update fields itself.
     */
    private String createUserCode;
    private String createUserName;
    private String createTime;
    private String updateUserCode;
    private String updateUserName;
    private String updateTime;

    /**
     * Every getter returns the stored reference and every setter assigns it without copying.
     * Because String is immutable, a returned value cannot be altered through that reference.
     */
    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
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

    /**
     * From here the check accessors list the Y variant before the plain one. This differs from the
     * field order but has no effect on behaviour.
     */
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

    /**
     * Because the field already starts with is, the getter is getIsOverseePrj, and a bean-based
     * mapper sees a property named isOverseePrj that matches the field. The same holds for the
     * other is-prefixed fields.
     */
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
