package com.obtara.deji.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 页面跳转服务，通过 ARouter.getInstance().navigation(RouterService::class.java) 获取
 */
interface RouterService : IProvider {

    /**
     * 用带原生标题栏的 H5 容器打开链接
     */
    fun navigationToWebWithNativeNav(context: Context, url: String)
}
