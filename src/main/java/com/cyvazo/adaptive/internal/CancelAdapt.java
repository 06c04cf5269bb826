package com.cyvazo.adaptive.internal;

/**
 * 标记接口：实现它的 Activity 不做屏幕适配，按系统原始密度显示。
 */
public interface CancelAdapt {
}
