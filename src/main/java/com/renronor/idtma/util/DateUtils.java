/*
 * Formats the current time or a given date as strings with SimpleDateFormat, and gives the signed
 * whole-day difference between two yyyy-MM-dd strings.
 */
package com.renronor.idtma.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

	public static String baseDateWithNoDate() {
		// Only the time of day, with hour, minute and second joined by hyphens.
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH-mm-ss", Locale.CHINA);
		return dateFormat.format(new Date());
	}

	public static String baseDateWithNoTime() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);

		return dateFormat.format(new Date());
	}

	public static String formatDate(Date date, String pattern) {
		// A null date means now, and a null or empty pattern falls back to the full date-time
		// pattern below.
		if (null == date)
			date = new Date();
		if (null == pattern || pattern.equals(""))
			pattern = "yyyy-MM-dd HH:mm:ss";
		SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
		return dateFormat.format(date);
	}

	public static String getDateEN() {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");// 设置日期格式
		return df.format(new Date(System.currentTimeMillis()));// new Date()为获取当前系统时间
	}

	/***
	 * 
	 * 获取两个日期之间的天数
	 * 
	 */
	public static String getTwoDay(String sj1, String sj2) {
		SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		long day = 0;
		String result = "";
		try {
			Date date = myFormatter.parse(sj1);
			Date mydate = myFormatter.parse(sj2);
			// Integer division drops any partial day, and the result is negative when sj1 is
			// before sj2; a parse failure returns the empty string instead.
			day = (date.getTime() - mydate.getTime()) / (24 * 60 * 60 * 1000);
			result = day + "";
		} catch (Exception e) {
			return result;
		}
		return result;
	}

}
