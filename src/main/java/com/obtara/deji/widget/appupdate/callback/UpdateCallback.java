/*
 * Receives AppUpdater's download events: onDownloading(false) comes before onStart, then
 * onProgress repeats until onFinish or onError.
 */
package com.obtara.deji.widget.appupdate.callback;

import java.io.File;

/**
 * Progress of an app update download; all calls arrive on the main thread.
 */
public interface UpdateCallback {
    /**
     * isDownloading: a download of the same update is already running.
     */
    void onDownloading(boolean isDownloading);

    void onStart(String url);

    /**
     * isChange: the whole-percent value changed since the last call.
     */
    void onProgress(long progress, long total, boolean isChange);

    /**
     * Gets the written file, or the existing one when its MD5 matched.
     */
    void onFinish(File file);

    void onError(Exception e);

    void onCancel();
}
