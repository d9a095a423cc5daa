/*
 * Holds one record of string values for a road-pavement check as a serializable bean with paired
 * getters and setters. Besides id, prjId and checkStake it has seven pairs, each a name plus the
 * same name ending in Y. The constructor sets every field to "", so unfilled values read as empty
 * text, not null. No logic links fields or checks their content.
 */
package com.callator.myapplication.entity;

import java.io.Serializable;

/**
 * 路面工程检查
 */
public class PrjRoadPaveCheck implements Serializable {
    /**
     * Seventeen String fields in all, stored exactly as passed in. With no declared
     * serialVersionUID, any change to this field list alters the computed serialization id.
     */
    private String id,prjId,checkStake,cementIntenY,cementInten,asphaltCompacY,asphaltCompac,asphaltDeflecY,
    asphaltDeflec,paveThickY,paveThick,paveFlatY,paveFlat,paveWidthY,paveWidth,slidDepthY,slidDepth;

    /**
     * Starting every field at "" lets callers concatenate or compare values without null checks,
     * unless a setter later stores null.
     */
    public PrjRoadPaveCheck(){
        id="";
        prjId="";
        checkStake="";
        cementIntenY="";
        cementInten="";
        asphaltCompacY = "";
        asphaltCompac="";
         asphaltDeflecY="";
         asphaltDeflec="";
         paveThickY = "";
         paveThick="";
         paveFlatY="";
         paveFlat="";
         paveWidthY="";
         paveWidth="";
         slidDepthY="";
         slidDepth="";
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrjId() {
        return prjId;
    }

    /**
     * prjId is taken as given; nothing here confirms that it refers to an existing project record.
     */
    public void setPrjId(String prjId) {
        this.prjId = prjId;
    }

    public String getCheckStake() {
        return checkStake;
    }

    public void setCheckStake(String checkStake) {
        this.checkStake = checkStake;
    }

    public String getCementIntenY() {
        return cementIntenY;
    }

    public void setCementIntenY(String cementIntenY) {
        this.cementIntenY = cementIntenY;
    }

    public String getCementInten() {
        return cementInten;
    }

    public void setCementInten(String cementInten) {
        this.cementInten = cementInten;
    }

    public String getAsphaltCompacY() {
        return asphaltCompacY;
    }

    public void setAsphaltCompacY(String asphaltCompacY) {
        this.asphaltCompacY = asphaltCompacY;
    }

    public String getAsphaltCompac() {
        return asphaltCompac;
    }

    public void setAsphaltCompac(String asphaltCompac) {
        this.asphaltCompac = asphaltCompac;
    }

    public String getAsphaltDeflecY() {
        return asphaltDeflecY;
    }

    public void setAsphaltDeflecY(String asphaltDeflecY) {
        this.asphaltDeflecY = asphaltDeflecY;
    }

    public String getAsphaltDeflec() {
        return asphaltDeflec;
    }

    public void setAsphaltDeflec(String asphaltDeflec) {
        this.asphaltDeflec = asphaltDeflec;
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

    /**
     * paveThick and paveThickY here are fields of this class alone, separate from the fields of
     * the same names in PrjRoadBedCheck, so setting one class's value never changes the other's.
     */
    public void setPaveThick(String paveThick) {
        this.paveThick = paveThick;
    }

    public String getPaveFlatY() {
        return paveFlatY;
    }

    public void setPaveFlatY(String paveFlatY) {
        this.paveFlatY = paveFlatY;
    }

    public String getPaveFlat() {
        return paveFlat;
    }

    public void setPaveFlat(String paveFlat) {
        this.paveFlat = paveFlat;
    }

    public String getPaveWidthY() {
        return paveWidthY;
    }

    public void setPaveWidthY(String paveWidthY) {
        this.paveWidthY = paveWidthY;
    }

    public String getPaveWidth() {
        return paveWidth;
    }

    public void setPaveWidth(String paveWidth) {
        this.paveWidth = paveWidth;
    }

    public String getSlidDepthY() {
        return slidDepthY;
    }

    public void setSlidDepthY(String slidDepthY) {
        this.slidDepthY = slidDepthY;
    }

    public String getSlidDepth() {
        return slidDepth;
    }

    public void setSlidDepth(String slidDepth) {
        this.slidDepth = slidDepth;
    }
}
