/*
 * Bridges the IDSApiProxy interface to the static methods of GainProcessor, so callers depend on
 * the interface and not on GainProcessor directly. The server address from init is kept in static
 * fields and used only when IDTStart builds its start call. Because the state is static, every
 * Proxy instance shares it, not just the one held by IDSApiProxyMgr. The order that matters is
 * init with a usable address, then IDTStart; Exit clears myDwsn but leaves the stored address and
 * flag in place.
 */
package com.renronor.idtma.biz.core.proxy;

import android.content.Context;

import com.renronor.idtma.IdtLib;
import com.renronor.idtma.jni.GainProcessor;
import com.renronor.idtma.jni.aidl.GroupMember;
import com.renronor.idtma.jni.aidl.MediaAttribute;
import com.renronor.idtma.jni.aidl.UserData;

/**
 * 描    述：proxy
 */
public class  Proxy implements IDSApiProxy {
    /**
     * Public static value that Exit sets back to 0; no other method here assigns it, though its
     * visibility lets any class read or write it.
     */
    public static int myDwsn = 0;
    /**
     * Becomes true on the first accepted init and is never set back to false in this class. After
     * Exit, a later IDTStart still runs with the last stored address.
     */
    public static  boolean mIsInitialized = false;
    /**
     * Written only by init, and only together with mPort, so the two fields always come from the
     * same call.
     */
    private static String mIp;
    private static int mPort;
    @Override
    public void loadLibrary() {
        // Throws UnsatisfiedLinkError if the native library cannot be found, because
        // System.loadLibrary reports failure that way.
        System.loadLibrary("svcapi");
    }

    @Override
    public void init(String ip, int port) {
        // Only a null ip or a port of exactly 0 is rejected. An empty string or a negative port is
        // stored. For example, init(null, 8000) keeps any earlier address, and a later init with
        // both values valid overwrites both fields and sets the flag.
        if(ip != null && port != 0){
            mIp = ip;
            mPort = port;
            mIsInitialized = true;
        }
    }






        /**
         * From here on, apart from Exit, IDTStart, lockGroup and the two methods at the end, each
         * method passes its arguments unchanged to the GainProcessor method of the same name and
         * returns that method's result as is.
         */
        public int CallAnswer(int idtCallId, MediaAttribute mediaattr, long timetick){
                return GainProcessor.CallAnswer(idtCallId,mediaattr,timetick);
        }

        public int CallMakeOut(String num, int srvType, final MediaAttribute mediaattr, long usrCtx, int autoMic, String userMark)
        {
                return GainProcessor.CallMakeOut( num,  srvType, mediaattr, usrCtx,  autoMic,  userMark);
        }

        public int CallMicCtrl(int  idtCallId, boolean miconoff){
                return GainProcessor.CallMicCtrl(idtCallId,miconoff);
        }

        public int CallRel(int jniId, long timetick, int RelCause){
                return  GainProcessor.CallRel(jniId,timetick,RelCause);
        }

        public int CallSendVideoData(int videoCallId, int bufCount, int timestamp, byte[] buffer, int length, int width, int height, int r, int g, int b){
            return GainProcessor.CallSendVideoData(videoCallId,bufCount,timestamp,buffer,length,width,height,r,g,b);
        }

        public  int Exit(){
            // myDwsn is cleared before the exit call, so it reads 0 even if GainProcessor.Exit
            // fails or throws.
            myDwsn = 0 ;
           return   GainProcessor.Exit();
        }

        public  int GpsReport(float gpsx, float gpsy, float speed, float direction, int year, int month, int day, int hour, int min, int second){
                return GainProcessor.GpsReport(gpsx,gpsy,speed,direction,year,month,day,hour,min,second);
        }

        public int GpsSubs(String target, int timeinterval){
                return  GainProcessor.GpsSubs(target,timeinterval);
        }

        public void IDTStart(String account, String password){
            // Without an accepted init this returns silently. Because mIp and mPort are set only
            // together with the flag, they are never used unset here.
            if(mIsInitialized){
                // The account and password come from the caller and the address from init. The ini
                // path comes from IdtLib. Every other argument is a fixed constant passed the same
                // way on each call.
                GainProcessor.IDTStart(IdtLib.iniPath,3,mIp,mPort,account,password,1,10001,11000,0,null);
            }

        }


        public int IDT_CallModify(int idtCallId, int hwid, int msg , int param , int optype){
           return GainProcessor.IDT_CallModify(idtCallId,hwid,msg,param,optype);
        }

        public int IDT_CallSendAudioData(int idtCallId, int frame, int type, byte[] buffer, int length, int flags){
                return GainProcessor.IDT_CallSendAudioData(idtCallId,frame,type,buffer,length,flags);
        }

