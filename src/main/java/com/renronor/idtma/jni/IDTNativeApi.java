/*
 * Bridges the native library "svcapi" and the app: the native methods send requests and data out,
 * and the public static methods receive events and results. Most public methods turn byte arrays
 * into strings with StringUtils.byteToHexStr, wrap them in an entity and broadcast it as JSON
 * through sendEventBroadcast. Group loading uses shared static state: the IDT_UGInfo_* methods
 * fill mUserGInfo, the IDT_GroupData_* methods fill mGroupData, and IDT_GOptRsp snapshots
 * mGroupData. IDT_GOptRsp then hands the snapshot to handleGroupData on uiHandler and moves
 * Proxy.myDwsn on, so notifyGroupMember requests the next member. IDT_StatusInd resets both caches
 * when status and substatus are both 0.
 */
package com.renronor.idtma.jni;

import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.renronor.idtma.IdtLib;
import com.renronor.idtma.biz.core.BizCoreMarker;
import com.renronor.idtma.biz.core.proxy.Proxy;
import com.renronor.idtma.codec.VideoDecoder;
import com.renronor.idtma.jni.aidl.AudioCodecEntity;
import com.renronor.idtma.jni.aidl.CallAnswerEntity;
import com.renronor.idtma.jni.aidl.CallInEntity;
import com.renronor.idtma.jni.aidl.CallRecvInfoEntity;
import com.renronor.idtma.jni.aidl.CallReleaseEntity;
import com.renronor.idtma.jni.aidl.CallTalkingEntity;
import com.renronor.idtma.jni.aidl.GpsReceptionEntity;
import com.renronor.idtma.jni.aidl.GroupMember;
import com.renronor.idtma.jni.aidl.IDTMsgType;
import com.renronor.idtma.jni.aidl.IMMsgEntity;
import com.renronor.idtma.jni.aidl.LoginResult;
import com.renronor.idtma.jni.aidl.MediaAttribute;
import com.renronor.idtma.jni.aidl.MediaStreamEntity;
import com.renronor.idtma.jni.aidl.Member;
import com.renronor.idtma.jni.aidl.MemberExtInfo;
import com.renronor.idtma.jni.aidl.OamGroupData;
import com.renronor.idtma.jni.aidl.ReceiveVideoDataEntity;
import com.renronor.idtma.jni.aidl.TakeRightEntity;
import com.renronor.idtma.jni.aidl.UserData;
import com.renronor.idtma.jni.aidl.UserGroup;
import com.renronor.idtma.jni.aidl.UserGroupData;
import com.renronor.idtma.jni.aidl.UserOptResponse;
import com.renronor.idtma.jni.aidl.UserStatusEntity;
import com.renronor.idtma.jni.aidl.VideoCodecEntity;
import com.renronor.idtma.person.PersonCtrl;
import com.renronor.idtma.util.DateUtils;
import com.renronor.idtma.util.IdsLog;
import com.renronor.idtma.util.StringUtils;
import com.renronor.idtma.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

public class IDTNativeApi {
    /**
     * Receivers filter on this action, read the message kind from the TYPE int extra and the JSON
     * payload from the DATA string extra.
     */
    public static final String IDT_ACTION = "IDT_ACTION";
    public static final String TYPE = "type";
    public static final String DATA = "data";

    static {
        // Runs before any other static field is set up, so the native library is loaded before any
        // native method here can be called; if loading fails, class initialization throws
        // UnsatisfiedLinkError.
        System.loadLibrary("svcapi");
    }

    /**
     * Group member list filled by IDT_UGInfo_SetVal and IDT_UGInfo_SetMemberNum; notifyGroupMember
     * walks it by index Proxy.myDwsn, and IDT_StatusInd swaps it for a fresh instance when status
     * and substatus are both 0.
     */
    public static UserGroup mUserGInfo = new UserGroup();
    /**
     * Scratch record for the group currently being delivered: IDT_GroupData_SetData and
     * IDT_GroupData_SetMember write it, then IDT_GOptRsp copies its fields into new objects, so
     * those calls must come before the matching IDT_GOptRsp.
     */
    public static UserGroupData mGroupData = new UserGroupData();
    static native int IDT_AudioGain(byte[] input, int inputLength, byte[] output, int outputLength, int gainLevel);

    static native int IDT_CallAnswer(int info, MediaAttribute mediaAttribute, long callId);

