/*
 * Deprecated router that opens FeedVideoActivity with feedId and userId extras, then applies the
 * base flags.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.bean.route.FeedRoute;
import com.obtara.deji.ui.feed.view.FeedVideoActivity;

@Deprecated
public class VideoFeedPageRouter extends BasePageRouter<FeedRoute> {
    @Override
    public void route(Context context, FeedRoute param) {
        LogUtils.d(TAG, "Video feed page router");

        // This uses the same guard as the photo feed router: both ids must be non-empty, otherwise
        // nothing opens and no flag is applied.
        if (TextUtils.isEmpty(param.getFeedId()) || TextUtils.isEmpty(param.getUserId())) {
            return;
        }

        Intent intent = new Intent(context, FeedVideoActivity.class);
        intent.putExtra("feedId", param.getFeedId());
        intent.putExtra("userId", param.getUserId());
        context.startActivity(intent);
        super.route(context, param);
    }
}
