/*
 * Int codes for IM message kinds, plus a few string constants for meeting state and group chat.
 * The int values are unique but not contiguous: 13, 15 and 22 are unused, and the voice meeting
 * code jumps to 147.
 */
package com.renronor.idtma.util.constants;

/**
 * IM类型
 */
public final class IMType {
    /**
     * 0 means no type, so code that reads an int field that was never set sees IM_TYPE_NONE.
     */
    public static final int IM_TYPE_NONE = 0;
    public static final int IM_TYPE_TXT = 1;            //文字
    public static final int IM_TYPE_GPS = 2;            //GPS
    public static final int IM_TYPE_IMAGE = 3;          //图片
    public static final int IM_TYPE_AUDIO = 4;          //语音
    public static final int IM_TYPE_VIDEO = 5;          //视频
    public static final int IM_TYPE_FILE = 6;           //文件		6
    public static final int IM_TYPE_AUDIO_CALL = 7;     //语音单呼
    public static final int IM_TYPE_VIDEO_CALL = 8;     //视频单呼
    public static final int IM_TYPE_GROUP_CALL = 9;     //语音组呼
    public static final int IM_TYPE_VIDEO_DOWN = 10;    //视频监控下发
    public static final int IM_TYPE_MEETING = 11;       //视频会议
    public static final int IM_TYPE_VIDEO_UP = 12;      //视频监控上传
    public static final int IM_TYPE_REAL_TIME_VIDEO = 14;    //实时视频单呼
    public static final int IM_TYPE_HISTORY_VIDEO = 16;   //历史录像单呼
    public static final int IM_TYPE_MEETING_MSG = 17;    //会议相关
    public static final int IM_TYPE_GROUP_VOICE_MSG = 18;    //群聊语音
    public static final int IM_MSG_WITHDRAW = 19;    //消息撤回
    public static final int IM_GROUP_CALL = 20;    //sos 群呼
   public static final int VIDEO_TRAN = 21;
    public static final int PHONE_MEETING = 23;
    public static final int IM_TYPE_VOICE_METTING = 147;

    //会议状态
    public final static String NORMAL = "NORMAL";
    public final static String MEETING = "MEETING";
    public final static String MEETING_VOICE="MEETING_VOICE";
    /**
     * The pfCallIn value here is written out as text rather than built from NORMAL, so changing
     * NORMAL leaves this JSON unchanged.
     */
    public final static String NORMAL_JSON = "{\"pfCallIn\": \"NORMAL\"}";

    // 群聊
    public static final String GROUP = "GROUP";
}
