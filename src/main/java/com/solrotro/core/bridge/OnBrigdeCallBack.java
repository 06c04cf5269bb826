/*
 * Listener the map engine calls back into. A status change passes a full RTMapState snapshot, and
 * a pick passes one RTMapModel.
 */
package com.solrotro.core.bridge;

import com.solrotro.core.define.RTMapModel;
import com.solrotro.core.define.RTMapState;

/**
 * 地图引擎事件：加载进度、每帧渲染后的状态、拾取到的模型
 */
public interface OnBrigdeCallBack {

    /**
     * 场景加载进度（0-100）
     */
    void onMapLoaded(float progress);

    void onMapStatusChanged(RTMapState mapState);

    void onPickUp(RTMapModel model);
}
