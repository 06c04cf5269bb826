/*
 * Provides a bottom controller for the picker that offers only a take-photo and a record-video
 * button, with no complete, preview or folder-toggle controls. refreshCompleteViewState keeps the
 * latest selection in the images field and enables or disables the two buttons based on the list
 * size and the configured maximum. onTakePhotoClick and onTakeVideoClick open PickMediaFragment
 * with that stored list and then finish the current activity. Only the Context constructor can be
 * used.
 */
package com.obtara.deji.common.imagepicker.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obtara.deji.R;
import com.obtara.deji.ui.publish.fragment.pick.fragment.PickMediaFragment;
import com.obtara.imageprocess.picker.bean.ImageItem;
import com.obtara.imageprocess.picker.bean.ImageSet;
import com.obtara.imageprocess.picker.bean.selectconfig.BaseSelectConfig;
import com.obtara.imageprocess.picker.views.base.PickerControllerView;

import java.util.ArrayList;

/**
 * 描述: 自定义视图样式
 */
public class PickerNoBottomBar extends PickerControllerView {

    public PickerNoBottomBar(Context context) {
        super(context);
    }

    public PickerNoBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        throw new IllegalArgumentException("此视图不允许使用XML生成");
    }

    public PickerNoBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        throw new IllegalArgumentException("此视图不允许使用XML生成");
    }

    private View pickerBottomPhotograph;
    private View pickerBottomRecordVideo;

    /**
     * Holds the last list passed to refreshCompleteViewState; it stays null until that method
     * runs, and both click handlers forward whatever it holds.
     */
    private ArrayList<ImageItem> images = null;

    @Override
    protected void initView(View view) {
        pickerBottomPhotograph = view.findViewById(R.id.pickerBottomPhotograph);
        pickerBottomRecordVideo = view.findViewById(R.id.pickerBottomRecordVideo);
        pickerBottomPhotograph.setOnClickListener(v -> {
        });
        pickerBottomRecordVideo.setOnClickListener(v -> {
        });
    }

    @Override
    protected int getLayoutId() {
        //视图的Id，请保持View与Id的一致
        return R.layout.layout_image_picker_bottombar;
    }

    /**
     * @return 视图本身的高度, 请按照视图的实际高度返回
     */
    @Override
    public int getViewHeight() {
        return 0;
    }

    /**
     * 请返回拍照键本身的控件View
     */
    @Override
    public View getCanClickToCameraView() {
        // The camera and record-video getters return the views bound in initView, and
        // refreshCompleteViewState enables or disables the buttons through these getters.
        return pickerBottomPhotograph;
    }

    /**
     * 请返回录像键本身的控件View
     */
    @Override
    public View getCanClickToVideoRecordView() {
        return pickerBottomRecordVideo;
    }

    /**
     * 请返回完成键本身的控件View
     */
    @Override
    public View getCanClickToCompleteView() {
        // This bar has no completion view; the preview and folder-toggle getters below also return
        // null.
        return null;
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
        return null;
    }

    /**
     * 预览/选择图片列表的预览标题便已更改
     */
    @Override
    public void setTitle(String newTitle) {

    }

    /**
     * 图片列表选择/展开/收起的动画变更中
     *
     * @param isExpand 正在展开
     */
    @Override
    public void onTransitImageSet(boolean isExpand) {

    }

    /**
     * 图片列表选择图片列表
     *
     * @param imageSet 当前选择的图片列表
     */
    @Override
    public void onImageSetSelected(ImageSet imageSet) {

    }


    @Override
    public void onTakePhotoClick() {
        // The stored selection, which is null if no refresh has happened, is passed to the new
        // screen, and the picker's activity is finished right after launching it.
        PickMediaFragment.start(getActivity(), images);
        getActivity().finish();
    }

    @Override
    public void onTakeVideoClick() {
        // Follows the same path as the photo handler but passes an extra argument of 1 to
        // PickMediaFragment.start.
        PickMediaFragment.start(getActivity(), images, 1);
        getActivity().finish();
    }

    @Override
    public void refreshCompleteViewState(ArrayList<ImageItem> images, BaseSelectConfig selectConfig) {
        // The list must be non-null, because its size is read straight away.
        this.images = images;
        // Any non-empty selection below the maximum count disables the record-video button and
        // enables the camera button again, which reaching the maximum count disabled.
        if (images.size() > 0 && images.size() < selectConfig.getMaxCount()) {
            getCanClickToCameraView().setEnabled(true);
            getCanClickToVideoRecordView().setEnabled(false);
        } else if (this.images.size() >= selectConfig.getMaxCount()) {
            getCanClickToCameraView().setEnabled(false);
            getCanClickToVideoRecordView().setEnabled(false);
        } else {
             // An empty list, such as 0 items with maxCount 9, enables both buttons here.
             if (this.images.isEmpty() || !this.images.get(0).isVideo()) {
                 getCanClickToCameraView().setEnabled(true);
                 getCanClickToVideoRecordView().setEnabled(true);
             } else {
                getCanClickToCameraView().setEnabled(false);
            }
        }
    }
}
