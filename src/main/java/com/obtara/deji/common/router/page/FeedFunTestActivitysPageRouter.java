/*
 * Deprecated router that opens FeedFunTestActivitysActivity, forwarding the route's title, types
 * and task id, then applies the base flags.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;
import android.content.Intent;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.bean.route.FunTestActivitysRoute;
import com.obtara.deji.ui.feed.view.FeedFunTestActivitysActivity;

@Deprecated
public class FeedFunTestActivitysPageRouter extends BasePageRouter<FunTestActivitysRoute> {
    @Override
    public void route(Context context, FunTestActivitysRoute param) {
        LogUtils.d(TAG, "TimeSequence page router");


        Intent intent=new Intent(context,FeedFunTestActivitysActivity.class);
        intent.putExtra("title",param.getTitle());
        intent.putExtra("types",param.getTypes());
        // The task id travels under the extra key "activityinfoids", so the receiving screen has
        // to read that key, not a key named after taskId.
        intent.putExtra("activityinfoids",param.getTaskId());
        context.startActivity(intent);

        super.route(context, param);
    }
}
