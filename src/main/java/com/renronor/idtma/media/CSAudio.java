/*
 * Drives voice, half-duplex and video calls. Each method sends a make, answer, release or
 * mic-control request to the current IDSApiProxyMgr proxy. It then updates the shared static state
 * kept here (the audio and video call ids and the active group number) and in MediaState (the
 * audio and video flags and the state code). All state is static, so the singleton and the static
 * accessors see the same values. Releasing an audio call turns the mic and speaker back on, clears
 * the group number and the audio flag, and sets audioCallId to -1; singleAudioCall checks that
 * flag before dialing.
 */
package com.renronor.idtma.media;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.renronor.idtma.IdtLib;
import com.renronor.idtma.codec.AudioPlayer;
import com.renronor.idtma.codec.AudioRecorder;
import com.renronor.idtma.biz.core.proxy.IDSApiProxyMgr;
import com.renronor.idtma.jni.aidl.CallOutEntity;
import com.renronor.idtma.jni.aidl.MediaAttribute;
import com.renronor.idtma.util.IdsLibUtils;
import com.renronor.idtma.util.IdsLog;
import com.renronor.idtma.util.constants.Constant;
import com.renronor.idtma.util.constants.IMType;

public class CSAudio {
    public static final String TAG = CSAudio.class.getSimpleName();

    /**
     * 空闲状态
     */
    public static final int IN_FREE = 0;
    /**
     * 通话中
     */
    public static final int IN_GROUP = 1;
    /**
     * 发起呼叫状态
     */
    public static final int IN_SINGLE_CALL = 2;
    /**
     * 发起视频呼叫状态
     */
    public static final int IN_SINGLE_VIDEO_CALL = 3;
    /**
     * 发起半双工呼叫状态
     */
    public static final int IN_Half_SINGLE_CALL = 4;
    /**
     * 当前会话ID
     */
    private static int audioCallId = -1;

    /**
     * Id of the active video call, or -1 when none. callAnswer sets it when any video flag is on,
     * and videoHandUp resets it.
     */
    private static int videoCallId = -1;

    /**
     * 生成单例对象
     */
    private static CSAudio cSAudio;

    /**
     * 当前发送组呼的组呼号码,防止组呼之间的干扰
     */
    private static String groupCallNum = "";

    private CSAudio() {
    }

    public static int getAudioCallId() {
        return audioCallId;
    }

    public static String getGroupCallNum() {
        return groupCallNum;
    }


    /**
     * 获取CSAudio对象
     *
     * @return CSAudio对象
     */
    public static CSAudio getInstance() {
        if (cSAudio == null) {
            cSAudio = new CSAudio();
        }
        return cSAudio;
    }

    /**
     * 设置当前的audioCallId这个值影响是否有视频语音会话等关键信息
     *
     * @param audioCallId 设置当前audioCallId值
     */
    public static void setAudioCallId(int audioCallId) {
        CSAudio.audioCallId = audioCallId;
    }

    public static void setGroupCallNum(String num) {
        CSAudio.groupCallNum = num;
    }

    /**
     * 直接挂断语音会话
     *
     * @param istate 语音会话结束状态
     */
    public void audioHandUp(int istate, long time) {
        // Releases whatever call audioCallId holds at the moment; when no call is active, -1 is
        // passed to the proxy as is.
        int callId = audioCallId;
        IDSApiProxyMgr.getCurProxy().CallRel(callId, time, istate);
        //释放播放器
        AudioPlayer.getInstance().stop();
        AudioRecorder.getInstance().stop();
        // State is reset only while the audio flag is set. A second call in a row therefore only
        // repeats the release and the device stops.
        if (MediaState.getAudioState()) {
            // Both switches are turned back on so the next call does not start with the mic or
            // speaker off from this one.
            micSwitch(true);
            speakerSwitch(true);
            MediaState.setCurrentState(IN_FREE);
            MediaState.setAudioState(false);
            groupCallNum = "";
            audioCallId = -1;
        }
    }

    /**
     * 挂断语音会话
     *
     * @param istate 语音会话结束状态
     */
    public void audioHandUp(int callId, long time, int istate) {
        // Releases the given callId, which need not be the one stored in audioCallId.
        IDSApiProxyMgr.getCurProxy().CallRel(callId, time, istate);
        // Restores the mic gain from the AudioGain preference (default "100"), replacing the 500
        // set when a two-way call started with the speakerphone off. A non-numeric stored value
        // makes parseInt throw after the release has already been sent.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(IdtLib.context.getApplicationContext());
        String audioGain = sp.getString("AudioGain", "100");
        CSMediaCtrl.audioMicGain = Integer.parseInt(audioGain);
        // When istate is 22 the recorder keeps running and none of the call state below is
        // cleared.
        if (istate != 22) {
            AudioRecorder.getInstance().stop();
        }
        if (MediaState.getAudioState() && istate != 22) {
            micSwitch(true);
            speakerSwitch(true);
            MediaState.setCurrentState(IN_FREE);
            MediaState.setAudioState(false);
            groupCallNum = "";
            audioCallId = -1;
        }
    }

