/*
 * Holds one record of string values for a traffic-safety quality check as a serializable bean,
 * with one getter and one setter per field. It has id, prjId and checkStake plus eleven pairs,
 * each a name and the same name ending in Y, covering line, reflection, embed-depth, beam and
 * guard values. The constructor sets every field to "", so a new record never yields null from a
 * getter until a setter stores null. Values are kept as plain text with no parsing, range check or
 * link between fields, so calls may happen in any order.
 */
package com.callator.myapplication.entity;

import java.io.Serializable;

/**
 * 交通安全工程，质量检查
 */
public class PrjTrafficSafeCheck implements Serializable {
     /**
      * Twenty-five String fields, each written only by its own setter and the constructor. Since
      * no serialVersionUID is declared, renaming or adding any of them changes the id Java
      * computes, and copies serialized before that change no longer deserialize.
      */
     private String id, prjId, checkStake, lineLengthY, lineLength, lineWidthY, lineWidth, lineThickY,
            lineThick, reflecCoefficY, reflecCoeffic, embedDepthY, embedDepth, uwaveThickY, uwaveThick,
            uprightThickY, uprightThick, beamHeightY, beamHeight, guardIntenY, guardInten, guardHeighY,
            guardHeigh, guardWidthY,guardWidth;

    /**
     * Filling each field with "" gives every getter a non-null default, so an instance created and
     * serialized before any setter runs carries empty text in all twenty-five fields.
     */
    public PrjTrafficSafeCheck() {
        id = "";
        prjId = "";
        checkStake = "";
        lineLengthY = "";
        lineLength = "";
        lineWidthY = "";
        lineWidth = "";
        lineThickY = "";
        lineThick = "";
        reflecCoefficY = "";
        reflecCoeffic = "";
        embedDepthY = "";
        embedDepth = "";
        uwaveThickY = "";
        uwaveThick = "";
        uprightThickY = "";
        uprightThick = "";
        beamHeightY = "";
        beamHeight = "";
        guardIntenY = "";
        guardInten = "";
        guardHeighY = "";
        guardHeigh = "";
        guardWidthY = "";
         guardWidth = "";
    }

    public String getId() {
        return id;
    }

    /**
     * The argument is stored unchanged, so an empty or null id is accepted and returned as is by
     * getId().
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

    public String getLineLengthY() {
        return lineLengthY;
    }

    /**
     * lineLengthY and lineLength are independent; writing one never clears or updates the other,
     * so keeping a pair consistent is up to the caller.
     */
    public void setLineLengthY(String lineLengthY) {
        this.lineLengthY = lineLengthY;
    }

    public String getLineLength() {
        return lineLength;
    }

    public void setLineLength(String lineLength) {
        this.lineLength = lineLength;
    }

    public String getLineWidthY() {
        return lineWidthY;
    }

    public void setLineWidthY(String lineWidthY) {
        this.lineWidthY = lineWidthY;
    }

    public String getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(String lineWidth) {
        this.lineWidth = lineWidth;
    }

    public String getLineThickY() {
        return lineThickY;
    }

    public void setLineThickY(String lineThickY) {
        this.lineThickY = lineThickY;
    }

    public String getLineThick() {
        return lineThick;
    }

    public void setLineThick(String lineThick) {
        this.lineThick = lineThick;
    }

    public String getReflecCoefficY() {
        return reflecCoefficY;
    }

    public void setReflecCoefficY(String reflecCoefficY) {
        this.reflecCoefficY = reflecCoefficY;
    }

    public String getReflecCoeffic() {
        return reflecCoeffic;
    }

    public void setReflecCoeffic(String reflecCoeffic) {
        this.reflecCoeffic = reflecCoeffic;
    }

    public String getEmbedDepthY() {
        return embedDepthY;
    }

    public void setEmbedDepthY(String embedDepthY) {
        this.embedDepthY = embedDepthY;
    }

    public String getEmbedDepth() {
        return embedDepth;
    }

    public void setEmbedDepth(String embedDepth) {
        this.embedDepth = embedDepth;
    }

    public String getUwaveThickY() {
        return uwaveThickY;
    }

    public void setUwaveThickY(String uwaveThickY) {
        this.uwaveThickY = uwaveThickY;
    }

    public String getUwaveThick() {
        return uwaveThick;
    }

    public void setUwaveThick(String uwaveThick) {
        this.uwaveThick = uwaveThick;
    }

    public String getUprightThickY() {
        return uprightThickY;
    }

    public void setUprightThickY(String uprightThickY) {
        this.uprightThickY = uprightThickY;
    }

    public String getUprightThick() {
        return uprightThick;
    }

    public void setUprightThick(String uprightThick) {
        this.uprightThick = uprightThick;
    }

    public String getBeamHeightY() {
        return beamHeightY;
    }

    public void setBeamHeightY(String beamHeightY) {
        this.beamHeightY = beamHeightY;
    }

    public String getBeamHeight() {
        return beamHeight;
    }

    public void setBeamHeight(String beamHeight) {
        this.beamHeight = beamHeight;
    }

    public String getGuardIntenY() {
        return guardIntenY;
    }

    public void setGuardIntenY(String guardIntenY) {
        this.guardIntenY = guardIntenY;
    }

    public String getGuardInten() {
        return guardInten;
    }

    public void setGuardInten(String guardInten) {
        this.guardInten = guardInten;
    }

    public String getGuardHeighY() {
        return guardHeighY;
    }

    /**
     * The field names guardHeighY and guardHeigh are used as they stand, and the getter and setter
     * names follow them exactly.
     */
    public void setGuardHeighY(String guardHeighY) {
        this.guardHeighY = guardHeighY;
    }

    public String getGuardHeigh() {
        return guardHeigh;
    }

    public void setGuardHeigh(String guardHeigh) {
        this.guardHeigh = guardHeigh;
    }

    public String getGuardWidthY() {
        return guardWidthY;
    }

    public void setGuardWidthY(String guardWidthY) {
        this.guardWidthY = guardWidthY;
    }

    public String getGuardWidth() {
        return guardWidth;
    }

    /**
     * Like the other setters, this accepts any string, including "" or null, with no trimming.
     */
    public void setGuardWidth(String guardWidth) {
        this.guardWidth = guardWidth;
    }
}
