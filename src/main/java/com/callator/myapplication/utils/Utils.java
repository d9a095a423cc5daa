/*
 * Stateless static helpers shared across screens: text checks for server values, dp and
 * screen-width sizing, hiding the keyboard, decoding photos to thumbnails or Base64 JPEG, reading
 * form fields, and formatting stake numbers.
 */
package com.callator.myapplication.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Switch;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

public class Utils {

    /** null, 空串和 "null" 都算空 */
    public static boolean isNull(String s) {
        return s == null || s.trim().length() == 0 || "null".equals(s.trim());
    }

    /** 能读成数的文本, 如 "12", "-1.5", ".5", "3."; 空串和只有 "." 或 "-" 的不算 */
    public static boolean isNumber(String s) {
        return s != null && s.matches("-?(\\d+\\.?\\d*|\\.\\d+)");
    }

    public static String replaceNull(String s) {
        return isNull(s) ? "" : s;
    }

    public static int dip2px(Context context, double dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Activity activity, int dpValue) {
        return dip2px(activity, dpValue);
    }

    /** 屏幕宽度 (px) */
    public static int getWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /** 水印图片的边长: 屏幕宽度的一半 */
    public static int getWidth2(Activity activity) {
        return getWidth(activity) / 2;
    }

    public static void hideInputWindow(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** 本地图片转 Base64 (JPEG) */
    public static String bmpToBase64String(String localPath) {
        Bitmap bitmap = BitmapFactory.decodeFile(localPath);
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 keeps full JPEG quality, and NO_WRAP keeps the Base64 text on one line.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static Bitmap getImageThumbnail(String imagePath, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the image size, without loading pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // The sample factor is the smaller of the width and height ratios, at least 1, and
        // Math.max(1, ...) avoids dividing by a zero target. A 4000x3000 image for 200x200 gives
        // min(20, 15) = 15, which the decoder rounds down to 8, decoding 500x375.
        int be = Math.max(1, Math.min(options.outWidth / Math.max(1, width), options.outHeight / Math.max(1, height)));
        options.inJustDecodeBounds = false;
        options.inSampleSize = be;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            return null;
        }
        // Crops the centre to exactly width by height and recycles the sampled bitmap.
        return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

    public static String getIsTally(Switch s) {
        return s.isChecked() ? "1" : "0";
    }

    public static BigDecimal getBigDecimal(EditText editText) {
        String text = editText.getText().toString().trim();
        // Empty or "null" text gives null; other text that is not a number makes BigDecimal throw
        // NumberFormatException.
        return isNull(text) ? null : new BigDecimal(text);
    }

    /** 桩号 (公里, 服务器给的文本) 转桩号名称, 如 "1.234" → K1+234; 没有桩号时为空 */
    public static String getZHMCByZH(String zh) {
        if (isNull(zh)) {
            return "";
        }
        // Rounds kilometres to whole metres, and %03d pads the metres: "0.05" gives 50 and K0+050.
        // Text that is not a number makes parseDouble throw.
        long metres = Math.round(Double.parseDouble(zh.trim()) * 1000);
        return String.format("K%d+%03d", metres / 1000, metres % 1000);
    }
}
