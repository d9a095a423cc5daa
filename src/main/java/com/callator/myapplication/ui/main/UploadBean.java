/*
 * Holds a reply made of an int type and a msg. Nothing here gives type a meaning, so callers
 * decide how to read it.
 */
package com.callator.myapplication.ui.main;

public class UploadBean {

    private int type;
    private String msg;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
