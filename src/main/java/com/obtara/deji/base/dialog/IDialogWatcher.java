package com.obtara.deji.base.dialog;

/**
 * dialog状态监听
 */
public interface IDialogWatcher {
    /**
     * dialog加载到窗口
     */
    void onDialogShown();

    /**
     * dialog从窗口移除
     */
    void onDialogRemoved();

    /**
     * dialog被触发关闭按钮
     */
    void onDialogCanceled();

}