    /**
     * Each byte array is converted to a string, all values go into one CallInEntity broadcast as
     * CALL_IN, and 0 is returned whatever happens.
     */
    public static int IDT_CallIn(int callId, byte[] myNum, byte[] peerNum, byte[] peerName, int srvType, int audioRecv, int audioSend, int videoRecv, int videoSend, long extInfo, byte[] pfCallIn, byte[] userCallRef) {
        String myNumStr = StringUtils.byteToHexStr(myNum);

        String peerNumStr = StringUtils.byteToHexStr(peerNum);
        String peerNameStr = StringUtils.byteToHexStr(peerName);
        String pfCallInStr = StringUtils.byteToHexStr(pfCallIn);
        String userCallRefStr = StringUtils.byteToHexStr(userCallRef);

        CallInEntity callInEntity = new CallInEntity(callId, myNumStr, peerNumStr, peerNameStr, srvType, audioRecv, audioSend, videoRecv, videoSend, extInfo, pfCallInStr, userCallRefStr);

        sendEventBroadcast(callInEntity, IDTMsgType.CALL_IN);

        return 0;
    }

    static native int IDT_CallMakeOut(String dialNumber, int callType, MediaAttribute mediaAttribute, long callId, int dialTimeout, String remark);

    /**
     * Packs the send, receive, loss, jitter and delay figures unchanged into a MediaStreamEntity;
     * there is no return value to report.
     */
    public static void IDT_CallMediaStats(long usrCtx, int audioSend, int audioRecv, int audioLossRate, int videosend, int videoRecv, int videoLossRate, int jitter, int delay, int trada) {

        MediaStreamEntity stream = new MediaStreamEntity(usrCtx, audioSend, audioRecv, audioLossRate, videosend, videoRecv, videoLossRate, jitter, delay, trada);
        sendEventBroadcast(stream, IDTMsgType.MESIA_STREAN_STATISTICS);
    }

    static native int IDT_CallMicCtrl(int opType, boolean apply);


    /**
     * Wraps the call context and indication value in a TakeRightEntity and broadcasts it as
     * GROUP_CALL_Talk_RIGHT; always returns 0.
     */
    public static int IDT_CallMicInd(long usrCtx, int ind) {
        TakeRightEntity rightEntity = new TakeRightEntity(usrCtx, ind);
        sendEventBroadcast(rightEntity, IDTMsgType.GROUP_CALL_Talk_RIGHT);
        return 0;
    }

    static native int IDT_CallModify(int userId, int callId, int confId, int eventType, int eventSubType);

    /**
     * Same pattern as IDT_CallIn: converts the four byte arrays, broadcasts a CallAnswerEntity as
     * CALL_PEER_ANSWER, returns 0.
     */
    public static int IDT_CallPeerAnswer(long usrCtx, int type, byte[] num, byte[] name, byte[] userMark, byte[] userCallRef) {

        String numStr = StringUtils.byteToHexStr(num);
        String nameStr = StringUtils.byteToHexStr(name);
        String userMarkStr = StringUtils.byteToHexStr(userMark);
        String userCallRefStr = StringUtils.byteToHexStr(userCallRef);

        CallAnswerEntity peerAnswer = new CallAnswerEntity(usrCtx, type, numStr, nameStr, userMarkStr, userCallRefStr);
        sendEventBroadcast(peerAnswer, IDTMsgType.CALL_PEER_ANSWER);

        return 0;
    }

    /**
     * Accepts received audio but does nothing with it and returns 0.
     */
    public static int IDT_CallRecvAudioData(long callId, int flag, byte[] audioData, int dataLen) {

        return 0;
    }

    /**
     * The info payload travels as the converted string in a CallRecvInfoEntity broadcast as
     * IDT_CALL_RECV_INFO.
     */
    public static int IDT_CallRecvInfo(long usrCtx, int infoType, byte[] dataInfo) {
        String dataInfoStr = StringUtils.byteToHexStr(dataInfo);
        CallRecvInfoEntity recvInfo = new CallRecvInfoEntity(usrCtx, infoType, dataInfoStr);
        sendEventBroadcast(recvInfo, IDTMsgType.IDT_CALL_RECV_INFO);

        return 0;
    }

    public static int IDT_CallRecvNum(long callId, char digit) {

        return 0;
    }

