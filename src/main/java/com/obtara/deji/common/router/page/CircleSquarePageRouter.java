/*
 * Deprecated router that opens AllCircleActivity. Like the cart router, it never calls
 * super.route, so removeLastVC, showTaskIcon and animType have no effect here.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;
import android.content.Intent;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.bean.route.BaseRoute;
import com.obtara.deji.ui.circle.activity.AllCircleActivity;

@Deprecated
public class CircleSquarePageRouter extends BasePageRouter<BaseRoute> {
    @Override
    public void route(Context context, BaseRoute param) {
        LogUtils.d(TAG, "Circle square page router");

        context.startActivity(new Intent(context, AllCircleActivity.class));
    }
}
