/*
 * Collects one check record for posting: project and dictionary identifiers, the designed and
 * measured values with unit and sort, location as lon, lat and address, and creator and updater
 * stamps. It also holds two lists, PIC photos and PrjQualityCheckDetailCheckTarget entries. The
 * PIC key is pinned by @JSONField on the getter, where ZljyBean puts it on the field. centerStake
 * is the only non-String scalar, a BigDecimal, and all other values are text passed through as
 * set.
 */
package com.callator.myapplication.ui.zljytest;

import com.alibaba.fastjson.annotation.JSONField;
import com.callator.myapplication.entity.PrjQualityCheckDetailCheckTarget;

import java.math.BigDecimal;
import java.util.List;

/**
 * 质检记录 (一个检查项) 的提交数据, 含测点和照片
 */
public class ZlijyTestJson {

    private String id;
    private String prjId;
    private String checkType;
    private String detailType;
    private String dictCode;
    private String dictName;
    /**
     * BigDecimal carries a stake such as 12.345 exactly, without the binary rounding a double
     * would add. It stays null unless set.
     */
    private BigDecimal centerStake;
    private String designValue;
    /**
     * designValue and checkValue are Strings, so they go out as typed, and nothing here compares
     * them or checks the unit.
     */
    private String checkValue;
    private String dictSort;
    private String valueUnit;
    private String remark;
    /**
     * lon and lat are text, and nothing checks their range or format.
     */
    private String lon;
    private String lat;
    private String checkAddress;
    private String createUserCode;
    private String createUserName;
    /**
     * The create and update times are Strings, so their format is whatever the caller sets.
     */
    private String createTime;
    private String updateUserCode;
    private String updateUserName;
    private String updateTime;
    /**
     * The field carries no annotation, and the output key comes from the annotated getter.
     */
    private List<PICBean> PIC;
    /**
     * Null until set. fastjson leaves null fields out by default, while an empty list is written
     * as [].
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

    public BigDecimal getCenterStake() {
        return centerStake;
    }

    public void setCenterStake(BigDecimal centerStake) {
        this.centerStake = centerStake;
    }

    public String getDesignValue() {
        return designValue;
    }

    public void setDesignValue(String designValue) {
        this.designValue = designValue;
    }

    public String getCheckValue() {
        return checkValue;
    }

    public void setCheckValue(String checkValue) {
        this.checkValue = checkValue;
    }

    public String getDictSort() {
        return dictSort;
    }

    public void setDictSort(String dictSort) {
        this.dictSort = dictSort;
    }

    public String getValueUnit() {
        return valueUnit;
    }

    public void setValueUnit(String valueUnit) {
        this.valueUnit = valueUnit;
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

    /**
     * Serialization reads getters, so annotating the getter pins the key to "PIC" exactly.
     */
    @JSONField(name = "PIC")
    public List<PICBean> getPIC() {
        return PIC;
    }

    public void setPIC(List<PICBean> PIC) {
        this.PIC = PIC;
    }

    /**
     * Returns the list itself, so entries a caller adds go into the posted record.
     */
    public List<PrjQualityCheckDetailCheckTarget> getPrjQualityCheckDetailCheckTargetList() {
        return prjQualityCheckDetailCheckTargetList;
    }

    public void setPrjQualityCheckDetailCheckTargetList(List<PrjQualityCheckDetailCheckTarget> prjQualityCheckDetailCheckTargetList) {
        this.prjQualityCheckDetailCheckTargetList = prjQualityCheckDetailCheckTargetList;
    }

    /**
     * 照片: 文件名和 Base64 内容
     */
    public static class PICBean {

        /**
         * Mirrors ZljyBean.PICBean but is a separate type, so photo lists built for one must be
         * copied element by element to fit the other.
         */
        private String picFileName;
        /**
         * The Base64 text is about 4/3 of the photo's size, so 600,000 bytes become 800,000
         * characters.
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
