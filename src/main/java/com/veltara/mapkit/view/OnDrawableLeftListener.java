/*
 * Callback for a tap on the input field's left icon, given the view.
 */
package com.veltara.mapkit.view;

import android.view.View;

/**
 * 点击输入框左侧图标
 */
public interface OnDrawableLeftListener {

    void onDrawableLeftClick(View view);
}
