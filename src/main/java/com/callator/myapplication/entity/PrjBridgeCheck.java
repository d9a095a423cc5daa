/*
 * Serializable holder for one bridge inspection record: a record id, a project id, a check stake,
 * and pairs of measurement fields. Every field is a String that starts as the empty string, so a
 * fresh object never returns null from a getter. Values are kept as text exactly as set. Nothing
 * parses, compares or validates them, and the two fields of each pair, the plain one and the
 * Y-suffixed one, are stored independently.
 */
package com.callator.myapplication.entity;

import java.io.Serializable;

/**
 * Implements Serializable without an explicit serialVersionUID, so Java derives the stream version
 * from the class shape. Adding, removing or renaming a field makes previously serialized forms
 * fail to load.
 */
public class PrjBridgeCheck implements Serializable {
    /**
     * id ID
     * prjId 工程ID
     * checkStake 检查桩号
     * abutmentIntenY 桥墩强度与设计强度的比值
     * abutmentInten 桥墩强度与设计强度的比值
     * lowerStrucSizeY 下部构造(墩台)的几何尺寸与设计尺寸的比值
     * lowerStrucSize 下部构造(墩台)的几何尺寸与设计尺寸的比值
     * lowerProtectThickY 下部构造(墩台)的保护层厚度与设计厚度的比值
     * lowerProtectThick 下部构造(墩台)的保护层厚度与设计厚度的比值
     * abutmentVerticalY 桥墩竖直度的允许偏差 %
     * abutmentVertical 桥墩竖直度的允许偏差 %
     * upperIntenY 上部构造强度与设计强度的比值
     * upperInten 上部构造强度与设计强度的比值
     * upperStrucSizeY 上部构造的几何尺寸与设计尺寸的比值
     * upperStrucSize 上部构造的几何尺寸与设计尺寸的比值
     * upperProtectThickY 上部构造的保护层厚度与设计厚度的比值
     * upperProtectThick 上部构造的保护层厚度与设计厚度的比值
     * shopFlatY 桥面铺装的平整度 mm
     * shopFlat 桥面铺装的平整度 mm
     * crossSlopeY 横坡度 %
     * crossSlope 横坡度 %
     * bridgeSlideY 桥头跳车 mm
     * bridgeSlide 桥头跳车 mm
     */


    private String id = "";
    /**
     * prjId links this check to a project only by value; no reference or lookup is held here.
     */
    private String prjId = "";
    /**
     * The check stake is kept as text and not normalised, so two spellings of the same stake
     * compare unequal under equals.
     */
    private String checkStake = "";
    /**
     * Each measure comes as a pair: this Y-suffixed field and the plain field on the next line.
     * The class never copies or derives one from the other, so setting only abutmentInten leaves
     * abutmentIntenY as "".
     */
    private String abutmentIntenY = "";
    private String abutmentInten = "";
    private String lowerStrucSizeY = "";
    private String lowerStrucSize = "";
    private String lowerProtectThickY = "";
    private String lowerProtectThick = "";
    /**
     * The percentage and millimetre measures below are Strings too, so a caller must parse them,
     * for example Double.parseDouble("1.5"). It must also handle the "" default, which throws
     * NumberFormatException when parsed.
     */
    private String abutmentVerticalY = "";
    private String abutmentVertical = "";
    private String upperIntenY = "";
    private String upperInten = "";
    private String upperStrucSizeY = "";
    private String upperStrucSize = "";
    private String upperProtectThickY = "";
    private String upperProtectThick = "";
    private String shopFlatY = "";
    private String shopFlat = "";
    private String crossSlopeY = "";
    private String crossSlope = "";
    private String bridgeSlideY = "";
    private String bridgeSlide = "";


    public String getId() {
        return id;
    }

    /**
     * Setters store the argument as given, including null. After setId(null), getId() returns null
     * instead of the "" default, so code that relies on non-null values must not pass null.
     */
    public void setId(String id) {
        this.id = id;
    }


    public String getPrjId() {
        return prjId;
    }

    public void setPrjId(String prjId) {
        this.prjId = prjId;
    }

