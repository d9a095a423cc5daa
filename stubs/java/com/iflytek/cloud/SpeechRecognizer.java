// Stand-in for iFlytek's recognizer (see SpeechUtility.java): it keeps the parameters it is given; the
// dictation itself is RecognizerDialog's.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class SpeechRecognizer {

    private final Map<String, String> parameters = new HashMap<String, String>();

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }
}
