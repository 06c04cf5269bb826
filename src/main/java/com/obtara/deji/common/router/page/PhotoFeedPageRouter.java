/*
 * Deprecated router that opens FeedImageActivity for a feed and its author, then applies the base
 * flags.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;
import android.text.TextUtils;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.bean.route.FeedRoute;
import com.obtara.deji.ui.feed.view.FeedImageActivity;

@Deprecated
public class PhotoFeedPageRouter extends BasePageRouter<FeedRoute> {
    @Override
    public void route(Context context, FeedRoute param) {
        LogUtils.d(TAG, "Photo feed page router");

        // Both feedId and userId are required; if either is empty, nothing opens and no flag is
        // applied.
        if (TextUtils.isEmpty(param.getFeedId()) || TextUtils.isEmpty(param.getUserId())) {
            return;
        }

        FeedImageActivity.start(context, null, param.getFeedId(), param.getUserId(), "1");
        super.route(context, param);
    }
}
