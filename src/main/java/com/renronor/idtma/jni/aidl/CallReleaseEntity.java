/*
 * Reports a released call to the UI as a Parcelable holding a call id, a pUsrCtx value and a cause
 * code, written and read in the order int, long, int.
 */
package com.renronor.idtma.jni.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * * 呼叫释放对象实体，用以向UI界面传递。
 */
public class CallReleaseEntity implements Parcelable {

    private int id;
    private long pUsrCtx;
    //原因值i1-呼入方释放，首字节为0x01安全挂机，其他为异常挂机     8位以上-呼出方释放，首字节为0x01安全挂机，其他为异常挂机
    private int uiCause;

    public CallReleaseEntity(int id, long pUsrCtx, int uiCause) {
        this.id = id;
        this.pUsrCtx = pUsrCtx;
        this.uiCause = uiCause;
    }

    /**
     * Reads id, pUsrCtx and uiCause in the same order writeToParcel writes them. id and uiCause
     * are both ints, so swapping them on only one side would return each value in the other's
     * field.
     */
    protected CallReleaseEntity(Parcel in) {
        id = in.readInt();
        pUsrCtx = in.readLong();
        uiCause = in.readInt();
    }

    public static final Creator<CallReleaseEntity> CREATOR = new Creator<CallReleaseEntity>() {
        @Override
        public CallReleaseEntity createFromParcel(Parcel in) {
            return new CallReleaseEntity(in);
        }

        @Override
        public CallReleaseEntity[] newArray(int size) {
            return new CallReleaseEntity[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getUiCause() {
        return uiCause;
    }

    public long getpUsrCtx() {
        return pUsrCtx;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUiCause(int uiCause) {
        this.uiCause = uiCause;
    }

    /**
     * The int argument is widened to fill the long field.
     */
    public void setpUsrCtx(int pUsrCtx) {
        this.pUsrCtx = pUsrCtx;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeLong(pUsrCtx);
        parcel.writeInt(uiCause);
    }

}
