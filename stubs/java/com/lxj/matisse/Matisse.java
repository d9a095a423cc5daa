// Stand-in for Matisse (com.lxj.matisse, an image picker and camera screen; not served): it hands on to Android's
// own pick (ACTION_GET_CONTENT for images) and capture (MediaStore.ACTION_IMAGE_CAPTURE into a cache file shared
// through the app's FileProvider) intents, and gives the picked or taken picture back as a file path.
package com.lxj.matisse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    private static String capturePath;
    private static Context appContext;

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /** The album: Android's own picker for the given types. */
    public SelectionCreator choose(Set<MimeType> types) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(types.iterator().next().type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return new SelectionCreator(activity, intent);
    }

    /** The camera: Android's own capture into a new file in the cache dir. */
    public SelectionCreator jumpCapture(CaptureMode mode) {
        File dir = new File(activity.getCacheDir(), "capture");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        capturePath = file.getPath();
        Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return new SelectionCreator(activity, intent);
    }

    /** The picked picture as a file path (a copy in the cache dir for a content address), or null. */
    public static List<String> obtainSelectPathResult(Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        List<String> paths = new ArrayList<String>();
        if ("file".equals(uri.getScheme())) {
            paths.add(uri.getPath());
            return paths;
        }
        String name = "pick_" + System.currentTimeMillis() + ".jpg";
        Cursor cursor = appContext.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (cursor.moveToFirst() && column >= 0 && cursor.getString(column) != null) {
                name = cursor.getString(column);
            }
            cursor.close();
        }
        File file = new File(appContext.getCacheDir(), name);
        try {
            InputStream in = appContext.getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            out.close();
            in.close();
        } catch (IOException | RuntimeException e) {
            return null;
        }
        paths.add(file.getPath());
        return paths;
    }

    /** The file the last capture wrote. */
    public static String obtainCaptureImageResult(Intent data) {
        return capturePath;
    }
}
