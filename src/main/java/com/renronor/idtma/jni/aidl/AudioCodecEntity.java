/*
 * Carries a pUsrCtx value and two int settings, ucRecv and ucSend, across a Parcel. writeToParcel
 * and the Parcel constructor must handle the same three fields in the same order, and CREATOR is
 * the entry point Android uses to rebuild an instance.
 */
package com.renronor.idtma.jni.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioCodecEntity implements Parcelable {

    private long pUsrCtx;
    private int ucRecv;
    private int ucSend;

    public AudioCodecEntity(long pUsrCtx, int ucRecv, int ucSend) {
        this.pUsrCtx = pUsrCtx;
        this.ucRecv = ucRecv;
        this.ucSend = ucSend;
    }

    /**
     * Reads a long and then two ints, matching writeToParcel. Both ints have the same type, so
     * swapping their order on only one side would not fail; it would silently return ucRecv and
     * ucSend exchanged.
     */
    protected AudioCodecEntity(Parcel in) {
        pUsrCtx = in.readLong();
        ucRecv = in.readInt();
        ucSend = in.readInt();
    }

    public static final Creator<AudioCodecEntity> CREATOR = new Creator<AudioCodecEntity>() {
        @Override
        public AudioCodecEntity createFromParcel(Parcel in) {
            return new AudioCodecEntity(in);
        }

        @Override
        public AudioCodecEntity[] newArray(int size) {
            return new AudioCodecEntity[size];
        }
    };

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

    public void setpUsrCtx(long pUsrCtx) {
        this.pUsrCtx = pUsrCtx;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(pUsrCtx);
        parcel.writeInt(ucRecv);
        parcel.writeInt(ucSend);
    }

}
