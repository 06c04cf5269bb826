/*
 * Adds a failure path, so one listener gets either the items or a PickerError.
 */
package com.obtara.imageprocess.picker.data;

import com.obtara.imageprocess.picker.bean.PickerError;

/**
 * 选择完成，并接收取消或失败
 */
public interface OnImagePickCompleteListener2 extends OnImagePickCompleteListener {
    void onPickFailed(PickerError error);
}
