/*
 * Plain mutable snapshot with public fields; the empty constructor leaves every value at 0 until
 * the engine fills it.
 */
package com.solrotro.core.define;

/**
 * 地图状态，由引擎在每次渲染前后给出
 */
public class RTMapState {

    /** 缩放等级 */
    public float mZoomScale;
    /** 旋转角度（度） */
    public float mRotatAngle;
    /** 俯仰角度（度） */
    public float mPitchAngle;
    /** 本帧渲染耗时（毫秒） */
    public int mRenderTime;

    public RTMapState() {
    }
}
