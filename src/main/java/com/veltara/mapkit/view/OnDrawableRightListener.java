/*
 * Callback for a tap on the input field's right icon, given the view.
 */
package com.veltara.mapkit.view;

import android.view.View;

/**
 * 点击输入框右侧图标
 */
public interface OnDrawableRightListener {

    void onDrawableRightClick(View view);
}
