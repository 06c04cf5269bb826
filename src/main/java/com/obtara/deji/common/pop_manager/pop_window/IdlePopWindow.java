/*
 * A do-nothing pop-up that the controller uses as its resting window for IDLE and for any priority
 * without a window of its own.
 */
package com.obtara.deji.common.pop_manager.pop_window;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.obtara.deji.common.pop_manager.IPopWindow;

import java.util.HashMap;

/**
 * 空闲弹窗，不执行任何操作
 */
public class IdlePopWindow implements IPopWindow {

    private IdlePopWindow() {
    }

    public static IdlePopWindow getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Does nothing, so a non-UPDATE request shows nothing while still holding its priority.
     */
    @Override
    public void applyPop(Activity activity, HashMap<String, Object> params) throws IllegalStateException {
    }

    @Override
    public void applyPop(Fragment fragment, HashMap<String, Object> params) throws IllegalStateException {

    }

    /**
     * Does nothing, so the controller can cancel the idle window safely before switching.
     */
    @Override
    public void cancelPop() {
    }

    private static final class Holder {
        private static final IdlePopWindow INSTANCE = new IdlePopWindow();
    }
}
