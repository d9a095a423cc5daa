/*
 * Carries a flat set of figures for one district, identified by districtCode, districtName and
 * speedMonth, together with a list of PrjCheckCounty records, so a record and its nested entries
 * can travel as one Serializable object. Lengths, money and rates are BigDecimal, counts are
 * Integer, flags and remarks are String, and the audit times are Date. No field is initialised and
 * no accessor checks or converts its argument, so every property starts as null and holds exactly
 * what was last set. The class computes nothing itself, so any rate or total it holds was derived
 * by the caller.
 */
package com.callator.myapplication.ui.dyhc;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * With no constructor declared, Java supplies a public no-argument one. No serialVersionUID is
 * declared, so the runtime derives one from the class's structure. Adding, removing or retyping a
 * field changes that value, and bytes written from the earlier shape then fail to deserialize with
 * InvalidClassException. There is no equals or hashCode override, so two instances holding
 * identical values are still different objects and hash by identity.
 */
public class PrjCheckCity implements Serializable {
    private String id;
    private String districtCode;
    private String districtName;
    private String speedMonth;
    /**
     * buildLengthY and buildLengthS form the first of five Y/S pairs: build length, draw total
     * money, start length, finish length and finish money. Each member of a pair is stored
     * independently, and nothing here relates one to the other or aligns their scales.
     */
    private BigDecimal buildLengthY;
    private BigDecimal buildLengthS;
    /**
     * stl, cdyh, dgs and cyy each have a BuildLength here, an IsTally flag and a Reamrk remark
     * below. The three fields sharing a prefix belong together, so adding another item means
     * adding all three fields plus their accessors.
     */
    private BigDecimal stlBuildLength;
    private BigDecimal cdyhBuildLength;
    private BigDecimal dgsBuildLength;
    private BigDecimal cyyBuildLength;
    /**
     * wqgzCount is an Integer rather than a BigDecimal length. Its flag is wqgzIsTally, but its
     * remark is wqgReamrk, which uses the shorter prefix, and its accessors keep that spelling.
     */
    private Integer wqgzCount;
    /**
     * The IsTally flags are Strings, not booleans, and the class fixes no allowed values. Any
     * string, including null or empty, is stored as given, so every reader and writer must agree
     * on the encoding.
     */
    private String stlIsTally;
    private String cdyhIsTally;
    private String dgsIsTally;
    private String cyyIsTally;
    private String wqgzIsTally;
    /**
     * The Reamrk spelling is carried into the accessor names. Any code that reads properties
     * through accessor names sees stlReamrk, so renaming the field without its getter and setter,
     * or the other way round, splits the property.
     */
    private String stlReamrk;
    private String cdyhReamrk;
    private String dgsReamrk;
    private String cyyReamrk;
    private String wqgReamrk;
    /**
     * The drawTotalMoney pair has its remark on the next field, while its deviation rate is
     * declared near the end of the list as drawTotalMoneyDeviationRate.
     */
    private BigDecimal drawTotalMoneyY;
    private BigDecimal drawTotalMoneyS;
    private String drawTotalMoneyReamrk;
    /**
     * plan, bid, draw and start each have a FinishLength here, followed by an IsTally flag and a
     * Reamrk remark in the same order.
     */
    private BigDecimal planFinishLength;
    private BigDecimal bidFinishLength;
    private BigDecimal drawFinishLength;
    private BigDecimal startFinishLength;
    private String planIsTally;
    private String bidIsTally;
    private String drawIsTally;
    private String startIsTally;
    private String planReamrk;
    private String bidReamrk;
    private String drawReamrk;
    private String startReamrk;
    private BigDecimal startLengthY;
    private BigDecimal startLengthS;
    private BigDecimal finishLengthY;
    private BigDecimal finishLengthS;
    /**
     * finishLengthRemark uses the Remark spelling, unlike the Reamrk fields. Accessors follow each
     * field's own spelling, so the names are getFinishLengthRemark but getStartReamrk.
     */
    private String finishLengthRemark;
    /**
     * nowMonthPlanLength is a single value with no Y/S partner.
     */
    private BigDecimal nowMonthPlanLength;
    private String nowMonthPlanRemark;
    /**
     * The finishMoney pair takes its remark from the next field. Its deviation rate is the last
     * field declared.
     */
    private BigDecimal finishMoneyY;
    private BigDecimal finishMoneyS;
    private String finishMoneyRemark;
    /**
     * Three Integer counts each sit beside a BigDecimal rate, and nothing links them, so setting a
     * count leaves its rate untouched. Compare these rates with compareTo, because
     * BigDecimal.equals also compares scale: 0.5 and 0.50 are unequal under equals but compareTo
     * returns 0.
     */
    private Integer prjQualityCheckNum;
    private BigDecimal prjQualityCheckRate;
    private Integer prjQualityCheckProcessNum;
    private BigDecimal prjQualityCheckProcessRate;
    private Integer submitOrCompleReportNum;
    private BigDecimal submitOrCompleReportRate;
    private String prjQualityCheckRemark;
    /**
     * noImgNum, noImgRate and noImgRemark follow the same count, rate and remark pattern as the
     * quality fields above.
     */
    private Integer noImgNum;
    private BigDecimal noImgRate;
    private String noImgRemark;
    /**
     * Nothing in the class fills the create and update audit fields, so they stay null unless a
     * caller sets them.
     */
    private String createUserCode;
    private String createUserName;
    /**
     * Date is mutable. The getter returns the stored instance and the setter keeps the caller's,
     * so calling setTime on either object changes the time this record holds.
     */
    private Date createTime;
    private String updateUserCode;
    private String updateUserName;
    private Date updateTime;
    /**
     * drawTotalMoneyDeviationRate sits apart from the drawTotalMoney fields it is named after.
     */
    private BigDecimal drawTotalMoneyDeviationRate;
    /**
     * Writing the whole object with ObjectOutputStream also writes this list. That succeeds only
     * if the List implementation and each PrjCheckCounty in it are serializable; otherwise
     * NotSerializableException is thrown. A null list is written as null.
     */
    private List<PrjCheckCounty> countyList;
    private BigDecimal finishMoneyDeviationRate;

