/*
 * Carries a 64-bit value and two ints through an Android Parcel; the no-argument constructor
 * leaves all three at zero so they can be filled in with setters.
 */
package com.renronor.idtma.jni.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoCodecEntity implements Parcelable{
    private long pUsrCtx;
    private int ucRecv;
    private int ucSend;

    public VideoCodecEntity(long pUsrCtx, int ucRecv, int ucSend) {
        this.pUsrCtx = pUsrCtx;
        this.ucRecv = ucRecv;
        this.ucSend = ucSend;
    }

    public VideoCodecEntity() {
    }

    /**
     * Reads the long first, then ucRecv and ucSend, matching writeToParcel; readLong must pair
     * with writeLong, since reading pUsrCtx as an int would misalign the ints that follow.
     */
    protected VideoCodecEntity(Parcel in) {
        pUsrCtx = in.readLong();
        ucRecv = in.readInt();
        ucSend = in.readInt();
    }

    public static final Creator<VideoCodecEntity> CREATOR = new Creator<VideoCodecEntity>() {
        @Override
        public VideoCodecEntity createFromParcel(Parcel in) {
            return new VideoCodecEntity(in);
        }

        @Override
        public VideoCodecEntity[] newArray(int size) {
            return new VideoCodecEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getUcRecv() {
        return ucRecv;
    }

    public int getUcSend() {
        return ucSend;
    }

    public long getpUsrCtx() {
        return pUsrCtx;
    }

    public void setUcRecv(int ucRecv) {
        this.ucRecv = ucRecv;
    }

    public void setUcSend(int ucSend) {
        this.ucSend = ucSend;
    }

    /**
     * pUsrCtx is stored and parcelled as a plain number, with no checks on its value.
     */
    public void setpUsrCtx(long pUsrCtx) {
        this.pUsrCtx = pUsrCtx;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(pUsrCtx);
        dest.writeInt(ucRecv);
        dest.writeInt(ucSend);

    }
}
