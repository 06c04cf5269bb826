/*
 * Mutable holder of picker styling that the picker screens read. Most fields have defaults, but
 * folderListOpenMaxMargin starts at 0 and pickerUiProvider starts null until set. Setters store
 * values as given, without validation.
 */
package com.obtara.imageprocess.picker.views;

import android.graphics.Color;

/**
 * 选择页的样式：颜色、状态栏、文件夹列表的展开方向，以及提供各个视图的 PickerUiProvider
 */
public class PickerUiConfig {
    /**
     * 文件夹列表从底部展开
     */
    public static final int DIRECTION_BOTTOM = 1;
    /**
     * 文件夹列表从顶部（标题栏下方）展开
     */
    public static final int DIRECTION_TOP = 2;

    /**
     * Default accent color; WXPreviewControllerView paints its complete button with it.
     */
    private int themeColor = Color.parseColor("#09C768");
    /**
     * The status bar is shown by default, in statusBarColor.
     */
    private boolean showStatusBar = true;
    private int statusBarColor = Color.BLACK;
    private int pickerBackgroundColor = Color.BLACK;
    private int singleCropBackgroundColor = Color.BLACK;
    private int previewBackgroundColor = Color.BLACK;
    private int cropViewBackgroundColor = Color.BLACK;
    /**
     * Meant to hold DIRECTION_BOTTOM or DIRECTION_TOP.
     */
    private int folderListOpenDirection = DIRECTION_BOTTOM;
    /**
     * 文件夹列表展开后与另一端的距离，px
     */
    private int folderListOpenMaxMargin;
    /**
     * Builds the title bar, bottom bar, item and folder views; null until a provider is set.
     */
    private PickerUiProvider pickerUiProvider;

    public int getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    public boolean isShowStatusBar() {
        return showStatusBar;
    }

    public void setShowStatusBar(boolean showStatusBar) {
        this.showStatusBar = showStatusBar;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public int getPickerBackgroundColor() {
        return pickerBackgroundColor;
    }

    public void setPickerBackgroundColor(int pickerBackgroundColor) {
        this.pickerBackgroundColor = pickerBackgroundColor;
    }

    public int getSingleCropBackgroundColor() {
        return singleCropBackgroundColor;
    }

    public void setSingleCropBackgroundColor(int singleCropBackgroundColor) {
        this.singleCropBackgroundColor = singleCropBackgroundColor;
    }

    public int getPreviewBackgroundColor() {
        return previewBackgroundColor;
    }

    public void setPreviewBackgroundColor(int previewBackgroundColor) {
        this.previewBackgroundColor = previewBackgroundColor;
    }

    public int getCropViewBackgroundColor() {
        return cropViewBackgroundColor;
    }

    public void setCropViewBackgroundColor(int cropViewBackgroundColor) {
        this.cropViewBackgroundColor = cropViewBackgroundColor;
    }

    public int getFolderListOpenDirection() {
        return folderListOpenDirection;
    }

    /**
     * Any int is accepted; values other than the two DIRECTION constants are not rejected here.
     */
    public void setFolderListOpenDirection(int folderListOpenDirection) {
        this.folderListOpenDirection = folderListOpenDirection;
    }

    public int getFolderListOpenMaxMargin() {
        return folderListOpenMaxMargin;
    }

    /**
     * Stored as given, in px.
     */
    public void setFolderListOpenMaxMargin(int folderListOpenMaxMargin) {
        this.folderListOpenMaxMargin = folderListOpenMaxMargin;
    }

    public PickerUiProvider getPickerUiProvider() {
        return pickerUiProvider;
    }

    public void setPickerUiProvider(PickerUiProvider pickerUiProvider) {
        this.pickerUiProvider = pickerUiProvider;
    }
}
