/*
 * Collects the picker's selection rules in one serializable object, filled in by the builder and
 * read by the grid adapter and picker screens. Setters clamp counts to at least 1 and copy
 * incoming collections, with null becoming the default. Getters for the MIME types and the item
 * lists return the live collections, so changes made through them change the config. getMaxCount
 * depends on the select mode, so the mode set later still decides the effective limit.
 */
package com.obtara.imageprocess.picker.bean.selectconfig;

import com.obtara.imageprocess.picker.bean.ImageItem;
import com.obtara.imageprocess.picker.bean.MimeType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * 选择规则：数量、类型、视频限制、预览、拍摄入口等，由 MultiPickerBuilder 填写
 */
public class BaseSelectConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int SELECT_MODE_SINGLE = 0;
    public static final int SELECT_MODE_MULTI = 1;

    /**
     * Defaults: up to 9 items, 4 columns, multi-select, every known MIME type.
     */
    private int maxCount = 9;
    private int columnCount = 4;
    private int selectMode = SELECT_MODE_MULTI;
    private HashSet<MimeType> mimeTypes = new HashSet<>(MimeType.ofAll());
    private boolean showCamera;
    private boolean showCameraOnlyInAllMediaSet;
    private boolean preview = true;
    private boolean previewVideo;
    private boolean videoSinglePick = true;
    private boolean singlePickAutoComplete;
    private boolean singlePickImageOrVideoType;
    /**
     * 毫秒，0 为不限
     */
    private long minVideoDuration;
    private boolean singleCropCutNeedTop;
    private boolean original;
    private boolean defaultOriginal;
    private ArrayList<ImageItem> lastImageList = new ArrayList<>();
    private ArrayList<ImageItem> shieldImageList = new ArrayList<>();

    /**
     * 单选模式下最多 1 个
     */
    public int getMaxCount() {
        // In single mode the stored maxCount is ignored: with maxCount 9, single mode still
        // returns 1.
        return selectMode == SELECT_MODE_SINGLE ? 1 : maxCount;
    }

    public void setMaxCount(int maxCount) {
        // Zero or negative counts become 1.
        this.maxCount = Math.max(1, maxCount);
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(int columnCount) {
        // Kept at least 1, because the grid adapter divides the cell size by this value.
        this.columnCount = Math.max(1, columnCount);
    }

    public int getSelectMode() {
        return selectMode;
    }

    public void setSelectMode(int selectMode) {
        // Any int is stored; only SELECT_MODE_SINGLE changes getMaxCount, so every other value
        // acts like multi-select there.
        this.selectMode = selectMode;
    }

    public Set<MimeType> getMimeTypes() {
        return mimeTypes;
    }

    public void setMimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes == null ? new HashSet<>(MimeType.ofAll()) : new HashSet<>(mimeTypes);
    }

    public boolean isShowImage() {
        // If the set is empty, both isShowImage and isShowVideo are false.
        for (MimeType type : mimeTypes) {
            if (!type.isVideoType()) {
                return true;
            }
        }
        return false;
    }

    public boolean isShowVideo() {
        for (MimeType type : mimeTypes) {
            if (type.isVideoType()) {
                return true;
            }
        }
        return false;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isShowCameraOnlyInAllMediaSet() {
        return showCameraOnlyInAllMediaSet;
    }

    public void setShowCameraOnlyInAllMediaSet(boolean showCameraOnlyInAllMediaSet) {
        this.showCameraOnlyInAllMediaSet = showCameraOnlyInAllMediaSet;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public boolean isPreviewVideo() {
        return previewVideo;
    }

    public void setPreviewVideo(boolean previewVideo) {
        this.previewVideo = previewVideo;
    }

    public boolean isVideoSinglePick() {
        return videoSinglePick;
    }

    public void setVideoSinglePick(boolean videoSinglePick) {
        this.videoSinglePick = videoSinglePick;
    }

    public boolean isSinglePickAutoComplete() {
        return singlePickAutoComplete;
    }

    public void setSinglePickAutoComplete(boolean singlePickAutoComplete) {
        this.singlePickAutoComplete = singlePickAutoComplete;
    }

    /**
     * 视频只能单选，且选中即完成
     */
    public boolean isVideoSinglePickAndAutoComplete() {
        // Needs both flags: with video single pick on and auto-complete off, this is false.
        return videoSinglePick && singlePickAutoComplete;
    }

    public boolean isSinglePickImageOrVideoType() {
        return singlePickImageOrVideoType;
    }

    public void setSinglePickImageOrVideoType(boolean singlePickImageOrVideoType) {
        this.singlePickImageOrVideoType = singlePickImageOrVideoType;
    }

    public long getMinVideoDuration() {
        return minVideoDuration;
    }

    public void setMinVideoDuration(long minVideoDuration) {
        this.minVideoDuration = minVideoDuration;
    }

    public boolean isSingleCropCutNeedTop() {
        return singleCropCutNeedTop;
    }

    public void setSingleCropCutNeedTop(boolean singleCropCutNeedTop) {
        this.singleCropCutNeedTop = singleCropCutNeedTop;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    public boolean isDefaultOriginal() {
        return defaultOriginal;
    }

    public void setDefaultOriginal(boolean defaultOriginal) {
        this.defaultOriginal = defaultOriginal;
    }

    public ArrayList<ImageItem> getLastImageList() {
        return lastImageList;
    }

    public void setLastImageList(ArrayList<ImageItem> lastImageList) {
        // Stored as a copy of the caller's list, so later changes to that list are not picked up.
        this.lastImageList = lastImageList == null ? new ArrayList<>() : new ArrayList<>(lastImageList);
    }

    public ArrayList<ImageItem> getShieldImageList() {
        return shieldImageList;
    }

    public void setShieldImageList(ArrayList<ImageItem> shieldImageList) {
        // The grid adapter matches these items with isSameMedia, so an id or a path match is
        // enough to disable a cell.
        this.shieldImageList = shieldImageList == null ? new ArrayList<>() : new ArrayList<>(shieldImageList);
    }
}
