/*
 * Deprecated router that opens IntelligentParkingActivity with no extras, then applies the shared
 * flags from BasePageRouter, such as closing the current page.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;
import android.content.Intent;

import com.obtara.deji.bean.route.BaseRoute;
import com.obtara.deji.ui.parking.IntelligentParkingActivity;

@Deprecated
public class IntelligentParkingRouter extends BasePageRouter<BaseRoute> {
    @Override
    public void route(Context context, BaseRoute param) {
        context.startActivity(new Intent(context, IntelligentParkingActivity.class));
        super.route(context, param);
    }
}
