/*
 * Hosts one FeedDetailFragment for a single post, reached through the "/community/post" route with
 * extras that ARouter injects into the annotated fields. initView injects first, then builds the
 * fragment from the whole Feed when one was passed, or from the feed and user ids otherwise.
 * onResume checks again on each return whether the floating drag icon should show.
 */
package com.obtara.deji.ui.feed.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.common_ui.base.AbstractDataBindingActivity;
import com.obtara.common_ui.util.StatusBarUtils;
import com.obtara.deji.R;
import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.databinding.ActivityFeedImageBinding;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.ui.feed.contract.ImageFeedContract;

@Route(path = "/community/post")
public class FeedImageActivity extends AbstractDataBindingActivity<ActivityFeedImageBinding> implements ImageFeedContract.View {
    public static final String TAG=FeedImageActivity.class.getSimpleName();
    /**
     * Values for targetType, which is handed unchanged to FeedDetailFragment; NOT_FROM_USER_CENTER
     * is the default when the extra is missing.
     */
    public static final String NOT_FROM_USER_CENTER = "1";
    public static final String FROM_USER_CENTER = "2";

    @Autowired(name = "userId")
    String feedUserId = "";
    @Autowired(name = "feedId")
    String feedId = "";
    @Autowired(name = "feed")
    Feed feed;

    @Autowired(name = "targetType")
    String targetType = NOT_FROM_USER_CENTER;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_image;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.with(this).init();
        StatusBarUtils.changeStatusBarTextColor(this,true);
        // Must run before the fields are read below; until then they hold their initial values.
        ARouter.getInstance().inject(this);
        FeedDetailFragment fragment;
        if(feed!=null){
            fragment=FeedDetailFragment.newInstance(feed, targetType);
        }else{
            fragment=FeedDetailFragment.newInstance(feedId,feedUserId, targetType);
        }
        // After recreation the fragment manager restores the earlier fragment, so adding again
        // would stack a second copy; the instance built above then goes unused.
        if(savedInstanceState==null){
            getSupportFragmentManager().beginTransaction().add(R.id.flContainer,fragment).commit();
        }
    }

    public static void start(Context context, Feed feed, String feedId, String feedUserId, String targetType){
        ARouter.getInstance().build("/community/post")
                .withSerializable("feed",feed)
                .withString("feedId",feedId)
                .withString("userId",feedUserId)
                .withString("targetType",targetType)
                .navigation(context);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume lets the icon disappear once its click clears the flag, or
        // appear after login.
        initDragView();
    }

    private void initDragView() {
        // The icon shows only while both the show-icon flag and the login flag are set.
        if(AppContext.getInstance().isShowIcon() && AppContext.getInstance().isHasLogined()){
            mViewBinding.ivDragView.setVisibility(View.VISIBLE);
            mViewBinding.ivDragView.setOnViewClickListener(()->{
                // Clearing the flag before opening the web view task keeps the icon hidden on
                // later resumes, since initDragView then takes the else branch.
                AppContext.getInstance().setShowIcon(false);
                ActivityUtil.startWebviewTaskActivity(this);
                mViewBinding.ivDragView.setVisibility(View.GONE);
            });
        }else{
            mViewBinding.ivDragView.setVisibility(View.GONE);
        }
    }
}