    /**
     * Answers aCallId, then sorts the call by its media flags. Receive-only audio is a group call,
     * or half-duplex when icause is 7. Two-way audio keeps the current state code. Any video flag
     * records the id in videoCallId instead. Example: recv=1, send=0, no video, icause=7 fails the
     * first branch and lands in the last, giving IN_Half_SINGLE_CALL. Flag combinations that match
     * no branch, such as all zero or send-only audio, change no state.
     */
    public void callAnswer(int aCallId, MediaAttribute mediaAttribute, int icause) {
        IDSApiProxyMgr.getCurProxy().CallAnswer(aCallId, mediaAttribute, icause);
        int audioSend = mediaAttribute.getUcAudioSend();
        int audioReceive = mediaAttribute.getUcAudioRecv();
        int videoSend = mediaAttribute.getUcVideoSend();
        int videoReceive = mediaAttribute.getUcVideoRecv();
        if (audioReceive == 1 && audioSend == 0 && videoSend == 0 && videoReceive == 0 && icause != 7) {
            MediaState.setAudioState(true);
            MediaState.setCurrentState(IN_GROUP);
            audioCallId = aCallId;
        } else if (audioReceive == 1 && audioSend == 1 && videoSend == 0 && videoReceive == 0) {
            // With the speakerphone off, the mic gain is raised to 500; with it on, the current
            // gain stays.
            if (IdsLibUtils.getSpeakerphoneOn()) {
            } else {
                CSMediaCtrl.audioMicGain = 500;
            }
            MediaState.setAudioState(true);
            audioCallId = aCallId;
        } else if (videoSend == 1 || videoReceive == 1) {
            MediaState.setVideoState(true);
            videoCallId = aCallId;
        } else if (audioReceive == 1 && audioSend == 0 && videoSend == 0 && videoReceive == 0 && icause == 7) {
            MediaState.setAudioState(true);
            MediaState.setCurrentState(IN_Half_SINGLE_CALL);
            audioCallId = aCallId;
        }

        return;
    }

    /**
     * Same sorting as the three-argument callAnswer. It first stores zuhaos as the group number
     * whatever branch follows, and it never changes the mic gain.
     */
    public void callAnswer(int aCallId, MediaAttribute mediaAttribute, int icause, String zuhaos) {
        IDSApiProxyMgr.getCurProxy().CallAnswer(aCallId, mediaAttribute, icause);
        int audioSend = mediaAttribute.getUcAudioSend();
        int audioReceive = mediaAttribute.getUcAudioRecv();
        int videoSend = mediaAttribute.getUcVideoSend();
        int videoReceive = mediaAttribute.getUcVideoRecv();
        groupCallNum = zuhaos;
        if (audioReceive == 1 && audioSend == 0 && videoSend == 0 && videoReceive == 0 && icause != 7) {
            MediaState.setAudioState(true);
            MediaState.setCurrentState(IN_GROUP);
            audioCallId = aCallId;
        } else if (audioReceive == 1 && audioSend == 1 && videoSend == 0 && videoReceive == 0) {
            MediaState.setAudioState(true);
            audioCallId = aCallId;
        } else if (videoSend == 1 || videoReceive == 1) {
            MediaState.setVideoState(true);
            videoCallId = aCallId;
        } else if (audioReceive == 1 && audioSend == 0 && videoSend == 0 && videoReceive == 0 && icause == 7) {
            MediaState.setAudioState(true);
            MediaState.setCurrentState(IN_Half_SINGLE_CALL);
            audioCallId = aCallId;
        }

        return;
    }

    public void videoHandUp(int istate, MediaAttribute mediaAttribute) {
        // Always releases videoCallId with time 0. The attribute only decides whether the audio
        // flag is cleared as well.
        IDSApiProxyMgr.getCurProxy().CallRel(videoCallId, 0L, istate);
        if (mediaAttribute.getUcAudioSend() == 1 || mediaAttribute.getUcAudioRecv() == 1) {
            MediaState.setAudioState(false);
        }
        if (MediaState.getVideoState()) {
            MediaState.setVideoState(false);
            videoCallId = -1;
        }
    }