    @RequiresApi(api = 16)
    public static int IDT_CallRecvVideoData(long callId, int flag, byte[] videoData, int dataLen, int videoCodec, int width, int height) {
        // Type 20 carries only the call, codec and frame size; the frame bytes are sent as null.
        // The cached size makes it fire when the incoming width or height differs from the last
        // stored pair.
        if (VideoDecoder.enabled) {

            // Example: with the cache at 0x0, a 640x480 frame broadcasts and stores 640x480,
            // further 640x480 frames broadcast nothing, and a later 1280x720 frame broadcasts
            // again.
            if (lastVideoWidth != width || lastVideoHeight != height) {
                lastVideoWidth = width;
                lastVideoHeight = height;
                ReceiveVideoDataEntity videoDataEntity = new ReceiveVideoDataEntity(callId, flag, null, dataLen, videoCodec, width, height);
                sendEventBroadcast(videoDataEntity, IDTMsgType.VIDEO_RECEIVE_DATA);
            }
            // The 20 ms pause blocks the calling thread before every decode, so frames are handed
            // to the decoder no faster than one per 20 ms per caller.
            SystemClock.sleep(20);
            // The decoder gets both the array length and the dataLen reported with the frame, so
            // it can tell the buffer size from the valid byte count.
            VideoDecoder.getInstance().decodeFrame(videoData, videoData.length, width, height, dataLen);
        } else {
            // Clearing the cache while decoding is off makes sure the first frame after the
            // decoder is enabled again broadcasts its size.
            lastVideoWidth = 0;
            lastVideoHeight = 0;
        }

        return 0;
    }

    static native int IDT_CallRel(int callId, long callType, int dst);

    /**
     * Broadcasts a CallReleaseEntity carrying the call id, context and cause as CALL_RELEASE and
     * returns 0.
     */
    public static int IDT_CallRelInd(int callId, long usrCtx, int cause) {

        CallReleaseEntity release = new CallReleaseEntity(callId, usrCtx, cause);
        sendEventBroadcast(release, IDTMsgType.CALL_RELEASE);
        return 0;
    }

    static native int IDT_CallSendAudioData(int callId, int callCommand, int callType, byte[] audioData, int audioDataLen, int sampleRate);

    static native int IDT_CallSendInfo(int callId, int infoCode, String info);

    static native int IDT_CallSendNum(int callId, String callNumList);

    static native int IDT_CallSendVideoData(int connId, int mediaId, int state, byte[] videoData, int videoDataLen, int videoCodec, int width, int height, int videoMaxKps, int sendFps);

    //语音编码格式
    public static int IDT_CallSetAudioCodec(long usrCtx, int recv, int send) {
        // The receive and send codec values are passed through unchanged in an AudioCodecEntity
        // broadcast as AUDIO_CODEC_SETTING.
        AudioCodecEntity audioCodecEntity = new AudioCodecEntity(usrCtx, recv, send);
        sendEventBroadcast(audioCodecEntity, IDTMsgType.AUDIO_CODEC_SETTING);
        return 0;
    }

    /**
     * Last video frame size announced by IDT_CallRecvVideoData; 0x0 means none has been announced
     * since the last reset.
     */
    private static int lastVideoWidth;
    private static int lastVideoHeight;

    public static int IDT_CallSetVideoCodec(long usrCtx, int recv, int send) {

        // When video is to be received, the cached frame size is cleared so the next received
        // frame re-sends its size.
        if (recv == 1) {

            if (lastVideoWidth != 0 || lastVideoHeight != 0) {
                lastVideoWidth = 0;
                lastVideoHeight = 0;
            }

        }

        // The codec broadcast is sent whatever the value of recv; only the cache reset depends on
        // it.
        VideoCodecEntity videoCodecEntity = new VideoCodecEntity(usrCtx, recv, send);
        sendEventBroadcast(videoCodecEntity, IDTMsgType.VIDEO_CODEC_SETTING);
        return 0;
    }

    /**
     * Broadcasts who is currently speaking as GROUP_CALL_SPEAK_TIP, with the reserved bytes passed
     * along as a string.
     */
    public static void IDT_CallTalkingIDInd(long callId, byte[] reserved, byte[] talkingNum) {
        String reservedStr = StringUtils.byteToHexStr(reserved);
        String talkingNumStr = StringUtils.byteToHexStr(talkingNum);

        CallTalkingEntity callTalkingEntity = new CallTalkingEntity(callId, reservedStr, talkingNumStr);
        sendEventBroadcast(callTalkingEntity, IDTMsgType.GROUP_CALL_SPEAK_TIP);
    }

    static native int IDT_Exit();

    static native int IDT_GDel(long sessionId, String dataId);

