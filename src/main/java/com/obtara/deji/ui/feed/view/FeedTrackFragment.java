/*
 * Shows a tabbed pager of footprint categories, with one list fragment per category, and falls
 * back to an empty layout or a sign-in prompt. Loading is lazy: setUserVisibleHint and initView
 * each set a flag and call lazyLoad, which acts only once the view exists, the page is visible and
 * nothing has been requested yet. The presenter answers through getTrackTypeSuccess or
 * getTrackTypeFailure, which stop the pull-to-refresh and switch between the pager and the empty
 * layout. Login state comes from GlobalViewModel: a logout after a load shows the sign-in prompt,
 * and a login event clears the tabs and requests them again.
 */
package com.obtara.deji.ui.feed.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.common_ui.base.BaseFragment;
import com.obtara.common_ui.util.DensityUtils;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.R;
import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.databinding.FragmentFeedTrackBinding;
import com.obtara.deji.feed.bean.TrackType;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.globledata.GlobalViewModel;
import com.obtara.deji.model.order.shops.TabYetai;
import com.obtara.deji.pages.square.adapter.SquarePagerAdapter;
import com.obtara.deji.ui.feed.contract.FeedTrackContract;
import com.obtara.deji.ui.feed.presenter.FeedTrackPresenter;
import com.obtara.deji.ui.login.view.LoginActivity;
import com.obtara.deji.util.CoroutineUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/community/feedtrack")
public class FeedTrackFragment extends BaseFragment<FeedTrackPresenter, FragmentFeedTrackBinding> implements FeedTrackContract.View {

    private static final String TAG = "FeedTrackFragment";

    /**
     * Tab labels and their list fragments are kept in step by index: each label added here gets
     * one FeedListFragment appended to fragments, and both lists are cleared together on login.
     */
    private List<TabYetai> title = new ArrayList<TabYetai>();
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Starts true, so if setUserVisibleHint is never called the fragment loads as soon as initView
     * runs.
     */
    private boolean isVisible = true;
    /**
     * Set in initView. It keeps lazyLoad from touching the binding before the view is inflated,
     * because setUserVisibleHint can arrive before the view exists.
     */
    private boolean isCreated = false;

    //是否已经向服务端请求拿过数据了
    private boolean isLoaded = false;

    public static void start(Context context) {

        // Opens this screen through the router path declared on the class, with a source marker of
        // 2 and a page title as extras.
        Bundle bundle = new Bundle();
        bundle.putInt("mFromWhere", 2);
        ARouter.getInstance().build("/community/feedtrack").with(bundle)
                .withString("titleStr", "足迹").navigation(context);
    }

