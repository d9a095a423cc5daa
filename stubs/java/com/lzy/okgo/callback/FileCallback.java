// Stand-in for OkGo 3 (com.lzy.okgo): a small replacement that hands the calls on to OkHttp 3.
package com.lzy.okgo.callback;

import android.content.Context;
import android.os.Environment;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okio.BufferedSink;
import okio.Okio;

/**
 * Saves the body to the app's download folder, named by the Content-Disposition filename* (RFC 5987, preferred) or
 * filename, or else by the URL's last segment.
 */
public abstract class FileCallback extends AbsCallback<File> {

    private static final Pattern FILENAME = Pattern.compile("filename\\s*=\\s*\"?([^\";]+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern EXTENDED = Pattern.compile("filename\\*\\s*=\\s*([^']+)'[^']*'([^;\\s]+)",
            Pattern.CASE_INSENSITIVE);

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        Context context = OkGo.getInstance().getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create folder " + dir);
        }
        String disposition = response.header("Content-Disposition", "");
        Matcher extended = EXTENDED.matcher(disposition);
        Matcher name = FILENAME.matcher(disposition);
        String fileName = extended.find() ? URLDecoder.decode(extended.group(2).replace("+", "%2B"), extended.group(1))
                : name.find() ? name.group(1) : response.request().url().encodedPath();
        File file = new File(dir, new File(fileName).getName());
        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            sink.writeAll(response.body().source());
        }
        return file;
    }
}
