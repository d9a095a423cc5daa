/*
 * Holds an int type and a String code next to msg, so one class reads either reply. Whichever
 * field a reply lacks stays 0 or null.
 */
package com.callator.myapplication.ui.setno;

/**
 * 验证码服务 (type) 与 updateUser (code) 的返回
 */
public class BaseBeanPIC {

    private int type;
    private String code;
    private String msg;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
