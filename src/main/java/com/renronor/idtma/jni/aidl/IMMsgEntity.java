/*
 * Holds one instant-message record (sender, receiver, text, file names, times and an int type) and
 * lets it cross process boundaries as a Parcelable. An instance is built either empty and filled
 * through setters, or all at once through the nine-argument constructor, or rebuilt from a Parcel
 * by CREATOR. writeToParcel and the Parcel constructor must walk the fields in the same order, or
 * every later field is read into the wrong slot.
 */
package com.renronor.idtma.jni.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class IMMsgEntity implements Parcelable {

    private String pucSn;
    private String pcFrom;
    private String pcTo;
    private String pcTxt;
    private String pcFileName;
    private String pcSourceFileName;
    private String pcTime;
    private String dayTime;
    private int dwType;


    public IMMsgEntity() {
    }

    /**
     * Reads back exactly what writeToParcel wrote: eight strings in field order, then dwType last.
     * Adding a field means adding it at the same position in both methods.
     */
    protected IMMsgEntity(Parcel in) {
        pucSn = in.readString();
        pcFrom = in.readString();
        pcTo = in.readString();
        pcTxt = in.readString();
        pcFileName = in.readString();
        pcSourceFileName = in.readString();
        pcTime = in.readString();
        dayTime = in.readString();
        dwType = in.readInt();
    }

    /**
     * Used by the Android framework to rebuild instances when this type is unmarshalled, for
     * example as an AIDL argument; newArray only allocates the array, leaving every slot null.
     */
    public static final Creator<IMMsgEntity> CREATOR = new Creator<IMMsgEntity>() {
        @Override
        public IMMsgEntity createFromParcel(Parcel in) {
            return new IMMsgEntity(in);
        }

        @Override
        public IMMsgEntity[] newArray(int size) {
            return new IMMsgEntity[size];
        }
    };

    public String getDayTime() {
        return dayTime;
    }

    public int getDwType() {
        return dwType;
    }

    public String getPcFileName() {
        return pcFileName;
    }

    public String getPcFrom() {
        return pcFrom;
    }

    public String getPcSourceFileName() {
        return pcSourceFileName;
    }

    public String getPcTime() {
        return pcTime;
    }

    public String getPcTo() {
        return pcTo;
    }

    public String getPcTxt() {
        return pcTxt;
    }

    public String getPucSn() {
        return pucSn;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public void setDwType(int dwType) {
        this.dwType = dwType;
    }

    public void setPcFileName(String pcFileName) {
        this.pcFileName = pcFileName;
    }

    public void setPcFrom(String pcFrom) {
        this.pcFrom = pcFrom;
    }

    public void setPcSourceFileName(String pcSourceFileName) {
        this.pcSourceFileName = pcSourceFileName;
    }

    public void setPcTime(String pcTime) {
        this.pcTime = pcTime;
    }

    public void setPcTo(String pcTo) {
        this.pcTo = pcTo;
    }

    public void setPcTxt(String pcTxt) {
        this.pcTxt = pcTxt;
    }

    public void setPucSn(String pucSn) {
        this.pucSn = pucSn;
    }

    /**
     * Parameter order differs from field order: dwType comes second here, but it is written and
     * read last in the parcel.
     */
    public IMMsgEntity(String pucSn, int dwType, String pcFrom, String pcTo, String pcTxt, String pcFileName, String pcSourceFileName, String pcTime, String dayTime) {
        this.pucSn = pucSn;
        this.pcFrom = pcFrom;
        this.pcTo = pcTo;
        this.pcTxt = pcTxt;
        this.pcFileName = pcFileName;
        this.pcSourceFileName = pcSourceFileName;
        this.pcTime = pcTime;
        this.dayTime = dayTime;
        this.dwType = dwType;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, which holds because only strings and
        // an int are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so any unset string field arrives as null on the
        // reading side.
        dest.writeString(pucSn);
        dest.writeString(pcFrom);
        dest.writeString(pcTo);
        dest.writeString(pcTxt);
        dest.writeString(pcFileName);
        dest.writeString(pcSourceFileName);
        dest.writeString(pcTime);
        dest.writeString(dayTime);
        dest.writeInt(dwType);
    }
}
