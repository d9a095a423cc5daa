/*
 * Shared constants for the call and group features: request codes, login error codes, call and
 * service type values, and two media file paths. The paths are built once, when the class is first
 * initialised, from IdtLib.tfCardPath, or from the external storage directory when that field is
 * null or empty.
 */
package com.renronor.idtma.util.constants;

import android.os.Environment;
import android.text.TextUtils;

import com.renronor.idtma.IdtLib;

public class Constant {
    //    公用全局类

    public static final int  HalfSingleCall = 1000;
    public static final int  HalfSingleCallOut = 1100;

    /**
     * Some codes are long and others int. Both compare with == against an int, but the long ones
     * cannot serve as case labels in a switch over an int.
     */
    public static final long AddGroup = 700;
    public static final long GET_USER_INFO_PHONE = 500;
    public static final long  REQ_GROUP_DATA = 100;
    public static final int   REQ_ADDITIONAL_GROUP_DATA = 200;
    public static final long  QUERY_THE_MEMBE = 300;
    public static final long  MODIFY_THE_MEMBE = 400;
    public static final int   AddGroupUser = 800;
    /**
     * Shares the value 900 with VideoUpCallQuery, so the two cannot be told apart by value.
     */
    public static final int   QueryAttachGroupCamera = 900;
    public static final int   DeleteGroup = 1400;
    public static final long  QueryNodeData = 600 ;
    public static final int ModifyGroup = 1300;
    public static final int MODIFY_GROUP_DATA = 1200;
    public static final int VideoUpCallQuery = 900;
    public static final String updateUserGroupData = "com.renronor.idtma.updateUserGroupData";



    public static final int   DelectUser = 1500;
    public static final int CALL_TYPE_SINGLE_CALL = 0x10;//单呼

    public static final int CALL_TYPE_GROUP_CALL = 0x11;//组呼

    // 登录错误码
    public static final int NO_ACCOUNT = 17;      //账号不存在

    public static  final int SERVER_TIME_OUT=14;
    public static  final int PASSWORD_ERR=24;
    public final static int   FORCE_INSERT = 19;
    public final static int   ACCOUNT_ISALREADY_REGISTERD = 33;  //账号已经被注册

    // 是否在组 中
    public static final int IN_GROUP = 0x01;

    public static final int IN_Half_SINGLE_CALL = 0x0004;

    public static final int IN_VOICE_MEETING = 0x0003;

    /**
     * Evaluated once at class initialisation, so changing IdtLib.tfCardPath afterwards does not
     * move RootDirectory or the paths built from it below.
     */
    public static final String RootDirectory = TextUtils.isEmpty(IdtLib.tfCardPath) ? Environment.getExternalStorageDirectory().getPath() : IdtLib.tfCardPath;

    public static final String h264Path = RootDirectory + "/dianzheng.264";
    public static final String aacPath = RootDirectory + "/adts.aac";

    /**
     * Has the same value, 17, as NO_ACCOUNT, so keep the two contexts apart when matching either
     * one.
     */
    public static final int CLINE_AND_PHONE_ORDER = 17;//定位请求

    public static final int  SRV_INFO_CAMHISPLAY = 12;//历史回放
    public static final int SRV_TYPE_CONF_JOIN = 18;      //手机端建立会议
    public static final int SRV_TYPE_WATCH_DOWN = 21;    //视频监控下发
    public static final int SRV_TYPE_WATCH_UP = 22;     //视频监控上传
    public static final int SRV_TYPE_SIMP_CALL = 24;   //简单视频



}
