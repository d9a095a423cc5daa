/*
 * Handles two broadcasts: an app action carrying an int "type" and a JSON "data" string parsed
 * with Gson, and the system connectivity change. A call release resets shared media state in
 * MediaState, CSAudio and CSVideo, chosen by the release's pUsrCtx and cause, and some contexts
 * also stop audio playback and capture. Codec-setting messages start the video decoder on a
 * background thread or start and stop audio, and speak tips record the current speaker number.
 * Connectivity changes set NetUtils.mIsNetworkConn from the WiFi and mobile states.
 */
package com.renronor.idtma.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.renronor.idtma.IdtLib;
import com.renronor.idtma.codec.AudioPlayer;
import com.renronor.idtma.codec.AudioRecorder;
import com.renronor.idtma.codec.VideoDecoder;
import com.renronor.idtma.jni.aidl.AudioCodecEntity;
import com.renronor.idtma.jni.aidl.CallReleaseEntity;
import com.renronor.idtma.jni.aidl.CallTalkingEntity;
import com.renronor.idtma.jni.aidl.IDTMsgType;
import com.renronor.idtma.jni.aidl.VideoCodecEntity;
import com.renronor.idtma.media.CSAudio;
import com.renronor.idtma.media.CSMediaCtrl;
import com.renronor.idtma.media.CSVideo;
import com.renronor.idtma.media.MediaState;
import com.renronor.idtma.util.NetUtils;

public class IdtActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        if ("IDT_ACTION".equals(intent.getAction())) {
            // A missing "type" gives -1, which matches none of the branches below.
            int type = intent.getIntExtra("type", -1);
            String data = intent.getStringExtra("data");
            Gson gson = new Gson();
            // The usrCtx checks run in order and the first match wins: usrCtx 0 with cause 20
            // takes the branch at 414, while usrCtx 0 with any other cause, or any unlisted usrCtx
            // with a cause from 65 to 70, takes the one after it.
            if (IDTMsgType.CALL_RELEASE == type) {
                // 呼叫释放，按pUsrCtx区分呼叫类型
                CallReleaseEntity callStopNoticeEvent = gson.fromJson(data, CallReleaseEntity.class);
                long usrCtx = callStopNoticeEvent.getpUsrCtx();
                if (usrCtx == 9) {
                    MediaState.setCurrentState(CSAudio.IN_FREE);
                    MediaState.setAudioState(false);
                    CSAudio.getInstance().micSwitch(true);
                    CSAudio.getInstance().speakerSwitch(true);
                    CSAudio.setGroupCallNum("");
                    context.sendBroadcast(new Intent("com.renronor.idtma.groupCAllStop"));
                } else if (usrCtx == 7) {
                    // Reloads the mic gain from the default shared preferences; when "AudioGain"
                    // is absent, the gain is 100, and a stored value that is not an integer makes
                    // parseInt throw out of onReceive.
                    CSMediaCtrl.audioMicGain = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(IdtLib.context.getApplicationContext())
                            .getString("AudioGain", "100"));
                    MediaState.setAudioState(false);
                    MediaState.setCurrentState(CSAudio.IN_FREE);
                    CSAudio.getInstance().micSwitch(true);
                    CSAudio.getInstance().speakerSwitch(true);
                } else if (usrCtx == 12
                        || usrCtx == 10) {
                    MediaState.setVideoState(false);
                } else if (usrCtx == 8
                        || usrCtx == 11) {
                    MediaState.setAudioState(false);
                    MediaState.setVideoState(false);
                    MediaState.setCurrentState(CSAudio.IN_FREE);
                    CSAudio.getInstance().micSwitch(true);
                    CSAudio.getInstance().speakerSwitch(true);
                    CSVideo.getInstence().closeCamera();
                } else if (usrCtx == 0 &&
                        callStopNoticeEvent.getUiCause() == 20) {
                    MediaState.setCurrentState(CSAudio.IN_FREE);
                    MediaState.setAudioState(false);
                    CSAudio.getInstance().micSwitch(true);
                    CSAudio.getInstance().speakerSwitch(true);
                } else if (usrCtx == 0 ||
                        (65 <=
                                callStopNoticeEvent.getUiCause() &&
                                callStopNoticeEvent.getUiCause() <= 70)) {
                    // Tells an audio release from a video release by comparing the released id
                    // with the current audio call id; anything else is treated as video and the
                    // camera is closed.
                    if (callStopNoticeEvent.getId() ==
                            CSAudio.getInstance().getAudioCallId()) {
                        MediaState.setAudioState(false);
                        MediaState.setCurrentState(CSAudio.IN_FREE);
                        CSAudio.getInstance().micSwitch(true);
                        CSAudio.getInstance().speakerSwitch(true);
                    } else {
                        MediaState.setVideoState(false);
                        MediaState.setCurrentState(CSAudio.IN_FREE);
                        CSAudio.getInstance().micSwitch(true);
                        CSAudio.getInstance().speakerSwitch(true);
                        CSVideo.getInstence().closeCamera();
                    }
                }