    /**
     * Blocks the calling thread for one second, then restarts the member walk at index 0. The
     * posted task reads Proxy.myDwsn when it runs on uiHandler's thread, not when it is posted.
     */
    public static void IDT_GInfoInd() {
        SystemClock.sleep(1000);
        Proxy.myDwsn = 0;
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyGroupMember(Proxy.myDwsn);
            }
        });
    }

    public static int IDT_GMemberExtInfoInd(byte[] memberExtInfo) {
        String memberExtInfo_str = StringUtils.byteToHexStr(memberExtInfo);
        // Single quotes are turned into double quotes so Gson can parse the text as JSON into
        // MemberExtInfo.
        memberExtInfo_str = memberExtInfo_str.replace("'", "\"");
        MemberExtInfo extInfo = new Gson().fromJson(memberExtInfo_str, MemberExtInfo.class);

        // Uses the literal type 22 rather than an IDTMsgType constant, so receivers must match
        // that number.
        sendEventBroadcast(extInfo, 22);
        return 0;
    }

    static native int IDT_GModify(long sessionId, GroupMember groupMember);

    public static void IDT_GOptRsp(int optCode, int dwSn, int result) {

        // Two copies are built from the same mGroupData snapshot: groupInfo keeps the members for
        // local handling, and userInfo is broadcast without them.
        final UserGroupData groupInfo = new UserGroupData();
        final UserGroupData userInfo = new UserGroupData();

        final int dwNum = mGroupData.getDwNum();
        final String ucName = mGroupData.getUcName();
        final String ucNum = mGroupData.getUcNum();
        final int ucPriority = mGroupData.getUcPriority();
        final List<Member.MemberBean> memberBeen = mGroupData.getMemberBeen();

        groupInfo.setDwNum(dwNum);
        groupInfo.setUcName(ucName);
        groupInfo.setUcNum(ucNum);
        groupInfo.setUcPriority(ucPriority);
        groupInfo.setMemberBeen(memberBeen);

        groupInfo.setDwSn(dwSn);
        groupInfo.setDwOptCode(optCode);
        groupInfo.setwRes(result);

        // Posted before the advancing task below on the same handler, so handleGroupData runs
        // first; any attach-group flag it sets is then visible when the next task decides whether
        // to advance.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                handleGroupData(groupInfo);
            }
        });

        userInfo.setDwNum(dwNum);
        userInfo.setUcName(ucName);
        userInfo.setUcNum(ucNum);
        userInfo.setUcPriority(ucPriority);

        // An empty list replaces the members, so the LOAD_GROUP_MEMBER broadcast carries only the
        // group's own fields and result codes.
        userInfo.setMemberBeen(new ArrayList<Member.MemberBean>());

        userInfo.setDwSn(dwSn);
        userInfo.setDwOptCode(optCode);
        userInfo.setwRes(result);

        sendEventBroadcast(userInfo, IDTMsgType.LOAD_GROUP_MEMBER);

        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // Advances only while the index is below the last member. Example: with iMemberNum
                // 3 and myDwsn 0, it becomes 1 and member[1] is requested; at 2 nothing more is
                // requested.
                if (Proxy.myDwsn < mUserGInfo.iMemberNum - 1) {
                    // Responses for attached groups or camera queries leave the index unchanged,
                    // so only primary group responses move the walk to the next member.
                    if (!groupInfo.isAttachGroup() && groupInfo.getDwSn() != Constant.QueryAttachGroupCamera && groupInfo.getDwSn() != Constant.REQ_ADDITIONAL_GROUP_DATA) {
                        Proxy.myDwsn++;
                    }
                    notifyGroupMember(Proxy.myDwsn);
                }
            }
        });

    }

    static native int IDT_GQueryU(long sessionId, String szNum, int begin, int total, int end);

    /**
     * Broadcasts a presence change for one user in a group, or identified by the group number or
     * id, as USER_STATUS.
     */
    public static void IDT_GUStatusInd(int groupNumOrId, byte[] userNum, int status, int appType, int param) {
        String userNum_str = StringUtils.byteToHexStr(userNum);

        UserStatusEntity userStatusEntity = new UserStatusEntity(groupNumOrId, userNum_str, status, appType, param);

        sendEventBroadcast(userStatusEntity, IDTMsgType.USER_STATUS);
    }

    /**
     * Position and fix time are passed on field for field in a GpsReceptionEntity broadcast as
     * IDT_RECEIVE_GPSINFO.
     */
    public static void IDT_GpsRecInd(byte[] szNum, int isGroup, float dbLon, float dbLat, float dbHeight, float dbAccuracy, int wGpsYear, int byGpsMonth, int byGpsDay, int byGpsHour, int byGpsMinute, int byGpsSecond) {
        String szNum_str = StringUtils.byteToHexStr(szNum);
        GpsReceptionEntity receptionEntity = new GpsReceptionEntity(szNum_str, isGroup, dbLon, dbLat, dbHeight, dbAccuracy, wGpsYear, byGpsMonth, byGpsDay, byGpsHour, byGpsMinute, byGpsSecond);
        sendEventBroadcast(receptionEntity, IDTMsgType.IDT_RECEIVE_GPSINFO);
    }

    static native int IDT_GpsReport(float dbLon, float dbLat, float dbHeight, float dbAccuracy, int wGpsYear, int byGpsMonth, int byGpsDay, int byGpsHour, int byGpsMinute, int bySecond);

    static native int IDT_GpsSubs(String szNum, int nType);

    /**
     * Overwrites every scalar field of the shared mGroupData; the member list is left as it was
     * until IDT_GroupData_SetMember runs.
     */
    public static int IDT_GroupData_SetData(byte[] num, byte[] name, int priority, int dwNum, int ucGroup, int ucUser, int page, int count, int totalCount) {   //设置单个套餐组群或者人的基本信息
        mGroupData.setUcName(StringUtils.byteToHexStr(name));
        mGroupData.setUcNum(StringUtils.byteToHexStr(num));
        mGroupData.setUcPriority(priority);
        mGroupData.setDwNum(dwNum);
        mGroupData.setUcGroup(ucGroup);
        mGroupData.setUcUser(ucUser);
        mGroupData.setDwPage(page);
        mGroupData.setDwCount(count);
        mGroupData.setDwTotalCount(totalCount);
        return 0;
    }

    public static int IDT_GroupData_SetMember(byte[] member) {      //设置套餐里组群对应的成员信息
        String value = StringUtils.byteToHexStr(member);
        // Parses the converted member bytes as JSON; the resulting list is kept only under the
        // name and number check below.
        Member members = new Gson().fromJson(value, Member.class);

        List<Member.MemberBean> memberBeanList = members.getMember();
        // Members are stored when the current group has a non-empty name, or when its number is
        // "0". Example: an empty name with number "5" discards the list, and mGroupData keeps
        // whatever members it had before.
        if (!"".equals(mGroupData.getUcName()) || "0".equals(mGroupData.getUcNum())) {
            mGroupData.setMemberBeen(memberBeanList);

        }
        return 0;
    }

    static native int IDT_IMGetFileName(int inet, String pucNum, int nFlag);

    /**
     * Acknowledges the file-name response without using it; always 0.
     */
    public static int IDT_IMGetFileNameRsp(int param1, byte[] param2) {
        return 0;
    }

    static native int IDT_IMRead(int msgId, String szNum, int wMsgIdType, String reserved);

    /**
     * byWareInfo is received but not used in the entity; the rest are converted to strings.
     */
    public static int IDT_IMRecv(byte[] sender, int senderType, byte[] recver, byte[] szSubject, byte[] byWareInfo, byte[] pucWare, byte[] BFileName, byte[] BFileID, byte[] BMsgID) {
        String sender_str = StringUtils.byteToHexStr(sender);
        String recver_str = StringUtils.byteToHexStr(recver);
        String szSubject_str = StringUtils.byteToHexStr(szSubject);
        String pucWare_str = StringUtils.byteToHexStr(pucWare);
        String BFileName_str = StringUtils.byteToHexStr(BFileName);
        String BFileID_str = StringUtils.byteToHexStr(BFileID);
        String BMsgID_str = StringUtils.byteToHexStr(BMsgID);
        // The current formatted date and the message id string are combined by
        // DateUtils.getTwoDay, and the result becomes the entity's last field.
        String date = DateUtils.formatDate(null, null);
        String twoDay = DateUtils.getTwoDay(date, BMsgID_str);
        IMMsgEntity msgEntity = new IMMsgEntity(sender_str, senderType, recver_str, szSubject_str, pucWare_str, BFileName_str, BFileID_str, BMsgID_str, twoDay);
        sendEventBroadcast(msgEntity, IDTMsgType.IM_RECV);
        return 0;
    }

    static native int IDT_IMSend(int recverType, int msgLen, String szNum, String szSubject, String byWareInfo, String pucWare);

    public static int IDT_IMStatusInd(int param1, byte[] param2, int param3, int param4) {
        return 0;
    }

    static native int IDT_ModifyProperty(String szFilePathName, int nLen, String value, String newValue);

    /**
     * Relays a group or user change from management as OamGroupData: optCode tells the kind of
     * operation, and appType goes into the user attribute field.
     */
    public static void IDT_OamNotify(int optCode, byte[] groupNum, byte[] groupName, byte[] userNum, byte[] userName, int appType) {
        String groupNum_str = StringUtils.byteToHexStr(groupNum);
        String groupName_str = StringUtils.byteToHexStr(groupName);
        String userNum_str = StringUtils.byteToHexStr(userNum);
        String userName_str = StringUtils.byteToHexStr(userName);
        OamGroupData oamGroupData = new OamGroupData();
        oamGroupData.setDwOptCode(optCode);
        oamGroupData.setPucGName(groupName_str);
        oamGroupData.setPucGNum(groupNum_str);
        oamGroupData.setPucUNum(userNum_str);
        oamGroupData.setPucUName(userName_str);
        oamGroupData.setUcUAttr(appType);
        sendEventBroadcast(oamGroupData, IDTMsgType.OAM_GROUP_OR_USER);
    }

    /**
     * The delay is logged, then broadcast as a plain number, so the DATA extra is the JSON form of
     * the int.
     */
    public static int IDT_PingEcho(int delay) {
        IdsLog.d("testuser", "当前对服务器延迟-" + delay + "    ");
        sendEventBroadcast(delay, IDTMsgType.TIME_DELAY);
        return 0;
    }

    static native String IDT_ReadIni(String szFilePathName, String key, String value);

    static native String IDT_ReadJasonStr(String szFilePathName, String key);

    static native int IDT_1ReadJasonBool(String szFilePathName, String key);

    /**
     * Accepts the string-based IM callback without acting on it; always 0.
     */
    public static int IDT_RecvIM(String param1, String param2, String param3, int param4) {

        return 0;
    }

    public static int IDT_RecvPassThrouth(String sessionId, int param1, String param2, int param3, String param4, String param5, String param6, int param7) {

        return 0;
    }

    /**
     * Byte-array overload of the pass-through callback; like the string version, it ignores its
     * input and returns 0.
     */
    public static int IDT_RecvPassThrouth(byte[] sessionId, int param1, byte[] param2, int param3, byte[] param4, byte[] param5, byte[] param6, int param7) {
        return 0;
    }

    static native int IDT_SendIM(String szNum, String szSubject, String byWareInfo, int nIMParam);

    static native int IDT_SetSurface(Object surface);

    static native int IDT_Start(String serverAddress, int serverPort, String szNum, int registrationNumSize, String pucPwd,
                                int pwdsize, String pszProtocol, String pszOrgID, int pszOrgIDSize, int Connecttimeout, int CallKeepTimeout, int BoxBuffsize, BizCoreMarker logListening);

    static native int IDT_Status();

    /**
     * The status and substatus are broadcast as a LoginResult after any local cleanup below.
     */
    public static void IDT_StatusInd(int status, int substatus) {

        LoginResult result = new LoginResult();
        result.setResult(status);
        result.setState(substatus);
        if (status == 1) {
            // Status 1 makes the library clear its media state before listeners hear of the
            // change.
            IdtLib.clearMedia();
        }
        if (status == 0 && substatus == 0) {
            // Status 0 with substatus 0 discards all cached group data, so the next login builds
            // the member walk from scratch.
            mUserGInfo = new UserGroup();
            mGroupData = new UserGroupData();
        }
        sendEventBroadcast(result, IDTMsgType.LOGIN);

    }

    static native int IDT_StatusSubs(String szNum, int param);

    static native int IDT_UAdd(long sessionId, UserData userData);

    public static void IDT_UGInfo_SetMemberNum(int memberNum) {
        // Counts of zero or below are ignored, so an existing member count is kept.
        if (memberNum > 0) {    // 设置组成员数目
            mUserGInfo.SetMemberNum(memberNum);
        }
    }

    /**
     * Stores the group description in mUserGInfo; member, name and ext arrive as bytes and are
     * stored as converted strings.
     */
    public static int IDT_UGInfo_SetVal(int wType, int wNum, int iMemberNum, byte[] member, byte[] name, byte[] ext, int addUserNum) {  //设置组群需要的信息
        mUserGInfo.SetVal(wType, wNum, iMemberNum, StringUtils.byteToHexStr(member), StringUtils.byteToHexStr(name), StringUtils.byteToHexStr(ext), addUserNum);
        return 0;
    }


    static native int IDT_UModify(long sessionId, UserData userData);

    /**
     * Converts every byte-array field to a string, builds one UserData and broadcasts it with the
     * operation code, serial number and result as USER_ACTION_RESPONSE.
     */
    public static void IDT_UOptRsp(int optCode, int dwSn, int wRet, byte[] groupNumId, byte[] pucGName, byte[] pucGNum, int ucGAttr, int ucPriority, int maxCall, int ucAdmin, int ucAdReserved, byte[] pucIP, int iPort, byte[] pucCapability, byte[] pucRes, byte[] ext, long dwExt, long iGCIE, byte[] pucACIE, byte[] groupId, int wActiveGAddr, int ucExt, byte[] pucExt2, byte[] pucExt3, byte[] pucExt4, byte[] pucExt5, byte[] pucExt6, byte[] pucExt7, byte[] pucExt8, byte[] pucExt9) {
        String groupNumId_str = StringUtils.byteToHexStr(groupNumId);
        String pucGName_str = StringUtils.byteToHexStr(pucGName);
        String pucGNum_str = StringUtils.byteToHexStr(pucGNum);
        String pucIP_str = StringUtils.byteToHexStr(pucIP);
        String pucCapability_str = StringUtils.byteToHexStr(pucCapability);
        String pucRes_str = StringUtils.byteToHexStr(pucRes);
        String ext_str = StringUtils.byteToHexStr(ext);
        String pucACIE_str = StringUtils.byteToHexStr(pucACIE);
        String groupId_str = StringUtils.byteToHexStr(groupId);
        String pucExt2_str = StringUtils.byteToHexStr(pucExt2);
        String pucExt3_str = StringUtils.byteToHexStr(pucExt3);
        String pucExt4_str = StringUtils.byteToHexStr(pucExt4);
        String pucExt5_str = StringUtils.byteToHexStr(pucExt5);
        String pucExt6_str = StringUtils.byteToHexStr(pucExt6);
        String pucExt7_str = StringUtils.byteToHexStr(pucExt7);
        String pucExt8_str = StringUtils.byteToHexStr(pucExt8);
        String pucExt9_str = StringUtils.byteToHexStr(pucExt9);
        UserData userData = new UserData(groupNumId_str, pucGName_str, pucGNum_str, ucGAttr, ucPriority, maxCall, ucAdmin, ucAdReserved, pucIP_str, iPort, pucCapability_str, pucRes_str, ext_str, dwExt, iGCIE, pucACIE_str, groupId_str, wActiveGAddr, ucExt, pucExt2_str, pucExt3_str, pucExt4_str, pucExt5_str, pucExt6_str, pucExt7_str, pucExt8_str, pucExt9_str);
        UserOptResponse response = new UserOptResponse(optCode, dwSn, wRet, userData);
        sendEventBroadcast(response, IDTMsgType.USER_ACTION_RESPONSE);
    }

    static native int IDT_UQuery(long sessionId, String szNum);

    static native int IDT_WriteIni(String szFilePathName, String key, String value, String newValue);

    static native String IDT_WriteJason(String szFilePathName, String key, int nType, String data, int nLen);

    static native int IDT_YUVConvert(int nWidth, int nHeight, int nInType, int nPicFormat, byte[] pData, int nDataLen, int OutWidth, int OutHeight, byte[] pOutData);

    static native int IIDT_GAdd(long sessionId, GroupMember userData);

    static native int IIDT_GAddU(long sessionId, String szNum, GroupMember data);

    static native int IIDT_GDelU(long sessionId, String szGroupNum, String szNum);

    static native int IIDT_SetGMemberExtInfo(long sessionId, String szNum, String szExteninfoType, String szExteninfo);




    /**
     * Delivery is restricted to this app's own package and sent without a receiver permission;
     * IdtLib.context must be set before any callback runs, or this fails.
     */
    private static void sendEventBroadcast(Object entity, int type) {
        Intent intent = new Intent();
        intent.setAction(IDT_ACTION);
        intent.putExtra(TYPE, type);
        // A new Gson instance serializes each payload, so the DATA extra is always a JSON string,
        // even for plain numbers.
        intent.putExtra(DATA, new Gson().toJson(entity));
        intent.setPackage(IdtLib.context.getPackageName());
        IdtLib.context.sendBroadcast(intent, null);
    }

    private static void notifyGroupMember(int myDwsn) {
        // The index must be inside the member array; otherwise nothing is requested and the walk
        // stops.
        if (mUserGInfo.getMember().length > 0 && myDwsn < mUserGInfo.getMember().length) {
            GroupMember groupMember = mUserGInfo.getMember()[myDwsn];
            // Requests the member's own group data first; its response comes back through
            // IDT_GOptRsp and handleGroupData.
            GainProcessor.sendGain(Constant.REQ_GROUP_DATA, groupMember.getUcNum(), 1, 0, 0);
            String UcAGNum = groupMember.getUcAGNum();
            if (UcAGNum != null && !groupMember.getUcAGNum().equals("")) {

                // The UcAGNum field may list several attached groups separated by commas. Example:
                // "A,B" sends two REQ_ADDITIONAL_GROUP_DATA requests, one for A and one for B,
                // while "A" sends one.
                if (UcAGNum.contains(",")) {
                    String[] agNums = UcAGNum.split(",");
                    for (String agNum : agNums) {
                        GainProcessor.sendGain(Constant.REQ_ADDITIONAL_GROUP_DATA, agNum, 1, 1, 0);
                    }
                } else {
                    GainProcessor.sendGain(Constant.REQ_ADDITIONAL_GROUP_DATA, UcAGNum, 1, 1, 0);
                }
            }
        }
    }

    private static void handleGroupData(UserGroupData groupInfo) {
        // A response with an empty name and number "0" is kept as the root node in PersonCtrl, and
        // it is still processed by the checks below.
        if ("".equals(groupInfo.getUcName()) && "0".equals(groupInfo.getUcNum())) {
            PersonCtrl.mNodeGroupData = groupInfo;
        }

        // only serial numbers 100, 200 and 900 carry group data; 1200 replaces an existing entry
        if (TextUtils.isEmpty(groupInfo.getUcNum()) || (groupInfo.getDwSn() != Constant.REQ_GROUP_DATA && groupInfo.getDwSn() != Constant.REQ_ADDITIONAL_GROUP_DATA && groupInfo.getDwSn() != Constant.QueryAttachGroupCamera)) {

            // A modify response drops the first entry with the same number and then appends the
            // new data; if no entry matches, the data is simply appended.
            if (groupInfo.getDwSn() == Constant.MODIFY_GROUP_DATA) {
                List<UserGroupData> groupList = PersonCtrl.mGroupData;
                for (UserGroupData data : groupList) {

                    if (data.getUcNum().equals(groupInfo.getUcNum())) {
                        // The loop stops right after remove, because iterating further over the
                        // list after a removal would throw ConcurrentModificationException.
                        groupList.remove(data);
                        break;
                    }

                }
                PersonCtrl.mGroupData.add(groupInfo);
            }
            return;
        }

        // Responses without a name stop here and are never added to PersonCtrl.mGroupData.
        if (!TextUtils.isEmpty(groupInfo.getUcName())) {

            // skip groups that are already known
            boolean isExist = false;
            for (UserGroupData data : PersonCtrl.mGroupData) {
                if (groupInfo.getUcNum().equals(data.getUcNum())) {
                    isExist = true;
                    break;
                }
            }

            if (!isExist) {

                // A newly seen attached group is flagged, and each of its members with type 2 gets
                // its own QueryAttachGroupCamera request; those replies come back through this
                // same method.
                if (groupInfo.getDwSn() == Constant.REQ_ADDITIONAL_GROUP_DATA) {

                    groupInfo.setAttachGroup(true);
                    List<Member.MemberBean> memberBeens = groupInfo.getMemberBeen();

                    for (Member.MemberBean member : memberBeens) {
                        if (member.getType() == 2) {
                            GainProcessor.sendGain(Constant.QueryAttachGroupCamera, member.getNum(), 1, 0, 0);
                        }
                    }
                }
                // Groups from camera queries are tagged with type 10 before being stored.
                if (groupInfo.getDwSn() == Constant.QueryAttachGroupCamera) {
                    groupInfo.setType(10);
                }
                PersonCtrl.mGroupData.add(groupInfo);

                // The walk counts as finished once the index has reached the last member. Example:
                // with iMemberNum 3, this holds while Proxy.myDwsn is 2 or more.
                if (mUserGInfo.iMemberNum >= 1 && Proxy.myDwsn >= mUserGInfo.iMemberNum - 1) {
                    // The completion broadcast fires at most once per set of the flag, and only
                    // for a primary group response; clearing the flag stops later responses from
                    // sending it again.
                    if (IdtLib.sendFinshGroupBroadcast && groupInfo.getDwSn() != Constant.REQ_ADDITIONAL_GROUP_DATA && groupInfo.getDwSn() != Constant.QueryAttachGroupCamera && !groupInfo.isAttachGroup()) {
                        IdsLog.d("testuser", "数据返回了");
                        GainProcessor.broadcastGain("###", 2);
                        // The QUERY_GROUP_OVER intent carries only the TYPE extra, with no JSON
                        // DATA.
                        Intent intent = new Intent();
                        intent.setAction(IDT_ACTION);
                        intent.putExtra(TYPE, IDTMsgType.QUERY_GROUP_OVER);
                        intent.setPackage(IdtLib.context.getPackageName());
                        IdtLib.context.sendBroadcast(intent, null);
                        IdtLib.sendFinshGroupBroadcast = false;
                    }

                }
            }
        }
    }


    /**
     * Built during class initialization with the no-argument Handler constructor, so it binds to
     * the Looper of the thread that first loads this class; that thread must have a Looper, or
     * class initialization throws.
     */
    private static Handler uiHandler = new Handler();


}
