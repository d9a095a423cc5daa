/*
 * Distinct int codes from 1 through 22, with no gaps, that label message kinds; the final class
 * holds nothing else.
 */
package com.renronor.idtma.util.constants;

public final class IDTMsgType {

    //登录
    public static final int LOGIN = 1;
    //拉承成员
    public static final int LOAD_GROUP_MEMBER = 2;
    //拉承组
    public static final int LOAD_GROUP = 3;
    //核心广播
    public static final int OAM_GROUP_OR_USER = 4;
    //im接收
    public static final int IM_RECV = 5;
    //呼叫对端应答
    public static final int CALL_PEER_ANSWER = 6;
    //呼叫释放
    public static final int CALL_RELEASE = 7;
    //呼入
    public static final int CALL_IN = 8;

    /**
     * USER_STATUS, value 9, has no label comment. A new code should take 23 so that all values
     * stay distinct.
     */
    public static final int USER_STATUS = 9;
    //媒体流统计
    public static final int MESIA_STREAN_STATISTICS = 10;
    //时延
    public static final int TIME_DELAY = 11;
    //视频编码设置
    public static final int VIDEO_CODEC_SETTING = 12;
    //音频编码设置
    public static final int AUDIO_CODEC_SETTING = 13;
    //组对讲权
    public static final int GROUP_CALL_Talk_RIGHT = 14;
    //组呼话权
    public static final int GROUP_CALL_SPEAK_TIP = 15;
    //用户动作响应
    public static final int USER_ACTION_RESPONSE = 16;
    //接收屏幕视频
    public static final int IDT_RECEIVE_SCREEN = 17;
    //接收到GPS信息
    public static final int IDT_RECEIVE_GPSINFO = 18;
    //接收到DT
    public static final int IDT_CALL_RECV_INFO = 19;
    //接收视频数据
    public static final int VIDEO_RECEIVE_DATA = 20;
    //查询组成员完毕
    public static final int QUERY_GROUP_OVER = 21;
    //组锁定通知
    public static final int LOCK_GROUP_NOTIFICATION = 22;
}
