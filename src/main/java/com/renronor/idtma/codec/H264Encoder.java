/*
 * Wraps an Android MediaCodec H.264 encoder that turns raw YUV frames into encoded frames and
 * sends them over a call. The constructor picks the first encoder that lists video/avc, then the
 * first colour format in that encoder's list that isSupportedColorFormat accepts, and configures
 * and starts the codec. encode queues one frame, then drains the ready output: it keeps the
 * codec-config buffer in configData and puts it in front of each keyframe, then passes frames to
 * the current IDSApiProxyMgr proxy for callId and, when CSMediaCtrl.isTwoCallId is set, for
 * CSMediaCtrl.callId2. The constructor, encode and close all synchronize on the lock the caller
 * passes in, and close sets the static stopped flag that encode checks before each step.
 */
package com.renronor.idtma.codec;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import com.renronor.idtma.biz.core.proxy.IDSApiProxyMgr;
import com.renronor.idtma.ftp.CompatIni;
import com.renronor.idtma.media.CSMediaCtrl;
import com.renronor.idtma.util.IdsLog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class H264Encoder {

    private static final String TAG = H264Encoder.class.getName();

    /**
     * Set from selectColorFormat; it is 0 when no listed format matched or the capability lookup
     * threw, and that 0 is still put into the format given to configure.
     */
    public int colorFormat;

    /**
     * Stays null when no encoder is found or creation throws; close sets it back to null.
     */
    public MediaCodec codec;

    /**
     * Static, so one flag is shared by every instance: any constructor clears it and any close
     * sets it, whichever instance it belongs to.
     */
    public static boolean stopped = true;

    private final String mimeType = "video/avc";

    private int frameRate = 25;
    /**
     * Default from 1280*720*8*25/256 = 720,000 bits per second, using frameRate's initial 25
     * because field initializers run in order; the constructor replaces it.
     */
    private int bitrate = 1280 * 720 * 8 * frameRate / 256;
    /**
     * KEY_I_FRAME_INTERVAL is in seconds, so this asks the encoder for a keyframe every second.
     */
    private final int keyFrameInterval = 1;
    /**
     * Each dequeueOutputBuffer call in encode waits up to this long, 10 ms, for a buffer.
     */
    private final int timeoutUs = 10000; // 微秒
    private final int bitrateDivisor = 256;

    private int width;
    private int height;

    private long startTimeNanos = 0;

    /**
     * A value of -1 makes encode return at once, before any debug dump or codec call.
     */
    private int callId = 0;

    /**
     * Reused for every dequeueOutputBuffer; encode reads its size and flags right after each call.
     */
    private MediaCodec.BufferInfo bufferInfo;
    // Empty until the encoder gives its codec-config buffer, so a keyframe before that is sent
    // with nothing in front of it.
    public byte[] configData = new byte[0];
    /**
     * Holds one YUV 4:2:0 frame, 1.5 bytes per pixel, e.g. 1280x720 gives 1,382,400 bytes.
     */
    byte[] frameBuffer;

    /**
     * Read once from the DEBUG/SAVEFRAME ini entry; "1" makes encode append raw input and encoded
     * output to files.
     */
    private final String saveFrameFlag;
    private Object lock;

    /**
     * Builds and starts the encoder under the shared lock. If no video/avc encoder exists, only a
     * log line is written and codec stays null. A failure in create, configure or start is caught
     * and logged, so the constructor never throws from those steps.
     */
    @SuppressLint({"NewApi", "SdCardPath"})
    public H264Encoder(int width, int height, int frameRate, int bitrate, int callId,
                       Object lock) {
        this.lock = lock;
        synchronized (this.lock) {
            this.callId = callId;
            this.frameRate = frameRate;
            this.bitrate = bitrate;
            this.width = width;
            this.height = height;
            stopped = false;
            saveFrameFlag = CompatIni.readIni("DEBUG", "SAVEFRAME");
            frameBuffer = new byte[this.width * this.height * 3 / 2];
            bufferInfo = new MediaCodec.BufferInfo();
            MediaCodecInfo mediaCodecInfo = selectEncoder(mimeType);
            if (mediaCodecInfo == null) {
                IdsLog.i(TAG, "\u65e0\u6cd5\u627e\u5230\u9002\u5f53\u7684\u7f16\u7801\u5668" + mimeType);
            } else {
                // The colour format must be known before the MediaFormat is built, since it goes
                // in as KEY_COLOR_FORMAT.
                colorFormat = selectColorFormat(mediaCodecInfo, mimeType);
                MediaFormat format = MediaFormat.createVideoFormat(mimeType, this.width, this.height);
                format.setInteger(MediaFormat.KEY_BIT_RATE, this.bitrate);
                format.setInteger(MediaFormat.KEY_FRAME_RATE, this.frameRate);
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
                format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, keyFrameInterval);
                try {
                    codec = MediaCodec.createByCodecName(mediaCodecInfo.getName());
                    // configure has to come between createByCodecName and start; the null surface
                    // means frames are fed through input byte buffers.
                    codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                    codec.start();
                    startTimeNanos = System.nanoTime();
                } catch (Exception e) {
                    e.printStackTrace();
                    IdsLog.i(TAG, "\u521d\u59cb\u5316\u7f16\u7801\u5668\u51fa\u9519\u4e86");
                }
            }
        }
    }

    /**
     * 返回该编码器对此MIME类型支持的第一个可用颜色格式，找不到时返回0
     */
    @SuppressLint("NewApi")
    private static int selectColorFormat(MediaCodecInfo codecInfo, String mimeType) {
        // Walks the codec's own colour format list in its order, so the pick follows the codec's
        // ordering, not the order of the switch in isSupportedColorFormat; an exception from
        // getCapabilitiesForType returns 0 after a debug log.
        int result = 0;
        try {
            MediaCodecInfo.CodecCapabilities capabilities = codecInfo
                    .getCapabilitiesForType(mimeType);
            for (int i = 0; i < capabilities.colorFormats.length; i++) {
                int colorFormat = capabilities.colorFormats[i];
                if (isSupportedColorFormat(colorFormat)) {
                    return colorFormat;
                }
            }
        } catch (Exception ex) {
            IdsLog.d(TAG, "selectColorFormat\u5931\u8d25,\u629b\u51fa\u5f02\u5e38" + ex.getMessage());
            return result;
        }
        IdsLog.e(TAG, "\u627e\u4e0d\u5230\u5408\u9002\u7684\u989c\u8272\u683c\u5f0f" + codecInfo.getName() + " / " + mimeType);
        return result;
    }

    /**
     * 返回支持该MIME类型的第一个编码器，找不到时返回null
     */
    @SuppressLint("NewApi")
    private static MediaCodecInfo selectEncoder(String mimeType) {
        // Scans the device codec list by index, skipping decoders and comparing each supported
        // type case-insensitively, so the first matching encoder in list order wins; every type of
        // each visited encoder is logged until then.
        int numCodecs = MediaCodecList.getCodecCount();
        for (int i = 0; i < numCodecs; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (!codecInfo.isEncoder()) {
                continue;
            }
            String[] types = codecInfo.getSupportedTypes();
            for (int j = 0; j < types.length; j++) {
                IdsLog.d("\u683c\u5f0f", "type==" + types[j]);
                if (types[j].equalsIgnoreCase(mimeType)) {
                    return codecInfo;
                }
            }
        }
        return null;
    }

    /**
     * 如果支持该颜色格式返回true
     */
    private static boolean isSupportedColorFormat(int colorFormat) {
        // Accepts exactly five YUV 4:2:0 layouts; any other code returns false.
        switch (colorFormat) {
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
                return true;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
                return true;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
                return true;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
                return true;
            case MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar:
                return true;
            default:
                return false;
        }
    }

    /**
     * 停止并释放编码器
     */
    @SuppressLint("NewApi")
    public void close() {
        // Only acts when codec is non-null; if stop throws, release is skipped, the exception is
        // logged and codec is still set to null.
        synchronized (lock) {
            IdsLog.i(TAG, "close()");
            try {
                if (codec != null) {
                    stopped = true;
                    codec.stop();
                    codec.release();
                    codec = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                codec = null;
                IdsLog.d(TAG, "close()\u5931\u8d25,\u629b\u51fa\u5f02\u5e38" + e.getMessage());
            }
        }
    }

    /**
     * 编码一帧YUV数据并发送编码结果
     */
    @SuppressLint({"NewApi", "SdCardPath"})
    public void encode(byte[] yuvData, int width, int height, int frameType) {
        // The width and height arguments describe the incoming frame; it is always encoded, but
        // output is only sent when they equal the size this encoder was built with.
        synchronized (lock) {
            try {
                if (callId == -1) {
                    return;
                }
                // Opens, appends and closes the raw dump file on every frame; write errors are
                // printed and ignored.
                if (saveFrameFlag.equals("1")) {
                    File file = new File("/mnt/sdcard/dianzheng.yuv");
                    try {
                        FileOutputStream outputStream = new FileOutputStream(file, true);
                        outputStream.write(yuvData);
                        outputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // stopped is rechecked before nearly every codec call, so a close from any
                // instance makes this call return at the next step.
                if (stopped) return;
                // The input and output arrays are fetched on every call and indexed by the indices
                // that dequeue returns.
                ByteBuffer[] inputBuffers = codec.getInputBuffers();
                if (stopped) return;
                ByteBuffer[] outputBuffers = codec.getOutputBuffers();
                if (stopped) return;
                // A timeout of 0 means no waiting: when no input buffer is free the frame is
                // dropped, but the drain below still runs.
                int inputBufIndex = codec.dequeueInputBuffer(0);
                if (stopped) return;
                if (inputBufIndex >= 0) {
                    if (stopped) return;
                    ByteBuffer inputBuffer = inputBuffers[inputBufIndex];
                    if (stopped) return;
                    ((Buffer) inputBuffer).clear();
                    if (stopped) return;
                    // A frame larger than the input buffer is dropped, but the buffer still goes
                    // back to the codec, empty.
                    int inputSize = yuvData.length <= inputBuffer.capacity() ? yuvData.length : 0;
                    inputBuffer.put(yuvData, 0, inputSize);
                    if (stopped) return;
                    // The presentation time is in microseconds, taken from the monotonic nanoTime
                    // clock.
                    codec.queueInputBuffer(inputBufIndex, 0, inputSize, System.nanoTime() / 1000, 0);
                } else {
                    IdsLog.d(TAG, "input buffer not available");
                }
                if (stopped) return;
                int outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, timeoutUs);
                // On a real buffer the loop releases it and dequeues again; on any negative status
                // it runs once and breaks at the check below. For example,
                // INFO_OUTPUT_FORMAT_CHANGED ends this drain, and later output is picked up by the
                // next encode call.
                while (true) {
                    if (stopped) return;
                    if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                        IdsLog.d(TAG, "no output from encoder available");
                    } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        if (stopped) return;
                        outputBuffers = codec.getOutputBuffers();
                        IdsLog.d(TAG, "encoder output buffers changed");
                    } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        if (stopped) return;
                        MediaFormat newFormat = codec.getOutputFormat();
                        IdsLog.d(TAG, "encoder output format changed: " + newFormat);
                    } else if (outputBufferIndex < 0) {
                        IdsLog.d(TAG, "unexpected result from encoder.dequeueOutputBuffer: "
                                + outputBufferIndex);
                    } else { // 编码完成，进入正式环节
                        IdsLog.d(TAG, "perform encoding");
                        if (stopped) return;
                        ByteBuffer outputBuffer = outputBuffers[outputBufferIndex];
                        if (stopped) return;
                        // outData gets exactly bufferInfo.size bytes, read from the buffer's
                        // current position.
                        byte[] outData = new byte[bufferInfo.size];
                        if (stopped) return;
                        outputBuffer.get(outData);
                        if (stopped) return;
                        // For H.264 on Android the codec-config buffer holds the stream parameter
                        // sets; each new one replaces configData.
                        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                            // 保存编码器配置数据，供关键帧前拼接
                            if (stopped) return;
                            configData = new byte[bufferInfo.size];
                            if (stopped) return;
                            configData = outData;
                        } else if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0
                                || 0x65 == outData[4]) {
                            // 关键帧：在前面拼接配置数据
                            if (stopped) return;
                            // The config goes first, e.g. a 30-byte configData and a 4,000-byte
                            // frame give a 4,030-byte keyframe.
                            byte[] keyframe = new byte[bufferInfo.size
                                    + configData.length];
                            if (stopped) return;
                            System.arraycopy(configData, 0, keyframe, 0,
                                    configData.length);
                            if (stopped) return;
                            System.arraycopy(outData, 0, keyframe,
                                    configData.length, outData.length);
                            if (stopped) return;
                            // The keyframe is dumped with the config in front, the same bytes that
                            // are sent.
                            if (saveFrameFlag.equals("1")
                                    || CSMediaCtrl.mediaSaveFlag) {
                                File file = new File("/mnt/sdcard/dianzheng.264");
                                try {
                                    FileOutputStream outputStream = new FileOutputStream(file, true);
                                    outputStream.write(keyframe);
                                    outputStream.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The constant arguments are passed through unchanged; only the
                            // payload, its length and frameType vary per frame.
                            if (width == this.width) {
                                if (this.height == height) {
                                    if (stopped) return;
                                    IDSApiProxyMgr
                                            .getCurProxy()
                                            .CallSendVideoData(callId, 0, 98,
                                                    keyframe, keyframe.length,
                                                    this.width, this.height, 1,
                                                    frameType, 0);
                                    // The same bytes go to the second call id when a second call
                                    // is active.
                                    if (CSMediaCtrl.isTwoCallId) {
                                        if (stopped) return;
                                        IDSApiProxyMgr
                                                .getCurProxy()
                                                .CallSendVideoData(
                                                        CSMediaCtrl.callId2, 0,
                                                        98, keyframe,
                                                        keyframe.length,
                                                        this.width, this.height,
                                                        1, frameType, 0);
                                    }
                                }
                            }

                        } else {
                            if (callId == -1) {
                                return;
                            }
                            if ((saveFrameFlag.equals("1") || CSMediaCtrl.mediaSaveFlag)) {
                                File file = new File("/mnt/sdcard/dianzheng.264");
                                try {
                                    FileOutputStream outputStream = new FileOutputStream(file, true);
                                    outputStream.write(outData);
                                    outputStream.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Non-key frames are sent as they are, without configData.
                            if (width == this.width
                                    && this.height == height) {
                                if (stopped) return;
                                IDSApiProxyMgr
                                        .getCurProxy()
                                        .CallSendVideoData(callId, 0, 98, outData,
                                                outData.length, this.width,
                                                this.height, 1, frameType, 0);
                                if (CSMediaCtrl.isTwoCallId) {
                                    if (stopped) return;
                                    IDSApiProxyMgr
                                            .getCurProxy()
                                            .CallSendVideoData(
                                                    CSMediaCtrl.callId2, 0, 98,
                                                    outData, outData.length,
                                                    this.width, this.height, 1,
                                                    frameType, 0);
                                }
                            }

                        }
                        if (stopped) return;
                        // Returning the buffer lets the codec reuse it; the next dequeue then
                        // looks for more output from this call.
                        codec.releaseOutputBuffer(outputBufferIndex, false);
                        if (stopped) return;
                        outputBufferIndex = codec.dequeueOutputBuffer(
                                bufferInfo, timeoutUs);
                    }
                    if (outputBufferIndex < 0) {
                        break;
                    }
                }
            } catch (Exception e) {
                // Any exception ends this call after a debug log; nothing reaches the caller and
                // the frame is lost.
                IdsLog.d(TAG, "\u7f16\u7801\u5931\u8d25,\u629b\u51fa\u5f02\u5e38" + e.getMessage());
            }
        }
    }
}
