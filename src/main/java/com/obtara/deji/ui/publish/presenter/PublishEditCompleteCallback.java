/*
 * Adapts the launcher's activity-result callback to the publish edit screen's completion listener.
 * When the launched activity returns RESULT_OK with an "outputParam" extra, that extra is read
 * back as a VideoCropOutputParam and passed to the listener.
 */
package com.obtara.deji.ui.publish.presenter;

import android.app.Activity;
import android.content.Intent;

import com.obtara.deji.common.router.DLauncher;
import com.cyvazo.videoeffect.bean.VideoCropOutputParam;
import com.obtara.deji.ui.publish.fragment.PublishEditActivity;

public class PublishEditCompleteCallback implements DLauncher.Callback {
    private PublishEditActivity.OnPublishEditCompleteListener listener;

    /**
     * Private so instances come only through create.
     */
    private PublishEditCompleteCallback(PublishEditActivity.OnPublishEditCompleteListener listener){
        this.listener = listener;
    }

    public static PublishEditCompleteCallback create(PublishEditActivity.OnPublishEditCompleteListener listener){
        return new PublishEditCompleteCallback(listener);
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        // Any other result code, a missing extra or a null listener is ignored. The listener and
        // result-code checks come first, so data is read only for an OK result with a listener.
        if (null != listener && resultCode == Activity.RESULT_OK && data.hasExtra("outputParam")) {
            VideoCropOutputParam param = (VideoCropOutputParam) data.getSerializableExtra("outputParam");
            listener.onPublishEditCompleted(param);
        }
    }
}
