/*
 * Contract the host app supplies to the picker: image loading, UI config, tips and progress
 * dialogs. It also has hooks that can take over completion, cancel, camera and item clicks. Each
 * intercept returns true to stop the picker's own handling. As a Serializable, every field of an
 * implementation must itself be serializable.
 */
package com.obtara.imageprocess.picker.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.obtara.imageprocess.picker.adapter.PickerItemAdapter;
import com.obtara.imageprocess.picker.bean.ImageItem;
import com.obtara.imageprocess.picker.bean.selectconfig.BaseSelectConfig;
import com.obtara.imageprocess.picker.data.ICameraExecutor;
import com.obtara.imageprocess.picker.data.IReloadExecutor;
import com.obtara.imageprocess.picker.data.ProgressSceneEnum;
import com.obtara.imageprocess.picker.views.PickerUiConfig;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 由使用方提供：图片加载、界面样式、提示，以及对各种点击的拦截。
 * 随选择页的 Intent 传递，所以要可序列化。
 */
public interface IPickerPresenter extends Serializable {

    /**
     * 把图片显示到 imgView
     *
     * @param isThumbnail 是否缩略图（列表里）
     */
    void displayImage(View imgView, ImageItem imgItem, int imgViewWidth, boolean isThumbnail);

    /**
     * Supplies the colors, folder-list direction and PickerUiProvider the picker screens are built
     * from.
     */
    PickerUiConfig getUiConfig(Context context);

    /**
     * Shows a message the picker composes.
     */
    void tip(Context context, String msg);

    /**
     * Called when a selection would exceed maxCount, so the host shows its own warning.
     */
    void overMaxCountTip(Context context, int maxCount);

    /**
     * @return 要关闭时 dismiss 的对话框，可为 null
     */
    DialogInterface showProgressDialog(Activity activity, ProgressSceneEnum progressSceneEnum);

    /**
     * @return true 表示已自行处理，选择页不再返回结果
     */
    boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> selectedImageList, BaseSelectConfig config);

    /**
     * @return true 表示已自行处理取消（例如弹出确认框）
     */
    boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> selectedImageList);

    /**
     * @return true 表示已自行处理，拍摄入口由 cameraExecutor 在之后调用
     */
    boolean interceptCameraClick(Activity activity, ICameraExecutor cameraExecutor);

    /**
     * @return true 表示已自行处理这次点击
     */
    boolean interceptItemClick(Activity activity, ImageItem imageItem, ArrayList<ImageItem> selectedImageList,
                               ArrayList<ImageItem> totalImageList, BaseSelectConfig config,
                               PickerItemAdapter pickerItemAdapter, boolean isCameraItem,
                               IReloadExecutor itemClickReloadExecutor);
}
