package com.jalbemex.frm.nmap.ifs;

/**
 * 地图缩放、旋转、俯仰改变回调
 */
public interface OnMapStatusChangedCallBack {

    /**
     * @param scaleLevel 缩放等级
     * @param mapAngle   旋转角度
     * @param pitchAngle 俯仰角度
     */
    void onMapStatusChanged(float scaleLevel, float mapAngle, float pitchAngle);
}