    /**
     * These accessors come first even though their field is declared last, so the accessor order
     * does not follow the field order.
     */
    public BigDecimal getFinishMoneyDeviationRate() {
        return finishMoneyDeviationRate;
    }

    public void setFinishMoneyDeviationRate(BigDecimal finishMoneyDeviationRate) {
        this.finishMoneyDeviationRate = finishMoneyDeviationRate;
    }

    public String getId() {
        return id;
    }

    /**
     * No check is made, so a null or blank id is stored as given.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * speedMonth is a plain String with no format check, so comparing or sorting by it is lexical,
     * not by date.
     */
    public String getSpeedMonth() {
        return speedMonth;
    }

    public void setSpeedMonth(String speedMonth) {
        this.speedMonth = speedMonth;
    }

    public BigDecimal getBuildLengthY() {
        return buildLengthY;
    }

    public void setBuildLengthY(BigDecimal buildLengthY) {
        this.buildLengthY = buildLengthY;
    }

    public BigDecimal getBuildLengthS() {
        return buildLengthS;
    }

    public void setBuildLengthS(BigDecimal buildLengthS) {
        this.buildLengthS = buildLengthS;
    }

    public BigDecimal getStlBuildLength() {
        return stlBuildLength;
    }

    public void setStlBuildLength(BigDecimal stlBuildLength) {
        this.stlBuildLength = stlBuildLength;
    }

    public BigDecimal getCdyhBuildLength() {
        return cdyhBuildLength;
    }

    public void setCdyhBuildLength(BigDecimal cdyhBuildLength) {
        this.cdyhBuildLength = cdyhBuildLength;
    }

    public BigDecimal getDgsBuildLength() {
        return dgsBuildLength;
    }

    public void setDgsBuildLength(BigDecimal dgsBuildLength) {
        this.dgsBuildLength = dgsBuildLength;
    }

    public BigDecimal getCyyBuildLength() {
        return cyyBuildLength;
    }

    public void setCyyBuildLength(BigDecimal cyyBuildLength) {
        this.cyyBuildLength = cyyBuildLength;
    }

    /**
     * This returns the Integer as stored. Assigning it to an int while it is unset unboxes null
     * and throws NullPointerException.
     */
    public Integer getWqgzCount() {
        return wqgzCount;
    }

    public void setWqgzCount(Integer wqgzCount) {
        this.wqgzCount = wqgzCount;
    }

    public String getStlIsTally() {
        return stlIsTally;
    }

    public void setStlIsTally(String stlIsTally) {
        this.stlIsTally = stlIsTally;
    }

    public String getCdyhIsTally() {
        return cdyhIsTally;
    }

    public void setCdyhIsTally(String cdyhIsTally) {
        this.cdyhIsTally = cdyhIsTally;
    }

    public String getDgsIsTally() {
        return dgsIsTally;
    }

    public void setDgsIsTally(String dgsIsTally) {
        this.dgsIsTally = dgsIsTally;
    }

    public String getCyyIsTally() {
        return cyyIsTally;
    }

    public void setCyyIsTally(String cyyIsTally) {
        this.cyyIsTally = cyyIsTally;
    }

    public String getWqgzIsTally() {
        return wqgzIsTally;
    }

    public void setWqgzIsTally(String wqgzIsTally) {
        this.wqgzIsTally = wqgzIsTally;
    }

