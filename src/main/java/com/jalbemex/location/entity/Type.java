/*
 * Signal source tag stored on wifi and beacon records.
 */
package com.jalbemex.location.entity;

/**
 * 信号类型：wifi 2.4G / 5G 信道，X-Beacon 与普通蓝牙 beacon
 */
public enum Type {
    channel_24,
    channel_5,
    X_BEACON,
    BLE
}
