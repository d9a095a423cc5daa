/*
 * Carries a pUsrCtx value, an int dwInfo and a file name across a Parcel, written and read in the
 * order long, int, string; CREATOR rebuilds an instance through the Parcel constructor.
 */
package com.renronor.idtma.jni.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class CallRecvInfoEntity implements Parcelable {
    private long pUsrCtx;
    private int dwInfo;
    private String fileName;

    /**
     * Stores the arguments as given. A null fileName is accepted and survives a Parcel round trip
     * as null.
     */
    public CallRecvInfoEntity(long pUsrCtx, int dwInfo, String fileName) {
        this.pUsrCtx = pUsrCtx;
        this.dwInfo = dwInfo;
        this.fileName = fileName;
    }

    protected CallRecvInfoEntity(Parcel in) {
        pUsrCtx = in.readLong();
        dwInfo = in.readInt();
        fileName = in.readString();
    }

    public static final Creator<CallRecvInfoEntity> CREATOR = new Creator<CallRecvInfoEntity>() {
        @Override
        public CallRecvInfoEntity createFromParcel(Parcel in) {
            return new CallRecvInfoEntity(in);
        }

        @Override
        public CallRecvInfoEntity[] newArray(int size) {
            return new CallRecvInfoEntity[size];
        }
    };

    public int getDwInfo() {
        return dwInfo;
    }

    public String getFileName() {
        return fileName;
    }

    public long getpUsrCtx() {
        return pUsrCtx;
    }

    public void setDwInfo(int dwInfo) {
        this.dwInfo = dwInfo;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setpUsrCtx(long pUsrCtx) {
        this.pUsrCtx = pUsrCtx;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These three writes must stay in step with the Parcel constructor, which reads a long, an int
     * and a string in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(pUsrCtx);
        parcel.writeInt(dwInfo);
        parcel.writeString(fileName);
    }
}
