/*
 * Factory the picker asks for each of its views, each built on the given Context. Subclasses must
 * build the title bars, bottom bar, grid item and folder item. The preview and single-crop control
 * layers default to the built-in WXPreviewControllerView and SingleCropControllerView and can be
 * overridden.
 */
package com.obtara.imageprocess.picker.views;

import android.content.Context;

import com.obtara.imageprocess.picker.views.base.PickerControllerView;
import com.obtara.imageprocess.picker.views.base.PickerFolderItemView;
import com.obtara.imageprocess.picker.views.base.PickerItemView;
import com.obtara.imageprocess.picker.views.base.PreviewControllerView;
import com.obtara.imageprocess.picker.views.base.SingleCropControllerView;
import com.obtara.imageprocess.picker.views.wx.WXPreviewControllerView;

/**
 * 提供选择页各部分的视图。标题栏、底栏、列表项、文件夹项由使用方实现；预览控制层与单图裁剪控制层有默认实现。
 */
public abstract class PickerUiProvider {

    public abstract PickerControllerView getTitleBar(Context context);

    public abstract PickerControllerView getPreviewTitleBar(Context context);

    public abstract PickerControllerView getBottomBar(Context context);

    public abstract PickerItemView getItemView(Context context);

    public abstract PickerFolderItemView getFolderItemView(Context context);

    /**
     * Returns a new instance on every call.
     */
    public PreviewControllerView getPreviewControllerView(Context context) {
        return new WXPreviewControllerView(context);
    }

    /**
     * Returns a new instance on every call.
     */
    public SingleCropControllerView getSingleCropControllerView(Context context) {
        return new SingleCropControllerView(context);
    }
}
