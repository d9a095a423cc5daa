package com.renronor.idtma.jni.aidl;

/**
 * 解析和发送消息时对应的type类别<br>
 */
public final class IDTMsgType
{
    /**
     * 登录消息
     */
    public static final int LOGIN = 1;

    /**
     * 下载群成员信息
     */
    public static final int LOAD_GROUP_MEMBER = 2;

    /**
     * 下载群信息
     */
    public static final int LOAD_GROUP = 3;

    /**
     * OAM 组织机构变更信息
     */
    public static final int OAM_GROUP_OR_USER = 4;

    /**
     * IM消息
     */
    public static final int IM_RECV = 5;

    /**
     * 呼叫的对端应答消息
     */
    public static final int CALL_PEER_ANSWER = 6;

    /**
     * 呼叫释放消息
     */
    public static final int CALL_RELEASE = 7;

    /**
     * 呼入提示
     */
    public static final int CALL_IN = 8;

    /**
     * 用户状态信息
     */
    public static final int USER_STATUS = 9;

    /**
     * 媒体流数据统计信息，包括视频帧率，宽/高，音频包时延、抖动等等
     */
    public static final int MESIA_STREAN_STATISTICS = 10;

    /**
     * 网络检测时延
     */
    public static final int TIME_DELAY = 11;

    /**
     * 视频编解码
     */
    public static final int VIDEO_CODEC_SETTING = 12;

    /**
     * 音频编解码设置
     */
    public static final int AUDIO_CODEC_SETTING = 13;

    /**
     * 主动给某用户发言权
     */
    public static final int GROUP_CALL_Talk_RIGHT = 14;

    /**
     * 某人在讲话通知
     */
    public static final int GROUP_CALL_SPEAK_TIP = 15;

    /**
     * 请求响应(除登录和注册响应以外的响应)
     *
     * <p>如：创建群，添加群，修改群，创建群成员/修改群成员</p>
     */
    public static final int USER_ACTION_RESPONSE = 16;

    /**
     * 接收到的截屏信息
     */
    public static final int IDT_RECEIVE_SCREEN = 17;

    /**
     * 后台回传的北斗信息
     */
    public static final int IDT_RECEIVE_GPSINFO = 18;

    /**
     * 辅助呼叫信息
     */
    public static final int IDT_CALL_RECV_INFO = 19;

    /**
     * 视频辅助
     */
    public static final int VIDEO_RECEIVE_DATA = 20;

    /**
     * 查询群结束
     */
    public static final int QUERY_GROUP_OVER = 21;

    /**
     * 锁定群组通知
     */
    public static final int LOCK_GROUP_NOTIFICATION = 22;
}
