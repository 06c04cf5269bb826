/*
 * Supplies the picker library with this app's image loading, styling and dialogs. displayImage
 * loads thumbnails and full images through Glide. getUiConfig sets a green accent on black
 * backgrounds and swaps in the app's own title bars, item views and folder rows. The tip and
 * progress methods show toasts and a progress dialog. Among the intercept methods, completion and
 * item clicks are left to the library, cancel asks for confirmation, and the camera button offers
 * a photo-or-video choice. PickerHelper creates a new instance for every pick.
 */
package com.obtara.deji.common.imagepicker.style;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.obtara.deji.R;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.common.imagepicker.views.PickerFolderItemBar;
import com.obtara.deji.common.imagepicker.views.PickerItemBar;
import com.obtara.deji.common.imagepicker.views.PickerNoBottomBar;
import com.obtara.deji.common.imagepicker.views.PickerPreviewTitleBar;
import com.obtara.deji.common.imagepicker.views.PickerTitleBar;
import com.obtara.imageprocess.picker.adapter.PickerItemAdapter;
import com.obtara.imageprocess.picker.bean.ImageItem;
import com.obtara.imageprocess.picker.bean.selectconfig.BaseSelectConfig;
import com.obtara.imageprocess.picker.data.ICameraExecutor;
import com.obtara.imageprocess.picker.data.IReloadExecutor;
import com.obtara.imageprocess.picker.data.ProgressSceneEnum;
import com.obtara.imageprocess.picker.presenter.IPickerPresenter;
import com.obtara.imageprocess.picker.views.PickerUiConfig;
import com.obtara.imageprocess.picker.views.PickerUiProvider;
import com.obtara.imageprocess.picker.views.base.PickerControllerView;
import com.obtara.imageprocess.picker.views.base.PickerFolderItemView;
import com.obtara.imageprocess.picker.views.base.PickerItemView;
import com.obtara.imageprocess.picker.views.base.PreviewControllerView;
import com.obtara.imageprocess.picker.views.base.SingleCropControllerView;
import com.obtara.imageprocess.picker.views.wx.WXPreviewControllerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PickerPresenter implements IPickerPresenter {

    @Override
    public void displayImage(View imgView, ImageItem imgItem, int imgViewWidth, boolean isThumbnail) {
        // Prefers the content Uri and falls back to the file path only when no Uri is set.
        Object path;
        if (imgItem.getUri() != null) {
            path = imgItem.getUri();
        } else {
            path = imgItem.path;
        }
        // Thumbnails decode as RGB_565 at the view width to use less memory, while full views keep
        // ARGB_8888 at the original size. The cast below requires the view to be an ImageView.
        Glide.with(imgView.getContext())
                .load(path)
                .apply(new RequestOptions()
                        .format(isThumbnail ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888))
                .override(isThumbnail ? imgViewWidth : Target.SIZE_ORIGINAL)
                .into((ImageView) imgView);
    }

    @Override
    public PickerUiConfig getUiConfig(Context context) {
        PickerUiConfig uiConfig = new PickerUiConfig();
        // Green accent color; the status bar and the picker, crop and preview backgrounds are all
        // black.
        uiConfig.setThemeColor(Color.parseColor("#09C768"));
        uiConfig.setShowStatusBar(true);
        uiConfig.setStatusBarColor(Color.parseColor("#000000"));
        uiConfig.setPickerBackgroundColor(Color.BLACK);
        uiConfig.setSingleCropBackgroundColor(Color.BLACK);
        uiConfig.setPreviewBackgroundColor(Color.BLACK);
        uiConfig.setFolderListOpenDirection(2);
        uiConfig.setFolderListOpenMaxMargin(0);
        uiConfig.setCropViewBackgroundColor(Color.BLACK);

        if (context != null) {
            uiConfig.setFolderListOpenMaxMargin(0);
        }
        // Replaces the default title bars, bottom bar, item view and folder row with the app's own
        // views, while the preview and crop controllers start from the library defaults.
        uiConfig.setPickerUiProvider(new PickerUiProvider() {
            @Override
            public PickerControllerView getTitleBar(Context context) {
                return new PickerTitleBar(context);
            }

            @Override
            public PickerControllerView getPreviewTitleBar(Context context) {
                return new PickerPreviewTitleBar(context);
            }

            @Override
            public PickerControllerView getBottomBar(Context context) {
                return new PickerNoBottomBar(context);
            }

            @Override
            public PickerItemView getItemView(Context context) {
                return new PickerItemBar(context);
            }

            @Override
            public PickerFolderItemView getFolderItemView(Context context) {
                return new PickerFolderItemBar(context);
            }

            @Override
            public PreviewControllerView getPreviewControllerView(Context context) {
                // Casts the default preview controller to WXPreviewControllerView so its bottom
                // bar can be hidden. The default provider must return that type, or this throws
                // ClassCastException.
                WXPreviewControllerView controllerView = (WXPreviewControllerView) super.getPreviewControllerView(context);
                controllerView.hideBottomBar();
                return controllerView;

            }

            @Override
            public SingleCropControllerView getSingleCropControllerView(Context context) {

                return super.getSingleCropControllerView(context);
            }
        });
        return uiConfig;
    }

    @Override
    public void tip(Context context, String msg) {
        // Without a context, no toast is shown.
        if (context == null) {
            return;
        }
        ToastUtil.shortToast(msg);
    }

    @Override
    public void overMaxCountTip(Context context, int maxCount) {
        // With maxCount 9, the message reads "最多选择9个文件", telling the user that at most 9 files can
        // be chosen.
        tip(context, "最多选择" + maxCount + "个文件");
    }


    @Override
    public DialogInterface showProgressDialog(Activity activity, ProgressSceneEnum progressSceneEnum) {
        // Only the crop scene gets the cropping text; every other scene shows the loading text.
        return ProgressDialog.show(activity, null, progressSceneEnum == ProgressSceneEnum.crop ? "正在剪裁..." : "正在加载...");
    }

    @Override
    public boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> selectedImageList, BaseSelectConfig config) {
        // Returning false leaves completion to the picker's own handling.
        return false;
    }

    @Override
    public boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> selectedImageList) {
        // Asks only while the activity is still alive, returning true once the dialog is shown and
        // false otherwise. Confirming finishes the activity, while the negative button just closes
        // the dialog.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            WeakReference<Activity> weakReference = new WeakReference<>(activity);
            AlertDialog.Builder builder = new AlertDialog.Builder(weakReference.get());
            builder.setMessage("是否放弃选择？");
            builder.setPositiveButton(R.string.picker_str_sure, (DialogInterface dialog, int which) -> {
                dialog.dismiss();
                activity.finish();
            });
            builder.setNegativeButton(R.string.picker_str_error, (DialogInterface dialog, int which) -> {
                dialog.dismiss();
            });
            builder.create().show();
            return true;
        }
        return false;
    }

    @Override
    public boolean interceptCameraClick(Activity activity, ICameraExecutor cameraExecutor) {
        if (activity != null && !activity.isDestroyed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            final String[] items = {"拍照", "录像"};
            // No item is preselected (-1). The dialog closes first, then index 0 takes a photo and
            // any other index records a video.
            builder.setSingleChoiceItems(items, -1, (DialogInterface dialog, int which) -> {
                dialog.dismiss();
                if (which == 0) { //拍照

                    cameraExecutor.takePhoto();
                } else {
                    cameraExecutor.takeVideo();
                }
            });
            builder.show();

            return true;
        }
        return false;
    }

    @Override
    public boolean interceptItemClick(Activity activity, ImageItem imageItem, ArrayList<ImageItem> selectedImageList, ArrayList<ImageItem> totalImageList, BaseSelectConfig config, PickerItemAdapter pickerItemAdapter, boolean isCameraItem, IReloadExecutor itemClickReloadExecutor) {
        // Returning false keeps the library's own item-click behaviour.
        return false;
    }


}
