/*
 * Redirects the bind route to the activate route with the caller's launch options and extras. It
 * then navigates again with the caller's context, launcher, request code and callback.
 */
package com.obtara.deji.mall.tickets.identitybind

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IAutoProvider
import com.alibaba.android.arouter.utils.RouteCheckUtil
import com.obtara.deji.util.ex.toSafe

/**
 * 年卡绑定身份（/culture/bindCard）：与激活共用 BindIdentityFragment，转到 /culture/activateCard 并带上
 * type = TYPE_BIND，保留调用方的参数和启动选项。
 */
@Route(path = "/culture/bindCard")
class IdentityBindRoute : IAutoProvider {

    override fun invoke(postcard: Postcard) {
        postcard.launchOps.clone()
            .setGroup(RouteCheckUtil.verifyGroup("/culture/activateCard"))
            .setPath("/culture/activateCard")
            .with(postcard.launchOps.extras.toSafe().apply {
                // putInt overwrites any type the caller passed, so this route always opens in bind
                // mode.
                putInt(BindIdentityFragment.TYPE_KEY, BindIdentityFragment.TYPE_BIND)
            })
            .navigation(postcard.context, postcard.launcher, postcard.requestCode, postcard.callback)
    }
}
