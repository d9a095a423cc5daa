/*
 * Carries one group-administration record, an int operation code plus group and user number and
 * name strings and an int user attribute, across processes as a Parcelable. It can be built empty
 * and filled through setters or rebuilt from a Parcel by CREATOR. The parcel layout is int, four
 * strings, int, and both directions must keep that order.
 */
package com.renronor.idtma.jni.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class OamGroupData implements Parcelable {

    /**
     * dwOptCode and ucUAttr default to 0 on an instance built with the empty constructor until
     * their setters are called.
     */
    private int dwOptCode;
    private String pucGNum;
    private String pucGName;
    private String pucUNum;
    private String pucUName;
    private int ucUAttr;

    public OamGroupData() {
    }

    /**
     * Mirrors writeToParcel: operation code, group number, group name, user number, user name,
     * then user attribute; a mismatch shifts every later value.
     */
    protected OamGroupData(Parcel in) {
        dwOptCode = in.readInt();
        pucGNum = in.readString();
        pucGName = in.readString();
        pucUNum = in.readString();
        pucUName = in.readString();
        ucUAttr = in.readInt();
    }

    /**
     * Used by the framework to rebuild an OamGroupData when unmarshalling; newArray leaves every
     * slot null.
     */
    public static final Creator<OamGroupData> CREATOR = new Creator<OamGroupData>() {
        @Override
        public OamGroupData createFromParcel(Parcel in) {
            return new OamGroupData(in);
        }

        @Override
        public OamGroupData[] newArray(int size) {
            return new OamGroupData[size];
        }
    };

    public int getDwOptCode() {
        return dwOptCode;
    }

    public String getPucGName() {
        return pucGName;
    }

    public String getPucGNum() {
        return pucGNum;
    }

    public String getPucUName() {
        return pucUName;
    }

    public String getPucUNum() {
        return pucUNum;
    }

    public int getUcUAttr() {
        return ucUAttr;
    }

    public void setDwOptCode(int dwOptCode) {
        this.dwOptCode = dwOptCode;
    }

    public void setPucGName(String pucGName) {
        this.pucGName = pucGName;
    }

    public void setPucGNum(String pucGNum) {
        this.pucGNum = pucGNum;
    }

    public void setPucUName(String pucUName) {
        this.pucUName = pucUName;
    }

    public void setPucUNum(String pucUNum) {
        this.pucUNum = pucUNum;
    }

    public void setUcUAttr(int ucUAttr) {
        this.ucUAttr = ucUAttr;
    }

    @Override
    public int describeContents() {
        // Zero is correct here because only ints and strings go into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this write order requires the same change in the Parcel constructor.
        dest.writeInt(dwOptCode);
        dest.writeString(pucGNum);
        dest.writeString(pucGName);
        dest.writeString(pucUNum);
        dest.writeString(pucUName);
        dest.writeInt(ucUAttr);

    }
}
