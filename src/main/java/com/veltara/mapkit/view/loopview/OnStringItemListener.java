/*
 * Callback given the string value of the wheel item that was picked.
 */
package com.veltara.mapkit.view.loopview;

/**
 * 滚轮选中某一项时回调该项的值
 */
public interface OnStringItemListener {

    void onClick(String s);
}
