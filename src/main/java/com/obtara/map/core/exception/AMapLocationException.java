/*
 * Checked exception for a failed fix; only the code is kept as a field, while the info exists only
 * in the message.
 */
package com.obtara.map.core.exception;

/**
 * 高德定位失败，带定位 SDK 的错误码和错误信息
 */
public class AMapLocationException extends Exception {

    private final int errorCode;

    public AMapLocationException(int errorCode, String errorInfo) {
        super("AMapLocation error " + errorCode + ": " + errorInfo);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
