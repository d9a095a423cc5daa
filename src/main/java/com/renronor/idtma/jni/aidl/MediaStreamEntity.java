/*
 * Holds receive and transmit counters for one media stream, plus a long context value and an int
 * type, and moves them across processes as a Parcelable. Unlike the other parcelables here it has
 * no no-argument constructor, so callers must supply all ten values at once and may then adjust
 * them with setters. The long is written first and the nine ints follow in a fixed order shared by
 * writeToParcel and the Parcel constructor.
 */
package com.renronor.idtma.jni.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaStreamEntity implements Parcelable{
    /**
     * Kept as a long and written with writeLong, so a full 64-bit value survives the parcel round
     * trip.
     */
    private long pUsrCtx;
    private int ucType;
    /**
     * Each counter is a Java int, so values above 2147483647 cannot be held and would appear
     * negative if a wider unsigned count were stored here.
     */
    private int uiRxBytes;
    private int uiRxUsrBytes;
    private int uiRxCount;
    private int uiRxUserCount;
    private int uiTxBytes;
    private int uiTxUsrBytes;
    private int uiTxCount;
    private int uiTxUserCount;

    /**
     * The argument order matches the parcel order: context, type, then four receive values, then
     * four transmit values.
     */
    public MediaStreamEntity(long pUsrCtx, int ucType, int uiRxBytes, int uiRxUsrBytes, int uiRxCount, int uiRxUserCount, int uiTxBytes, int uiTxUsrBytes, int uiTxCount, int uiTxUserCount) {
        this.pUsrCtx = pUsrCtx;
        this.ucType = ucType;
        this.uiRxBytes = uiRxBytes;
        this.uiRxUsrBytes = uiRxUsrBytes;
        this.uiRxCount = uiRxCount;
        this.uiRxUserCount = uiRxUserCount;
        this.uiTxBytes = uiTxBytes;
        this.uiTxUsrBytes = uiTxUsrBytes;
        this.uiTxCount = uiTxCount;
        this.uiTxUserCount = uiTxUserCount;
    }

    /**
     * Must stay in step with writeToParcel: one readLong, then nine readInt calls in the same
     * sequence as the writes.
     */
    protected MediaStreamEntity(Parcel in) {
        pUsrCtx = in.readLong();
        ucType = in.readInt();
        uiRxBytes = in.readInt();
        uiRxUsrBytes = in.readInt();
        uiRxCount = in.readInt();
        uiRxUserCount = in.readInt();
        uiTxBytes = in.readInt();
        uiTxUsrBytes = in.readInt();
        uiTxCount = in.readInt();
        uiTxUserCount = in.readInt();
    }

    public int getUcType() {
        return ucType;
    }

    public int getUiRxBytes() {
        return uiRxBytes;
    }

    public int getUiRxCount() {
        return uiRxCount;
    }

    public int getUiRxUserCount() {
        return uiRxUserCount;
    }

    public int getUiRxUsrBytes() {
        return uiRxUsrBytes;
    }

    public int getUiTxBytes() {
        return uiTxBytes;
    }

    public int getUiTxCount() {
        return uiTxCount;
    }

    public int getUiTxUserCount() {
        return uiTxUserCount;
    }

    public int getUiTxUsrBytes() {
        return uiTxUsrBytes;
    }

    /**
     * Accessor names for pUsrCtx keep the lower-case p, as getpUsrCtx and setpUsrCtx.
     */
    public long getpUsrCtx() {
        return pUsrCtx;
    }

    public void setUcType(int ucType) {
        this.ucType = ucType;
    }

    public void setUiRxBytes(int uiRxBytes) {
        this.uiRxBytes = uiRxBytes;
    }

    public void setUiRxCount(int uiRxCount) {
        this.uiRxCount = uiRxCount;
    }

    public void setUiRxUserCount(int uiRxUserCount) {
        this.uiRxUserCount = uiRxUserCount;
    }

    public void setUiRxUsrBytes(int uiRxUsrBytes) {
        this.uiRxUsrBytes = uiRxUsrBytes;
    }

    public void setUiTxBytes(int uiTxBytes) {
        this.uiTxBytes = uiTxBytes;
    }

    public void setUiTxCount(int uiTxCount) {
        this.uiTxCount = uiTxCount;
    }

    public void setUiTxUserCount(int uiTxUserCount) {
        this.uiTxUserCount = uiTxUserCount;
    }

    public void setUiTxUsrBytes(int uiTxUsrBytes) {
        this.uiTxUsrBytes = uiTxUsrBytes;
    }

    public void setpUsrCtx(long pUsrCtx) {
        this.pUsrCtx = pUsrCtx;
    }

    /**
     * Lets the framework rebuild a MediaStreamEntity from a parcel; newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<MediaStreamEntity> CREATOR = new Creator<MediaStreamEntity>() {
        @Override
        public MediaStreamEntity createFromParcel(Parcel in) {
            return new MediaStreamEntity(in);
        }

        @Override
        public MediaStreamEntity[] newArray(int size) {
            return new MediaStreamEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One 8-byte long and nine 4-byte ints are written, so each instance adds 8 + 36 = 44
        // bytes of data to the parcel.
        dest.writeLong(pUsrCtx);
        dest.writeInt(ucType);
        dest.writeInt(uiRxBytes);
        dest.writeInt(uiRxUsrBytes);
        dest.writeInt(uiRxCount);
        dest.writeInt(uiRxUserCount);
        dest.writeInt(uiTxBytes);
        dest.writeInt(uiTxUsrBytes);
        dest.writeInt(uiTxCount);
        dest.writeInt(uiTxUserCount);
    }
}
