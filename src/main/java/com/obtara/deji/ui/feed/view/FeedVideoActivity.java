/*
 * Hosts a single video detail fragment for one feed, which is opened through the router with a
 * feed id, an author id and a target type. The router injects those extras in initView before the
 * fragment is built from them. The fragment is added only on a fresh start, so a recreated
 * activity keeps the one that the fragment manager restores. Each resume checks again whether the
 * floating drag icon that leads to the task page should show.
 */
package com.obtara.deji.ui.feed.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.common_ui.base.AbstractDataBindingActivity;
import com.obtara.deji.R;
import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.databinding.ActivityFeedVideoBinding;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.ui.feed.contract.FeedVideoContract;

@Route(path = "/community/video")
public class FeedVideoActivity extends AbstractDataBindingActivity<ActivityFeedVideoBinding> implements FeedVideoContract.View {

    private static final String TAG = "FeedVideoActivity";

    @Autowired
    String feedId;

    /**
     * Filled from the "userId" extra, which matches the key used in start.
     */
    @Autowired(name = "userId")
    String feedUserId;

    /**
     * Stays "1" when the extra is absent; start also replaces a null argument with "1".
     */
    @Autowired
    String targetType = "1";


    public static void start(Context context, String feedId, String feedUserId, String targetType) {
        // Navigation is skipped entirely if the context, the feed id or the author id is null.
        if (context != null && feedId != null && feedUserId != null) {
            ARouter.getInstance().build("/community/video")
                    .withString("feedId", feedId)
                    .withString("userId", feedUserId)
                    .withString("targetType", targetType == null ? "1" : targetType)

                    .navigation(context);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before the fragment is built; otherwise the three fields above would still hold
        // their defaults.
        ARouter.getInstance().inject(this);


        // Skipped on recreation so that a second copy is not stacked over the restored fragment.
        if (savedInstanceState == null) getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.flContainer, FeedVideoDetailFragment.newInstance(feedId, feedUserId, targetType))
                .commit();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_video;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume because the global flags can change while the activity is away,
        // for example after the icon was tapped.
        initDragView();
    }

    private void initDragView() {
        if (AppContext.getInstance().isShowIcon() && AppContext.getInstance().isHasLogined()) {
            mViewBinding.ivDragView.setVisibility(View.VISIBLE);
            mViewBinding.ivDragView.setOnViewClickListener(() -> {
                // The global flag is cleared before navigating, so the next resume check keeps the
                // icon hidden.
                AppContext.getInstance().setShowIcon(false);
                //跳转到任务页面
                ActivityUtil.startWebviewTaskActivity(this);
                //拖拽的视图的点击事件
                mViewBinding.ivDragView.setVisibility(View.GONE);
            });
        } else {
            mViewBinding.ivDragView.setVisibility(View.GONE);
        }
    }

}
