/*
 * Lists the reasons a pick can end without a result, each with a numeric code sent back to the
 * caller and a user-facing message.
 */
package com.obtara.imageprocess.picker.bean;

/**
 * 选择失败的原因
 */
public enum PickerError {
    CANCEL(-26883, "取消选择"),
    STORAGE_PERMISSION_DENIED(-26884, "没有读取相册的权限"),
    MEDIA_NOT_FOUND(-26885, "没有找到媒体文件");

    private final int code;
    private final String message;

    PickerError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * 未知的码按取消处理
     */
    public static PickerError valueOfCode(int code) {
        for (PickerError error : values()) {
            if (error.code == code) {
                return error;
            }
        }
        return CANCEL;
    }
}
