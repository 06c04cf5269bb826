/*
 * Implementers receive onConfirmClick or onCancleClick, one call per tap on the matching button.
 */
package com.obtara.common_ui.dialog.listener;

/**
 * The two buttons of a confirm dialog.
 */
public interface ConfirmOrCancleListener {
    void onConfirmClick();

    void onCancleClick();
}
