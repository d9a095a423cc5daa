/*
 * Extracts a value between a key and a terminator from a string, and repeats the headset and codec
 * queries found in IdsLibUtils.
 */
package com.renronor.idtma.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.renronor.idtma.IdtLib;

import java.util.ArrayList;

public class Utils {

	/**
	 * Returns the text between the end of key and the first occurrence of tags after it, or "0"
	 * when either is absent. "a=12;" with key "a=" and tags ";" gives "12".
	 */
	public static String subString(String datajson, String key, String tags) {
		int keyIndex = datajson.indexOf(key);
		// The terminator search starts after the whole key, so "x=5,y=7" with key "y=" and tags
		// "," finds no later comma and returns "0".
		int last = datajson.indexOf(tags, keyIndex + key.length());
		if (keyIndex < 0)
			return "0";
		if (last < 0)
			return "0";
		return datajson.substring(keyIndex, last).substring(key.length());
	}

	/**
	 * 判断当前有没有耳机，有则返回TRUE,没有则返回FALSE
	 */
	public static boolean getAudioStata() {
		// IdtLib.context must already be set, and the check covers wired headsets only.
		AudioManager localAudioManager = (AudioManager) IdtLib.context
				.getSystemService(Context.AUDIO_SERVICE);
		return (localAudioManager.isWiredHeadsetOn());

	}

	@SuppressLint("NewApi")
	public static ArrayList<String> getCodec() {

		ArrayList<String> list = new ArrayList<String>();

		int NUMBER_OF_CODECS = MediaCodecList.getCodecCount();
		// One entry per supported type of every codec, each also logged.
		for (int i = 0; i < NUMBER_OF_CODECS; i++) {
			MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
			String[] types = codecInfo.getSupportedTypes();
			for (int j = 0; j < types.length; j++) {
				IdsLog.d("编码器格式", "type==" + types[j]);

				if (codecInfo.isEncoder()) {
					list.add(types[j] + "编码器");
				} else {
					list.add(types[j] + "解码器");
				}
			}
		}
		return list;
	}
}
