package com.veltara.mapkit.view.loopview;

/**
 * 底部滚轮面板的按钮回调
 */
public interface OnBottomDialogClickListner {

    /**
     * 确定，s 为选中的值
     */
    void clickOk(String s);

    /**
     * 点击面板外部，关闭面板
     */
    void clickMiss();
}
