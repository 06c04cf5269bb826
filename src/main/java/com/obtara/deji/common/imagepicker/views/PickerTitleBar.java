/*
 * Builds the picker's main title bar: a cancel control, a title with an arrow, and a confirm
 * button. initView binds the views, sets the background, loads the label strings and routes cancel
 * to onBackPressed. setTitle, onImageSetSelected and onTransitImageSet update the title text and
 * the arrow. refreshCompleteViewState decides whether the confirm button is shown and whether it
 * is enabled. Only the Context constructor can be used.
 */
package com.obtara.deji.common.imagepicker.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obtara.deji.R;
import com.obtara.imageprocess.picker.bean.ImageItem;
import com.obtara.imageprocess.picker.bean.ImageSet;
import com.obtara.imageprocess.picker.bean.selectconfig.BaseSelectConfig;
import com.obtara.imageprocess.picker.views.base.PickerControllerView;

import java.util.ArrayList;

/**
 * 描述: 自定义视图样式
 */
public class PickerTitleBar extends PickerControllerView {

    public PickerTitleBar(Context context) {
        super(context);
    }

    public PickerTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        throw new IllegalArgumentException("此视图不允许使用XML生成");
    }

    public PickerTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        throw new IllegalArgumentException("此视图不允许使用XML生成");
    }

    private View pickerTitleCancel;
    private TextView pickerTitleConfirm;

    private View pickerTitleContainer;
    private TextView pickerTitle;
    private View pickerTitleArrow;

    private String cancelText;
    private String confirmText;

    @Override
    protected void initView(View view) {
        pickerTitleCancel = view.findViewById(R.id.pickerTitleCancel);
        pickerTitleConfirm = (TextView) view.findViewById(R.id.pickerTitleConfirm);
        pickerTitleContainer = view.findViewById(R.id.pickerTitleContainer);
        pickerTitle = (TextView) view.findViewById(R.id.pickerTitle);
        pickerTitleArrow = view.findViewById(R.id.pickerTitleArrow);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.picker_title_bar_bg));
        cancelText = getContext().getString(R.string.picker_str_title_cancel);
        // confirmText is read once here and reapplied on every refresh.
        confirmText = getContext().getString(R.string.picker_str_title_confirm);
        // Cancel runs the base class's back handling.
        pickerTitleCancel.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected int getLayoutId() {
        //视图的Id，请保持View与Id的一致
        return R.layout.layout_image_picker_titlebar;
    }

    /**
     * @return 视图本身的高度, 请按照视图的实际高度返回
     */
    @Override
    public int getViewHeight() {
        // Uses the same value as PickerPreviewTitleBar, since both bars inflate the same title bar
        // layout.
        return dp(50);
    }

    /**
     * 请返回完成键本身的控件View
     */
    @Override
    public View getCanClickToCompleteView() {
        // The confirm button is the completion view, and refreshCompleteViewState controls whether
        // it is shown and enabled.
        return pickerTitleConfirm;
    }

    /**
     * 请返回预览键本身的控件View
     */
    @Override
    public View getCanClickToIntentPreviewView() {
        return null;
    }

    /**
     * 请返回点击展开/收起图片列表背景的控件View
     * 事件用于控制收起及展开图片列表
     */
    @Override
    public View getCanClickToToggleFolderListView() {
        // The whole title container, not just the arrow, is returned as the folder-list toggle
        // target.
        return pickerTitleContainer;
    }

    /**
     * 预览/选择图片列表的预览标题便已更改
     */
    @Override
    public void setTitle(String newTitle) {
        // setTitle and onImageSetSelected write to the same TextView, so whichever runs last
        // decides the text.
        pickerTitle.setText(newTitle);
    }

    @Override
    public void onTakePhotoClick() {
    }

    @Override
    public void onTakeVideoClick() {
    }

    /**
     * 图片列表选择/展开/收起的动画变更中
     *
     * @param isExpand 正在展开
     */
    @Override
    public void onTransitImageSet(boolean isExpand) {
        // The arrow turns to 180 degrees while expanding and back to 0 when collapsing.
        pickerTitleArrow.setRotation(isExpand ? 180F : 0F);
    }

    /**
     * 图片列表选择图片列表
     *
     * @param imageSet 当前选择的图片列表
     */
    @Override
    public void onImageSetSelected(ImageSet imageSet) {
        pickerTitle.setText(imageSet.name);
    }

    @Override
    public void refreshCompleteViewState(ArrayList<ImageItem> selectImageList, BaseSelectConfig selectConfig) {
        // Confirm is hidden only for single pick with auto-complete, meaning maxCount of 1 or less
        // with the flag set; with maxCount 1 and the flag off, it stays visible.
        if (selectConfig.getMaxCount() <= 1 && selectConfig.isSinglePickAutoComplete()) {
            pickerTitleConfirm.setVisibility(GONE);
        } else {
            pickerTitleConfirm.setVisibility(View.VISIBLE);
            // The button is visible but disabled with no selection: maxCount 9 with 0 items gives
            // a disabled button, and 2 items enable it. A null list counts as empty.
            if (selectImageList == null || selectImageList.isEmpty()) {
                pickerTitleConfirm.setEnabled(false);
            } else {
                pickerTitleConfirm.setEnabled(true);
            }
            // The label is reset to the confirm string on every refresh, replacing any text set
            // elsewhere.
            pickerTitleConfirm.setText(confirmText);
        }
    }
}
