/*
 * Holds the current speaker's number and name during a group call, together with a pUsrCtx value.
 * Unlike its sibling entities it does not implement Parcelable, so it is a plain holder with no
 * Parcel support.
 */
package com.renronor.idtma.jni.aidl;

public class CallTalkingEntity {
    private long pUsrCtx;
    //组呼时当前发言人号码（号码或者单位短号）
    private String speakNum;
    //组呼时当前发言人姓名（如果服务器下发有，没有则为空）
    private String speakName;

    public CallTalkingEntity(long pUsrCtx, String speakNum, String speakName) {
        this.pUsrCtx = pUsrCtx;
        this.speakNum = speakNum;
        this.speakName = speakName;
    }

    public String getSpeakName() {
        return speakName;
    }

    public String getSpeakNum() {
        return speakNum;
    }

    public long getpUsrCtx() {
        return pUsrCtx;
    }

    public void setSpeakName(String speakName) {
        this.speakName = speakName;
    }

    public void setSpeakNum(String speakNum) {
        this.speakNum = speakNum;
    }

    public void setpUsrCtx(long pUsrCtx) {
        this.pUsrCtx = pUsrCtx;
    }
}
