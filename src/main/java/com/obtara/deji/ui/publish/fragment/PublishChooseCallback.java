/*
 * Receives the result of the choose activity launched through PLauncher and forwards it to a
 * listener. A result with the choose code and a result extra goes to onPublishChose, with the auto
 * flag when that extra is present; any other result calls onChooseFailed. A null listener drops
 * the result.
 */
package com.obtara.deji.ui.publish.fragment;

import android.app.Activity;
import android.content.Intent;

import com.obtara.imageprocess.picker.bean.PickerError;
import com.obtara.imageprocess.picker.helper.launcher.PLauncher;

public class PublishChooseCallback implements PLauncher.Callback {

    public static PublishChooseCallback create(OnPublishChooseListener listener) {
        return new PublishChooseCallback(listener);
    }

    interface OnPublishChooseListener<T> {
        void onPublishChose(T topic);

        void onPublishChose(T circle, boolean isAuto);

        void onChooseFailed();
    }

    private OnPublishChooseListener listener;

    public PublishChooseCallback(OnPublishChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int resultCode, Intent intent) {
        // Both the custom result code and the result extra are required, so a plain RESULT_OK or a
        // cancel never reaches onPublishChose.
        if (listener != null && resultCode == PublishChooseActivity.REQUEST_CHOOSE_RESULT_CODE && intent.hasExtra(PublishChooseActivity.ARG_CHOOSE_RESULT)) {
            if (intent.hasExtra(PublishChooseActivity.ARG_CHOOSE_CIRCLE_AUTO)) {
                // Whether the auto extra is present, not its value, selects the two-argument
                // overload.
                listener.onPublishChose(intent.getSerializableExtra(PublishChooseActivity.ARG_CHOOSE_RESULT), intent.getBooleanExtra(PublishChooseActivity.ARG_CHOOSE_CIRCLE_AUTO,true));
            } else {
                listener.onPublishChose(intent.getSerializableExtra(PublishChooseActivity.ARG_CHOOSE_RESULT));
            }

        } else {
            if (listener != null) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    PickerError.CANCEL.getCode();
                }
                listener.onChooseFailed();
            }
        }
    }
}
