package com.jalbemex.frm.nmap.listener;

import com.jalbemex.common.model.Fence;

/**
 * Exit passes no fence, so keep the one given on entry if needed.
 */
public interface RegionListener {
    /**
     * 进入区域
     *
     * @param region 进入的围栏
     */
    void onEnterRegion(Fence region);

    /**
     * 退出区域
     */
    void onExitRegion();
}
