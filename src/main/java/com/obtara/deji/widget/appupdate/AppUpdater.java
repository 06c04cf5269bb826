/*
 * Allows one running download per URL across all instances, tracked in a static set. start adds
 * the URL to the set and every exit path removes it. start resolves the target file and reports a
 * URL that is already running as onDownloading(true). It skips the download when the existing
 * file's MD5 and parsed version match the config, and otherwise downloads on a new thread through
 * OkHttpManager. Every callback is posted to the main thread, and mCallback is read when each post
 * runs, not when it is queued.
 */
package com.obtara.deji.widget.appupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.obtara.deji.widget.appupdate.callback.UpdateCallback;
import com.obtara.deji.widget.appupdate.http.OkHttpManager;
import com.obtara.deji.widget.appupdate.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Downloads an app update (UpdateConfig) in the background and reports through UpdateCallback. An
 * apk already downloaded for the same version (same MD5) is reported finished at once.
 */
public class AppUpdater {

    /**
     * Guarded by its own monitor because the worker thread removes entries while start may be
     * adding them on another thread.
     */
    private static final Set<String> RUNNING = new HashSet<>();

    private final Context mContext;
    private final UpdateConfig mConfig;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private OkHttpManager mHttpManager;
    private UpdateCallback mCallback;

    public AppUpdater(Context context, UpdateConfig config) {
        mContext = context.getApplicationContext();
        mConfig = config;
    }

    public AppUpdater setHttpManager(OkHttpManager httpManager) {
        mHttpManager = httpManager;
        return this;
    }

    public AppUpdater setUpdateCallback(UpdateCallback callback) {
        mCallback = callback;
        return this;
    }

    public void start() {
        String url = mConfig.getUrl();
        if (TextUtils.isEmpty(url)) {
            post(() -> {
                if (mCallback != null) mCallback.onError(new IllegalArgumentException("url is empty"));
            });
            return;
        }
        // With no filename set, the file is the package name plus .apk inside apkDir().
        File file = new File(apkDir(), TextUtils.isEmpty(mConfig.getFilename())
                ? mContext.getPackageName() + ".apk" : mConfig.getFilename());
        synchronized (RUNNING) {
            if (RUNNING.contains(url)) {
                post(() -> {
                    if (mCallback != null) mCallback.onDownloading(true);
                });
                return;
            }
            RUNNING.add(url);
        }
        // The file counts as done only when its MD5 matches and it parses as this package at the
        // configured version. A missing or unreadable file gives a null MD5 and falls through to a
        // download.
        if (mConfig.getApkMD5() != null && mConfig.getApkMD5().equals(AppUtils.getFileMD5(file))
                && AppUtils.apkExists(mContext, mConfig.getVersionCode(), file)) {
            finished(url);
            post(() -> {
                if (mCallback != null) mCallback.onFinish(file);
            });
            return;
        }
        OkHttpManager http = mHttpManager != null ? mHttpManager : OkHttpManager.getInstance();
        post(() -> {
            if (mCallback != null) {
                mCallback.onDownloading(false);
                mCallback.onStart(url);
            }
        });
        new Thread(() -> {
            // A one-element array so the progress lambda can update it; -1 makes the first report
            // always count as changed.
            final int[] lastPercent = {-1};
            try {
                File result = http.download(url, file, (progress, total) -> {
                    // Example: 512000 of 1024000 bytes gives 50; the max with 1 keeps a zero total
                    // from dividing by zero.
                    int percent = (int) (progress * 100 / Math.max(total, 1));
                    boolean changed = percent != lastPercent[0];
                    lastPercent[0] = percent;
                    post(() -> {
                        if (mCallback != null) mCallback.onProgress(progress, total, changed);
                    });
                });
                finished(url);
                post(() -> {
                    if (mCallback != null) mCallback.onFinish(result);
                });
            } catch (IOException e) {
                finished(url);
                post(() -> {
                    if (mCallback != null) mCallback.onError(e);
                });
            }
        }, "AppUpdater").start();
    }

    /**
     * Uses the configured path first, then the first external files "apk" folder, then the
     * internal files "apk" folder when no external one is available.
     */
    private File apkDir() {
        if (!TextUtils.isEmpty(mConfig.getPath())) {
            return new File(mConfig.getPath());
        }
        File[] dirs = ContextCompat.getExternalFilesDirs(mContext, "apk");
        if (dirs.length > 0 && dirs[0] != null) {
            return dirs[0];
        }
        File dir = mContext.getExternalFilesDir("apk");
        return dir != null ? dir : new File(mContext.getFilesDir(), "apk");
    }

    private void finished(String url) {
        synchronized (RUNNING) {
            RUNNING.remove(url);
        }
    }

    private void post(Runnable r) {
        mMain.post(r);
    }
}
