/*
 * Deprecated router that opens CartListActivity. It overrides route without calling super, so the
 * BaseRoute flags such as removeLastVC and animType have no effect.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;
import android.content.Intent;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.bean.route.BaseRoute;
import com.obtara.deji.ui.order.CartListActivity;

@Deprecated
public class CartListPageRouter extends BasePageRouter<BaseRoute> {
    @Override
    public void route(Context context, BaseRoute param) {
        LogUtils.d(TAG, "CartList page router");

        context.startActivity(new Intent(context, CartListActivity.class));
    }
}
