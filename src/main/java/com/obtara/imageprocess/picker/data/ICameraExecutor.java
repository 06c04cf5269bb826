/*
 * Capture entry points the picker page implements; a presenter that intercepts the camera click
 * calls one of them later.
 */
package com.obtara.imageprocess.picker.data;

/**
 * 拍摄入口：由选择页实现，交给 IPickerPresenter.interceptCameraClick 决定拍照还是录像
 */
public interface ICameraExecutor {
    void takePhoto();

    void takeVideo();
}
