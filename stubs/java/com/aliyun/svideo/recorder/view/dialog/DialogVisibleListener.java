// Stand-in for the Aliyun short-video recorder's dialog visibility callback.
package com.aliyun.svideo.recorder.view.dialog;

public interface DialogVisibleListener {
    void onDialogShow();

    void onDialogDismiss();
}
