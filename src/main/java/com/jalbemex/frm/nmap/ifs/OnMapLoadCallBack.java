package com.jalbemex.frm.nmap.ifs;

/**
 * 地图加载回调
 */
public interface OnMapLoadCallBack {

    /**
     * 开始加载
     */
    void onMapLoadBegin();

    /**
     * 加载进度（0-100）
     */
    void onMapLoaded(float progress);

    /**
     * 加载完成
     */
    void onMapLoadOver();

    /**
     * 加载失败
     */
    void onMapLoadError(String errorInfo);
}
