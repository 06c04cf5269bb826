package com.obtara.imageprocess.picker.views.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obtara.imageprocess.picker.bean.ImageItem;
import com.obtara.imageprocess.picker.bean.selectconfig.BaseSelectConfig;
import com.obtara.imageprocess.picker.presenter.IPickerPresenter;
import com.obtara.imageprocess.picker.views.PickerUiConfig;

import java.util.ArrayList;

/**
 * 预览页盖在图片上的控制层。返回的控件由预览页绑定点击事件，返回 null 表示没有该功能。
 */
public abstract class PreviewControllerView extends PBaseLayout {

    public PreviewControllerView(Context context) {
        super(context);
    }

    public PreviewControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Hands the controller the config, presenter, UI settings and the selection when it is set up.
     */
    public abstract void initData(BaseSelectConfig config, IPickerPresenter presenter, PickerUiConfig uiConfig,
                                  ArrayList<ImageItem> selectedList);

    /**
     * 点击完成选择
     */
    public abstract View getCompleteView();

    /**
     * 点击选中/取消当前图片
     */
    public abstract View getSelectView();

    /**
     * position is zero-based and totalCount is the size of the previewed list.
     */
    public abstract void onPageSelected(int position, ImageItem imageItem, int totalCount);

    /**
     * Lets the select and complete views redraw from the current item and the whole selection.
     */
    public abstract void refreshSelectState(ImageItem currentItem, ArrayList<ImageItem> selectedList);
}
