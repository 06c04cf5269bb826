/*
 * Tries six generated table class names, three tables for each of two modules, and registers them
 * with LogisticsCenter before ARouter.init reads them.
 */
package com.obtara.deji.arouter.helper

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 路由启动：先登记路由表，再 init ARouter。
 * 表是 ARouter 注解处理器生成的类（本应用 "app"，arouter-api 自带 "arouterapi"），没有 Gradle 插件、
 * 也不扫描 dex，所以在这里按名字逐一登记；还没有生成的表（例如没有拦截器时）会被跳过。
 * 拦截器只在 init 时读取一次，所以登记必须在 init 之前。
 */
fun initRouter(application: Application) {
    for (module in arrayOf("arouterapi", "app")) {
        for (table in arrayOf("Root", "Providers", "Interceptors")) {
            // The escaped dollar signs yield names such as ARouter$$Root$$app.
            LogisticsCenter.register("com.alibaba.android.arouter.routes.ARouter\$\$$table\$\$$module")
        }
    }
    ARouter.init(application)
}
