/*
 * Deprecated router that opens PointExchangeActivity with the route's id under the "id" extra,
 * then applies the base flags. Unlike the feed routers, an empty id still opens the page.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;
import android.content.Intent;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.bean.route.IdRoute;
import com.obtara.deji.pages.point.activity.PointExchangeActivity;

@Deprecated
public class PointGiftPageRouter extends BasePageRouter<IdRoute> {
    @Override
    public void route(Context context, IdRoute param) {
        LogUtils.d(TAG, "Point gift page router");

        Intent intent = new Intent(context, PointExchangeActivity.class);
        intent.putExtra("id", param.getId());

        context.startActivity(intent);
        super.route(context, param);
    }
}
