/*
 * Singleton update pop-up that asks the server for the latest app version and decides whether to
 * show a non-dismissable update dialog. The result goes to an optional VersionCheckWatcher taken
 * from the parameters: needlessUpdate, needUpdate, or ignoreUpdate when the user dismisses the
 * dialog. Every path that ends without a visible dialog calls cancelPop, which returns
 * PopWindowController to IDLE.
 */
package com.obtara.deji.common.pop_manager.pop_window;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.obtara.basemodule.BaseApplication;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.common.pop_manager.IPopWindow;
import com.obtara.deji.common.pop_manager.PopWindowController;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.helper.PreferHelper;
import com.obtara.deji.helper.RxHelper;
import com.obtara.deji.model.home.AppVersionInfo;
import com.obtara.deji.retrofit.MyObserver;
import com.obtara.deji.retrofit.NetworkHelper;
import com.obtara.deji.widget.appupdate.VersionUpdateDialog;

import java.util.HashMap;

/**
 * 升级窗口弹窗
 */
public class UpdatePopWindow implements IPopWindow {
    private final String TAG = "UpdatePopWindowTAG";
    /**
     * Kept on the singleton, so a later call without the watcher key reuses the previous watcher.
     */
    private VersionCheckWatcher watcher;

    private UpdatePopWindow() {
    }

    public static UpdatePopWindow getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void applyPop(Activity activity, HashMap<String, Object> params) throws IllegalStateException {
        if (params != null && params.containsKey(TAG_KEY_WATCHER)) {
            try {
                // A value of the wrong type fails the cast and becomes an IllegalStateException.
                watcher = (VersionCheckWatcher) params.get(TAG_KEY_WATCHER);
            } catch (Exception e) {
                throw new IllegalStateException("参数长度或参数值不正确");
            }
        }
        // Sends the app identifiers, device id and installed version code and name; the compose
        // call moves the result onto the main thread.
        NetworkHelper.getDefault().getAppVersion("deji_android", "APPDOWN_DEFAULT", AppContext.getDeviceId(), String.valueOf(AppContext.getVersionCode(BaseApplication.getApp())), AppContext.getVersionName()).compose(RxHelper.observableIO2Main(activity)).subscribe(new MyObserver<AppVersionInfo>(activity, false) {
            @Override
            public void onSuccess(AppVersionInfo response) {
                // A null response neither calls cancelPop nor notifies the watcher, so the
                // controller keeps its UPDATE priority.
                if (response != null) {
                    getAppVersionSuccess(activity, response);
                }
            }

            @Override
            public void onFailure(int errorType, String errorMsg) {
                // A network failure frees the controller and is reported to the watcher as no
                // update.
                cancelPop();
                LogUtils.d(UpdatePopWindow.this.TAG, "onFailure" + "${errorMsg}" + errorMsg);
                if (watcher != null) watcher.needlessUpdate();
            }
        });
    }

    @Override
    public void applyPop(Fragment fragment, HashMap<String, Object> params) throws IllegalStateException {
        applyPop(fragment.getActivity(), params);
    }

    @Override
    public void cancelPop() {
        // Only resets the controller; the dialog itself is not closed here.
        PopWindowController.getInstance().popWindowDismiss();
    }

    /**
     * Example: installed 320, server 325 not forced, IGNORE_VERSION stored as 325, so the update
     * is ignored and needlessUpdate is called; with IGNORE_VERSION 0 the dialog would show.
     */
    private void getAppVersionSuccess(Activity activity, AppVersionInfo versionInfo) {
        LogUtils.d(TAG, "getAppVersionSuccess" + versionInfo.getVersionCode() + versionInfo.getVersionName());
        //跳过版本 331 / 7.6.5
        if (versionInfo.getVersionCode() == 331 && versionInfo.getVersionName().equals("7.6.5")) {
            // Dismisses and reports that no update is needed.
            cancelPop();
            if (watcher != null) watcher.needlessUpdate();
            return;
        }
        if (versionInfo.getVersionCode() > AppContext.getVersionCode(BaseApplication.getApp())) {//有新版本
            // A forced update is shown even when its version was ignored before.
            if (!versionInfo.isForceUpdate() && versionInfo.getVersionCode() == PreferHelper.getInt("IGNORE_VERSION", 0)) {  //忽略该版本，并且是普通升级
                cancelPop();
                if (watcher != null) watcher.needlessUpdate();
                return;
            }
            // The dialog's callback is the only path that frees the controller once the dialog has
            // been shown.
            VersionUpdateDialog updateDialog = new VersionUpdateDialog(activity, versionInfo, () -> {
                cancelPop();
                if (watcher != null) watcher.ignoreUpdate();
            });
            // The dialog cannot be closed by back or by an outside touch.
            updateDialog.setCancelable(false);
            updateDialog.setCanceledOnTouchOutside(false);
            updateDialog.show();
            // Reported right after showing, while the controller stays at UPDATE until the dialog
            // callback runs.
            if (watcher != null) watcher.needUpdate();
        } else {  //没有可用的更新
            // The server version is equal to or older than the installed one.
            cancelPop();
            if (watcher != null) watcher.needlessUpdate();
        }
    }

    public interface VersionCheckWatcher {

        /**
         * 没有可更新的新版本
         */
        void needlessUpdate();

        /**
         * 有可用的更新
         */
        void needUpdate();

        /**
         * 该版本被忽略
         */
        void ignoreUpdate();
    }

    /**
     * The holder class creates the instance on first use of getInstance.
     */
    private static final class Holder {
        private static final UpdatePopWindow INSTANCE = new UpdatePopWindow();
    }

}
