/*
 * Holds a set of work-state values as fields; it is neither Parcelable nor Serializable, and five
 * of its fields are public, so callers can change them directly without going through the setters.
 */
package com.renronor.idtma.jni.aidl;

public class WorkInfoEntity {
    //呼叫转移返回值
    private String CFNRc;
    //透明地址
    public String addValue;
    //摄像状态
    public boolean videoRecording = false;
    //配置群组状态
    public String buildGroupState = "0";
    //上行允许状态
    public String videoUpSwitch = "0";
    //半双工
    public String halfSingleCall = "0";
    //LG
    private String LG = "";

    /**
     * CFNRc and addValue start null, while the string flags start at "0" and LG at "", so only
     * this getter and getCFNRc can return null before any setter runs.
     */
    public String getAddvalue() {
        return addValue;
    }

    public String getBuildGroupState() {
        return buildGroupState;
    }

    public String getCFNRc() {
        return CFNRc;
    }

    public String getHalfSingleCall() {
        return halfSingleCall;
    }

    public String getLG() {
        return LG;
    }

    public String getVideoUpSwitch() {
        return videoUpSwitch;
    }

    public boolean isVideoRecording() {
        return videoRecording;
    }

    public void setAddvalue(String addvalue) {
        this.addValue = addvalue;
    }

    /**
     * Writes buildGroupState, the field read by getBuildGroupState.
     */
    public void setBuildGropuState(String buildGropuState) {
        this.buildGroupState = buildGropuState;
    }

    public void setCFNRc(String CFNRc) {
        this.CFNRc = CFNRc;
    }

    public void setHalfSingleCall(String halfSingleCall) {
        this.halfSingleCall = halfSingleCall;
    }

    public void setLG(String LG) {
        this.LG = LG;
    }

    public void setVideoRecording(boolean videoRecording) {
        this.videoRecording = videoRecording;
    }

    public void setVideoUpSwitch(String videoUpSwitch) {
        this.videoUpSwitch = videoUpSwitch;
    }
}
