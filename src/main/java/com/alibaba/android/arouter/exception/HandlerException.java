/*
 * Unchecked exception for a failed navigation step, carrying a message and an int code; the
 * message-only constructor sets the code to 0.
 */
package com.alibaba.android.arouter.exception;

/**
 * 主流程的处理异常，code 为拦截原因（如 401 需要登录、402 账号被禁用）。
 */
public class HandlerException extends RuntimeException {
    private final int code;

    public HandlerException(String detailMessage) {
        this(0, detailMessage);
    }

    public HandlerException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
