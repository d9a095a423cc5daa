/*
 * Queries Android audio and storage state: headset and speakerphone status through AudioManager,
 * the codec types the device offers, and a removable card path found by comparing every storage
 * volume with the primary external storage directory. IdtLib.context must be set before the audio
 * methods run.
 */
package com.renronor.idtma.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Environment;
import android.os.storage.StorageManager;

import com.renronor.idtma.IdtLib;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class IdsLibUtils {

	/**
	 * 判断当前有没有耳机，有则返回TRUE,没有则返回FALSE
	 */
	@SuppressWarnings("deprecation")
	public static boolean getAudioStata() {
		AudioManager localAudioManager = (AudioManager) IdtLib.context.getSystemService(Context.AUDIO_SERVICE);
		return (localAudioManager.isWiredHeadsetOn());
	}

	@SuppressLint("NewApi")
	public static ArrayList<String> getCodec() {

		ArrayList<String> list = new ArrayList<String>();

		// Each codec contributes one entry per supported MIME type, tagged as encoder or decoder,
		// and each type is also written to the log.
		int NUMBER_OF_CODECS = MediaCodecList.getCodecCount();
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

	/**
	 * 获取tf卡路径
	 */
	public static String getTfCardPath(Context context) {
		// 1.获取手机存储信息
		File file = Environment.getExternalStorageDirectory();

		// 2.通过反射获取所有存储卷路径
		String[] paths = getExtSDCardPath(context);

		// 3.遍历路径，返回第一个不是手机存储的路径
		if (paths != null) {
			for (String path : paths) {
				// The first volume whose path differs from the primary storage path wins; with no
				// such volume, or when reflection failed and paths is null, the result is empty.
				if (!path.equals(file.getPath())) {
					return path;
				}
			}
		}
		return "";
	}

	private static String[] getExtSDCardPath(Context mContext)
	{
		StorageManager storageManager = (StorageManager)mContext.getSystemService(Context.STORAGE_SERVICE);
		try
		{
			// getVolumePaths is looked up by reflection; any of the caught failures yields null,
			// which getTfCardPath treats as no card.
			Method method = StorageManager.class.getMethod("getVolumePaths");
			method.setAccessible(true);
			return (String[])method.invoke(storageManager);
		} catch (NoSuchMethodException e)
		{
			e.printStackTrace();
		} catch (IllegalArgumentException e)
		{
			e.printStackTrace();
		} catch (IllegalAccessException e)
		{
			e.printStackTrace();
		} catch (InvocationTargetException e)
		{
			e.printStackTrace();
		}
		return null;
	}

	public static boolean getSpeakerphoneOn() {
		boolean ret = false;
		AudioManager mAudioManager = (AudioManager) IdtLib.context.getSystemService(Context.AUDIO_SERVICE);
		// A missing audio service reads as speakerphone off.
		if (mAudioManager != null) {
			ret = mAudioManager.isSpeakerphoneOn();
		}
		return ret;

	}
}
