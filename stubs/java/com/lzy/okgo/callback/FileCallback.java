// Stand-in for OkGo 3 (com.lzy.okgo): a small replacement that hands the calls on to OkHttp 3.
package com.lzy.okgo.callback;

import android.content.Context;
import android.os.Environment;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

public abstract class FileCallback extends AbsCallback<File> {

    private static final Pattern FILENAME_STAR =
            Pattern.compile("filename\\*\\s*=\\s*([^']*)'[^']*'([^;]+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILENAME =
            Pattern.compile("filename\\s*=\\s*(\"([^\"]*)\"|[^;]+)", Pattern.CASE_INSENSITIVE);

    private final String destFileDir;
    private final String destFileName;

    public FileCallback() {
        this(null, null);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty response body");
        }
        File dir = destFileDir != null ? new File(destFileDir) : defaultDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create folder " + dir);
        }
        String name = destFileName != null ? destFileName : fileNameOf(response);
        File file = new File(dir, name);
        BufferedSink sink = Okio.buffer(Okio.sink(file));
        try {
            sink.writeAll(body.source());
        } finally {
            sink.close();
        }
        return file;
    }

    private static File defaultDir() {
        Context context = OkGo.getInstance().getContext();
        if (context == null) {
            return new File(System.getProperty("java.io.tmpdir"));
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return dir != null ? dir : context.getCacheDir();
    }

    private static String fileNameOf(okhttp3.Response response) {
        String name = null;
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            Matcher star = FILENAME_STAR.matcher(disposition);
            Matcher plain = FILENAME.matcher(disposition);
            try {
                if (star.find()) {
                    String charset = star.group(1).trim();
                    name = URLDecoder.decode(star.group(2).trim(), charset.isEmpty() ? "UTF-8" : charset);
                } else if (plain.find()) {
                    name = plain.group(2) != null ? plain.group(2) : plain.group(1).trim();
                    name = URLDecoder.decode(name.replace("+", "%2B"), "UTF-8");
                }
            } catch (Exception e) {
                name = null;
            }
        }
        if (name == null || name.trim().isEmpty()) {
            List<String> segments = response.request().url().pathSegments();
            for (int i = segments.size() - 1; i >= 0 && (name == null || name.isEmpty()); i--) {
                name = segments.get(i);
            }
        }
        if (name != null) {
            // keep only the last part, so a name from the server cannot leave the folder
            name = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1).trim();
        }
        if (name == null || name.isEmpty() || name.equals(".") || name.equals("..")) {
            name = "download_" + System.currentTimeMillis();
        }
        return name;
    }
}
