/*
 * Deprecated router that opens TopicHomeActivity for a TopicRoute's topicId, then applies the base
 * flags.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.bean.route.TopicRoute;
import com.obtara.deji.ui.topic.activity.TopicHomeActivity;

@Deprecated
public class TopicPageRouter extends BasePageRouter<TopicRoute> {
    @Override
    public void route(Context context, TopicRoute param) {
        LogUtils.d(TAG, "Topic page router");

        // An empty or null topicId returns early, skipping both navigation and the base flags.
        if (TextUtils.isEmpty(param.getTopicId())) {
            return;
        }

        startTopicPage(context, param.getTopicId());
        super.route(context, param);
    }

    /**
     * Alternative entry that delegates to TopicHomeActivity's own start helper; route does not use
     * it.
     */
    public static void routeTopicPage(Context context, String topicId) {
        TopicHomeActivity.start(context, topicId);
    }

    /**
     * Builds the Intent here with the id under the "topicId" extra; this is the path route takes.
     */
    public static void startTopicPage(Context context, String topicId) {
        Intent intent = new Intent(context, TopicHomeActivity.class);
        intent.putExtra("topicId", topicId);
        context.startActivity(intent);
    }
}
