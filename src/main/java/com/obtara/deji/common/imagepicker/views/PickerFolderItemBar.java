/*
 * Renders one row of the picker's folder list. It binds three child views from its layout, then
 * fills them from an ImageSet passed in. loadItem writes the folder name and item count.
 * displayCoverImage hands the cover drawing to the IPickerPresenter, building a temporary
 * ImageItem when the set only carries a cover path. Only the Context constructor is usable,
 * because the two XML constructors throw right after calling super.
 */
package com.obtara.deji.common.imagepicker.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtara.deji.R;
import com.obtara.imageprocess.picker.bean.ImageItem;
import com.obtara.imageprocess.picker.bean.ImageSet;
import com.obtara.imageprocess.picker.presenter.IPickerPresenter;
import com.obtara.imageprocess.picker.views.base.PickerFolderItemView;

/**
 * 描述: 自定义视图样式
 */
public class PickerFolderItemBar extends PickerFolderItemView {

    public PickerFolderItemBar(Context context) {
        super(context);
    }

    public PickerFolderItemBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        throw new IllegalArgumentException("此视图不允许使用XML生成");
    }

    public PickerFolderItemBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        throw new IllegalArgumentException("此视图不允许使用XML生成");
    }

    private ImageView pickerFolderItemCover;
    private TextView pickerFolderItemName;
    private TextView pickerFolderItemCount;

    @Override
    protected void initView(View view) {
        // The casts rely on the layout from getLayoutId holding views of these types under these
        // ids; a wrong type fails here with a ClassCastException, and a missing id leaves the
        // field null.
        pickerFolderItemCover = (ImageView) view.findViewById(R.id.pickerFolderItemCover);
        pickerFolderItemName = (TextView) view.findViewById(R.id.pickerFolderItemName);
        pickerFolderItemCount = (TextView) view.findViewById(R.id.pickerFolderItemCount);
    }

    @Override
    protected int getLayoutId() {
        //视图的Id，请保持View与Id的一致
        return R.layout.layout_image_picker_folderitem;
    }

    /**
     * 获取该项条目的高度
     */
    @Override
    public int getItemHeight() {
        // Returns the MATCH_PARENT constant rather than a pixel count.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * 显示封面
     */
    @Override
    public void displayCoverImage(ImageSet imageSet, IPickerPresenter presenter) {
        if (imageSet.cover != null) {
            presenter.displayImage(pickerFolderItemCover, imageSet.cover, pickerFolderItemCover.getMeasuredWidth(), true);
        } else {
            // With no cover item, a throwaway ImageItem is built so the presenter receives the
            // same type on both paths; coverPath is set both as the plain path and as the URI
            // path.
            ImageItem item = new ImageItem();
            item.path = imageSet.coverPath;
            item.setUriPath(imageSet.coverPath);
            presenter.displayImage(pickerFolderItemCover, item, pickerFolderItemCover.getMeasuredWidth(), true);
        }
    }

    @Override
    public void loadItem(ImageSet imageSet) {
        pickerFolderItemName.setText(imageSet.name);
        // The count goes through String.valueOf, so 12 becomes "12"; passing the int straight to
        // setText would make Android read it as a string resource id.
        pickerFolderItemCount.setText(String.valueOf(imageSet.count));
        if (imageSet.isSelected) {
            // A selected set overwrites the name written just above with a fixed label, so the
            // order of the two setText calls decides which text shows; the count is unaffected.
            pickerFolderItemName.setText("最近项目");
        }
    }
}
