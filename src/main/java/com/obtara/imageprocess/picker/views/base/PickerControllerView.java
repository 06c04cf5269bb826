/*
 * Base for the picker's title bar, bottom bar and preview title bar. The picker reads the
 * clickable views, binds their clicks and calls the title, folder and refresh hooks as state
 * changes. Camera and video views default to null and the click hooks to no-ops, so subclasses opt
 * in.
 */
package com.obtara.imageprocess.picker.views.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obtara.imageprocess.picker.bean.ImageItem;
import com.obtara.imageprocess.picker.bean.ImageSet;
import com.obtara.imageprocess.picker.bean.selectconfig.BaseSelectConfig;

import java.util.ArrayList;

/**
 * 选择页的标题栏、底栏、预览标题栏。返回的各个控件由选择页绑定点击事件，返回 null 表示没有该功能。
 */
public abstract class PickerControllerView extends PBaseLayout {

    public PickerControllerView(Context context) {
        super(context);
    }

    public PickerControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PickerControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 视图高度，px；0 表示不占位置，浮在列表上
     */
    public abstract int getViewHeight();

    /**
     * Clicked to finish picking; null means the bar offers no complete button.
     */
    public abstract View getCanClickToCompleteView();

    /**
     * 点击预览已选
     */
    public abstract View getCanClickToIntentPreviewView();

    /**
     * 点击展开/收起文件夹列表
     */
    public abstract View getCanClickToToggleFolderListView();

    /**
     * 点击拍照
     */
    public View getCanClickToCameraView() {
        // Null by default, so no camera button.
        return null;
    }

    /**
     * 点击录像
     */
    public View getCanClickToVideoRecordView() {
        // Null by default, so no video button.
        return null;
    }

    /**
     * Shows the given title, such as the current folder's name.
     */
    public abstract void setTitle(String title);

    /**
     * 文件夹列表正在展开（true）或收起
     */
    public abstract void onTransitImageSet(boolean isExpand);

    /**
     * Receives the folder that was just chosen.
     */
    public abstract void onImageSetSelected(ImageSet imageSet);

    /**
     * 已选列表变化
     */
    public abstract void refreshCompleteViewState(ArrayList<ImageItem> selectedList, BaseSelectConfig selectConfig);

    /**
     * 拍照入口被执行
     */
    public void onTakePhotoClick() {
    }

    /**
     * 录像入口被执行
     */
    public void onTakeVideoClick() {
    }
}
