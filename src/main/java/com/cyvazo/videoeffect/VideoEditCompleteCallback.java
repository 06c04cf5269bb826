/*
 * Passes the result of the launched edit screen from TLauncher to VideoEditActivity's completion
 * callback. It receives the result code and Intent, and only a successful result that carries the
 * extra is deserialized into VideoCropOutputParam and handed on.
 */
package com.cyvazo.videoeffect;

import android.app.Activity;
import android.content.Intent;

import com.cyvazo.videoeffect.bean.VideoCropOutputParam;
import com.cyvazo.videoeffect.router.TLauncher;

/**
 * 把 VideoEditActivity 的返回结果（Intent 里的 "outputParam"）交给编辑完成回调
 */
public class VideoEditCompleteCallback implements TLauncher.Callback {
    private final VideoEditActivity.OnVideoEditCompleteCallback callback;

    private VideoEditCompleteCallback(VideoEditActivity.OnVideoEditCompleteCallback callback) {
        this.callback = callback;
    }

    /**
     * Instances come only from this factory; a null callback is accepted and turns every result
     * into a no-op.
     */
    public static VideoEditCompleteCallback create(VideoEditActivity.OnVideoEditCompleteCallback callback) {
        return new VideoEditCompleteCallback(callback);
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        // 取消或没有结果时不回调
        if (callback != null && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("outputParam")) {
            callback.onVideoEditComplete((VideoCropOutputParam) data.getSerializableExtra("outputParam"));
        }
    }
}
