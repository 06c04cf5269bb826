/*
 * Callback a presenter uses during an item click to hand the picker a new selected list to redraw.
 */
package com.obtara.imageprocess.picker.data;

import com.obtara.imageprocess.picker.bean.ImageItem;

import java.util.ArrayList;

/**
 * 以新的已选列表刷新选择页
 */
public interface IReloadExecutor {
    void reloadPickerWithList(ArrayList<ImageItem> selectedList);
}
