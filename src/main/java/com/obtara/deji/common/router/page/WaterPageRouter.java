/*
 * Deprecated router that forwards to ARouter's "/mall/water" path, then applies the base flags to
 * this context.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.deji.bean.route.BaseRoute;

@Deprecated
public class WaterPageRouter extends BasePageRouter<BaseRoute> {
    @Override
    public void route(Context context, BaseRoute param) {
        ARouter.getInstance().build("/mall/water").navigation(context);
        super.route(context, param);
    }
}
