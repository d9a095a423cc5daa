/*
 * Holds a call answer for the UI and moves it across process boundaries as a Parcelable:
 * writeToParcel flattens the six fields, and CREATOR rebuilds an instance through the Parcel
 * constructor. Both public constructors set pUsrCtx, type, num and name, but only the six-argument
 * one sets the two extra strings.
 */
package com.renronor.idtma.jni.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * * 呼叫应答对象实体，用以向UI界面传递。
 */
public class CallAnswerEntity implements Parcelable {

    private long pUsrCtx;
    private int type;
    private String num;
    private String name;
    //客户自定义内容
    private String pcUserMark;
    //呼入时IDCC呼叫参考
    private String pcUserCallRef;

    /**
     * Leaves pcUserMark and pcUserCallRef null. Parcel writes and reads null strings as null, so
     * an instance built here round-trips with both fields still null.
     */
    public CallAnswerEntity(long pUsrCtx, int type, String num, String name) {
        this.pUsrCtx = pUsrCtx;
        this.type = type;
        this.num = num;
        this.name = name;
    }

    public CallAnswerEntity(long pUsrCtx, int type, String num, String name, String pcUserMark, String pcUserCallRef) {
        this.pUsrCtx = pUsrCtx;
        this.type = type;
        this.num = num;
        this.name = name;
        this.pcUserMark = pcUserMark;
        this.pcUserCallRef = pcUserCallRef;
    }

    /**
     * Reads the fields that writeToParcel writes, in the same order: long, int, then four
     * strings.
     */
    protected CallAnswerEntity(Parcel in) {
        pUsrCtx = in.readLong();
        type = in.readInt();
        num = in.readString();
        name = in.readString();
        pcUserMark = in.readString();
        pcUserCallRef = in.readString();
    }

    /**
     * Android looks up this public static field by name to unparcel the type, and newArray
     * supplies typed arrays when a Parcel holds an array of them.
     */
    public static final Creator<CallAnswerEntity> CREATOR = new Creator<CallAnswerEntity>() {
        @Override
        public CallAnswerEntity createFromParcel(Parcel in) {
            return new CallAnswerEntity(in);
        }

        @Override
        public CallAnswerEntity[] newArray(int size) {
            return new CallAnswerEntity[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getPcUserCallRef() {
        return pcUserCallRef;
    }

    public String getPcUserMark() {
        return pcUserMark;
    }

    public int getType() {
        return type;
    }

    public long getpUsrCtx() {
        return pUsrCtx;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPcUserCallRef(String pcUserCallRef) {
        this.pcUserCallRef = pcUserCallRef;
    }

    public void setPcUserMark(String pcUserMark) {
        this.pcUserMark = pcUserMark;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setpUsrCtx(long pUsrCtx) {
        this.pUsrCtx = pUsrCtx;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the wire format. A new field must be written here and read in
     * the constructor at the same position, or every later string would shift onto the wrong
     * field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(pUsrCtx);
        parcel.writeInt(type);
        parcel.writeString(num);
        parcel.writeString(name);
        parcel.writeString(pcUserMark);
        parcel.writeString(pcUserCallRef);
    }

}
