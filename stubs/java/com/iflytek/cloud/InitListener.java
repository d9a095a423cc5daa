// Part of the iFlytek stand-in (see SpeechUtility.java).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
