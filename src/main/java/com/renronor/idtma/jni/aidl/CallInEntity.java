/*
 * Describes an incoming call for the UI: call id, the called and calling numbers, the caller's
 * name, service type, four audio/video capability flags, an extension value and two
 * caller-supplied strings. As a Parcelable, writeToParcel flattens all twelve fields in one fixed
 * order, and CREATOR rebuilds an instance through the Parcel constructor, which reads them back in
 * that same order. The no-argument constructor with setters and the two full constructors are
 * alternative ways to fill it, and none of them checks values.
 */
package com.renronor.idtma.jni.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * * 呼入对象实体，用以向UI界面传递。
 */
public class CallInEntity implements Parcelable {
    //呼叫ID
    private int id;
    //我呼叫的号码,可以是视联号，也可以是单位短号，服务器会自动识别
    private String pcMyNum;
    //主叫号码
    private String pcPeerNum;
    //主呼用户姓名
    private String pcPeerName;
    //呼叫类型,参考eSrvType
    private int SrvType;
    //接收方音频呼叫能力 0-不同意收音频1-同意收音频
    private int iAudioRecv;
    //发送方音频呼叫能力 0-不同意发送音频1-同意发送音频 2-不调用mal_audio_play
    private int iAudioSend;
    //接收方视频频呼叫能力 0-不同意收视频1-同意收视频
    private int iVideoRecv;
    //发送方视频频呼叫能力  0-不同意发送视频1-同意发送视频 2-不调用mal_video_start
    private int iVideoSend;
    //一些用来映射XML信息的结构体首地址,单位-未知如无需要则为0
    private long pExtInfo;
    //主呼用户客户自身使用的参数 长度不能大于 MAL_INPUT_MAX
    private String pfCallIn;
    //呼入时IDCC呼叫参考的长度为MAL_USERREF_MAX=16
    private String pcUserCallRef;

    /**
     * Leaves every string null and every number zero, so callers that fill the object through
     * setters must set each field they need.
     */
    public CallInEntity(){}

    /**
     * Same as the twelve-argument form but leaves pcUserCallRef null; writeString and readString
     * carry that null through a Parcel unchanged.
     */
    public CallInEntity(int id, String pcMyNum, String pcPeerNum, String pcPeerName, int srvType, int iAudioRecv, int iAudioSend, int iVideoRecv, int iVideoSend, long pExtInfo, String pfCallIn) {
        this.id = id;
        this.pcMyNum = pcMyNum;
        this.pcPeerNum = pcPeerNum;
        this.pcPeerName = pcPeerName;
        // The field is spelled with a capital S, so it needs no this. prefix to differ from the
        // lowercase parameter srvType.
        SrvType = srvType;
        this.iAudioRecv = iAudioRecv;
        this.iAudioSend = iAudioSend;
        this.iVideoRecv = iVideoRecv;
        this.iVideoSend = iVideoSend;
        this.pExtInfo = pExtInfo;
        this.pfCallIn = pfCallIn;
    }

    public CallInEntity(int id, String pcMyNum, String pcPeerNum, String pcPeerName, int srvType, int iAudioRecv, int iAudioSend, int iVideoRecv, int iVideoSend, long pExtInfo, String pfCallIn, String pcUserCallRef) {
        this.id = id;
        this.pcMyNum = pcMyNum;
        this.pcPeerNum = pcPeerNum;
        this.pcPeerName = pcPeerName;
        SrvType = srvType;
        this.iAudioRecv = iAudioRecv;
        this.iAudioSend = iAudioSend;
        this.iVideoRecv = iVideoRecv;
        this.iVideoSend = iVideoSend;
        this.pExtInfo = pExtInfo;
        this.pfCallIn = pfCallIn;
        this.pcUserCallRef = pcUserCallRef;
    }

    /**
     * Reads an int, three strings, five ints, one long and then two strings, the exact sequence
     * writeToParcel writes. The five ints in a row share a type, so reordering them on one side
     * would not fail; it would silently move, say, iAudioSend into iVideoRecv.
     */
    protected CallInEntity(Parcel in) {
        id = in.readInt();
        pcMyNum = in.readString();
        pcPeerNum = in.readString();
        pcPeerName = in.readString();
        SrvType = in.readInt();
        iAudioRecv = in.readInt();
        iAudioSend = in.readInt();
        iVideoRecv = in.readInt();
        iVideoSend = in.readInt();
        // pExtInfo is read as a long to match writeLong. Reading it as an int would consume only
        // four of its eight bytes and shift pfCallIn and pcUserCallRef onto the wrong data.
        pExtInfo = in.readLong();
        pfCallIn = in.readString();
        pcUserCallRef = in.readString();
    }

    public static final Creator<CallInEntity> CREATOR = new Creator<CallInEntity>() {
        @Override
        public CallInEntity createFromParcel(Parcel in) {
            return new CallInEntity(in);
        }

        @Override
        public CallInEntity[] newArray(int size) {
            return new CallInEntity[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getPcMyNum() {
        return pcMyNum;
    }

    public String getPcPeerName() {
        return pcPeerName;
    }

    public String getPcPeerNum() {
        return pcPeerNum;
    }

    public String getPcUserCallRef() {
        return pcUserCallRef;
    }

    public String getPfCallIn() {
        return pfCallIn;
    }

    public int getSrvType() {
        return SrvType;
    }

    public int getiAudioRecv() {
        return iAudioRecv;
    }

    public int getiAudioSend() {
        return iAudioSend;
    }

    public int getiVideoRecv() {
        return iVideoRecv;
    }

    public int getiVideoSend() {
        return iVideoSend;
    }

    public long getpExtInfo() {
        return pExtInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPcMyNum(String pcMyNum) {
        this.pcMyNum = pcMyNum;
    }

    public void setPcPeerName(String pcPeerName) {
        this.pcPeerName = pcPeerName;
    }

    public void setPcPeerNum(String pcPeerNum) {
        this.pcPeerNum = pcPeerNum;
    }

    public void setPcUserCallRef(String pcUserCallRef) {
        this.pcUserCallRef = pcUserCallRef;
    }

    public void setPfCallIn(String pfCallIn) {
        this.pfCallIn = pfCallIn;
    }

    public void setSrvType(int srvType) {
        SrvType = srvType;
    }

    public void setiAudioRecv(int iAudioRecv) {
        this.iAudioRecv = iAudioRecv;
    }

    public void setiAudioSend(int iAudioSend) {
        this.iAudioSend = iAudioSend;
    }

    public void setiVideoRecv(int iVideoRecv) {
        this.iVideoRecv = iVideoRecv;
    }

    public void setiVideoSend(int iVideoSend) {
        this.iVideoSend = iVideoSend;
    }

    public void setpExtInfo(long pExtInfo) {
        this.pExtInfo = pExtInfo;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument goes unused, since no field is itself a Parcelable.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(pcMyNum);
        parcel.writeString(pcPeerNum);
        parcel.writeString(pcPeerName);
        parcel.writeInt(SrvType);
        parcel.writeInt(iAudioRecv);
        parcel.writeInt(iAudioSend);
        parcel.writeInt(iVideoRecv);
        parcel.writeInt(iVideoSend);
        parcel.writeLong(pExtInfo);
        parcel.writeString(pfCallIn);
        parcel.writeString(pcUserCallRef);
    }

}
