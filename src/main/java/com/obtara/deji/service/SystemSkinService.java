/*
 * Fetches the "App_Skin_Type" system config in the background and caches it in preferences, where
 * getSkinType reads it back. Each handled intent starts one request, and on completion the
 * returned string is stored under the same key. isNowFestivalSkin compares the cached value with
 * the festival type "3", and the normal type "0" is used when nothing is stored.
 */
package com.obtara.deji.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.helper.PreferHelper;
import com.obtara.network.SystemConfigUrlKt;

import kotlinx.coroutines.AbstractCoroutine;

public class SystemSkinService extends IntentService {

    private static final String TAG = SystemSkinService.class.getSimpleName();

    //普通皮肤
    public static final String SKIN_TYPE_NORMAL = "0";
    //节日皮肤
    public static final String SKIN_TYPE = "3";

    public SystemSkinService() {
        super("SystemSkinService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        LogUtils.i(TAG, "handleIntent");
        getSystemSkinConfig(this);
    }

    /**
     * 请求皮肤配置
     */
    private void getSystemSkinConfig(final Context context) {
        LogUtils.i(TAG, "Start to request skin config.");
        // The completion coroutine takes its context from the process lifecycle scope rather than
        // from this service.
        SystemConfigUrlKt.getSystemConfig("App_Skin_Type",
                new AbstractCoroutine<String>(
                        LifecycleKt.getCoroutineScope(ProcessLifecycleOwner.get().getLifecycle()).getCoroutineContext(),
                        true,
                        true
                ) {
                    @Override
                    protected void onCompleted(String s) {
                        getSystemSkinConfigSuccess(s);
                        // The value is persisted before the coroutine's own completion handling
                        // runs.
                        super.onCompleted(s);
                    }
                });
    }

    public void getSystemSkinConfigSuccess(String skinType) {
        PreferHelper.setString("App_Skin_Type", skinType);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d(TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG, "onDestroy");
    }

    public static String getSkinType() {
        String skinType = PreferHelper.getString("App_Skin_Type");
        // Null or empty, for example before the first successful request, reads as the normal
        // skin.
        if (TextUtils.isEmpty(skinType)) return SKIN_TYPE_NORMAL;
        return skinType;
    }

    public static boolean isNowFestivalSkin() {
        return SKIN_TYPE.equals(getSkinType());
    }
}
