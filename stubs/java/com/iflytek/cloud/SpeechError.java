// Part of the iFlytek stand-in (see SpeechUtility.java): why a dictation gave nothing.
package com.iflytek.cloud;

public class SpeechError extends Exception {

    private final int code;

    public SpeechError(int code, String description) {
        super(description);
        this.code = code;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + "（错误码：" + code + "）" : getMessage();
    }
}
