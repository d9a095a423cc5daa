/*
 * Copies files, builds numbered names for duplicates, and appends raw audio bytes to files under
 * the IDT-MA folder of Constant.RootDirectory, reporting failures through logs or stack traces
 * rather than exceptions.
 */
package com.renronor.idtma.util;

import com.renronor.idtma.util.constants.Constant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

	/**
	 * 
	 * @return 拷贝是否成功
	 */
	public static boolean copyFile(String fromFile, String toFile) {
		boolean result = false;
		File f = null;
		f = new File(toFile);
		String path = f.getParent();
		// Missing parent folders of the destination are created first; an existing destination
		// file is overwritten.
		File ff = new File(path);
		if (!ff.exists()) {
			ff.mkdirs();
		}
		try {
			InputStream fosfrom = new FileInputStream(new File(fromFile));
			OutputStream fosto = new FileOutputStream(f);
			byte bt[] = new byte[1024];
			int c;
			while ((c = fosfrom.read(bt)) != -1) {
				fosto.write(bt, 0, c);
			}
			fosfrom.close();
			fosto.close();
			return true;
		} catch (Exception ex) {
			IdsLog.d("Exception", ex.getMessage());
		}
		return result;
	}

	public static String getNewFileName2(String fileName, String[] extraFileNames) {
		String newFileName;
		newFileName = fileName;
		int suffixIndex = fileName.lastIndexOf(".");
		String fileType = fileName.substring(suffixIndex + 1);
		String speFileName = null;
		if (suffixIndex != -1) {
			speFileName = fileName.substring(0, suffixIndex);
			int absFileCount = 0;
			for (int i = 0; i < extraFileNames.length; i++) {
				String fName = extraFileNames[i].replace(".mp4", "");
				String fileNameTemp = fileName.replace(".mp4", "");
				// Counts names that contain the base name, with .mp4 removed from both, so "a.mp4"
				// against {"a.mp4", "a(1).mp4"} counts 2 and yields "a(2).mp4".
				if (fName.contains(fileNameTemp)) {
					absFileCount++;
				}
			}
			newFileName = speFileName + "(" + absFileCount + ")" + "." + fileType;
		} else {
			int fileNum = 0;
			for (int i = 0; i < extraFileNames.length; i++) {
				if (newFileName.equals(extraFileNames[i])) {
					fileNum = fileNum + 1;
					newFileName = newFileName + "(" + fileNum + ")" + fileType;
				}
			}
		}
		return newFileName;
	}

	/** 追加保存音频数据 */
	public static void saveAudio(byte[] buffer) {
		FileOutputStream fos;
		File file = new File(Constant.RootDirectory + "/IDT-MA/" + "mic1" + ".pcm");
		try {
			fos = new FileOutputStream(file, true);
			// Always writes exactly 320 bytes to mic1.pcm in append mode; a shorter buffer fails
			// and the error is only printed.
			fos.write(buffer, 0, 320);
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 追加保存音频数据 */
	public static void saveAudio(byte[] buffer, int bufferLen, String sFileName) {
		FileOutputStream fos;
		// Appends bufferLen bytes; the IDT-MA folder is not created here, so if it is absent the
		// open fails and the data is dropped.
		File file = new File(Constant.RootDirectory + "/IDT-MA/" + sFileName);
		try {
			fos = new FileOutputStream(file, true);
			fos.write(buffer, 0, bufferLen);
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 追加保存音频数据 */
	public static void saveAudio(byte[] buffer, String sFileName, int bufferLen) {
		FileOutputStream fos;
		File file = new File(Constant.RootDirectory + "/IDT-MA/" + sFileName);
		try {
			fos = new FileOutputStream(file, true);
			fos.write(buffer, 0, bufferLen);
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
