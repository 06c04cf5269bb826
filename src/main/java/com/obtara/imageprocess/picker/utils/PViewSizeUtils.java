/*
 * Sizes a view from a width and an aspect ratio.
 */
package com.obtara.imageprocess.picker.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * 视图尺寸
 */
public class PViewSizeUtils {

    /**
     * 设置宽度，高度按宽高比 ratio（宽/高）计算，ratio 为 1 时是正方形
     */
    public static void setViewSize(View view, int width, float ratio) {
        // ratio is width over height, so width 300 with ratio 1.5 gives height 200; a ratio of 0
        // or less gives a square.
        int height = ratio > 0 ? (int) (width / ratio) : width;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        // Set again even when the params were edited in place, so the new size triggers a layout
        // pass.
        view.setLayoutParams(params);
    }
}
