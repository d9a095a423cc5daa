/*
 * Holds one received video buffer with its codec id, frame flag, timestamp, dimensions and a long
 * context value. It is a plain holder with no Parcelable or Serializable support, so it is only
 * passed as an object reference.
 */
package com.renronor.idtma.jni.aidl;

public class ReceiveVideoDataEntity {
    private long pUsrCtx;
    private int ucCodec;
    /**
     * The byte array is held by reference: both the constructor and setUcBuf store the caller's
     * array, and getUcBuf returns that same array, so later writes to it are visible through this
     * object.
     */
    private byte[] ucBuf;
    private int iFrame;
    private int uiTs;
    /**
     * width and height default to 0 when the empty constructor is used and no setter runs.
     */
    private int width;
    private int height;

    public int getHeight() {
        return height;
    }

    public byte[] getUcBuf() {
        return ucBuf;
    }

    public int getUcCodec() {
        return ucCodec;
    }

    public int getUiTs() {
        return uiTs;
    }

    public int getWidth() {
        return width;
    }

    public int getiFrame() {
        return iFrame;
    }

    public long getpUsrCtx() {
        return pUsrCtx;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setUcBuf(byte[] ucBuf) {
        this.ucBuf = ucBuf;
    }

    public void setUcCodec(int ucCodec) {
        this.ucCodec = ucCodec;
    }

    public void setUiTs(int uiTs) {
        this.uiTs = uiTs;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setiFrame(int iFrame) {
        this.iFrame = iFrame;
    }

    public void setpUsrCtx(long pUsrCtx) {
        this.pUsrCtx = pUsrCtx;
    }

    public ReceiveVideoDataEntity() {
    }

    /**
     * Parameter order matches the field order declared above.
     */
    public ReceiveVideoDataEntity(long pUsrCtx, int ucCodec, byte[] ucBuf, int iFrame, int uiTs, int width, int height) {
        this.pUsrCtx = pUsrCtx;
        this.ucCodec = ucCodec;
        this.ucBuf = ucBuf;
        this.iFrame = iFrame;
        this.uiTs = uiTs;
        this.width = width;
        this.height = height;
    }
}
