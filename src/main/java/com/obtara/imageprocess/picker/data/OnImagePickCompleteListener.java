/*
 * Receives the final selected items when picking finishes.
 */
package com.obtara.imageprocess.picker.data;

import com.obtara.imageprocess.picker.bean.ImageItem;

import java.util.ArrayList;

/**
 * 选择完成
 */
public interface OnImagePickCompleteListener {
    void onImagePickComplete(ArrayList<ImageItem> items);
}
