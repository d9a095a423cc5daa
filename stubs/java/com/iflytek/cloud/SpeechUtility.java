// Stand-in for iFlytek's speech SDK (com.iflytek.cloud, a cloud dictation service; not served): nothing to set up.
package com.iflytek.cloud;

import android.content.Context;

public final class SpeechUtility {

    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
