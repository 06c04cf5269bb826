/*
 * Callback with no arguments, run after the clear button is tapped.
 */
package com.veltara.mapkit.view;

/**
 * 点击清除按钮后回调
 */
public interface OnTextClearListener {

    void clear();
}
