/*
 * Both methods receive the int type first, then either the response text or the failure message.
 */
package com.obtara.common_ui.listener;

/**
 * The result of a third-party sign-in's user lookup: the response text, or why it failed.
 */
public interface ThridLoginResultCallBack {
    void onSuccess(int type, String result);

    void onFailure(int type, String message);
}