                /** 停止音频播放和采集 */
                if (usrCtx == 9 ||
                        usrCtx == 7 ||
                        usrCtx == 8 ||
                        usrCtx == 11) {
                    AudioPlayer.getInstance().stop();
                    AudioRecorder.getInstance().stop();
                }
            } else if (type == IDTMsgType.VIDEO_CODEC_SETTING) {
                // 视频编解码
                VideoCodecEntity videoCodecEntity = gson.fromJson(data, VideoCodecEntity.class);
                int ucRecv = videoCodecEntity.getUcRecv();
                // Only ucRecv 1 does anything here; any other value leaves the decoder untouched.
                if (ucRecv == 1) {
                    // Runs on its own thread because it may block in wait, which onReceive, called
                    // on the main thread, must not do; it sleeps 20 ms before taking the lock.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            SystemClock.sleep(20);
                            synchronized (CSVideo.object) {
                                // 远端surface不可用时等待通知
                                if (CSVideo.getInstence().mRemoteSurface != null &&
                                        CSVideo.getInstence().mRemoteSurface.isValid()) {
                                    VideoDecoder.getInstance().setSurface(CSVideo.getInstence().mRemoteSurface,
                                            30, CSVideo.getInstence().targetView);
                                } else {
                                    try {
                                        // wait releases CSVideo.object until another thread
                                        // notifies on it; setSurface then gets whatever
                                        // mRemoteSurface holds at that point, and an interrupt
                                        // skips setSurface.
                                        CSVideo.object.wait();
                                        VideoDecoder.getInstance().setSurface(CSVideo.getInstence().mRemoteSurface,
                                                30, CSVideo.getInstence().targetView);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }
                        }
                    }).start();
                }
            } else if (type == IDTMsgType.AUDIO_CODEC_SETTING) {
                // 音频编解码
                AudioCodecEntity audioCodecEntity = gson.fromJson(data, AudioCodecEntity.class);
                int ucRecv = audioCodecEntity.getUcRecv();
                int ucSend = audioCodecEntity.getUcSend();
                // Both zero changes nothing. Otherwise ucRecv 1 starts the player and any other
                // ucRecv stops it, while ucSend 1 starts the recorder and other values leave it as
                // is; e.g. send 1, recv 0 stops playback and starts capture.
                if (ucSend != 0 || ucRecv != 0) {
                    if (ucRecv == 1) {
                        AudioPlayer.getInstance().startTrack();
                    } else {
                        AudioPlayer.getInstance().stop();
                    }
                    if (ucSend == 1) {
                        AudioRecorder.getInstance().start();
                    }
                }
            } else if (type == IDTMsgType.GROUP_CALL_SPEAK_TIP) {
                // 记录当前讲话号码
                CallTalkingEntity callTalkingEntity = new Gson().fromJson(data, CallTalkingEntity.class);
                String speakNum = callTalkingEntity.getSpeakNum();
                // A null or empty number keeps the previous CSMediaCtrl.speakNum.
                if (speakNum != null) {
                    if (!speakNum.equals("")) {
                        CSMediaCtrl.speakNum = speakNum;
                    }
                }
            }
        }
        else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            //获得ConnectivityManager对象
            ConnectivityManager connMgr = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connMgr != null) {
                //获取ConnectivityManager对象对应的NetworkInfo对象
                NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                // A missing WiFi NetworkInfo leaves wifi null, which the checks below treat as
                // unknown.
                NetworkInfo.State wifi = wifiInfo != null ? wifiInfo.getState() : null;
                NetworkInfo info = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // With no mobile NetworkInfo, the flag is left as it was.
                if (info != null) {
                    NetworkInfo.State mobile = info.getState();
                    //判断网络是否已经连接
                    if (wifi != null && mobile != null && NetworkInfo.State.CONNECTED != wifi
                            && NetworkInfo.State.CONNECTED != mobile) {
                        NetUtils.mIsNetworkConn = false;
                    } else if (wifi != null && NetworkInfo.State.CONNECTED == wifi
                            && NetworkInfo.State.CONNECTED != mobile) {
                        NetUtils.mIsNetworkConn = true;
                    } else if (mobile != null && NetworkInfo.State.CONNECTED != wifi
                            && NetworkInfo.State.CONNECTED == mobile) {
                        NetUtils.mIsNetworkConn = true;
                    }
                }
            }
        }
    }
}
