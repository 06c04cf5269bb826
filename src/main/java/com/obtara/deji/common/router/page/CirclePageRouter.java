/*
 * Deprecated router that opens CircleHomeActivity for a CircleRoute's circleId, then applies the
 * base flags.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.bean.route.CircleRoute;
import com.obtara.deji.ui.circle.activity.CircleHomeActivity;

@Deprecated
public class CirclePageRouter extends BasePageRouter<CircleRoute> {
    @Override
    public void route(Context context, CircleRoute param) {
        LogUtils.d(TAG, "Circle page router");

        // An empty or null circleId returns here, so neither the page nor the base flags run.
        if (TextUtils.isEmpty(param.getCircleId())) {
            return;
        }

        startCirclePage(context, param.getCircleId());
        super.route(context, param);
    }

    /**
     * Alternative entry that delegates to the activity's own start helper; route does not use it.
     */
    public static void routeCirclePage(Context context, String circleId) {
        CircleHomeActivity.start(context, circleId);
    }

    /**
     * Builds the Intent here with the id under the "circleId" extra; route takes this path.
     */
    public static void startCirclePage(Context context, String circleId) {
        Intent intent = new Intent(context, CircleHomeActivity.class);
        intent.putExtra("circleId", circleId);
        context.startActivity(intent);
    }
}
