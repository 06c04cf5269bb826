/*
 * Launches the shared media picker with fixed settings and hands the outcome to a
 * PickerConfirmListener. Each pick method first fills one of the static MIME-type sets through its
 * init method. It then builds a multi-select configuration that uses a PickerPresenter for display
 * and dialogs. pickImage and pickImageWithFragment use identical settings: up to 9 images or
 * videos, preview on, and earlier choices passed back in. They differ only in opening on an
 * activity versus returning a fragment, while pickSingleImage limits the choice to one still
 * image. Failures reach PickerConfirmListener.onPickFailed, which sends a cancel to onCancel and
 * shows any other error as a toast.
 */
package com.obtara.deji.common.imagepicker;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.common.imagepicker.style.PickerPresenter;
import com.obtara.imageprocess.picker.ImagePicker;
import com.obtara.imageprocess.picker.bean.ImageItem;
import com.obtara.imageprocess.picker.bean.MimeType;
import com.obtara.imageprocess.picker.bean.PickerError;
import com.obtara.imageprocess.picker.bean.selectconfig.BaseSelectConfig;
import com.obtara.imageprocess.picker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class PickerHelper {

    /**
     * Images plus videos, filled by init; being public and static, the same set is shared by every
     * pick call and by any other caller that changes it.
     */
    public static Set<MimeType> mimeTypes = new HashSet<>();
    /**
     * Still-image types only, filled by initImages before pickSingleImage hands the set to the
     * picker.
     */
    public static Set<MimeType> imgOnlyTypes = new HashSet<>();
    /**
     * Video types only, filled by initVideo.
     */
    public static Set<MimeType> videoOnlyTypes = new HashSet<>();

    /**
     * Adds the five image and eight video types to mimeTypes. Because the set is a HashSet,
     * calling this on every pick keeps one entry per type rather than growing.
     */
    public static void init(Context context) {
        mimeTypes.add(MimeType.JPEG);
        mimeTypes.add(MimeType.PNG);
        mimeTypes.add(MimeType.GIF);
        mimeTypes.add(MimeType.BMP);
        mimeTypes.add(MimeType.WEBP);
        mimeTypes.add(MimeType.MPEG);
        mimeTypes.add(MimeType.MP4);
        mimeTypes.add(MimeType.AVI);
        mimeTypes.add(MimeType.MKV);
        mimeTypes.add(MimeType.WEBM);
        mimeTypes.add(MimeType.TS);
        mimeTypes.add(MimeType.QUICKTIME);
        mimeTypes.add(MimeType.THREEGPP);
    }

    /**
     * Fills imgOnlyTypes with the same five image types that init adds; repeated calls add nothing
     * new.
     */
    public static void initImages(Context context) {
        imgOnlyTypes.add(MimeType.JPEG);
        imgOnlyTypes.add(MimeType.PNG);
        imgOnlyTypes.add(MimeType.GIF);
        imgOnlyTypes.add(MimeType.BMP);
        imgOnlyTypes.add(MimeType.WEBP);
    }

    /**
     * Fills videoOnlyTypes with the eight video types that init also adds.
     */
    public static void initVideo() {
        videoOnlyTypes.add(MimeType.MPEG);
        videoOnlyTypes.add(MimeType.MP4);
        videoOnlyTypes.add(MimeType.AVI);
        videoOnlyTypes.add(MimeType.MKV);
        videoOnlyTypes.add(MimeType.WEBM);
        videoOnlyTypes.add(MimeType.TS);
        videoOnlyTypes.add(MimeType.QUICKTIME);
        videoOnlyTypes.add(MimeType.THREEGPP);
    }

    /**
     * Opens the multi-select picker on the given activity with at most 9 items in 4 columns,
     * images and videos allowed, and the camera hidden. lastImageList carries the earlier choices
     * back into the picker.
     */
    public static void pickImage(Activity activity, ArrayList<ImageItem> lastImageList, PickerConfirmListener listener) {
        init(activity);

        ImagePicker.withMulti(new PickerPresenter())
                .setMaxCount(9)// 最大选择数量
                .setColumnCount(4)// 每行显示个数
                .mimeTypes(mimeTypes)// 选择类型
                .setOriginal(false)// 不可选择原图
                .setSelectMode(BaseSelectConfig.SELECT_MODE_MULTI)// 选择模式
                .setDefaultOriginal(false)// 默认不选原图
                .setPreviewVideo(false)// 是否预览视频
                .showCamera(false)// 是否显示拍摄
                .showCameraOnlyInAllMediaSet(false)// 仅全部媒体集合中显示拍照
                .setPreview(true) // 是否开启预览
                .setVideoSinglePick(true)// 视频是否单选
                .setSinglePickWithAutoComplete(true)// 单选自动完成
                .setSinglePickImageOrVideoType(true)// 支持图片视频单选
                .setMinVideoDuration(2000)// 最小视频时长
                .setSingleCropCutNeedTop(true)// 是否需要置顶裁剪遮罩
                .setLastImageList(lastImageList) // 上次选择的图片列表
                .setShieldList(null)   // 需要屏蔽的图片列表
                .pick(activity, listener);
    }

    /**
     * Builds the same configuration as pickImage but returns the picker as a Fragment instead of
     * starting it on an activity, so the caller decides where it is shown. The listener receives
     * results the same way.
     */
    public static Fragment pickImageWithFragment(Context context, ArrayList<ImageItem> lastImageList, PickerConfirmListener listener) {
        init(context);

        return ImagePicker.withMulti(new PickerPresenter())
                .setMaxCount(9)// 最大选择数量
                .setColumnCount(4)// 每行显示个数
                .mimeTypes(mimeTypes)// 选择类型
                .setOriginal(false)// 不可选择原图
                .setSelectMode(BaseSelectConfig.SELECT_MODE_MULTI)// 选择模式
                .setDefaultOriginal(false)// 默认不选原图
                .setPreviewVideo(false)// 是否预览视频
                .showCamera(false)// 是否显示拍摄
                .showCameraOnlyInAllMediaSet(false)// 仅全部媒体集合中显示拍照
                .setPreview(true) // 是否开启预览
                .setVideoSinglePick(true)// 视频是否单选
                .setSinglePickWithAutoComplete(true)// 单选自动完成
                .setSinglePickImageOrVideoType(true)// 支持图片视频单选
                .setMinVideoDuration(2000)// 最小视频时长
                .setSingleCropCutNeedTop(true)// 是否需要置顶裁剪遮罩
                .setLastImageList(lastImageList) // 上次选择的图片列表
                .setShieldList(null)   // 需要屏蔽的图片列表
                .pickWithFragment(listener);
    }

    /**
     * Offers only imgOnlyTypes, with videos both filtered out and hidden. The count is capped at 1
     * while the multi-select mode is kept, and preview, single-pick auto-complete and the top crop
     * mask are turned off.
     */
    public static void pickSingleImage(Activity activity, ArrayList<ImageItem> lastImageList, PickerConfirmListener listener) {
        initImages(activity);

        ImagePicker.withMulti(new PickerPresenter())
                .setMaxCount(1)// 最大选择数量
                .setColumnCount(4)// 每行显示个数
                .mimeTypes(imgOnlyTypes)// 选择类型
                .filterMimeTypes(MimeType.ofVideo())// 过滤掉的类型
                .setOriginal(false)// 不可选择原图
                .setSelectMode(BaseSelectConfig.SELECT_MODE_MULTI)// 选择模式
                .setDefaultOriginal(false)// 默认不选原图
                .setPreviewVideo(false)// 是否预览视频
                .showCamera(false)// 是否显示拍摄
                .setShowVideo(false)// 是否展示视频
                .showCameraOnlyInAllMediaSet(false)// 仅全部媒体集合中显示拍照
                .setPreview(false) // 是否开启预览
                .setVideoSinglePick(false)// 视频是否单选
                .setSinglePickWithAutoComplete(false)// 单选自动完成
                .setSinglePickImageOrVideoType(false)// 支持图片视频单选
                .setMinVideoDuration(2000)// 最小视频时长
                .setSingleCropCutNeedTop(false)// 是否需要置顶裁剪遮罩
                .setLastImageList(lastImageList) // 上次选择的图片列表
                .setShieldList(null)   // 需要屏蔽的图片列表
                .pick(activity, listener);
    }

    /**
     * Base result callback for every pick method; subclasses supply the completion handling that
     * OnImagePickCompleteListener2 requires and may override onCancel.
     */
    public static abstract class PickerConfirmListener implements OnImagePickCompleteListener2 {

        public PickerConfirmListener(@NonNull Context context) {
        }

        @Override
        public void onPickFailed(PickerError error) {
            // Compares numeric codes so that a cancel matching PickerError.CANCEL goes to onCancel
            // instead of an error toast; every other failure shows its message.
            if (PickerError.CANCEL.getCode() == error.getCode()) {
                onCancel();
            } else {
                ToastUtil.shortToast((error.getMessage()));
            }
        }

        /**
         * Does nothing by default, so a subclass that ignores cancellation needs no override.
         */
        public void onCancel() {

        }

    }


}
