/*
 * Keeps a static reference to the app's Application, set by init, and exposes the Activity stack
 * that ActivityCollector records once init has registered it. Until init runs, app and getApp are
 * null, and the stack is empty, so hasMainActivity returns false.
 */
package com.obtara.basemodule;

import android.app.Activity;
import android.app.Application;

import com.obtara.basemodule.activity_manage.ActivityCollector;
import com.sina.weibo.sdk.openapi.IWBAPI;

import java.util.List;

/**
 * 全局 Application 持有者。应用的 Application 是 Tinker 的 App，真正的启动逻辑在
 * TinkApplicationLike 中，所以这里不是 Application 子类，而是由启动流程调用 init 设置。
 */
public class BaseApplication {

    /** 应用的 Application，init 之前为 null */
    public static Application app;

    /** 微博分享/授权用的 API，用到时创建 */
    public static IWBAPI mWBAPI;

    /** 当前用户是否显示会员标识 */
    private static boolean mIsShowVip = false;

    private BaseApplication() {
    }

    /**
     * 启动时调用一次：保存 Application，并开始记录 Activity 栈。
     */
    public static void init(Application application) {
        // Calling init again with the same Application returns here, so ActivityCollector is never
        // registered twice on it.
        if (app == application) {
            return;
        }
        app = application;
        application.registerActivityLifecycleCallbacks(ActivityCollector.INSTANCE);
    }

    public static Application getApp() {
        return app;
    }

    /**
     * 当前存活的 Activity，按打开顺序，栈顶在最后。
     */
    public static List<Activity> getActivityStack() {
        return ActivityCollector.INSTANCE.getActivityStack();
    }

    /**
     * 首页 MainActivity 是否在栈中（按类名判断，本模块不依赖 app 模块）。
     */
    public static boolean hasMainActivity() {
        for (Activity activity : getActivityStack()) {
            // The match uses the simple class name, so any class named MainActivity, in any
            // package, counts.
            if ("MainActivity".equals(activity.getClass().getSimpleName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean getMIsShowVip() {
        return mIsShowVip;
    }

    public static void setMIsShowVip(boolean isShowVip) {
        mIsShowVip = isShowVip;
    }
}
