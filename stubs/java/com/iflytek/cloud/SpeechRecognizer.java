// Stand-in for iFlytek's recognizer (see SpeechUtility.java): it takes the parameters it is given; the
// dictation itself is RecognizerDialog's, so they change nothing.
package com.iflytek.cloud;

import android.content.Context;

public final class SpeechRecognizer {

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        return true;
    }
}
