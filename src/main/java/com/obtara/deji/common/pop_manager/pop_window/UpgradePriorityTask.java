/*
 * A priority-queue task that shows the Bugly upgrade dialog when Bugly reports a version newer
 * than the installed one. With no newer version, the task calls unLockBlock at once so the queue
 * can move on. When the dialog is shown, that call is left to DejiUILifecycleListener.onStop,
 * which runs when the dialog stops. DynamicProxy forwards proxied calls to such a listener.
 */
package com.obtara.deji.common.pop_manager.pop_window;

import android.content.Context;
import android.view.View;

import com.obtara.basemodule.BaseApplication;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.globledata.AppContext;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.ui.UILifecycleListener;
import com.cyvazo.prioritytaskqueue.BaseTask;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * 升级弹窗
 */
public class UpgradePriorityTask extends BaseTask {
    private static final String TAG = "UpgradePriorityTask";

    private UpgradePriorityTask() {
    }

    public static UpgradePriorityTask getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void doTask() {
        super.doTask();
        LogUtils.i("PriorityTaskQueue", "开始检查更新");
        // The upgrade info may be null, and that case is handled like having no newer version.
        UpgradeInfo upgradeInfo = Beta.getAppUpgradeInfo();
        if (upgradeInfo != null && upgradeInfo.versionCode > AppContext.getVersionCode(BaseApplication.getApp())) {
            // Every dialog field comes from upgradeInfo except the title and the fixed trailing
            // arguments.
            Beta.showUpgradeDialog("发现新版本", upgradeInfo.upgradeType, upgradeInfo.newFeature, upgradeInfo.publishTime, upgradeInfo.popTimes, upgradeInfo.versionCode, upgradeInfo.versionName, upgradeInfo.apkUrl, upgradeInfo.fileSize, upgradeInfo.apkMd5, "", 0, null, null, null, false);
        } else {
            LogUtils.d(TAG, "无升级信息");
            unLockBlock();
        }
    }

    public static class DynamicProxy implements InvocationHandler {
        private DejiUILifecycleListener listener;

        public DynamicProxy(DejiUILifecycleListener listener) {
            this.listener = listener;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            method.invoke(listener, args);
            return null;
        }
    }

    /**
     * An inner, non-static class, so that onStop can call unLockBlock on the enclosing task; every
     * callback other than onStop only logs.
     */
    public class DejiUILifecycleListener implements UILifecycleListener<UpgradeInfo> {

        @Override
        public void onCreate(Context context, View view, UpgradeInfo upgradeInfo) {
            LogUtils.i("PriorityTaskQueue", "UpgradeDialog create");
        }

        @Override
        public void onStart(Context context, View view, UpgradeInfo upgradeInfo) {
            LogUtils.i("PriorityTaskQueue", "UpgradeDialog start");
        }

        @Override
        public void onResume(Context context, View view, UpgradeInfo upgradeInfo) {
            LogUtils.i("PriorityTaskQueue", "UpgradeDialog resume");
        }

        @Override
        public void onPause(Context context, View view, UpgradeInfo upgradeInfo) {
            LogUtils.i("PriorityTaskQueue", "UpgradeDialog pause");
        }

        @Override
        public void onStop(Context context, View view, UpgradeInfo upgradeInfo) {
            LogUtils.i("PriorityTaskQueue", "UpgradeDialog stop");
            //弹窗消失才解锁
            unLockBlock();
        }

        @Override
        public void onDestroy(Context context, View view, UpgradeInfo upgradeInfo) {
            LogUtils.i("PriorityTaskQueue", "UpgradeDialog destroy");
        }
    }

    /**
     * The holder class creates the single task on first use of getInstance.
     */
    private static final class Holder {
        private static final UpgradePriorityTask INSTANCE = new UpgradePriorityTask();
    }
}
