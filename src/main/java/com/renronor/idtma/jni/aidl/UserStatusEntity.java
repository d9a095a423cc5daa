/*
 * Carries one status record, four ints and a string, across an Android Parcel; the full
 * constructor sets every field, the Parcel constructor restores them, and writeToParcel, placed
 * after the accessors, writes them in the same order.
 */
package com.renronor.idtma.jni.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class UserStatusEntity implements Parcelable {
    private int iType;
    private String ucNum;
    private int iStatus;
    private int iSrvType;
    private int iCallStatue;

    public UserStatusEntity(int iType, String ucNum, int iStatus, int iSrvType, int iCallStatue) {
        this.iType = iType;
        this.ucNum = ucNum;
        this.iStatus = iStatus;
        this.iSrvType = iSrvType;
        this.iCallStatue = iCallStatue;
    }

    /**
     * Order must match writeToParcel exactly: iType, ucNum, iStatus, iSrvType, iCallStatue; the
     * string sits second, so moving it on one side only would misread the ints that follow.
     */
    protected UserStatusEntity(Parcel in) {
        iType = in.readInt();
        ucNum = in.readString();
        iStatus = in.readInt();
        iSrvType = in.readInt();
        iCallStatue = in.readInt();
    }

    public static final Creator<UserStatusEntity> CREATOR = new Creator<UserStatusEntity>() {
        @Override
        public UserStatusEntity createFromParcel(Parcel in) {
            return new UserStatusEntity(in);
        }

        @Override
        public UserStatusEntity[] newArray(int size) {
            return new UserStatusEntity[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getUcNum() {
        return ucNum;
    }

    public int getiCallStatue() {
        return iCallStatue;
    }

    public int getiSrvType() {
        return iSrvType;
    }

    public int getiStatus() {
        return iStatus;
    }

    public int getiType() {
        return iType;
    }

    public void setUcNum(String ucNum) {
        this.ucNum = ucNum;
    }

    public void setiCallStatue(int iCallStatue) {
        this.iCallStatue = iCallStatue;
    }

    public void setiSrvType(int iSrvType) {
        this.iSrvType = iSrvType;
    }

    public void setiStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setiType(int iType) {
        this.iType = iType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null ucNum is written as a null marker and comes back as null from readString, so the
        // string needs no null check here.
        dest.writeInt(iType);
        dest.writeString(ucNum);
        dest.writeInt(iStatus);
        dest.writeInt(iSrvType);
        dest.writeInt(iCallStatue);
    }
}
