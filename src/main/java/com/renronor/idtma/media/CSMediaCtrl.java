/*
 * Holds process-wide media settings as public static fields that other classes read and write
 * directly, with no accessors. Camera, preview, photo size, frame rate and bitrate get their
 * defaults here. CSAudio overwrites audioMicGain: it sets 500 when a two-way call starts with the
 * speakerphone off, and reloads the gain from the AudioGain preference on hang-up.
 */
package com.renronor.idtma.media;

public class CSMediaCtrl {
    //摄像头
    public static int cameraId = 0;
    //旋转角度
    public static int rotateInt = 90;

    //发送图片大小
    public static int SEND_PREVIEW_WIDTH = 320;
    public static int SEND_PREVIEW_HEIGHT = 240;

    //////手机拍照大小
    public static int TAKE_PHONE_WIDTH = 1920;
    public static int TAKE_PHONE_HEIGHT = 1280;

    public static int mFrameRate = 30;
    public static int mBitrate = 300000;

    //闪光灯
    public static boolean isOpenFlash = false;

    // 倍数
    public static int mCameraZoom = 0;

    public static boolean displayFront = false;

    public static boolean mediaSaveFlag = false;

    public static int audioMicGain = 100;
    public static int audioCallGain = 100;
    public static boolean audioEnhance = false;

    public static String speakNum = "";

    public static boolean encoderControl = true;

    public static boolean openAec = false;

    public static boolean isTwoCallId = false;

    public static int callId2 = -1;

    public static int saveGroupAudioFalg = 200;
    /**
     * 文件名
     */
    public static String saveGroupAudioName = "";

    /**
     * 是否连接过蓝牙耳机
     */
    public static boolean BluetoothFlag = false;

    public static boolean bluetoothConnected = false;

}
