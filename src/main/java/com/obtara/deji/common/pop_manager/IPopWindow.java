/*
 * Contract for the pop-ups driven by the pop-up controller: show from an Activity or Fragment with
 * a parameter map, and cancel.
 */
package com.obtara.deji.common.pop_manager;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * 弹窗管理器的弹窗提供接口
 */
public interface IPopWindow {
    /**
     * Key under which UpdatePopWindow expects its VersionCheckWatcher.
     */
    String TAG_KEY_WATCHER = "tag watcher key";
    String TAG_KEY_VIEW = "tag view key";
    String TAG_KEY_REQUEST_STRING = "tag request string key";

    /**
     * PopWindowController catches this exception and prints it.
     */
    void applyPop(Activity activity, HashMap<String, Object> params) throws IllegalStateException;

    void applyPop(Fragment fragment, HashMap<String, Object> params) throws IllegalStateException;

    void cancelPop();
}
