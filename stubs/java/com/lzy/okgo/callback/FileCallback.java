// Stand-in for OkGo 3 (com.lzy.okgo): a small replacement that hands the calls on to OkHttp 3.
package com.lzy.okgo.callback;

import android.content.Context;
import android.os.Environment;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okio.BufferedSink;
import okio.Okio;

/** Saves the body to the app's download folder, named by the Content-Disposition filename or the URL's last segment. */
public abstract class FileCallback extends AbsCallback<File> {

    private static final Pattern FILENAME = Pattern.compile("filename\\s*=\\s*\"?([^\";]+)", Pattern.CASE_INSENSITIVE);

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
        Matcher name = FILENAME.matcher(disposition);
        File file = new File(dir, new File(name.find() ? name.group(1) : response.request().url().encodedPath()).getName());
        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            sink.writeAll(response.body().source());
        }
        return file;
    }
}