    public String getStlReamrk() {
        return stlReamrk;
    }

    public void setStlReamrk(String stlReamrk) {
        this.stlReamrk = stlReamrk;
    }

    public String getCdyhReamrk() {
        return cdyhReamrk;
    }

    public void setCdyhReamrk(String cdyhReamrk) {
        this.cdyhReamrk = cdyhReamrk;
    }

    public String getDgsReamrk() {
        return dgsReamrk;
    }

    public void setDgsReamrk(String dgsReamrk) {
        this.dgsReamrk = dgsReamrk;
    }

    public String getCyyReamrk() {
        return cyyReamrk;
    }

    public void setCyyReamrk(String cyyReamrk) {
        this.cyyReamrk = cyyReamrk;
    }

    /**
     * This remark pairs with wqgzCount and wqgzIsTally despite the shorter prefix.
     */
    public String getWqgReamrk() {
        return wqgReamrk;
    }

    public void setWqgReamrk(String wqgReamrk) {
        this.wqgReamrk = wqgReamrk;
    }

    public BigDecimal getDrawTotalMoneyY() {
        return drawTotalMoneyY;
    }

    public void setDrawTotalMoneyY(BigDecimal drawTotalMoneyY) {
        this.drawTotalMoneyY = drawTotalMoneyY;
    }

    public BigDecimal getDrawTotalMoneyS() {
        return drawTotalMoneyS;
    }

    public void setDrawTotalMoneyS(BigDecimal drawTotalMoneyS) {
        this.drawTotalMoneyS = drawTotalMoneyS;
    }

    public String getDrawTotalMoneyReamrk() {
        return drawTotalMoneyReamrk;
    }

    public void setDrawTotalMoneyReamrk(String drawTotalMoneyReamrk) {
        this.drawTotalMoneyReamrk = drawTotalMoneyReamrk;
    }

    public BigDecimal getPlanFinishLength() {
        return planFinishLength;
    }

    public void setPlanFinishLength(BigDecimal planFinishLength) {
        this.planFinishLength = planFinishLength;
    }

    public BigDecimal getBidFinishLength() {
        return bidFinishLength;
    }

    public void setBidFinishLength(BigDecimal bidFinishLength) {
        this.bidFinishLength = bidFinishLength;
    }

    public BigDecimal getDrawFinishLength() {
        return drawFinishLength;
    }

    public void setDrawFinishLength(BigDecimal drawFinishLength) {
        this.drawFinishLength = drawFinishLength;
    }

    public BigDecimal getStartFinishLength() {
        return startFinishLength;
    }

    public void setStartFinishLength(BigDecimal startFinishLength) {
        this.startFinishLength = startFinishLength;
    }

    public String getPlanIsTally() {
        return planIsTally;
    }

    public void setPlanIsTally(String planIsTally) {
        this.planIsTally = planIsTally;
    }

    public String getBidIsTally() {
        return bidIsTally;
    }

    public void setBidIsTally(String bidIsTally) {
        this.bidIsTally = bidIsTally;
    }

    public String getDrawIsTally() {
        return drawIsTally;
    }

    public void setDrawIsTally(String drawIsTally) {
        this.drawIsTally = drawIsTally;
    }

    public String getStartIsTally() {
        return startIsTally;
    }

    public void setStartIsTally(String startIsTally) {
        this.startIsTally = startIsTally;
    }

    public String getPlanReamrk() {
        return planReamrk;
    }

    public void setPlanReamrk(String planReamrk) {
        this.planReamrk = planReamrk;
    }

    public String getBidReamrk() {
        return bidReamrk;
    }

    public void setBidReamrk(String bidReamrk) {
        this.bidReamrk = bidReamrk;
    }

    public String getDrawReamrk() {
        return drawReamrk;
    }

    public void setDrawReamrk(String drawReamrk) {
        this.drawReamrk = drawReamrk;
    }

    public String getStartReamrk() {
        return startReamrk;
    }

    public void setStartReamrk(String startReamrk) {
        this.startReamrk = startReamrk;
    }

    public BigDecimal getStartLengthY() {
        return startLengthY;
    }

    public void setStartLengthY(BigDecimal startLengthY) {
        this.startLengthY = startLengthY;
    }

    public BigDecimal getStartLengthS() {
        return startLengthS;
    }

    public void setStartLengthS(BigDecimal startLengthS) {
        this.startLengthS = startLengthS;
    }

    public BigDecimal getFinishLengthY() {
        return finishLengthY;
    }

    public void setFinishLengthY(BigDecimal finishLengthY) {
        this.finishLengthY = finishLengthY;
    }

    public BigDecimal getFinishLengthS() {
        return finishLengthS;
    }

    public void setFinishLengthS(BigDecimal finishLengthS) {
        this.finishLengthS = finishLengthS;
    }

