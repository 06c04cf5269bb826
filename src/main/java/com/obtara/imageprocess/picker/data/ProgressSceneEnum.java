package com.obtara.imageprocess.picker.data;

/**
 * 显示进度框的场景
 */
public enum ProgressSceneEnum {
    /**
     * 裁剪中
     */
    crop,
    /**
     * 加载媒体中
     */
    loadMediaItem
}