    /**
     * 发起单呼
     *
     * @param entity 呼叫参数
     * @return 呼叫ID或错误码
     */
    public int singleAudioCall(CallOutEntity entity) {
        MediaAttribute mediaAttribute = entity.getMediaAttribute();
        String telNumber = entity.getCallToNumber();
        String userMark = entity.getPcUserMark();
        int autoMic = entity.getiAutoMic();
        int linkId;
        // Refuses with CAUSE_RESOURCE_UNAVAIL (-3) while any audio session is flagged, including
        // group and half-duplex calls, and the proxy is not contacted.
        if (MediaState.getAudioState()) {
            linkId = MediaState.CAUSE_RESOURCE_UNAVAIL;
        } else {
            // Whatever the proxy returns becomes the new audioCallId.
            linkId = IDSApiProxyMgr.getCurProxy().CallMakeOut(telNumber, Constant.CALL_TYPE_SINGLE_CALL, mediaAttribute, 7L, autoMic, userMark);
            if (IdsLibUtils.getSpeakerphoneOn()) {
            } else {
                CSMediaCtrl.audioMicGain = 500;
            }
            MediaState.setAudioState(true);
            MediaState.setCurrentState(IN_SINGLE_CALL);
            audioCallId = linkId;
        }
        return linkId;
    }

    /**
     * 发起组呼
     *
     * @param IDS_group_num 组呼号码
     * @return 呼叫ID或错误码
     */
    public int groupAudioCall(String IDS_group_num) {
        int linkId;
        // An active half-duplex call blocks group calls: returns CAUSE_RESOURCE_HALf (-4) and
        // leaves all state alone.
        if (MediaState.getCurrentState() == IN_Half_SINGLE_CALL) {
            linkId = MediaState.CAUSE_RESOURCE_HALf;
            IdsLog.d("run", "\u4e0d\u53d1\u7ec4\u547c,\u5b58\u5728\u534a\u53cc\u5de5\u5355\u547c");
        } else if (MediaState.getCurrentState() == IN_GROUP && groupCallNum.equals(IDS_group_num)) {
            IdsLog.d("run", "\u4e0d\u53d1\u7ec4\u547c,\u7533\u8bf7\u8bdd\u6743");
            groupMicControl(true);
            linkId = CSAudio.getAudioCallId();
        } else {
            // Switching to another group first releases the current one with istate 0 and time 9,
            // which resets the mic, speaker and state. Any other state, including an ongoing
            // single call, goes straight to dialing.
            if (MediaState.getCurrentState() == IN_GROUP && !groupCallNum.equals(IDS_group_num)) {
                IdsLog.d("run", "\u5148\u6302\u65ad\u5728\u53d1\u8d77\u7ec4\u547c");
                audioHandUp(0, 9L);
            }
            MediaAttribute mediaAttribute = new MediaAttribute(1, 0, 0, 0);
            linkId = IDSApiProxyMgr.getCurProxy().CallMakeOut(IDS_group_num,
                    Constant.CALL_TYPE_GROUP_CALL, mediaAttribute, 9L, 0, IMType.GROUP);
            IdsLog.d("run", "\u53d1\u7ec4\u547c,\u7ec4\u547cid\u4e3a" + linkId + "\u7ec4\u547c\u53f7\u7801\u4e3a" + IDS_group_num);
            groupCallNum = IDS_group_num;
            MediaState.setAudioState(true);
            MediaState.setCurrentState(IN_GROUP);
            audioCallId = linkId;
        }

        return linkId;
    }

    /**
     * 组呼话权控制
     *
     * @param isControl 是否申请话权
     * @return 底层返回值
     */
    public int groupMicControl(boolean isControl) {
        // Targets the stored audioCallId, so it acts on whichever audio call was last made or
        // answered.
        return IDSApiProxyMgr.getCurProxy().CallMicCtrl(audioCallId, isControl);
    }

    /**
     * 发送号码
     *
     * @param otpCalloutType 呼叫类型
     * @param IDS_user_num   号码
     * @return 底层返回值
     */
    public int callSendNum(int otpCalloutType, String IDS_user_num) {
        return IDSApiProxyMgr.getCurProxy().IDT_CallSendNum(otpCalloutType, IDS_user_num);
    }

    /**
     * 发起半双工单呼
     *
     * @param IDS_user_num 被叫号码
     */
    public int audioHalfCall(String IDS_user_num) {
        // Dials without checking the current state. It stores the callee number in groupCallNum,
        // which the hang-up methods later clear.
        int linkId;
        MediaAttribute mediaAttribute = new MediaAttribute(1, 0, 0, 0);
        linkId = IDSApiProxyMgr.getCurProxy().CallMakeOut(IDS_user_num,
                24, mediaAttribute, 9L, 0, IMType.NORMAL_JSON);
        groupCallNum = IDS_user_num;
        MediaState.setAudioState(true);
        MediaState.setCurrentState(IN_Half_SINGLE_CALL);
        audioCallId = linkId;
        return linkId;
    }

    /**
     * 控制手机的MIC
     *
     * @param bOpen 是否打开Mic
     */
    public void micSwitch(boolean bOpen) {
        // Only sets the static flag on AudioRecorder; nothing is started or stopped here.
        AudioRecorder.running = bOpen;
    }

    /**
     * 控制手机的speaker
     *
     * @param bOpen 是否打开speaker
     */
    public void speakerSwitch(boolean bOpen) {
        // Only sets the static flag on AudioPlayer; playback is not stopped here.
        AudioPlayer.enabled = bOpen;
    }
}
