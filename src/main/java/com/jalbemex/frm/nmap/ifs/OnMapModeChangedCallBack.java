/*
 * Callback without arguments fired when the positioning mode changes.
 */
package com.jalbemex.frm.nmap.ifs;

/**
 * 定位模式改变回调
 */
public interface OnMapModeChangedCallBack {

    void onMapModeChanged();
}
