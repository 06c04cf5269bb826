/*
 * Receives each raw MotionEvent before the map handles it.
 */
package com.jalbemex.frm.nmap.ifs;

import android.view.MotionEvent;

/**
 * 地图触摸回调，先于地图收到每个触摸事件
 */
public interface OnMapTouchCallBack {

    void OnMapTouch(MotionEvent event);
}
