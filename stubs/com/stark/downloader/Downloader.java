// Stand-in for the downloader library (com.stark.downloader.Downloader): fetches a URL over HTTP on a
// background thread into a file, either the public Pictures folder (then scanned into the gallery) or
// the app's cache, and reports start, progress and the saved file's Uri, or the cause of failure, on
// the main thread.
package com.stark.downloader;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Downloader {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface ICallback {
        void onStart(int progressCount);

        void onProgress(long progress, long fileSize, int progressCount);

        void onComplete(Uri saveUri);

        void onFail(FailCause cause);
    }

    public static void download(Context context, String url, boolean toAlbum, ICallback callback) {
        Context app = context.getApplicationContext();
        MAIN.post(() -> callback.onStart(0));
        EXECUTOR.execute(() -> {
            File file = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                int status = conn.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    conn.disconnect();
                    fail(callback, new FailCause("HTTP " + status, null));
                    return;
                }
                File dir = toAlbum ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        : new File(app.getCacheDir(), "download");
                dir.mkdirs();
                String name = Uri.parse(url).getLastPathSegment();
                String suffix = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
                file = new File(dir, System.currentTimeMillis() + suffix);
                long size = conn.getContentLengthLong();
                long done = 0;
                int count = 0;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        done += n;
                        long progress = done;
                        int progressCount = ++count;
                        MAIN.post(() -> callback.onProgress(progress, size, progressCount));
                    }
                }
                conn.disconnect();
                if (toAlbum) {
                    MediaScannerConnection.scanFile(app, new String[]{file.getPath()}, null, null);
                }
                Uri saveUri = Uri.fromFile(file);
                MAIN.post(() -> callback.onComplete(saveUri));
            } catch (Exception e) {
                if (file != null) {
                    file.delete();
                }
                fail(callback, new FailCause("download failed", e));
            }
        });
    }

    private static void fail(ICallback callback, FailCause cause) {
        MAIN.post(() -> callback.onFail(cause));
    }
}
