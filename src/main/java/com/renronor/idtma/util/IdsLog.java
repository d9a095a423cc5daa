/*
 * Sends each message to Android logcat and, while DEBUG_SAVE is true, also appends it with a
 * millisecond timestamp to a text file in the IDT-MA folder under Constant.RootDirectory. The file
 * is opened and closed on every call, and write errors are only printed.
 */
package com.renronor.idtma.util;

import android.annotation.SuppressLint;
import android.util.Log;

import com.renronor.idtma.util.constants.Constant;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

public final class IdsLog {

	public static boolean DEBUG_SAVE = true; // true 保存日志，false 不保存日志

	public static void d(String Tag, String msg) {
		Log.d(Tag, msg);
		saveLog(Tag, msg);
	}

	public static void e(String Tag, String msg) {

		Log.e(Tag, msg);
		saveLog(Tag, msg);
	}

	public static void i(String Tag, String msg) {

		Log.i(Tag, msg);
		saveLog(Tag, msg);
	}

	public static void v(String Tag, String msg) {

		Log.v(Tag, msg);
		saveLog(Tag, msg);
	}

	// 报错信息
	public static void e(String Tag, String msg, Exception e) {

		// The exception goes to logcat only; the file gets just the message text.
		Log.e(Tag, msg, e);
		saveLog(Tag, msg);
	}

	@SuppressLint("SdCardPath")
	private static void saveLog(String tag, String msg) {
		if (!DEBUG_SAVE)
			return;
		StringBuilder sb = new StringBuilder();
		// Each record is the tag, a fixed label, the message and DateUtils.getDateEN(), ending in
		// a newline.
		sb.append(tag).append("的日志:").append(msg).append("").append(DateUtils.getDateEN()).append("\n");
		try (BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(new File(Constant.RootDirectory + "/IDT-MA/" + "lihua" + ".txt"), true)))) {
			bw.write(sb.toString());
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * Writes to the same file even when DEBUG_SAVE is false.
	 */
	public static void d2(String Tag, String msg) {
		Log.d(Tag, msg);
		StringBuilder sb = new StringBuilder();
		sb.append(Tag).append("的日志:").append(msg).append("").append(DateUtils.getDateEN()).append("\n");
		try (BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(new File(Constant.RootDirectory + "/IDT-MA/" + "lihua" + ".txt"), true)))) {
			bw.write(sb.toString());
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

}
