/*
 * Data holder for one measured item of a quality check. It carries the id of the target it belongs
 * to, a measured value and a design value as BigDecimal, a unit, a pass flag with its display
 * name, creator and modifier details, and a check project name. Fields start as null and the
 * accessors store and return them unchanged, so nothing here works out whether an item passes.
 */
package com.callator.myapplication.entity;

import java.math.BigDecimal;

/**
 * 质检检测项
 */

public class PrjQualityCheckDetailCheckTarget {

    /**
     * id ID
     * detailTargetId	指标ID
     * checkValue	检查值
     * valueUnit	单位
     * designValue	设计值
     * isQualified	是否合格
     * isQualifiedName	是否合格名称
     * createUserCode	创建人号
     * createUserName	创建人
     * createTime	创建时间
     * upStringUserCode	修改人号
     * upStringUserName	修改人名称
     * upStringTime	修改时间
     */

    private String id;
    private String detailTargetId;
    /**
     * BigDecimal keeps decimal digits exactly, but BigDecimal.equals treats 1.2 and 1.20 as
     * different, so compare values with compareTo.
     */
    private BigDecimal checkValue;
    private BigDecimal designValue;

    private String valueUnit;
    /**
     * An Integer that is never derived from checkValue and designValue: setting checkValue 9 and
     * designValue 10 leaves it null until setIsQualified is called.
     */
    private Integer isQualified;
    /**
     * Stored separately from isQualified, so the two can disagree when only one of them is set.
     */
    private String isQualifiedName;
    private String createUserCode;
    private String createUserName;
    /**
     * The times are plain Strings; no format is enforced or parsed here.
     */
    private String createTime;
    private String upStringUserCode;
    private String upStringUserName;
    private String upStringTime;


    /**
     * Not part of the field list above, and set independently of the other fields.
     */
    private String checkProjectName;

    public String getCheckProjectName() {
        return checkProjectName;
    }

    public void setCheckProjectName(String checkProjectName) {
        this.checkProjectName = checkProjectName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getDetailTargetId() {
        return detailTargetId;
    }

    public void setDetailTargetId(String detailTargetId) {
        this.detailTargetId = detailTargetId;
    }


    public BigDecimal getCheckValue() {
        return checkValue;
    }

    public void setCheckValue(BigDecimal checkValue) {
        this.checkValue = checkValue;
    }


    public String getValueUnit() {
        return valueUnit;
    }

    public void setValueUnit(String valueUnit) {
        this.valueUnit = valueUnit;
    }

    public Integer getIsQualified() {
        return isQualified;
    }

    public void setIsQualified(Integer isQualified) {
        this.isQualified = isQualified;
    }

    public String getIsQualifiedName() {
        return isQualifiedName;
    }

    public void setIsQualifiedName(String isQualifiedName) {
        this.isQualifiedName = isQualifiedName;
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

    public String getUpStringUserCode() {
        return upStringUserCode;
    }

    public void setUpStringUserCode(String upStringUserCode) {
        this.upStringUserCode = upStringUserCode;
    }

    public String getUpStringUserName() {
        return upStringUserName;
    }

    public void setUpStringUserName(String upStringUserName) {
        this.upStringUserName = upStringUserName;
    }

    public String getUpStringTime() {
        return upStringTime;
    }

    public void setUpStringTime(String upStringTime) {
        this.upStringTime = upStringTime;
    }

    public BigDecimal getDesignValue() {
        return designValue;
    }

    public void setDesignValue(BigDecimal designValue) {
        this.designValue = designValue;
    }
}