    public String getCheckStake() {
        return checkStake;
    }

    public void setCheckStake(String checkStake) {
        this.checkStake = checkStake;
    }


    public String getAbutmentIntenY() {
        return abutmentIntenY;
    }

    public void setAbutmentIntenY(String abutmentIntenY) {
        this.abutmentIntenY = abutmentIntenY;
    }

    public String getAbutmentInten() {
        return abutmentInten;
    }

    public void setAbutmentInten(String abutmentInten) {
        this.abutmentInten = abutmentInten;
    }

    public String getLowerStrucSizeY() {
        return lowerStrucSizeY;
    }

    public void setLowerStrucSizeY(String lowerStrucSizeY) {
        this.lowerStrucSizeY = lowerStrucSizeY;
    }

    public String getLowerStrucSize() {
        return lowerStrucSize;
    }

    public void setLowerStrucSize(String lowerStrucSize) {
        this.lowerStrucSize = lowerStrucSize;
    }

    public String getLowerProtectThickY() {
        return lowerProtectThickY;
    }

    public void setLowerProtectThickY(String lowerProtectThickY) {
        this.lowerProtectThickY = lowerProtectThickY;
    }

    public String getLowerProtectThick() {
        return lowerProtectThick;
    }

    public void setLowerProtectThick(String lowerProtectThick) {
        this.lowerProtectThick = lowerProtectThick;
    }

    public String getAbutmentVerticalY() {
        return abutmentVerticalY;
    }

    public void setAbutmentVerticalY(String abutmentVerticalY) {
        this.abutmentVerticalY = abutmentVerticalY;
    }

    public String getAbutmentVertical() {
        return abutmentVertical;
    }

    public void setAbutmentVertical(String abutmentVertical) {
        this.abutmentVertical = abutmentVertical;
    }

    public String getUpperIntenY() {
        return upperIntenY;
    }

    public void setUpperIntenY(String upperIntenY) {
        this.upperIntenY = upperIntenY;
    }

    public String getUpperInten() {
        return upperInten;
    }

    public void setUpperInten(String upperInten) {
        this.upperInten = upperInten;
    }

    public String getUpperStrucSizeY() {
        return upperStrucSizeY;
    }

    public void setUpperStrucSizeY(String upperStrucSizeY) {
        this.upperStrucSizeY = upperStrucSizeY;
    }

    public String getUpperStrucSize() {
        return upperStrucSize;
    }

    public void setUpperStrucSize(String upperStrucSize) {
        this.upperStrucSize = upperStrucSize;
    }

    public String getUpperProtectThickY() {
        return upperProtectThickY;
    }

    public void setUpperProtectThickY(String upperProtectThickY) {
        this.upperProtectThickY = upperProtectThickY;
    }

    public String getUpperProtectThick() {
        return upperProtectThick;
    }

    public void setUpperProtectThick(String upperProtectThick) {
        this.upperProtectThick = upperProtectThick;
    }

    public String getShopFlatY() {
        return shopFlatY;
    }

    public void setShopFlatY(String shopFlatY) {
        this.shopFlatY = shopFlatY;
    }

    public String getShopFlat() {
        return shopFlat;
    }

    public void setShopFlat(String shopFlat) {
        this.shopFlat = shopFlat;
    }

    public String getCrossSlopeY() {
        return crossSlopeY;
    }

    public void setCrossSlopeY(String crossSlopeY) {
        this.crossSlopeY = crossSlopeY;
    }

    public String getCrossSlope() {
        return crossSlope;
    }

    public void setCrossSlope(String crossSlope) {
        this.crossSlope = crossSlope;
    }

    public String getBridgeSlideY() {
        return bridgeSlideY;
    }

    public void setBridgeSlideY(String bridgeSlideY) {
        this.bridgeSlideY = bridgeSlideY;
    }

    public String getBridgeSlide() {
        return bridgeSlide;
    }

    /**
     * Like every setter here, it does no trimming or range check; setBridgeSlide(" 3 ") keeps the
     * spaces.
     */
    public void setBridgeSlide(String bridgeSlide) {
        this.bridgeSlide = bridgeSlide;
    }

}