        public int IDT_CallSendInfo(int calljni, int type, String content){
                return  GainProcessor.IDT_CallSendInfo(calljni,type,content);
        }

        public int IDT_CallSendNum(int jniId, String DTMF){
                return   GainProcessor.IDT_CallSendNum(jniId,DTMF);
        }

        public int IDT_GDel(long dwSessionID, String members){
                return     GainProcessor.IDT_GDel(dwSessionID,members);
        }

        public int IDT_GModify(long dwSessionID, GroupMember vhf){
                return  GainProcessor.IDT_GModify(dwSessionID,vhf);
        }

        public int IDT_GQueryU(long dwSessionID, String wdsn, int cnt, int is_all, int is_temp){
                 return   GainProcessor.IDT_GQueryU(dwSessionID,wdsn,cnt,is_all,is_temp);
        }

        public int IDT_ModifyProperty(String strusername, int stype, String propName, String propValue){
                return GainProcessor.IDT_ModifyProperty(strusername,stype,propName,propValue);
        }

        public int IDT_Status(){
                return    GainProcessor.IDT_Status() ;
        }

        public String IDT_ReadIni(String filePath, String section, String key){
                return   GainProcessor.IDT_ReadIni(filePath,section,key);
        }

        public String IDT_ReadJasonStr(String str, String elem){
                return  GainProcessor.IDT_ReadJasonStr(str,elem);
        }


        public String IDT_WriteJason(String jsonString, String array, int eIndex, String eName, int status){
                return   GainProcessor.IDT_WriteJason(jsonString,array,eIndex,eName,status);
        }

        public int IIDT_GAdd(long dwSessionID, GroupMember gm){
                return  GainProcessor.IIDT_GAdd(dwSessionID,gm);
        }

        public int IIDT_GAddU(long dwSessionID, String groupId, GroupMember gm){
                return   GainProcessor.IIDT_GAddU(dwSessionID,groupId,gm);
        }

        public int IIDT_GDelU(long dwSessionID, String members, String reason){
                return    GainProcessor.IIDT_GDelU(dwSessionID,members,reason);
        }

        public int IIDT_SetGMemberExtInfo(long sessionId, String wdsn, String name, String value){
                return   GainProcessor.IIDT_SetGMemberExtInfo(sessionId,wdsn,name,value);
        }


        public int SendIM(String string, String dwsn, String msg_content, int opertype){
                return   GainProcessor.SendIM(string,dwsn,msg_content,opertype);
        }

        public int SetSurface(Object surface){
                return   GainProcessor.SetSurface(surface);
        }

        public int iMSend(int optype, int contype, String content_text, String content_pic, String content_voice_audio, String Command){
            return  GainProcessor.iMSend(optype, contype, content_text, content_pic, content_voice_audio, Command);
        }

        public int IDT_UAdd(long dwSessionID, UserData userdata){
                 return GainProcessor.IDT_UAdd(dwSessionID,userdata);
        }

        public int IDT_UModify(long dwSessionID, UserData userdata){
             return GainProcessor.IDT_UModify(dwSessionID,userdata);
        }

        public int IDT_UQuery(long dwSessionID, String str){
                 return      GainProcessor.IDT_UQuery(dwSessionID,str);
        }

        public int IDT_WriteIni(String filePath, String section, String key, String value){
                return     GainProcessor.IDT_WriteIni(filePath,section,key,value);
        }


        /**
         * Both byte arrays and the length values go straight to the native side; this class does
         * no size checks against srclen or destlen.
         */
        public int IDT_YUVConvert(int srcWidth, int srcHeight, int destWidth, int destHeight, byte[] src, int srclen, int srctype, int destlen, byte[] desc){
                return   GainProcessor.IDT_YUVConvert(srcWidth,srcHeight,destWidth,destHeight,src,srclen,srctype,destlen,desc);
        }


        public int IDT_1ReadJasonBool(String str, String elem){
                return    GainProcessor.IDT_1ReadJasonBool(str,elem);
        }

        public int iMGetFileName(int jniId, String filename, int error){
           return GainProcessor.iMGetFileName(jniId,filename,error);
        }

        public int iMRead(int jniId, String filename, int error, String info){
                return   GainProcessor.iMRead(jniId,filename,error,info);
        }

        /**
         * Does nothing with its argument.
         */
        public void lockGroup(String string){

        }

    /**
     * Always returns null.
     */
    public Class<?> getVideoCallActivity() {
        return null;
    }

    /**
     * Does not unload anything; the context argument is ignored.
     */
    public void unloadLibrary(Context context){

    }
}
