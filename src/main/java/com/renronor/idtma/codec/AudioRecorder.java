package com.renronor.idtma.codec;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.util.Log;

import com.renronor.idtma.ftp.CompatIni;
import com.renronor.idtma.jni.GainProcessor;
import com.renronor.idtma.media.CSMediaCtrl;
import com.renronor.idtma.media.MediaState;
import com.renronor.idtma.util.ArrayUtils;
import com.renronor.idtma.util.FileUtils;
import com.renronor.idtma.util.IdsLibUtils;
import com.renronor.idtma.util.IdsLog;
import com.renronor.idtma.util.constants.Constant;
import com.sinaapp.bashell.VoAACEncoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * 语音录制类
 *
 */
@SuppressLint("NewApi")
public class AudioRecorder {
    private static AudioRecorder instance;
    /**
     * Bytes read per chunk; also the size of buffer and of each gain output copy.
     */
    private static int D_bufferSize = 1024;


    private AudioRecord recorder;
    /**
     * Volatile because start and stop write it on the calling thread while RecordTask reads it on
     * its own.
     */
    private volatile boolean recording = true;
    private byte[] buffer;

    private volatile DatagramSocket socket = null;
    private InetAddress address = null;

    public static boolean running = true;
    private final String tag = AudioRecorder.class.getName();

    private AudioRecorder() {
    }

    private static String saveFrameFlag;
    private File pcmFile;
    private FileOutputStream pcmStream;

    public static AudioRecorder getInstance() {
        // The SAVEFRAME flag is read again on every call, even when the instance already exists.
        saveFrameFlag = CompatIni.readIni("DEBUG", "SAVEFRAME");
        if (instance == null) {
            instance = new AudioRecorder();
            // The audioPcm folder is made only when a new instance is built, which happens again
            // after stop has cleared it.
            File f = new File(Constant.RootDirectory + "/IDT-MA/audioPcm/");
            if (!f.exists()) {
                f.mkdirs();
            }
        }
        return instance;
    }

    private AcousticEchoCanceler echoCanceler;
    private NoiseSuppressor noiseSuppressor;
    private AutomaticGainControl gainControl;

