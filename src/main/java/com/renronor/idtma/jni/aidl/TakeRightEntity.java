/*
 * Pairs a long context value with an int indicator in a plain holder that has no empty
 * constructor, so both values must be given when an instance is created.
 */
package com.renronor.idtma.jni.aidl;

public class TakeRightEntity {
    private long pUsrCtx;
    private int uiInd;

    public int getUiInd() {
        return uiInd;
    }

    public long getpUsrCtx() {
        return pUsrCtx;
    }

    public void setUiInd(int uiInd) {
        this.uiInd = uiInd;
    }

    public void setpUsrCtx(long pUsrCtx) {
        this.pUsrCtx = pUsrCtx;
    }

    public TakeRightEntity(long pUsrCtx, int uiInd) {
        this.pUsrCtx = pUsrCtx;
        this.uiInd = uiInd;
    }
}
