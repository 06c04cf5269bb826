/*
 * Holds the permission sets for the video and photo capture tabs and creates call-state watchers;
 * the single instance keeps no state.
 */
package com.obtara.deji.ui.publish.presenter;

import android.Manifest;
import android.content.Context;

import com.aliyun.svideo.recorder.util.voice.PhoneStateManger;

/**
 * Permissions the capture tabs need, and the call watcher that mutes recording during a call.
 */
public class PublishRecordHelper {
    /**
     * The video set differs from the photo set only by RECORD_AUDIO.
     */
    public static final String[] PERMISSION_VIDEO = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public static final String[] PERMISSION_PHOTO = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private static final PublishRecordHelper INSTANCE = new PublishRecordHelper();

    private PublishRecordHelper() {
    }

    public static PublishRecordHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Calls registPhoneStateListener before setting the callback, then returns the manager. This
     * class keeps no reference to it, so the caller owns it.
     */
    public PhoneStateManger initPhoneStateManager(Context context, PhoneStateManger.OnPhoneStateChangeListener listener) {
        PhoneStateManger manager = new PhoneStateManger(context);
        manager.registPhoneStateListener();
        manager.setOnPhoneStateChangeListener(listener);
        return manager;
    }
}
