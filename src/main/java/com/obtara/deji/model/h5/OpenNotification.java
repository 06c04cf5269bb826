/*
 * Its single flag is a string, so it is compared as text.
 */
package com.obtara.deji.model.h5;

public class OpenNotification {
    /**
     * 是否打开通知权限 1 代表打开
     */
    public String isOpenNotification;
}
