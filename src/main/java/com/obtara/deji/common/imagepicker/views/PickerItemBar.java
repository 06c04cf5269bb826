/*
 * Draws one cell of the picker's media grid and decides how its selection badge looks. initItem
 * stores the select config and asks the presenter to load the thumbnail. enableItem reads that
 * stored config, then sets the video duration label, the image type, the checked state and the
 * 1-based order number. disableItem hides the check controls and shows the mask instead. Because
 * enableItem reads the config, initItem must run first on a given cell, and only the Context
 * constructor can be used.
 */
package com.obtara.deji.common.imagepicker.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obtara.deji.R;
import com.obtara.imageprocess.picker.bean.ImageItem;
import com.obtara.imageprocess.picker.bean.selectconfig.BaseSelectConfig;
import com.obtara.imageprocess.picker.presenter.IPickerPresenter;
import com.obtara.imageprocess.picker.views.base.PickerItemView;
import com.obtara.imageprocess.picker.widget.ShowTypeImageView;

/**
 * 描述: 自定义视图样式
 */
public class PickerItemBar extends PickerItemView {

    public PickerItemBar(Context context) {
        super(context);
    }

    public PickerItemBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        throw new IllegalArgumentException("此视图不允许使用XML生成");
    }

    public PickerItemBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        throw new IllegalArgumentException("此视图不允许使用XML生成");
    }

    private ShowTypeImageView pickerItemImage;
    private View pickerItemMasker;
    private FrameLayout pickerItemCheckPanel;
    private CheckedTextView pickerItemCheck;
    private TextView pickerItemLong;

    /**
     * Set by initItem and read by enableItem, which dereferences it without a null check.
     */
    private BaseSelectConfig mSelectConfig;

    @Override
    protected void initView(View view) {
        pickerItemImage = (ShowTypeImageView) view.findViewById(R.id.pickerItemImage);
        pickerItemMasker = view.findViewById(R.id.pickerItemMasker);
        pickerItemCheckPanel = (FrameLayout) view.findViewById(R.id.pickerItemCheckPanel);
        pickerItemCheck = (CheckedTextView) view.findViewById(R.id.pickerItemCheck);
        pickerItemLong = (TextView) view.findViewById(R.id.pickerItemLong);
        // The check box is made non-clickable so taps fall through to its panel, which
        // getCheckBoxView returns as the view used for selection events.
        pickerItemCheck.setClickable(false);
    }

    @Override
    protected int getLayoutId() {
        //视图的Id，请保持View与Id的一致
        return R.layout.layout_image_picker_itembar;
    }

    /**
     * 获取进行事件判定所使用的View
     */
    @Override
    public View getCheckBoxView() {
        return pickerItemCheckPanel;
    }

    @Override
    public void initItem(ImageItem imageItem, IPickerPresenter presenter, BaseSelectConfig config) {
        mSelectConfig = config;
        presenter.displayImage(pickerItemImage, imageItem, pickerItemImage.getWidth() ,true);
    }

    @Override
    public View getCameraView(BaseSelectConfig config, IPickerPresenter presenter) {
        // This item supplies no camera cell, so null is returned for every config.
        return null;
    }

    @Override
    public void disableItem(ImageItem imageItem, int position) {
        // A disabled cell hides both the check and its panel and shows the masking overlay;
        // enableItem hides that overlay again at its end.
        pickerItemCheck.setVisibility(View.GONE);
        pickerItemCheckPanel.setVisibility(View.GONE);
        pickerItemMasker.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableItem(ImageItem imageItem, boolean isCheck, int position) {
        // position is stored on the item as its select index and is later shown as the badge
        // number.
        imageItem.setSelectIndex(position);
        // Videos get a fixed show type and a visible duration label, while images take their type
        // from the item and hide the label.
        if (imageItem.isVideo()) {
            pickerItemLong.setVisibility(View.VISIBLE);
            pickerItemLong.setText(imageItem.getDurationFormat());
            pickerItemImage.setType(3);
            pickerItemCheckPanel.setVisibility(View.GONE);
        } else {
            pickerItemLong.setVisibility(View.GONE);
            pickerItemImage.setTypeFromImage(imageItem);
            pickerItemCheckPanel.setVisibility(View.VISIBLE);
        }
        // Whatever the branch above chose, the check and its panel are made visible here for every
        // item, so only the single-pick test below can hide them afterwards.
        pickerItemCheck.setVisibility(View.VISIBLE);
        pickerItemCheckPanel.setVisibility(View.VISIBLE);
        //单选又自动完成 不展示选中的角标
        boolean mIsVideoSinglePickAndAutoComplete =  imageItem.isVideo() && mSelectConfig.isVideoSinglePickAndAutoComplete();
        // The badge is hidden for a video under the video single-pick auto-complete setting, or
        // whenever single-pick auto-complete is on with a maximum of at most one; maxCount 1 with
        // auto-complete hides it, maxCount 9 keeps it.
        if (mIsVideoSinglePickAndAutoComplete || (mSelectConfig.isSinglePickAutoComplete() && mSelectConfig.getMaxCount() <= 1)) {
            pickerItemCheck.setVisibility(View.GONE);
            pickerItemCheckPanel.setVisibility(View.GONE);
        }
        pickerItemCheck.setChecked(isCheck);
        // The badge counts from 1, so position 0 shows "1" and position 2 shows "3"; a negative
        // position shows a single space instead of a number.
        if (position >= 0) {
            pickerItemCheck.setText(String.valueOf(position + 1));
        } else {
            pickerItemCheck.setText(" ");
        }
        pickerItemMasker.setVisibility(View.GONE);
    }
}
