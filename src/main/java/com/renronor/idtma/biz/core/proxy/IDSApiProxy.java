/*
 * Declares every operation the app routes to the native service: library loading, server address
 * setup, login start, call control, audio and video sending, GPS, group and user management,
 * instant messages, and ini and JSON helpers. Callers get the single implementation through
 * IDSApiProxyMgr.getCurProxy, which is a Proxy. In Proxy, loadLibrary loads the native "svcapi"
 * library. init stores the server address that IDTStart later uses for its login call.
 */
package com.renronor.idtma.biz.core.proxy;

import android.content.Context;

import com.renronor.idtma.jni.aidl.GroupMember;
import com.renronor.idtma.jni.aidl.MediaAttribute;
import com.renronor.idtma.jni.aidl.UserData;

/**
 * 描    述：IDS请求代理
 */
public interface IDSApiProxy {
    void loadLibrary();
    /**
     * Stores the server address used by IDTStart; Proxy ignores the call when ip is null or port
     * is 0, and IDTStart then does nothing.
     */
    void init(String ip,int port);

    int CallAnswer(int idtCallId, final MediaAttribute mediaattr, long timetick);

    int CallMakeOut(String num, int srvType, final MediaAttribute mediaattr, long usrCtx, int autoMic, String userMark);

    int CallMicCtrl(int  idtCallId, boolean miconoff);

    int CallRel(int jniId, long timetick, int RelCause);

    int CallSendVideoData(int videoCallId, int bufCount, int timestamp, byte[] buffer, int length, int width, int height, int r, int g, int b);

    /**
     * In Proxy this also resets the shared myDwsn to 0 before delegating.
     */
    int Exit();

    int GpsReport(float gpsx, float gpsy, float speed, float direction, int year, int month, int day, int hour, int min, int second);

    int GpsSubs(String target, int timeinterval);

    /**
     * Returns nothing, so callers cannot tell whether a start was attempted; Proxy skips it unless
     * init has accepted an address.
     */
    void IDTStart(String account, String password);


    int IDT_CallModify(int idtCallId, int hwid, int msg, int param, int optype);

    int IDT_CallSendAudioData(int idtCallId, int frame, int type, byte[] buffer, int length, int flags);

    int IDT_CallSendInfo(int calljni, int type, String content);

    int IDT_CallSendNum(int jniId, String DTMF);

    int IDT_GDel(long dwSessionID, String members);

    int IDT_GModify(long dwSessionID, GroupMember vhf);

    int IDT_GQueryU(long dwSessionID, String wdsn, int cnt, int is_all, int is_temp);

    int IDT_ModifyProperty(String strusername, int stype, String propName, String propValue);

    int IDT_Status();

    String IDT_ReadIni(String filePath, String section, String key);

    String IDT_ReadJasonStr(String str, String elem);


    String IDT_WriteJason(String jsonString, String array, int eIndex, String eName, int status);

    int IIDT_GAdd(long dwSessionID, GroupMember gm);

    int IIDT_GAddU(long dwSessionID, String groupId, GroupMember gm);

    int IIDT_GDelU(long dwSessionID, String members, String reason);

    int IIDT_SetGMemberExtInfo(long sessionId, String wdsn, String name, String value);


    int SendIM(String string, String dwsn, String msg_content, int opertype);

    int SetSurface(Object surface);

    int iMSend(int optype, int contype, String content_text, String content_pic, String content_voice_audio, String Command);

    int IDT_UAdd(long dwSessionID, UserData userdata);

    int IDT_UModify(long dwSessionID, UserData userdata);

    int IDT_UQuery(long dwSessionID, String str);

    int IDT_WriteIni(String filePath, String section, String key, String value);


    int IDT_YUVConvert(int srcWidth, int srcHeight, int destWidth, int destHeight, byte[] src, int srclen, int srctype, int destlen, byte[] desc);




    int IDT_1ReadJasonBool(String str, String elem);


    int iMGetFileName(int jniId, String filename, int error);

    int iMRead(int jniId, String filename, int error, String info);


    void lockGroup(String string);

    /**
     * Proxy returns null here, so callers must allow for a null class.
     */
    Class<?> getVideoCallActivity();

    /**
     * Proxy leaves this empty.
     */
    void unloadLibrary(Context context);


}
