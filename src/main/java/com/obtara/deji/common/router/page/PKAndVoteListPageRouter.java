/*
 * Deprecated router that opens FeedTimeSequenceActivity, the same screen
 * FeedTimeSequencePageRouter opens. It also passes the route's title and type as extras, then
 * applies the base flags.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;
import android.content.Intent;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.bean.route.PKAndVoteListRoute;
import com.obtara.deji.ui.feed.view.FeedTimeSequenceActivity;

@Deprecated
public class PKAndVoteListPageRouter extends BasePageRouter<PKAndVoteListRoute> {
    @Override
    public void route(Context context, PKAndVoteListRoute param) {
        LogUtils.d(TAG, "TimeSequence page router");

        Intent intent=new Intent(context,FeedTimeSequenceActivity.class);
        intent.putExtra("title",param.getTitle());
        intent.putExtra("type",param.getType());
        context.startActivity(intent);
        super.route(context, param);
    }
}