    public String getFinishLengthRemark() {
        return finishLengthRemark;
    }

    public void setFinishLengthRemark(String finishLengthRemark) {
        this.finishLengthRemark = finishLengthRemark;
    }

    public BigDecimal getNowMonthPlanLength() {
        return nowMonthPlanLength;
    }

    public void setNowMonthPlanLength(BigDecimal nowMonthPlanLength) {
        this.nowMonthPlanLength = nowMonthPlanLength;
    }

    public String getNowMonthPlanRemark() {
        return nowMonthPlanRemark;
    }

    public void setNowMonthPlanRemark(String nowMonthPlanRemark) {
        this.nowMonthPlanRemark = nowMonthPlanRemark;
    }

    public BigDecimal getFinishMoneyY() {
        return finishMoneyY;
    }

    public void setFinishMoneyY(BigDecimal finishMoneyY) {
        this.finishMoneyY = finishMoneyY;
    }

    public BigDecimal getFinishMoneyS() {
        return finishMoneyS;
    }

    public void setFinishMoneyS(BigDecimal finishMoneyS) {
        this.finishMoneyS = finishMoneyS;
    }

    public String getFinishMoneyRemark() {
        return finishMoneyRemark;
    }

    public void setFinishMoneyRemark(String finishMoneyRemark) {
        this.finishMoneyRemark = finishMoneyRemark;
    }

    /**
     * As with wqgzCount, this may be null, and unboxing it to int throws.
     */
    public Integer getPrjQualityCheckNum() {
        return prjQualityCheckNum;
    }

    public void setPrjQualityCheckNum(Integer prjQualityCheckNum) {
        this.prjQualityCheckNum = prjQualityCheckNum;
    }

    public BigDecimal getPrjQualityCheckRate() {
        return prjQualityCheckRate;
    }

    public void setPrjQualityCheckRate(BigDecimal prjQualityCheckRate) {
        this.prjQualityCheckRate = prjQualityCheckRate;
    }

    public Integer getPrjQualityCheckProcessNum() {
        return prjQualityCheckProcessNum;
    }

    public void setPrjQualityCheckProcessNum(Integer prjQualityCheckProcessNum) {
        this.prjQualityCheckProcessNum = prjQualityCheckProcessNum;
    }

    public BigDecimal getPrjQualityCheckProcessRate() {
        return prjQualityCheckProcessRate;
    }

    public void setPrjQualityCheckProcessRate(BigDecimal prjQualityCheckProcessRate) {
        this.prjQualityCheckProcessRate = prjQualityCheckProcessRate;
    }

    public Integer getSubmitOrCompleReportNum() {
        return submitOrCompleReportNum;
    }

    public void setSubmitOrCompleReportNum(Integer submitOrCompleReportNum) {
        this.submitOrCompleReportNum = submitOrCompleReportNum;
    }

    public BigDecimal getSubmitOrCompleReportRate() {
        return submitOrCompleReportRate;
    }

    public void setSubmitOrCompleReportRate(BigDecimal submitOrCompleReportRate) {
        this.submitOrCompleReportRate = submitOrCompleReportRate;
    }

    public String getPrjQualityCheckRemark() {
        return prjQualityCheckRemark;
    }

    public void setPrjQualityCheckRemark(String prjQualityCheckRemark) {
        this.prjQualityCheckRemark = prjQualityCheckRemark;
    }

    public Integer getNoImgNum() {
        return noImgNum;
    }

    public void setNoImgNum(Integer noImgNum) {
        this.noImgNum = noImgNum;
    }

    public BigDecimal getNoImgRate() {
        return noImgRate;
    }

    public void setNoImgRate(BigDecimal noImgRate) {
        this.noImgRate = noImgRate;
    }

    public String getNoImgRemark() {
        return noImgRemark;
    }

    public void setNoImgRemark(String noImgRemark) {
        this.noImgRemark = noImgRemark;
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

    /**
     * This returns the stored Date itself, not a copy.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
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

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public BigDecimal getDrawTotalMoneyDeviationRate() {
        return drawTotalMoneyDeviationRate;
    }

    public void setDrawTotalMoneyDeviationRate(BigDecimal drawTotalMoneyDeviationRate) {
        this.drawTotalMoneyDeviationRate = drawTotalMoneyDeviationRate;
    }

    /**
     * This returns the same List reference the setter received, so adding to or removing from the
     * result changes this record's counties. The result is null until setCountyList is called.
     */
    public List<PrjCheckCounty> getCountyList() {
        return countyList;
    }

    /**
     * The caller's list is kept by reference, so later changes made through the caller's variable
     * show up here too.
     */
    public void setCountyList(List<PrjCheckCounty> countyList) {
        this.countyList = countyList;
    }
}
