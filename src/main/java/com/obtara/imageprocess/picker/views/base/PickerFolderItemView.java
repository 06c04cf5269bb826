/*
 * Base for one row of the folder list, whose cover image is loaded through the host's presenter.
 */
package com.obtara.imageprocess.picker.views.base;

import android.content.Context;
import android.util.AttributeSet;

import com.obtara.imageprocess.picker.bean.ImageSet;
import com.obtara.imageprocess.picker.presenter.IPickerPresenter;

/**
 * 文件夹列表中的一项
 */
public abstract class PickerFolderItemView extends PBaseLayout {

    public PickerFolderItemView(Context context) {
        super(context);
    }

    public PickerFolderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PickerFolderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 高度，px；不大于 0 时按内容高度
     */
    public abstract int getItemHeight();

    /**
     * Goes through the presenter, so the host's own image loader shows the cover.
     */
    public abstract void displayCoverImage(ImageSet imageSet, IPickerPresenter presenter);

    /**
     * Binds one folder's data to this row.
     */
    public abstract void loadItem(ImageSet imageSet);
}
