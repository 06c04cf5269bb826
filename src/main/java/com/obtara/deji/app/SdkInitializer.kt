/*
 * Splits app start-up into local setup that needs no consent and setup that waits for the user's
 * agreement. Both entry points run initBase first. initOnAppLaunch then runs initAfterAgreement
 * straight away, while observeProtocolAgreedOnceForAppInit defers it until isProtocolAgreed turns
 * true. initAfterAgreement ends by setting appInitComplete, so code waiting on that flag finds the
 * network already set up. initNeedAgreementSdk and configWebView are separate entry points for
 * other callers.
 */
package com.obtara.deji.app

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mobstat.StatService
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.arouter.helper.initRouter
import com.obtara.deji.common.imagepicker.PickerHelper
import com.obtara.deji.globledata.appInitComplete
import com.obtara.deji.globledata.isProtocolAgreed
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.retrofit.NetworkHelper
import com.obtara.deji.widget.h5view.call_native.JsFunctions
import com.obtara.deji.ui.TinkApplicationLike
import com.obtara.map.app.MapManager
import com.obtara.jsbridge.annotation.GenJsFunction
import com.obtara.jsbridge.api.JsFunctionStore
import com.obtara.network.initSystemConfig
import com.liulishuo.filedownloader.FileDownloader
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private const val TAG = "SdkInitializer"

/**
 * WebView 在 Android P 以上不允许多个进程共用一个数据目录，非主进程（推送等）用进程名作后缀。
 */
fun configWebView(application: Application) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val processName = Application.getProcessName()
        // A null process name leaves the default data directory in place.
        if (processName != null && processName != application.packageName) {
            WebView.setDataDirectorySuffix(processName)
        }
    }
}

/**
 * 本地初始化：不收集任何用户信息，所以在同意协议之前也可以做。
 * Application 持有者、本地存储（MMKV，并导入旧的 SharedPreferences）、下载器、图片选择类型、路由和 H5 可调用的原生方法。
 */
private fun initBase(application: Application) {
    BaseApplication.init(application)
    MMKV.initialize(application)
    PreferHelper.init(application)
    FileDownloader.setup(application)
    PickerHelper.init(application)
    PickerHelper.initImages(application)
    PickerHelper.initVideo()
    // Routing is started before the JS services are registered, since their callbacks build
    // ARouter routes.
    initRouter(application)
    JsFunctionStore.register(JsFunctions::class.java)
    registerJsServices()
}

/**
 * H5 可调用的路由服务（路由表里带 @GenJsFunction 的服务）：按注解的名字登记，没有名字时用路由路径的最后一段；
 * 页面调用时参数作 extras 走这条路由，到服务的 invoke。
 */
private fun registerJsServices() {
    // Fills the map from the app module's generated provider table, loaded by class name.
    // Class.forName fails if that class is absent.
    val providers = HashMap<String, RouteMeta>()
    (Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$app").getConstructor().newInstance() as IProviderGroup)
        .loadInto(providers)
    for (meta in providers.values) {
        val name = meta.destination.getAnnotation(GenJsFunction::class.java)?.name ?: continue
        // An empty annotation name falls back to the path's last segment, so /helper/routerservice
        // would register as routerservice. Each parameter becomes a String extra, null values
        // included.
        JsFunctionStore.registerService(name.ifEmpty { meta.path.substringAfterLast('/') }) { context, params ->
            ARouter.getInstance().build(meta.path)
                .with(Bundle().apply { params.forEach { (key, value) -> putString(key.toString(), value?.toString()) } })
                .navigation(context)
        }
    }
}

/**
 * 同意协议之后才做的初始化：网络和系统配置。完成后置 appInitComplete，闪屏页等待它再继续。
 */
private fun initAfterAgreement(application: Application) {
    // Retrofit 默认服务（ApiUrl）的地址
    NetworkHelper.init(CURRENT_ENV.OPEN_API)
    // 系统配置：进程回到前台或网络恢复时重新拉取
    initSystemConfig(application)
    LogUtils.d(TAG, "app init complete")
    // Set last, so any code resuming on it finds the steps above done.
    appInitComplete.value = true
}

/**
 * 用户之前已同意协议：启动时一次做完全部初始化。
 */
fun initOnAppLaunch(app: TinkApplicationLike) {
    val application = app.application
    initBase(application)
    initAfterAgreement(application)
}

/**
 * 用户还没同意协议：先做本地初始化，等 isProtocolAgreed 第一次为 true（闪屏页同意按钮）再做其余初始化。
 */
fun observeProtocolAgreedOnceForAppInit(app: TinkApplicationLike) {
    val application = app.application
    initBase(application)
    // The wait runs in the process lifecycle scope. first { it } returns at once if consent is
    // already true, and only the first true value triggers the setup.
    ProcessLifecycleOwner.get().lifecycleScope.launch {
        isProtocolAgreed.first { it }
        initAfterAgreement(application)
    }
}

/**
 * 需要用户同意隐私协议后才能初始化的第三方 SDK，由闪屏页在同意后（IO 线程）调用：
 * 高德地图/定位，百度统计（本工程里是不联网的替身）。
 */
fun initNeedAgreementSdk() {
    // Relies on BaseApplication having been set up by initBase.
    val application = BaseApplication.getApp()
    // 高德地图：先告知隐私政策已展示并同意，再创建定位客户端
    MapManager.updatePrivacy(application)
    MapManager.getInstance().init(application)
    // 百度统计：用户已授权
    StatService.setAuthorizedState(application, true)
    LogUtils.d(TAG, "agreement sdk init")
}
