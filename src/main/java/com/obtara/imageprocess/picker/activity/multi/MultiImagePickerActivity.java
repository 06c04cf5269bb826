/*
 * Hosts the multi-select fragment as a standalone screen and turns its outcome into an activity
 * result. The static intent method packs the select config and presenter as extras under the
 * fragment's own keys. onCreate reads them back, styles the window from the presenter's UI config,
 * and adds or reuses the fragment by tag. It then attaches a listener that sets the result and
 * finishes the activity.
 */
package com.obtara.imageprocess.picker.activity.multi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obtara.imageprocess.picker.bean.ImageItem;
import com.obtara.imageprocess.picker.bean.PickerError;
import com.obtara.imageprocess.picker.bean.selectconfig.BaseSelectConfig;
import com.obtara.imageprocess.picker.data.OnImagePickCompleteListener2;
import com.obtara.imageprocess.picker.presenter.IPickerPresenter;
import com.obtara.imageprocess.picker.views.PickerUiConfig;

import java.util.ArrayList;

/**
 * 多选页的 Activity：承载 MultiImagePickerFragment，完成时以 RESULT_OK 返回已选列表（INTENT_KEY_PICKER_RESULT），
 * 取消或失败时以 RESULT_CANCELED 返回错误码（INTENT_KEY_PICKER_ERROR）。
 */
public class MultiImagePickerActivity extends AppCompatActivity {
    public static final String INTENT_KEY_PICKER_RESULT = "pickerResult";
    public static final String INTENT_KEY_PICKER_ERROR = "pickerError";
    private static final String FRAGMENT_TAG = "MultiImagePickerFragment";

    public static Intent intent(Context context, BaseSelectConfig config, IPickerPresenter presenter) {
        Intent intent = new Intent(context, MultiImagePickerActivity.class);
        // Uses the fragment's key constants, so the same names serve both these extras and the
        // fragment arguments that newInstance builds.
        intent.putExtra(MultiImagePickerFragment.KEY_CONFIG, config);
        intent.putExtra(MultiImagePickerFragment.KEY_PRESENTER, presenter);
        return intent;
    }

    /**
     * Kept in a field and attached to the fragment on every onCreate, including after recreation,
     * because the fragment holds its listener only in a plain field that a restored instance
     * starts without.
     */
    private final OnImagePickCompleteListener2 resultListener = new OnImagePickCompleteListener2() {
        @Override
        public void onImagePickComplete(ArrayList<ImageItem> items) {
            Intent data = new Intent();
            data.putParcelableArrayListExtra(INTENT_KEY_PICKER_RESULT, items);
            setResult(Activity.RESULT_OK, data);
            finish();
        }

        @Override
        public void onPickFailed(PickerError error) {
            Intent data = new Intent();
            // Only the numeric code crosses the activity boundary, not the error object.
            data.putExtra(INTENT_KEY_PICKER_ERROR, error.getCode());
            setResult(Activity.RESULT_CANCELED, data);
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSelectConfig config = (BaseSelectConfig) getIntent().getSerializableExtra(MultiImagePickerFragment.KEY_CONFIG);
        IPickerPresenter presenter = (IPickerPresenter) getIntent().getSerializableExtra(MultiImagePickerFragment.KEY_PRESENTER);
        // A missing extra ends the screen with RESULT_CANCELED and no data intent, so a caller
        // reading the error code must handle a null intent.
        if (config == null || presenter == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        PickerUiConfig uiConfig = presenter.getUiConfig(this);
        // With the status bar shown, only its colour is changed; otherwise the window is made
        // fullscreen.
        if (uiConfig.isShowStatusBar()) {
            getWindow().setStatusBarColor(uiConfig.getStatusBarColor());
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // After a configuration change the fragment manager has already restored the fragment
        // under this tag, so it is reused rather than added a second time on top of the old one.
        MultiImagePickerFragment fragment = (MultiImagePickerFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = MultiImagePickerFragment.newInstance(config, presenter);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, FRAGMENT_TAG).commit();
        }
        fragment.setOnImagePickCompleteListener(resultListener);
    }
}
