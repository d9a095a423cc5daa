/*
 * Plays received audio as 8 kHz mono 16-bit PCM through one static AudioTrack, after drawing the
 * bytes as a waveform when IdtLib.surfaceView is set. writeAudio returns 0 until startTrack has
 * built a track. stop pauses the track and drops the singleton, yet the static track survives for
 * the next instance.
 */
package com.renronor.idtma.codec;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import com.renronor.idtma.IdtLib;
import com.renronor.idtma.jni.GainProcessor;
import com.renronor.idtma.media.CSMediaCtrl;
import com.renronor.idtma.util.WaveDrawer;

import java.util.ArrayList;

public class AudioPlayer {

    private static AudioTrack track = null;

    private static AudioPlayer instance;

    /**
     * When false, writeAudio still draws the waveform but writes nothing to the track and returns
     * 0.
     */
    public static boolean enabled = true;

    private AudioPlayer() {

    }

    private int bufferSize;

    public static final String tag = AudioPlayer.class.getName();

    public static AudioPlayer getInstance() {
        if (instance == null)
            instance = new AudioPlayer();
        return instance;
    }

    public int writeAudio(byte[] data, int start, int size) {
        int i = 0;
        if (!WaveDrawer.initialized) {
            WaveDrawer.getInstance().init();
        }
        // The waveform uses every byte of data, each widened to a short, whatever size says, and
        // is drawn even when nothing is played.
        if (IdtLib.surfaceView != null) {
            ArrayList<Short> buf = new ArrayList<Short>();
            for (byte x : data) {
                buf.add((short) x);
            }
            WaveDrawer.getInstance().SimpleDraw(buf, IdtLib.surfaceView);
        }

        // 播放声音
        if (!enabled || track == null || data == null || size <= 0) {
            return 0;
        } else {
            // Asking for 2000 bytes of a 1500-byte array writes 1500.
            if (size > data.length) {
                size = data.length;
            }
            byte[] buf = new byte[size];
            // At gain 100 the bytes play unchanged; any other gain plays the processed copy in
            // buf. The return is the AudioTrack.write result.
            if (CSMediaCtrl.audioCallGain == 100) {
                i = track.write(data, 0, size);
            } else {//不为100 就根据audioCallGain的值设置响度
                Log.d(tag, "audioCallGain");
                GainProcessor.process(data, size, buf, size, CSMediaCtrl.audioCallGain);
                i = track.write(buf, 0, size);
            }
            return i;
        }

    }

    public AudioTrack startTrack() {
        if (track == null || track.getState() != AudioTrack.STATE_INITIALIZED) {
            int type = AudioManager.STREAM_MUSIC;
            // Each rebuild with audioEnhance on raises the music stream one step, even when
            // Bluetooth then picks the voice-call stream.
            if (CSMediaCtrl.audioEnhance) {
                AudioManager am = (AudioManager) IdtLib.context
                        .getSystemService(Context.AUDIO_SERVICE);
                if (am != null) {
                    am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
                }
            }

            if (CSMediaCtrl.BluetoothFlag) {
                type = AudioManager.STREAM_VOICE_CALL;
            }
            bufferSize = AudioTrack.getMinBufferSize(8000, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);

            track = new AudioTrack(type, 8000, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
        }
        // Returns null when the track could not initialize; otherwise the returned track is
        // already playing.
        if (track.getState() == AudioTrack.STATE_INITIALIZED) {
            track.play();
            return track;
        }
        else {
            return null;
        }
    }

    public void stop() {
        if (track != null && track.getState() == AudioTrack.STATE_INITIALIZED) {
            track.flush();
            track.pause();
        }
        // Only the wrapper is dropped; the static track is kept and reused by the next startTrack.
        instance = null;
    }
}
