/*
 * Deprecated router that delegates to ARouter's "/mall/point" path instead of starting an activity
 * itself. It then applies the base flags to this context.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.bean.route.BaseRoute;

@Deprecated
public class PointPageRouter extends BasePageRouter<BaseRoute> {
    @Override
    public void route(Context context, BaseRoute param) {
        LogUtils.d(TAG, "Point page router");

        ARouter.getInstance().build("/mall/point").navigation(context);
        super.route(context, param);
    }
}
