/*
 * Holds one record of string values for a road-bed check as a plain serializable bean, with one
 * getter and one setter per field. The record carries an id, a prjId, a checkStake and eleven
 * pairs of fields, where each pair is a name and the same name ending in Y. The no-argument
 * constructor fills every field with an empty string, so a fresh instance returns "" rather than
 * null from each getter. Nothing here parses, validates or links the values, so a caller may set
 * the fields in any order and read back exactly the text it stored.
 */
package com.callator.myapplication.entity;

import java.io.Serializable;

/**
 * 路基工程检查
 */
public class PrjRoadBedCheck implements Serializable {
    /**
     * All twenty-five fields are Strings, so numeric-looking readings keep whatever text the
     * caller supplied, such as "96.5" or "", and any conversion happens outside this class.
     * Because no serialVersionUID is declared, Java derives one from the class shape, so adding,
     * removing or renaming a field here changes it and older serialized copies no longer read
     * back.
     */
    private String id, prjId, checkStake, bedCompactY, bedCompact, bedDeflecY, bedDeflec, bedWidthY,
            bedWidth, bridgeIntenY, bridgeInten, structSizeY, structSize, culvertIntenY, culvertInten,
            culvertSizeY, culvertSize, projectIntenY, projectInten, sectionSizeY, sectionSize, paveThickY,
            paveThick, drainSizeY, drainSize;

    /**
     * Setting each field to "" means code that calls methods such as getBedWidth().length() on a
     * new, unfilled record gets 0 instead of a NullPointerException, as long as no setter has
     * since stored null.
     */
    public PrjRoadBedCheck() {
        id = "";
        prjId = "";
        checkStake = "";
        bedCompactY = "";
        bedCompact = "";
        bedDeflecY = "";
        bedDeflec = "";
        bedWidthY = "";
        bedWidth = "";
        bridgeIntenY = "";
        bridgeInten = "";
        structSizeY = "";
        structSize = "";
        culvertIntenY = "";
        culvertInten = "";
        culvertSizeY = "";
        culvertSize = "";
        projectIntenY = "";
        projectInten = "";
        sectionSizeY = "";
        sectionSize = "";
        paveThickY = "";
        paveThick = "";
        drainSizeY = "";
        drainSize = "";
    }

    public String getId() {
        return id;
    }

    /**
     * The setters store the argument as given, with no null or format check, so setId(null) makes
     * getId() return null afterwards, replacing the "" the constructor set.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getCulvertIntenY() {
        return culvertIntenY;
    }

    /**
     * Each Y field and its partner have separate setters and no code ties them together, so
     * setting culvertIntenY leaves culvertInten unchanged and either may be filled while the other
     * stays "".
     */
    public void setCulvertIntenY(String culvertIntenY) {
        this.culvertIntenY = culvertIntenY;
    }

    public String getCulvertInten() {
        return culvertInten;
    }

    public void setCulvertInten(String culvertInten) {
        this.culvertInten = culvertInten;
    }

    public String getCulvertSizeY() {
        return culvertSizeY;
    }

    public void setCulvertSizeY(String culvertSizeY) {
        this.culvertSizeY = culvertSizeY;
    }

    public String getCulvertSize() {
        return culvertSize;
    }

    public void setCulvertSize(String culvertSize) {
        this.culvertSize = culvertSize;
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

    /**
     * checkStake is kept as free text; no check against prjId or any other field happens here.
     */
    public void setCheckStake(String checkStake) {
        this.checkStake = checkStake;
    }

    public String getBedCompactY() {
        return bedCompactY;
    }

    public void setBedCompactY(String bedCompactY) {
        this.bedCompactY = bedCompactY;
    }

    public String getBedCompact() {
        return bedCompact;
    }

    public void setBedCompact(String bedCompact) {
        this.bedCompact = bedCompact;
    }

    public String getBedDeflecY() {
        return bedDeflecY;
    }

    public void setBedDeflecY(String bedDeflecY) {
        this.bedDeflecY = bedDeflecY;
    }

    public String getBedDeflec() {
        return bedDeflec;
    }

    public void setBedDeflec(String bedDeflec) {
        this.bedDeflec = bedDeflec;
    }

    public String getBedWidthY() {
        return bedWidthY;
    }

    public void setBedWidthY(String bedWidthY) {
        this.bedWidthY = bedWidthY;
    }

    public String getBedWidth() {
        return bedWidth;
    }

    public void setBedWidth(String bedWidth) {
        this.bedWidth = bedWidth;
    }

    public String getBridgeIntenY() {
        return bridgeIntenY;
    }

    public void setBridgeIntenY(String bridgeIntenY) {
        this.bridgeIntenY = bridgeIntenY;
    }

    public String getBridgeInten() {
        return bridgeInten;
    }

    public void setBridgeInten(String bridgeInten) {
        this.bridgeInten = bridgeInten;
    }

    public String getStructSizeY() {
        return structSizeY;
    }

    public void setStructSizeY(String structSizeY) {
        this.structSizeY = structSizeY;
    }

    public String getStructSize() {
        return structSize;
    }

    public void setStructSize(String structSize) {
        this.structSize = structSize;
    }

    public String getProjectIntenY() {
        return projectIntenY;
    }

    public void setProjectIntenY(String projectIntenY) {
        this.projectIntenY = projectIntenY;
    }

    public String getProjectInten() {
        return projectInten;
    }

    public void setProjectInten(String projectInten) {
        this.projectInten = projectInten;
    }

    public String getSectionSizeY() {
        return sectionSizeY;
    }

    public void setSectionSizeY(String sectionSizeY) {
        this.sectionSizeY = sectionSizeY;
    }

    public String getSectionSize() {
        return sectionSize;
    }

    public void setSectionSize(String sectionSize) {
        this.sectionSize = sectionSize;
    }

    public String getPaveThickY() {
        return paveThickY;
    }

    public void setPaveThickY(String paveThickY) {
        this.paveThickY = paveThickY;
    }

    public String getPaveThick() {
        return paveThick;
    }

    public void setPaveThick(String paveThick) {
        this.paveThick = paveThick;
    }

    public String getDrainSizeY() {
        return drainSizeY;
    }

    public void setDrainSizeY(String drainSizeY) {
        this.drainSizeY = drainSizeY;
    }

    public String getDrainSize() {
        return drainSize;
    }

    /**
     * Setting drainSize does not touch drainSizeY.
     */
    public void setDrainSize(String drainSize) {
        this.drainSize = drainSize;
    }
}
