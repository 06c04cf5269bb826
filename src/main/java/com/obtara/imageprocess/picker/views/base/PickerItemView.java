/*
 * Base for one cell of the picker grid, covering the media cell and the capture cell. Selection
 * state is pushed in through enableItem and disableItem rather than read by the view.
 */
package com.obtara.imageprocess.picker.views.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obtara.imageprocess.picker.bean.ImageItem;
import com.obtara.imageprocess.picker.bean.selectconfig.BaseSelectConfig;
import com.obtara.imageprocess.picker.presenter.IPickerPresenter;

/**
 * 选择页列表中的一项
 */
public abstract class PickerItemView extends PBaseLayout {

    public PickerItemView(Context context) {
        super(context);
    }

    public PickerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PickerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 点击后切换选中状态的控件；点击其余部分是预览或按规则选择
     */
    public abstract View getCheckBoxView();

    /**
     * 绑定一项，随后会调用 enableItem 或 disableItem
     */
    public abstract void initItem(ImageItem imageItem, IPickerPresenter presenter, BaseSelectConfig config);

    /**
     * 拍摄入口的视图，null 时使用默认样式
     */
    public abstract View getCameraView(BaseSelectConfig config, IPickerPresenter presenter);

    /**
     * 该项不可选
     *
     * @param position 在列表中的位置
     */
    public abstract void disableItem(ImageItem imageItem, int position);

    /**
     * 该项可选
     *
     * @param selectIndex 在已选列表中的位置，未选中为 -1
     */
    public abstract void enableItem(ImageItem imageItem, boolean isChecked, int selectIndex);
}
