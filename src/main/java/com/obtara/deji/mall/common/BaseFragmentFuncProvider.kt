/*
 * Redirects any route handled by this provider to the "/mall/nav" activity route. It keeps the
 * caller's launch options and adds a suspend fragment factory to the extras, which the host
 * activity later reads back and runs to build its fragment.
 */
package com.obtara.deji.mall.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.IAutoProvider
import com.alibaba.android.arouter.utils.RouteCheckUtil
import com.obtara.deji.util.ex.toSafe

open class BaseFragmentFuncProvider<T: IFragmentFuncHost>(val fragmentFunc: suspend T.(Bundle?) -> Fragment?): IAutoProvider {

    override fun invoke(postcard: Postcard) {

        postcard.launchOps.clone()
            .setGroup(RouteCheckUtil.verifyGroup("/mall/nav"))
            .setPath("/mall/nav")
            .with(
                postcard.launchOps.extras.toSafe().apply { putAll(fragmentFunc.wrapToBundle()) }
            )
            .navigation(
                postcard.context,
                postcard.launcher,
                postcard.requestCode,
                postcard.callback
            )
    }
}
