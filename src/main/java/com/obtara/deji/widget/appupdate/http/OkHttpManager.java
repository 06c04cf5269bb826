/*
 * Streams a URL into a file on the caller's thread through one shared OkHttpClient with 20-second
 * connect and read timeouts. It reports the running byte count after each 8 KB read. The call in
 * flight is kept in a volatile field so that cancel() from another thread can abort it, which
 * makes the blocked execute or read throw an IOException out of download.
 */
package com.obtara.deji.widget.appupdate.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file with OkHttp on the calling thread.
 */
public class OkHttpManager {

    public interface DownloadListener {
        void onProgress(long progress, long total);
    }

    /**
     * Volatile so the double-checked locking in getInstance never sees a half-built object.
     */
    private static volatile OkHttpManager instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    /**
     * Holds only the latest call, so with two downloads running at once, cancel reaches only the
     * one started last.
     */
    private volatile Call current;

    public static OkHttpManager getInstance() {
        if (instance == null) {
            synchronized (OkHttpManager.class) {
                if (instance == null) {
                    instance = new OkHttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * Writes url to file (replacing it); throws on an HTTP error or I/O failure.
     */
    public File download(String url, File file, DownloadListener listener) throws IOException {
        Request request = new Request.Builder().url(url).build();
        current = client.newCall(request);
        try (Response response = current.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("download failed: HTTP " + response.code());
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                // Parent folders are created first; if mkdirs fails, FileOutputStream throws
                // instead.
                parent.mkdirs();
            }
            long total = body.contentLength();
            long progress = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    progress += n;
                    if (listener != null) {
                        // An unknown length (-1) is reported as the bytes read so far, for example
                        // (8192, 8192), so such a download always reads as 100 percent.
                        listener.onProgress(progress, total > 0 ? total : progress);
                    }
                }
            }
            return file;
        } finally {
            // Cleared whether the download ends or throws, so a later cancel() does nothing.
            current = null;
        }
    }

    public void cancel() {
        Call call = current;
        if (call != null) {
            call.cancel();
        }
    }
}
