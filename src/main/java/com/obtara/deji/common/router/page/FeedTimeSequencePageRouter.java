/*
 * Deprecated router that opens FeedTimeSequenceActivity with no extras, then applies the base
 * flags. The route's fields are read only by super.route.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;
import android.content.Intent;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.bean.route.BaseRoute;
import com.obtara.deji.ui.feed.view.FeedTimeSequenceActivity;

@Deprecated
public class FeedTimeSequencePageRouter extends BasePageRouter<BaseRoute> {
    @Override
    public void route(Context context, BaseRoute param) {
        LogUtils.d(TAG, "TimeSequence page router");


        Intent intent=new Intent(context,FeedTimeSequenceActivity.class);
        context.startActivity(intent);

        super.route(context, param);
    }
}
