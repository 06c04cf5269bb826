/*
 * Process-wide controller that lets at most one pop-up hold the screen, chosen by priority. A
 * request whose priority is lower than the current one is dropped; otherwise the current window is
 * cancelled and the window for the new priority is applied. Windows hand control back through
 * popWindowDismiss, which resets the state to IDLE.
 */
package com.obtara.deji.common.pop_manager;

import android.app.Activity;

import com.obtara.deji.common.pop_manager.pop_window.IdlePopWindow;
import com.obtara.deji.common.pop_manager.pop_window.UpdatePopWindow;

import java.util.HashMap;

/**
 * 弹窗管理中心,根据当前的弹窗情况，判断弹窗优先级，判断是否需要更新弹窗
 */
public class PopWindowController {
    private Priority currentPriority = Priority.IDLE;
    private IPopWindow currentPopWindow;

    private PopWindowController() {
        currentPopWindow = IdlePopWindow.getInstance();
    }

    public static PopWindowController getInstance() {
        return Holder.INSTANCE;
    }

    public void showPopWindow(Priority priority, Activity activity, HashMap<String, Object> params) {
        // Equal priority replaces the current pop-up; for example, while ADS (2) is showing, a
        // LOADING (1) request is ignored.
        if (currentPriority.priority > priority.priority) {
            return;
        }
        currentPopWindow.cancelPop();
        currentPriority = priority;
        // Only UPDATE has its own window; every other priority records its level but applies the
        // no-op idle window.
        switch (priority) {
            case UPDATE:
                currentPopWindow = UpdatePopWindow.getInstance();
                break;
            default:
                currentPopWindow = IdlePopWindow.getInstance();
                break;
        }
        try {
            currentPopWindow.applyPop(activity, params);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * After this, any priority, even IDLE, is accepted by showPopWindow.
     */
    public void popWindowDismiss() {
        currentPopWindow = IdlePopWindow.getInstance();
        currentPriority = Priority.IDLE;
    }

    public enum Priority {
        UPDATE(16), FUNCTION_LEAD(8), BEGINNER_LEAD(4), ADS(2), LOADING(1), IDLE(0);
        private int priority;

        Priority(int priority) {
            this.priority = priority;
        }

    }

    private static final class Holder {
        private static final PopWindowController INSTANCE = new PopWindowController();
    }
}
