// Stand-in for iFlytek's dictation dialog (see SpeechUtility.java): no microphone or cloud here, so the user
// types what they would say. OK hands the text to the listener as the service's result segments: the words,
// then a last segment holding the closing punctuation.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecognizerDialog extends Dialog {

    private RecognizerDialogListener listener;

    /**
     * initListener is never called here, unlike iFlytek's dialog, which reports its engine set-up
     * through onInit.
     */
    public RecognizerDialog(Context context, InitListener initListener) {
        super(context);
        setTitle("请说话");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText words = new EditText(context);
        words.setHint("说出的话");
        Button ok = new Button(context);
        ok.setText("完成");
        layout.addView(words);
        layout.addView(ok);
        setContentView(layout);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                deliver(words.getText().toString().trim());
            }
        });
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    private void deliver(String text) {
        if (text.isEmpty()) {
            listener.onError(new SpeechError(10118, "您好像没有说话哦"));
            return;
        }
        // The whole typed text goes out as one word of one segment with score 0, where the service
        // splits dictation into many scored words across segments.
        listener.onResult(new RecognizerResult(segment(1, false, text)), false);
        listener.onResult(new RecognizerResult(segment(2, true, "。")), true);
    }

    /** One result segment: {"sn":..,"ls":..,"bg":0,"ed":0,"ws":[{"bg":0,"cw":[{"sc":0,"w":text}]}]}. */
    private static String segment(int sn, boolean last, String text) {
        try {
            JSONObject word = new JSONObject().put("sc", 0).put("w", text);
            JSONObject ws = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(word));
            return new JSONObject().put("sn", sn).put("ls", last).put("bg", 0).put("ed", 0)
                    .put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
