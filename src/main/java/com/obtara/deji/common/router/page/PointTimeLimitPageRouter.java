/*
 * Deprecated router that opens TimeLimitExchangeActivity with the route's id as the "id" extra,
 * then applies the base flags. An empty or null id is passed through as is.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;
import android.content.Intent;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.bean.route.IdRoute;
import com.obtara.deji.pages.point.activity.TimeLimitExchangeActivity;

@Deprecated
public class PointTimeLimitPageRouter extends BasePageRouter<IdRoute> {
    @Override
    public void route(Context context, IdRoute param) {
        LogUtils.d(TAG, "Point time limited page router");

        Intent intent = new Intent(context, TimeLimitExchangeActivity.class);
        intent.putExtra("id", param.getId());
        context.startActivity(intent);
        super.route(context, param);
    }
}