    public static FeedTrackFragment newInstance() {
        return new FeedTrackFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Observes the global login flag while the fragment is created. A logout switches to the
        // sign-in prompt only after data was requested; before that, lazyLoad handles the
        // logged-out case itself.
        CoroutineUtil.launchDuringCreated(this, GlobalViewModel.getLogined(), b -> {
            if (!b) {
                LogUtils.d(TAG, "Logged out");
                if (isLoaded) {
                    onNotLoggedIn();
                }
            }
            return Unit.INSTANCE;
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtils.d(TAG, "setUserVisibleHint" + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility is stored before lazyLoad runs, so the first time the page becomes visible
        // after creation starts the request.
        this.isVisible = isVisibleToUser;
        lazyLoad();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both flags must be set before lazyLoad can pass its gate.
        isCreated = true;
        lazyLoad();
    }

    @Override
    public void getTrackTypeSuccess(List<TrackType> tabList) {
        // The refresh spinner is stopped first so that it ends on both the empty path and the
        // filled path.
        mViewBinding.feedTrackEmpty.finishRefresh();
        if (tabList == null || tabList.size() == 0) {
            mViewBinding.feedTrackTitle.setVisibility(View.GONE);
            mViewBinding.feedTrackPage.setVisibility(View.GONE);
            mViewBinding.feedTrackEmpty.setVisibility(View.VISIBLE);
            return;
        }

        mViewBinding.feedTrackTitle.setVisibility(View.VISIBLE);
        mViewBinding.feedTrackPage.setVisibility(View.VISIBLE);
        mViewBinding.feedTrackEmpty.setVisibility(View.GONE);

        // Builds one tab per category. A name "X" with count "5" becomes the label "X·5"; an empty
        // count leaves just the name.
        for (int i = 0; i < tabList.size(); i++) {
            TrackType trackType = tabList.get(i);
            TabYetai tabYetai = new TabYetai("");
            tabYetai.name = trackType.getFootPrintName();
            if (!TextUtils.isEmpty(trackType.getCount())) {
                tabYetai.name = String.format("%s·%s", tabYetai.name, trackType.getCount());
            }
            tabYetai.id = trackType.getFootPrintType();
            // contains relies on TabYetai's equality. A tab that is already present from an
            // earlier response, such as after a pull-to-refresh, is not added again and gets no
            // second list fragment.
            if (!title.contains(tabYetai)) {
                title.add(tabYetai);
                // Each list fragment is bound to the category id and the current member id, with a
                // fixed first argument of "11".
                FeedListFragment feedListFragment = FeedListFragment.newInstance("11", tabYetai.id, AppContext.getMemberId());
                fragments.add(feedListFragment);
            }
        }
        // A new adapter is built from the shared lists on every response. The sliding bar is then
        // rebound and reset to the first tab.
        SquarePagerAdapter mAdapter = new SquarePagerAdapter(getChildFragmentManager(), title, fragments);
        mViewBinding.feedTrackPage.setAdapter(mAdapter);
        mViewBinding.feedTrackSlidingBar.setViewPager(mViewBinding.feedTrackPage, true);
        mViewBinding.feedTrackSlidingBar.setCurrentTab(0);
    }

    @Override
    public void getTrackTypeFailure(int code, String msg) {
        // Any failure shows the server message and the empty layout in place of the tabs.
        mViewBinding.feedTrackEmpty.finishRefresh();
        ToastUtil.shortToast(msg);
        mViewBinding.feedTrackTitle.setVisibility(View.GONE);
        mViewBinding.feedTrackPage.setVisibility(View.GONE);
        mViewBinding.feedTrackEmpty.setVisibility(View.VISIBLE);
    }

    private void lazyLoad() {
        // All three conditions must hold. isLoaded is set only when a request is actually made, so
        // a logged-out user passes this gate again on each later visibility change.
        if (!isLoaded && isVisible && isCreated) {
            if (!AppContext.getInstance().isHasLogined()) {
                onNotLoggedIn();
            } else {
                mPresenter.getTrackType(getContext());
                isLoaded = true;
            }
            
            // Pull-to-refresh on the empty layout requests the categories again without checking
            // isLoaded.
            mViewBinding.feedTrackEmpty.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    mPresenter.getTrackType(getContext());
                }
            });
            // Tapping the sign-in prompt hands off to ActivityUtil's login check.
            mViewBinding.feedTrackNotLoggedIn.setOnClickListener(view -> ActivityUtil.checkUserLoginAndForbidden(getActivity()));
            
            // On a login event, discards the old tabs and requests again, if data was requested
            // before or the fragment is visible.
            GlobalViewModel.getToRequestMemberInfo().observeForever(this, s-> {
                // Fires on each login event after registration.
                LogUtils.d(TAG, "Logged in");
                if (isLoaded || isVisible) {
                    // Both lists are cleared before the adapter is notified, so the tab count and
                    // fragment count stay equal while the pager redraws.
                    title.clear();
                    fragments.clear();
                    if (mViewBinding.feedTrackPage.getAdapter() != null) {
                        mViewBinding.feedTrackPage.getAdapter().notifyDataSetChanged();
                    }
                    // Shows the empty layout with refresh enabled and the data-empty icon until
                    // the new response replaces it.
                    initEmptyView(true);
                    mPresenter.getTrackType(getContext());
                    isLoaded = true;
                }
            });
        }
    }

    /**
     * Resets the empty layout into its data-empty state, as opposed to the sign-in state set by
     * onNotLoggedIn.
     */
    private void initEmptyView(boolean loggedIn) {
        mViewBinding.feedTrackEmpty.setEnableRefresh(true);
        updateEmptyView(loggedIn);
        // The bounds must be set by hand because setCompoundDrawables draws a drawable at the
        // bounds it already has, and a fresh drawable's bounds are empty.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_data_empty);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mViewBinding.feedTrackNotLoggedIn.setVisibility(View.GONE);
        // Replaces the listener set in lazyLoad, so the prompt now opens LoginActivity directly.
        mViewBinding.feedTrackNotLoggedIn.setOnClickListener(view -> LoginActivity.start(getContext()));
        mViewBinding.feedTrackEmptyIcon.setVisibility(View.VISIBLE);
        mViewBinding.feedTrackEmptyIcon.setCompoundDrawables(null, drawable, null, null);
        int dp10 = DensityUtils.dp2px(getContext(), 10);
        mViewBinding.feedTrackEmptyIcon.setCompoundDrawablePadding(dp10);
    }

    private void updateEmptyView(boolean loggedIn) {
        // When loggedIn is true the empty layout is shown and the pager is hidden; when it is
        // false, the reverse happens.
        mViewBinding.feedTrackEmpty.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        mViewBinding.feedTrackPage.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
    }

    /**
     * Puts the screen in the sign-in state. Refresh is disabled so pulling down cannot start a
     * request, the tabs and pager are hidden, and the prompt replaces the empty icon.
     */
    public void onNotLoggedIn() {
        mViewBinding.feedTrackEmpty.setEnableRefresh(false);
        mViewBinding.feedTrackTitle.setVisibility(View.GONE);
        mViewBinding.feedTrackPage.setVisibility(View.GONE);
        mViewBinding.feedTrackEmpty.setVisibility(View.VISIBLE);
        mViewBinding.feedTrackEmptyIcon.setVisibility(View.GONE);
        mViewBinding.feedTrackNotLoggedIn.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feed_track;
    }
}
