/*
 * Shows the newest-feed list under the route "/community/latest". It reads an optional type and
 * title from the intent, adds a FeedListFragment built by feedNewList into flContainer, and shows
 * the title or a default string. A draggable task icon is shown only while AppContext reports both
 * the show-icon flag and a logged-in user.
 */
package com.obtara.deji.ui.feed.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obtara.common_ui.base.AbstractDataBindingActivity;
import com.obtara.common_ui.util.StatusBarUtils;
import com.obtara.deji.R;
import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.databinding.ActivityFeedTimeSequenceBinding;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.ui.feed.contract.FeedTimeSequenceContract;

@Route(path = "/community/latest")
public class FeedTimeSequenceActivity extends AbstractDataBindingActivity<ActivityFeedTimeSequenceBinding> implements FeedTimeSequenceContract.View {

    private static final String TAG = "FeedTimeSequenceActivity";
    /**
     * Fixed "0" passed to the fragment factory along with the type.
     */
    private String associationId = "0";
    private String mType;
    private String mTitle;

    protected void getData() {
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        mTitle = intent.getStringExtra("title");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getData();
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flContainer, FeedListFragment.feedNewList(associationId, mType))
                    .commit();
        }
        mViewBinding.feedTimeSequenceTitle.setText(TextUtils.isEmpty(mTitle) ? getResources().getString(R.string.page_title_new_feed_activitys) : mTitle);
        StatusBarUtils.with(this).init();
        StatusBarUtils.changeStatusBarTextColor(this, true);
        mViewBinding.feedTimeSequenceBack.setOnClickListener(v -> onBackPressed());
        // onResume calls initDragView again regardless of this extra, so the extra only controls
        // this earlier call.
        boolean showTaskIcon = getIntent().getBooleanExtra("SHOW_TASK_ICON",false);
        if(showTaskIcon) {
            initDragView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initDragView();
    }

    private void initDragView() {
        if (!AppContext.getInstance().isShowIcon() || !AppContext.getInstance().isHasLogined()) {
            mViewBinding.ivDragView.setVisibility(View.GONE);
            return;
        }
        mViewBinding.ivDragView.setVisibility(View.VISIBLE);
        mViewBinding.ivDragView.setOnViewClickListener(() -> {
            // The flag is cleared before opening the task page, so the icon stays hidden when
            // onResume runs again on return.
            AppContext.getInstance().setShowIcon(false);
            ActivityUtil.startWebviewTaskActivity(FeedTimeSequenceActivity.this);
            mViewBinding.ivDragView.setVisibility(View.GONE);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_time_sequence;
    }
}
