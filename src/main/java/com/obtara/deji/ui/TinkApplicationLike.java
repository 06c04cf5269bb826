/*
 * Delegate that Tinker runs as the real application. onBaseContextAttached installs MultiDex and
 * sets up the mPaaS Quinoxless framework, whose callback enables automatic logging. onCreate
 * stores the static instance, configures WebView, starts the web config service, and runs
 * launch-time SDK initialization now if the "appAgree" preference is "1", otherwise waiting for
 * the protocol agreement. It then calls QuinoxlessFramework.init, which relies on the earlier
 * setup, and onTerminate uninitializes Bugly Beta.
 */
package com.obtara.deji.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.alipay.mobile.framework.quinoxless.IInitCallback;
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.app.SdkInitializerKt;
import com.obtara.deji.app.WebConfigJsonService;
import com.mpaas.mas.adapter.api.MPLogger;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.entry.DefaultApplicationLike;

/**
 * This is a delegated application like class. It could be looked as a real application class.
 *
 * 这是一个application中的代理类，它类似于一个真正的Application
 */
public class TinkApplicationLike extends DefaultApplicationLike {

    public static final String TAG = "TinkApplicationLike";
    /**
     * Set in onCreate, so getApp returns null before that.
     */
    private static TinkApplicationLike app;

    public TinkApplicationLike(Application application, int tinkerFlags,
                               boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime,
                               long applicationStartMillisTime, Intent tinkerResultIntent) {

        super(application, tinkerFlags, tinkerLoadVerifyFlag,
                applicationStartElapsedTime, applicationStartMillisTime,
                tinkerResultIntent);

    }

    public static TinkApplicationLike getApp(){
        return app;
    }


    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);

        // Installed before any further setup so classes in secondary dex files can be loaded by
        // the code that follows.
        MultiDex.install(base);

        initMPaaS();
    }

    private void initMPaaS(){
        QuinoxlessFramework.setup(getApplication(), new IInitCallback() {

            @Override
            public void onPostInit() {
                //启用日志自动上报
                LogUtils.d(TAG, "mPaas QuinoxlessFramework 初始化完成");
                MPLogger.enableAutoLog();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.d("App","===========start===========");

        // Must be assigned before getApp() is used on the following lines.
        app = this;

        SdkInitializerKt.configWebView(app.getApplication());

        Application application = getApp().getApplication();
        // A missing preference defaults to "0", so a fresh install takes the waiting branch.
        String isAppAgree = application.getSharedPreferences("appAgree", Context.MODE_PRIVATE).getString("appAgree", "0");

        WebConfigJsonService.initService(application);

        if("1".equals(isAppAgree)){
            //需要等待用户同意，所以这些初始化工作是在用户同意之后了才进行的
            SdkInitializerKt.initOnAppLaunch(app);
        }else{
            SdkInitializerKt.observeProtocolAgreedOnceForAppInit(app);
        }

        QuinoxlessFramework.init();

        Log.d("App","===========end===========");
    }

    /**
     * Forwards to the wrapped Application, since this delegate is not itself an Application.
     */
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        getApplication().registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        // 卸载腾讯bugly
        Beta.unInit();
    }
}
