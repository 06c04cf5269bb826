// Stand-in for the Aliyun short-video recorder's call-state watcher: keeps the listener, reports no calls.
package com.aliyun.svideo.recorder.util.voice;

import android.content.Context;

public class PhoneStateManger {

    public interface OnPhoneStateChangeListener {
        void stateIdel();

        void stateOff();

        void stateRinging();
    }

    private OnPhoneStateChangeListener listener;

    public PhoneStateManger(Context context) {
    }

    public void registPhoneStateListener() {
    }

    public void setOnPhoneStateChangeListener(OnPhoneStateChangeListener listener) {
        this.listener = listener;
    }

    public void unRegistPhoneStateListener() {
        listener = null;
    }
}
