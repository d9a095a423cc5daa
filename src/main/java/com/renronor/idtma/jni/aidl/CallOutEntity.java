/*
 * Gathers the parameters of an outgoing call and passes them across a Parcel: target number and
 * name, service type, media attributes, user mark, business fields, call type and context, the
 * auto-answer flag, the call time and a display View. Setters fill it after the no-argument
 * constructor. writeToParcel writes eleven fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that order. The View is held only in memory and is
 * never written, so an instance rebuilt from a Parcel has a null view.
 */
package com.renronor.idtma.jni.aidl;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * * 呼出对象实体，用以向UI界面传递。
 */
public class CallOutEntity implements Parcelable {


    /**
     * 被叫方号码或群组
     * MAL_NUMBER_MAX 128
     */
    private String callToNumber ;

    /**
     * 被叫方姓名
     * MAL_NAME_MAX 128
     */
    private String callToName ;

    /**
     * 呼叫类型
     * 参考eSrvType
     */
    private int srvType;

    /**
     *  参考{@link MediaAttribute}
     */
    private MediaAttribute mediaAttribute;

    /**
     * 客户自定义内容 长度不能大于 MAL_USERREF_MAX=16
     */
    private String pcUserMark ;

    /**
     *
     *  调度系统的记录id,长度为MAL_RECORDID_LENGTH_MAX=32,可空,传空为不处理,
     *  调度只支持呼出，呼出时pcRecordId=NULL
     */
    private String bizNum ;

    /**
     * 1.(置空为不处理)处理客户标识信息为PDT终端类型传递,发起1V1语音呼叫时传入PDT赋值
     * 2.业务扩展信息不能大于64字节,发起限制呼叫端-呼叫NIX群时,pcBizInfo发布NIX群共振的端口号
     */
    private String bizType ;

    /**
     * 呼叫类型（1:注册呼叫陆地，2:专网呼叫专网）
     */
    private String callType ;

    /**
     * 目前可区分三种，0x00是异常上报，0x01是正常列队呼叫 0x05是注册呼叫，默认0x00
     */
    private int callContext ;

    /**
     *  是否自动接听免摘机
     */
    private int iAutoMic ;

    /**
     * 辅助呼叫UA需传入，使用时间格式：YYYY-MM-DD HH:MM:SS
     */
    private String callTime ;


    /**
     * 另一个Calling的Video显示窗口,用于多呼叫时
     */
    private View view ;


    /**
     * Leaves all strings, mediaAttribute and view null and all ints zero, so callContext starts at
     * 0.
     */
    public CallOutEntity(){

    }

    protected CallOutEntity(Parcel in) {
        callToNumber = in.readString();
        callToName = in.readString();
        srvType = in.readInt();
        // readParcelable needs a class loader that can find MediaAttribute. A null written on the
        // other side comes back here as null.
        mediaAttribute = in.readParcelable(MediaAttribute.class.getClassLoader());
        pcUserMark = in.readString();
        bizNum = in.readString();
        bizType = in.readString();
        callType = in.readString();
        callContext = in.readInt();
        iAutoMic = in.readInt();
        callTime = in.readString();
    }

    public static final Creator<CallOutEntity> CREATOR = new Creator<CallOutEntity>() {
        @Override
        public CallOutEntity createFromParcel(Parcel in) {
            return new CallOutEntity(in);
        }

        @Override
        public CallOutEntity[] newArray(int size) {
            return new CallOutEntity[size];
        }
    };

    public String getBizNum() {
        return bizNum;
    }

    public String getBizType() {
        return bizType;
    }

    public int getCallContext() {
        return callContext;
    }

    public String getCallTime() {
        return callTime;
    }

    public String getCallToName() {
        return callToName;
    }

    public String getCallToNumber() {
        return callToNumber;
    }

    public String getCallType() {
        return callType;
    }

    public MediaAttribute getMediaAttribute() {
        return mediaAttribute;
    }

    public String getPcUserMark() {
        return pcUserMark;
    }

    public int getSrvType() {
        return srvType;
    }

    public View getView() {
        return view;
    }

    public int getiAutoMic() {
        return iAutoMic;
    }

    public void setBizNum(String bizNum) {
        this.bizNum = bizNum;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setCallContext(int callContext) {
        this.callContext = callContext;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public void setCallToName(String callToName) {
        this.callToName = callToName;
    }

    public void setCallToNumber(String callToNumber) {
        this.callToNumber = callToNumber;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setMediaAttribute(MediaAttribute mediaAttribute) {
        this.mediaAttribute = mediaAttribute;
    }

    public void setPcUserMark(String pcUserMark) {
        this.pcUserMark = pcUserMark;
    }

    public void setSrvType(int srvType) {
        this.srvType = srvType;
    }

    /**
     * Setting a view affects only this in-memory object, because writeToParcel skips it.
     */
    public void setView(View view) {
        this.view = view;
    }

    public void setiAutoMic(int iAutoMic) {
        this.iAutoMic = iAutoMic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // These eleven writes define the format the Parcel constructor expects. Inserting a field
        // in one method and not the other shifts every later read.
        parcel.writeString(callToNumber);
        parcel.writeString(callToName);
        parcel.writeInt(srvType);
        // writeParcelable records the object's class name before its content and passes the flags
        // i on to it, so MediaAttribute has to be a Parcelable with its own CREATOR. A null
        // mediaAttribute is written as a null marker.
        parcel.writeParcelable(mediaAttribute,i);
        parcel.writeString(pcUserMark);
        parcel.writeString(bizNum);
        parcel.writeString(bizType);
        parcel.writeString(callType);
        parcel.writeInt(callContext);
        parcel.writeInt(iAutoMic);
        parcel.writeString(callTime);
    }

}
