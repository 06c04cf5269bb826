/*
 * Gathers picker options into one BaseSelectConfig through chained calls, and keeps the MIME
 * exclusions and the video switch aside until launch. At launch, buildConfig folds those into the
 * config's types. pick then starts the picker activity and turns its result intent into a list or
 * a PickerError, while pickWithFragment instead returns a fragment that reports to the listener
 * directly. Because the same config instance is passed each time, a builder used for several
 * launches shares one config between them.
 */
package com.obtara.imageprocess.picker.builder;

import android.app.Activity;
import android.content.Intent;

import com.obtara.imageprocess.picker.activity.multi.MultiImagePickerActivity;
import com.obtara.imageprocess.picker.activity.multi.MultiImagePickerFragment;
import com.obtara.imageprocess.picker.bean.ImageItem;
import com.obtara.imageprocess.picker.bean.MimeType;
import com.obtara.imageprocess.picker.bean.PickerError;
import com.obtara.imageprocess.picker.bean.selectconfig.BaseSelectConfig;
import com.obtara.imageprocess.picker.data.OnImagePickCompleteListener;
import com.obtara.imageprocess.picker.data.OnImagePickCompleteListener2;
import com.obtara.imageprocess.picker.helper.launcher.PLauncher;
import com.obtara.imageprocess.picker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * 多选的参数，最后以 pick 打开选择页，或以 pickWithFragment 取得可嵌入的 Fragment
 */
public class MultiPickerBuilder {
    private final IPickerPresenter presenter;
    private final BaseSelectConfig config = new BaseSelectConfig();
    /**
     * Exclusions add up across calls and are applied only in buildConfig, so they win over
     * mimeTypes whatever order the calls come in.
     */
    private final Set<MimeType> filterMimeTypes = new HashSet<>();
    /**
     * Video stays allowed unless turned off here; the removal happens in buildConfig.
     */
    private boolean showVideo = true;

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        config.setMaxCount(maxCount);
        return this;
    }

    public MultiPickerBuilder setColumnCount(int columnCount) {
        config.setColumnCount(columnCount);
        return this;
    }

    /**
     * 可选的类型
     */
    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        // This replaces the whole allowed set, and a null set means all types.
        config.setMimeTypes(mimeTypes);
        return this;
    }

    /**
     * 排除的类型
     */
    public MultiPickerBuilder filterMimeTypes(Set<MimeType> mimeTypes) {
        if (mimeTypes != null) {
            filterMimeTypes.addAll(mimeTypes);
        }
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean original) {
        config.setOriginal(original);
        return this;
    }

    /**
     * BaseSelectConfig.SELECT_MODE_SINGLE 或 SELECT_MODE_MULTI
     */
    public MultiPickerBuilder setSelectMode(int selectMode) {
        config.setSelectMode(selectMode);
        return this;
    }

    public MultiPickerBuilder setDefaultOriginal(boolean defaultOriginal) {
        config.setDefaultOriginal(defaultOriginal);
        return this;
    }

    public MultiPickerBuilder setPreviewVideo(boolean previewVideo) {
        config.setPreviewVideo(previewVideo);
        return this;
    }

    public MultiPickerBuilder showCamera(boolean showCamera) {
        config.setShowCamera(showCamera);
        return this;
    }

    public MultiPickerBuilder setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    public MultiPickerBuilder showCameraOnlyInAllMediaSet(boolean onlyInAllMediaSet) {
        config.setShowCameraOnlyInAllMediaSet(onlyInAllMediaSet);
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        config.setPreview(preview);
        return this;
    }

    public MultiPickerBuilder setVideoSinglePick(boolean videoSinglePick) {
        config.setVideoSinglePick(videoSinglePick);
        return this;
    }

    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean autoComplete) {
        config.setSinglePickAutoComplete(autoComplete);
        return this;
    }

    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean singleType) {
        config.setSinglePickImageOrVideoType(singleType);
        return this;
    }

    /**
     * 视频最短时长，毫秒
     */
    public MultiPickerBuilder setMinVideoDuration(long duration) {
        config.setMinVideoDuration(duration);
        return this;
    }

    public MultiPickerBuilder setSingleCropCutNeedTop(boolean needTop) {
        config.setSingleCropCutNeedTop(needTop);
        return this;
    }

    /**
     * 打开时已选中的项
     */
    public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> lastImageList) {
        config.setLastImageList(lastImageList);
        return this;
    }

    /**
     * 显示但不可选的项
     */
    public MultiPickerBuilder setShieldList(ArrayList<ImageItem> shieldList) {
        config.setShieldImageList(shieldList);
        return this;
    }

    private BaseSelectConfig buildConfig() {
        // Example: all types allowed, GIF filtered and showVideo false leaves JPEG, PNG, BMP and
        // WEBP. Removing the same types again does no harm, so building twice gives the same set.
        Set<MimeType> types = new HashSet<>(config.getMimeTypes());
        types.removeAll(filterMimeTypes);
        if (!showVideo) {
            types.removeAll(MimeType.ofVideo());
        }
        config.setMimeTypes(types);
        return config;
    }

    /**
     * 打开选择页，结果交给 listener；OnImagePickCompleteListener2 还会收到取消与失败
     */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        Intent intent = MultiImagePickerActivity.intent(activity, buildConfig(), presenter);
        PLauncher.init(activity).startActivityForResult(intent, (resultCode, data) -> {
            // Success needs RESULT_OK, a data intent and the result extra; anything else is
            // treated as a failure or a cancel.
            if (resultCode == Activity.RESULT_OK && data != null
                    && data.hasExtra(MultiImagePickerActivity.INTENT_KEY_PICKER_RESULT)) {
                ArrayList<ImageItem> items = data.getParcelableArrayListExtra(MultiImagePickerActivity.INTENT_KEY_PICKER_RESULT);
                if (listener != null) {
                    // A null list in the extra becomes an empty list, so the listener never gets
                    // null.
                    listener.onImagePickComplete(items == null ? new ArrayList<>() : items);
                }
            } else if (listener instanceof OnImagePickCompleteListener2) {
                // With no data, or no error extra, the code defaults to CANCEL, and valueOfCode
                // also maps unknown codes to CANCEL.
                int code = data == null ? PickerError.CANCEL.getCode()
                        : data.getIntExtra(MultiImagePickerActivity.INTENT_KEY_PICKER_ERROR, PickerError.CANCEL.getCode());
                ((OnImagePickCompleteListener2) listener).onPickFailed(PickerError.valueOfCode(code));
            }
        });
    }

    /**
     * 可嵌入的选择页，结果直接交给 listener
     */
    public MultiImagePickerFragment pickWithFragment(OnImagePickCompleteListener listener) {
        // The config is built here with the same filtering as pick, so builder calls made after
        // this have no effect on this fragment's MIME types.
        MultiImagePickerFragment fragment = MultiImagePickerFragment.newInstance(buildConfig(), presenter);
        fragment.setOnImagePickCompleteListener(listener);
        return fragment;
    }
}