    /**
     * Saves when the media save flag is on and the state is 2, or whenever video is on, since &&
     * binds tighter than || in the condition below.
     */
    private void saveFrame(byte[] data) {
        // pcm和本地录制
        if (CSMediaCtrl.mediaSaveFlag && MediaState.getCurrentState() == 2
                || MediaState.getVideoState()) {
            // Opening without append truncates the aacPath file; the stream then stays open across
            // later frames.
            if (pcmFile == null || !pcmFile.exists())
                try {
                    pcmFile = new File(Constant.aacPath);
                    pcmStream = new FileOutputStream(pcmFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            short[] x8Buf = ArrayUtils.toShortArray(data);
            @SuppressWarnings("unused")
            short[] x16Buf = new short[x8Buf.length * 2];

            // Doubles the sample count: each sample goes to an even slot and each odd slot gets
            // the mean of it and the next sample. Samples [10, 20, 30] become [10, 15, 20, 25, 30,
            // 0]; the last odd slot stays 0.
            for (int i = 0; i < x8Buf.length; i++) {
                x16Buf[i * 2] = x8Buf[i];
                if (i != x8Buf.length - 1)
                    x16Buf[i * 2 + 1] = (short) ((x8Buf[i] + x8Buf[i + 1]) / 2);
            }
            byte[] raw = ArrayUtils.toByteArray(x16Buf);
            // The doubled PCM is encoded by VoAACEncoder and the result written to the open
            // stream.
            byte[] aacData = VoAACEncoder.a().Enc(raw);

            try {
                pcmStream.write(aacData);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 判断手机是否支持回音消除
     *
     */
    @SuppressLint("NewApi")
    private static boolean isEchoCancelerAvailable() {

        if (AcousticEchoCanceler.isAvailable()) {
            return true;

        }
        return false;
    }


    /**
     * 判断手机是否支持噪音抑制
     *
     */
    private static boolean isNoiseSuppressorAvailable() {
        if (NoiseSuppressor.isAvailable()) {
            return true;

        }
        return false;

    }


    /**
     * 判断手机是否支持自动增益控制
     *
     */
    private static boolean isGainControlAvailable() {
        if (AutomaticGainControl.isAvailable()) {
            return true;
        }
        return false;
    }


    /**
     * When running is false, the loop keeps turning without reading or sleeping. It ends only when
     * recording becomes false, or at once when the recorder cannot start.
     */
    private class RecordTask implements Runnable {//此处存在线程竞争情况

        @Override
        public void run() {
            try {
                recorder.startRecording();
            } catch (IllegalStateException e) {
                // The recorder did not initialize, e.g. no microphone permission or the mic is busy.
                e.printStackTrace();
                return;
            }
            while (recording) {//此处存在线程竞争情况
                try {
                    if (running) {//此处存在线程竞争情况
                        // Reads up to 1024 bytes; a read of zero or a negative error code sends
                        // nothing.
                        int iLen = recorder.read(buffer, 0, D_bufferSize);
                        byte[] buf = new byte[D_bufferSize];
                        if (iLen > 0) {
                            DatagramPacket packet;
                            // With gain 100 the raw buffer is sent; any other value sends the
                            // processed copy in buf, iLen bytes either way.
                            if (CSMediaCtrl.audioMicGain != 100) {
                                GainProcessor.process(buffer, iLen, buf, iLen, CSMediaCtrl.audioMicGain);
                                packet = new DatagramPacket(buf, iLen, address, 8001);
                            } else {
                                packet = new DatagramPacket(buffer, iLen, address, 8001);
                            }
                            Log.d(tag, "CSMediaCtrl.audioMicGain ==" + CSMediaCtrl.audioMicGain + "iLen==" + iLen);
                            // Reads the socket field at each send, so a socket replaced by start
                            // is used from the next chunk on.
                            socket.send(packet);
                            // saveFrame gets the whole raw buffer, without gain and regardless of
                            // iLen.
                            saveFrame(buffer);
                            // Each chunk opens the named file in append mode, writes iLen raw
                            // bytes and closes it, so the file grows for as long as the flag stays
                            // 300.
                            if(CSMediaCtrl.saveGroupAudioFalg == 300){//等于300时把组呼音频追加到文件
                                File file = new File(Constant.RootDirectory + "/IDT-MA/audioPcm/"+CSMediaCtrl.saveGroupAudioName);
                                try {
                                    FileOutputStream fileOutputStream = new FileOutputStream(file, true);
                                    fileOutputStream.write(buffer,0,iLen);
                                    fileOutputStream.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Debug saving takes the whole raw buffer when the SAVEFRAME value
                            // read by getInstance is 1.
                            if ("1".equals(saveFrameFlag)) {
                                FileUtils.saveAudio(buffer);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failed read or send is logged and the loop goes on with the next chunk.
                    IdsLog.d(tag, "\u8bed\u97f3\u901a\u8bdd\u53d1\u9001\u7684\u6570\u636e\u65f6\u51fa\u9519\u4e86");
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 启动录音
     */
    public void start() {//可注意 此处存在线程竞争情况
        // A new socket on an ephemeral port is made on every call, even when the running recorder
        // is kept; the old one is closed. The running thread picks up the new socket at its next
        // send.
        try {
            if (socket != null) {
                socket.close();
            }
            socket = new DatagramSocket(0);
            address = InetAddress.getByName("127.0.0.1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A recorder still recording is kept and no second thread is started; only the socket
        // above was renewed.
        if (recorder != null && recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            IdsLog.d(tag, "\u8fd9\u91cc\u8868\u793amAudioRecord\u4e0d\u521b\u5efa\u7ee7\u7eed\u4f7f\u7528");
        } else {
            int sampleRateInHz = 8000;
            int channelConfig = AudioFormat.CHANNEL_IN_MONO;
            int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
            int source = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
            int minBufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
            // VOICE_COMMUNICATION is the default source; the plain MIC source is used when
            // IdsLibUtils.getAudioStata() is true or Bluetooth is on.
            if (IdsLibUtils.getAudioStata() || CSMediaCtrl.BluetoothFlag) {
                source = MediaRecorder.AudioSource.MIC;
            }
            // The recorder's buffer is the platform minimum, while each read asks for D_bufferSize
            // bytes.
            recorder = new AudioRecord(source, sampleRateInHz, channelConfig, audioFormat, minBufferSize);
            IdsLog.d(tag, "\u8fd9\u91cc\u8868\u793amAudioRecord\u521b\u5efa\u4f7f\u7528");
            // The effects attach to this recorder's audio session, each only if the device offers
            // it and create returns non-null; a setEnabled failure is only logged.
            if (CSMediaCtrl.openAec) {//回音消除
                int audioSessionID = recorder.getAudioSessionId();
                if (isEchoCancelerAvailable()) {
                    echoCanceler = AcousticEchoCanceler.create(audioSessionID);
                    if (echoCanceler != null) {
                        int ret = echoCanceler.setEnabled(true);
                        if (ret == AudioEffect.SUCCESS) {
                            IdsLog.d(tag, "\u56de\u97f3\u6d88\u9664\u6210\u529faec-->success" + ret);
                        } else {
                            IdsLog.d(tag, "\u56de\u97f3\u6d88\u9664\u5931\u8d25aec-->fail" + ret);
                        }
                    } else {
                        IdsLog.d(tag, "\u56de\u97f3\u6d88\u9664\u5931\u8d25aec-->acousticEchoCanceler == null");
                    }
                }
                if (isNoiseSuppressorAvailable()) {
                    noiseSuppressor = NoiseSuppressor.create(audioSessionID);
                    if (noiseSuppressor != null) {
                        int ret = noiseSuppressor.setEnabled(true);
                        if (ret == AudioEffect.SUCCESS) {
                            IdsLog.d(tag, "\u566a\u97f3\u6291\u5236\u6210\u529fns-->success" + noiseSuppressor.setEnabled(true));
                        } else {
                            IdsLog.d(tag, "\u566a\u97f3\u6291\u5236\u5931\u8d25ns-->fail" + noiseSuppressor.setEnabled(true));
                        }
                    } else {
                        IdsLog.d(tag, "\u566a\u97f3\u6291\u5236\u5931\u8d25ns-->noiseSuppressor == null");
                    }
                }
                if (isGainControlAvailable()) {
                    gainControl = AutomaticGainControl.create(audioSessionID);
                    if (gainControl != null) {
                        int ret = gainControl.setEnabled(true);
                        if (ret == AudioEffect.SUCCESS) {
                            IdsLog.d(tag, "\u81ea\u52a8\u589e\u76ca\u8bbe\u7f6e\u6210\u529fns-->success" + gainControl.setEnabled(true));
                        } else {
                            IdsLog.d(tag, "\u81ea\u52a8\u589e\u76ca\u8bbe\u7f6e\u5931\u8d25ns-->fail" + gainControl.setEnabled(true));
                        }
                    } else {
                        IdsLog.d(tag, "\u81ea\u52a8\u589e\u76ca\u8bbe\u7f6e\u5931\u8d25ns-->automaticGainControl==null");
                    }
                }
            }
            // buffer and recording are set before the thread starts, so its loop is entered and
            // reads into the new array.
            buffer = new byte[D_bufferSize];
            recording = true;
            new Thread(new RecordTask()).start();
        }
    }

    public void stop() {
        // running is reset to true so the next recording is not paused.
        running = true;
        // The next getInstance builds a fresh object, so this one's recorder, socket and effects
        // are reached only through the calls below.
        instance = null;//此处存在线程竞争情况
        // Cleanup runs only when both a recorder and a socket exist; otherwise only the two
        // assignments above take effect.
        if (recorder != null && socket != null) {
            try {
                // Clearing recording first lets RecordTask leave its loop after the chunk in
                // progress.
                recording = false;
                recorder.release();
                IdsLog.d(tag, "\u8fd9\u91cc\u8868\u793amAudioRecord \u505c\u6b62\u5e76\u91ca\u653e\u8d44\u6e90");
                if (socket != null) {
                    socket.close();
                    socket = null;
                }
                if (echoCanceler != null) {
                    echoCanceler.release();
                }
                if (noiseSuppressor != null) {
                    noiseSuppressor.release();
                }
                if (gainControl != null) {
                    gainControl.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
                IdsLog.i(tag, "........\u7ebf\u7a0b\u505c\u6b62\u8fd0\u884c\u62a5\u9519.....");
            }
        }
    }
}
