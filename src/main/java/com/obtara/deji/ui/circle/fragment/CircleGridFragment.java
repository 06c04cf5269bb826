/*
 * Shows the circles a member follows in a three-column grid, with pull-to-refresh, cursor paging,
 * follow and unfollow, and exposure tracking. Loading starts once, from lazyLoad, after the view
 * exists and the page is visible. getSubscribeDate then requests a page from CircleGridPresenter,
 * and results arrive in the View callbacks, which fill or extend the adapter. pageNum,
 * associationId and clickPos are shared across these paths. pageNum picks replace versus append,
 * associationId picks whose list is loaded, and clickPos marks the opened item so onResume can
 * refresh it. Logout and member-info events reload page one.
 */
package com.obtara.deji.ui.circle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.ScreenUtils;
import com.obtara.basemodule.BaseApplication;
import com.obtara.common_ui.base.BaseFragment;
import com.obtara.common_ui.dialog.UnSubscribeBottomDialog;
import com.obtara.common_ui.util.DensityUtils;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.R;
import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.databinding.FragmentCircleGridBinding;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.globledata.GlobalViewModel;
import com.obtara.deji.helper.ConfigureHelper;
import com.obtara.deji.helper.SenSorsHelper;
import com.obtara.deji.ui.circle.activity.CircleHomeActivity;
import com.obtara.deji.ui.circle.adapter.CircleGridAdapter;
import com.obtara.deji.ui.circle.bean.Circle;
import com.obtara.deji.ui.circle.contract.CircleGridContract;
import com.obtara.deji.ui.circle.presenter.CircleGridPresenter;
import com.obtara.deji.ui.login.view.LoginActivity;
import com.obtara.deji.util.CoroutineUtil;
import com.obtara.deji.widget.refresh.CustomRefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import kotlin.Unit;

/**
 * @desc 关注的圈子网格列表
 */
public class CircleGridFragment extends BaseFragment<CircleGridPresenter, FragmentCircleGridBinding> implements CircleGridContract.View {

    private static final String TAG = CircleGridFragment.class.getSimpleName();
    /**
     * Page counter: 1 means the next result replaces the list, and higher means it is appended. A
     * failed load-more decrements it again so the retry asks for the same page.
     */
    public int pageNum = 1;
    private CircleGridAdapter mDataAdapter = null;
    /**
     * True by default, so a fragment that is never given a visibility hint still loads once its
     * view is created.
     */
    private boolean isVisiable = true;
    /**
     * Set once in initView; lazyLoad waits for it so that the binding exists.
     */
    private boolean isOnCreate = false;
    /**
     * Becomes true after the first load. From then on lazyLoad does nothing, and the login and
     * member-info listeners only reload once it is set.
     */
    private boolean isLoad = false;
    /**
     * "1" means the list belongs to the signed-in member, so associationId comes from AppContext
     * instead of the arguments; it also picks the tracking label.
     */
    private String pageType = "0";
    /**
     * Member whose circles are listed; "0" means there is none, and getSubscribeDate shows a login
     * prompt instead of sending a request.
     */
    private String associationId = "0";
    /**
     * Position of the item last opened, or -1. onResume refreshes that item, and only a successful
     * follow change resets it.
     */
    private int clickPos = -1;

    /**
     * The arguments are read in lazyLoad, so they take effect only at the first visible load.
     */
    public static CircleGridFragment newInstance(String pageType, String associationId) {
        CircleGridFragment fragment = new CircleGridFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PAGE_TYPE", pageType);
        bundle.putString("ASSOCIATION_ID", associationId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records the visibility; lazyLoad itself checks that the view is created and that nothing
        // is loaded yet.
        isVisiable = isVisibleToUser;
        lazyLoad();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Watches login state for the fragment's lifetime. On logout the own-list member id is
        // re-read and, if the first load has happened, page one is reloaded without a loading
        // dialog.
        CoroutineUtil.launchDuringCreated(this, GlobalViewModel.getLogined(), loginned -> {
            if (!loginned) {
                LogUtils.d(TAG, clickPos + "=============" + "LoginOutEvent" + "===");

                if ("1".equals(pageType)) {
                    associationId = AppContext.getMemberId();
                }
                if (isLoad) {
                    pageNum = 1;
                    getSubscribeDate(false);
                }
            }
            return Unit.INSTANCE;
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(TAG, clickPos + "================");
        //进入圈子详情更新数据
        if (clickPos != -1 && AppContext.getInstance().isHasLogined()) {
            // After returning from the opened circle's home page, refetch that circle's base info
            // so its follow state and member count match. The bound check guards against a list
            // that has shrunk meanwhile.
            if (null != mDataAdapter && mDataAdapter.getDataList().size() > clickPos) {
                mPresenter.getCircleBaseInfo(getActivity(), false, mDataAdapter.getDataList().get(clickPos).getCircleId(), clickPos);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_grid;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Marks the views as ready and tries the load. This covers a fragment made visible before
        // its view existed, whose earlier lazyLoad call returned early.
        isOnCreate = true;
        lazyLoad();
    }

    private void lazyLoad() {
        // Loads only when the page is visible, the view is created and nothing is loaded yet.
        // Without arguments nothing loads and isLoad stays false.
        if (!isLoad && isVisiable && isOnCreate) {
            if (getArguments() != null) {
                pageType = getArguments().getString("PAGE_TYPE", "0");
                if ("1".equals(pageType)) {
                    associationId = AppContext.getMemberId();
                } else {
                    associationId = getArguments().getString("ASSOCIATION_ID", "0");
                }
                // The adapter and refresh layout must exist before the first request, so the
                // callbacks have somewhere to put the results.
                initRecycleView();
                initSmartRefreshView();
                getSubscribeDate(true);
                isLoad = true;

                // Registered once, inside the first load. For the own list it re-enables refresh
                // and load-more, which the no-member path turns off, and then reloads page one.
                GlobalViewModel.getToRequestMemberInfo().observeForever(this, vipMemberEvent -> {
                    LogUtils.d(TAG, "pageType" + pageType);
                    LogUtils.d(TAG, clickPos + "=============" + "RefreshVipMemberEvent" + "===");

                    pageType = getArguments().getString("PAGE_TYPE", "0");
                    if ("1".equals(pageType)) {
                        associationId = AppContext.getMemberId();
                        mViewBinding.smartRefreshLayout.setEnableLoadMore(true);
                        mViewBinding.smartRefreshLayout.setEnableRefresh(true);
                    }
                    if (isLoad) {
                        pageNum = 1;
                        getSubscribeDate(false);
                    }
                });
            }
        }
    }

    private void initRecycleView() {
        mDataAdapter = new CircleGridAdapter(getContext(), pageType);
        mDataAdapter.setOnSubscribeClickListener(new CircleGridAdapter.OnSubscribeClickListener() {
            @Override
            public void onSubscribeClick(Circle item, int pos) {
                clickJoinCircle(item, pos);
            }

            @Override
            public void onItemClick(Circle item, int pos) {
                // Remember the opened item so that onResume can refresh it after
                // CircleHomeActivity returns.
                clickPos = pos;
                startActivity(new Intent(mContext, CircleHomeActivity.class)
                        .putExtra("circle", item));
                if (item != null) {
                    SenSorsHelper.myCircleClickEvent("1".equals(pageType) ? "我的圈子" : "他人主页", item.getCircleName());
                }
            }
        });
        mViewBinding.lRVRecyclerView.setAdapter(mDataAdapter);
        // Three columns; the row arithmetic in circleExport assumes this count.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mViewBinding.lRVRecyclerView.setLayoutManager(layoutManager);
        mViewBinding.lRVRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Exposure is measured only when scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    circleExport();
                }
            }
        });
    }

    /**
     * First position not yet reported as exposed; everything before it has been sent. A
     * pull-to-refresh resets it to 0.
     */
    private int hasExpoerPosition = 0;

    /**
     * Reports as exposed the positions from hasExpoerPosition up to the last row that is really in
     * view. It takes the last visible position and the top of its view on screen. If that top lies
     * below screen height minus 50dp, the row counts as hidden and the position steps back one
     * row. If it lies a further (screenWidth - 40) * 0.45 pixels down, the position steps back two
     * rows.
     */
    private void circleExport() {
        //圈子曝光
        try {
            RecyclerView.LayoutManager rlm = mViewBinding.lRVRecyclerView.getLayoutManager();
            if (rlm instanceof GridLayoutManager) {
                GridLayoutManager glm = (GridLayoutManager) rlm;
                int lastVisibPosition = glm.findLastVisibleItemPosition();

                View view = glm.findViewByPosition(lastVisibPosition);
                int[] location = ScreenUtils.getViewScreenLocation(view);
                int locationTop = location[1];
                if (locationTop > DensityUtils.getScreenHeight(BaseApplication.getApp()) - DensityUtils.dp2px(BaseApplication.getApp(), 50)) {
                    if (locationTop > DensityUtils.getScreenHeight(BaseApplication.getApp()) - DensityUtils.dp2px(BaseApplication.getApp(), 50) + (DensityUtils.getScreenWidth(BaseApplication.getApp()) - 40) * 0.45) {
                        // With a full last row (size divisible by 3), a row step subtracts 3;
                        // otherwise subtracting size % 3 reaches the end of the previous row.
                        // Example: with 10 items and last visible 9, one row back gives 9 - 1 = 8
                        // and two rows back gives 5. With 9 items and last visible 8, the results
                        // are 5 and 2.
                        if (mDataAdapter.getDataList().size() % 3 == 0) {
                            lastVisibPosition -= 6;
                        } else {
                            lastVisibPosition = lastVisibPosition - mDataAdapter.getDataList().size() % 3;
                            lastVisibPosition -= 3;
                        }
                    } else {
                        if (mDataAdapter.getDataList().size() % 3 == 0) {
                            lastVisibPosition -= 3;
                        } else {
                            lastVisibPosition = lastVisibPosition - mDataAdapter.getDataList().size() % 3;
                        }
                    }
                }
                // Only new positions are sent, so each item is reported once per refresh; the next
                // report starts after lastVisibPosition.
                if (lastVisibPosition >= hasExpoerPosition) {
                    SenSorsHelper.myCircleShowEvent("1".equals(pageType) ? "我的圈子" : "他人主页",hasExpoerPosition ,lastVisibPosition,mDataAdapter.getDataList()  );
                    hasExpoerPosition = lastVisibPosition + 1;
                }
            }
        } catch (Exception e) {
            // Any exception is only logged, so tracking never interrupts scrolling.
            LogUtils.d(TAG, "getSubscriptSuccess sensors error " + e.getMessage());
        }
    }

    /**
     * 加入圈子
     */
    private void clickJoinCircle(Circle item, int pos) {
        // Nothing happens unless checkUserLoginAndForbidden passes.
        if (!ActivityUtil.checkUserLoginAndForbidden(getContext())) return;
        if (item != null) {
            // Unfollowing asks for confirmation first, while following is sent at once. Here the
            // last argument is always "1", because the item is not subscribed on this branch; "3"
            // is passed as objectType in both paths.
            if (item.isSubscribed()) {
                showCancleSubscribeDialog(item, pos);
            } else {
                mPresenter.subscribeCircle(mContext, pos, AppContext.getMemberId(), "3", item.getCircleId(), item.isSubscribed() ? "0" : "1");
            }
        }
    }

    private void showCancleSubscribeDialog(Circle item, int pos) {
        UnSubscribeBottomDialog dialog = new UnSubscribeBottomDialog(getContext(), getString(R.string.unsubscribe_circle), getString(R.string.unsubscribe_circle_name));
        dialog.show();
        dialog.setOnClickListener(new UnSubscribeBottomDialog.OnClickListener() {
            @Override
            public void onClick() {
                // Reads isSubscribed at tap time, so it sends "0" for an item that is still
                // followed.
                mPresenter.subscribeCircle(mContext, pos, AppContext.getMemberId(), "3", item.getCircleId(), item.isSubscribed() ? "0" : "1");
            }
        });
    }

    /**
     * 创建SmartRefreshLayout
     */
    private void initSmartRefreshView() {
        mViewBinding.smartRefreshLayout.setRefreshHeader(new CustomRefreshHeader(getActivity()));
        mViewBinding.smartRefreshLayout.setEnableLoadMore(true);
        mViewBinding.smartRefreshLayout.setEnableRefresh(true);
        mViewBinding.smartRefreshLayout.setFooterHeight(40);
        mViewBinding.smartRefreshLayout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
        mViewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts both paging and exposure tracking from the top.
                pageNum = 1;
                hasExpoerPosition = 0;
                getSubscribeDate(false);
            }
        });
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum only marks the request as a load-more; the cursor actually sent is the
                // last item's relateTime.
                pageNum++;
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true);
                getSubscribeDate(false);
            }
        });
    }


    /**
     * 首次加载 与下拉 上拉加载
     */
    private void getSubscribeDate(boolean mLoadingDialog) {
        // No member to show: clear the grid, disable both gestures, and reuse the failure callback
        // to show a login prompt without sending any request.
        if ("0".equals(associationId)) {
            if (null != mDataAdapter) {
                mDataAdapter.clear();
            }
            mViewBinding.tvGotoGroup.setVisibility(View.GONE);
            mViewBinding.smartRefreshLayout.setEnableLoadMore(false);
            mViewBinding.smartRefreshLayout.setEnableRefresh(false);
            getCircleListFail("登录后，发现更多精彩内容", true);
        } else {
            // The go-to-group entry appears only on the signed-in member's own list.
            if (!AppContext.getMemberId().equals(associationId) || !AppContext.getInstance().isHasLogined()) {
                mViewBinding.tvGotoGroup.setVisibility(View.GONE);
            } else {
                mViewBinding.tvGotoGroup.setVisibility(View.VISIBLE);
            }
            // Cursor paging: page one sends "0", and later pages send the relateTime of the last
            // item already loaded.
            String relateTime = "0";
            if (pageNum > 1 && null != mDataAdapter) {
                if (mDataAdapter.getDataList().size() > 0) { //第二页后传relatetime
                    relateTime = mDataAdapter.getDataList().get(mDataAdapter.getDataList().size() - 1).getRelateTime();
                }
            }
            mPresenter.getGridList(getActivity(), mLoadingDialog, associationId, relateTime);
        }
    }

    @Override
    public void getCircleListSuccess(List<Circle> circles) {
        // Page one replaces the list and finishes the refresh; later pages append and finish the
        // load-more.
        if (pageNum == 1) {//下拉刷新
            mDataAdapter.clear();
            mDataAdapter.setDataList(circles);
            mViewBinding.smartRefreshLayout.finishRefresh();
            mViewBinding.tvNoData.setOnClickListener(null);
            if (circles.size() > 0) {
                // Posted so that exposure is measured after the grid has laid out the new items.
                mViewBinding.lRVRecyclerView.post(() -> circleExport());
            }

            // The empty state shows only when the list is empty.
            mViewBinding.nsvScroll.setVisibility(mDataAdapter.getDataList().size() > 0 ? View.GONE : View.VISIBLE);
            mViewBinding.ivNodate.setVisibility(View.VISIBLE);
            mViewBinding.tvNoData.setText("还没有关注的圈子");
        } else {
            //上拉加载更多
            mDataAdapter.addAll(circles);
            mViewBinding.smartRefreshLayout.finishLoadMore();
        }

        // A page of exactly 30 means more may follow, and any other size (for example 12) ends
        // paging. A last page of exactly 30 leaves load-more enabled until a later request returns
        // fewer.
        if (circles.size() != 30) {
            mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getCircleListFail(String error, boolean isNeedLogin) {
        // A failed load-more undoes its pageNum increment, so the next pull retries the same page.
        if (pageNum == 1) {
            mViewBinding.smartRefreshLayout.finishRefresh();
        } else {
            mViewBinding.smartRefreshLayout.finishLoadMore();
            pageNum--;
        }

        mViewBinding.nsvScroll.setVisibility(mDataAdapter.getDataList().size() > 0 ? View.GONE : View.VISIBLE);
        // For the login prompt, the icon is hidden and the text becomes a link to LoginActivity;
        // otherwise the text is not clickable.
        mViewBinding.ivNodate.setVisibility(isNeedLogin ? View.GONE : View.VISIBLE);

        if (isNeedLogin) {
            mViewBinding.tvNoData.setOnClickListener(v -> LoginActivity.start(getActivity()));
        } else {
            mViewBinding.tvNoData.setOnClickListener(null);
        }
        mViewBinding.tvNoData.setText(error);
    }

    @Override
    public void getCircleBaseInfoSuccess(Circle circle, int position) {
        // Copies only the follow state and member count, then redraws with the R.id.tv_join_status
        // payload so the adapter can update just that part of the item.
        if (null != mDataAdapter && mDataAdapter.getDataList().size() > position) {
            mDataAdapter.getDataList().get(position).setSubscribed(circle.isSubscribed());
            mDataAdapter.getDataList().get(position).setDisplayUserNum(circle.getDisplayUserNum());
            mDataAdapter.notifyItemChanged(position, R.id.tv_join_status);
        }
    }

    @Override
    public void subscribeCircleSucccess(boolean subscribe, int pos) {
        // Clearing clickPos stops onResume from refetching the item just changed.
        clickPos = -1;
        if (null != mDataAdapter && mDataAdapter.getDataList().size() > pos) {
            mDataAdapter.getDataList().get(pos).setSubscribed(subscribe); // true 代表当前已经为关注状态，再次点击为取消关注
            long unm = mDataAdapter.getDataList().get(pos).getDisplayUserNum();
            // The member count is adjusted locally by one rather than refetched.
            mDataAdapter.getDataList().get(pos).setDisplayUserNum(subscribe ? unm + 1 : unm - 1);
            mDataAdapter.notifyItemChanged(pos, R.id.tv_join_status);

            // The tracking event labels follow or unfollow from the item's updated state.
            SenSorsHelper.followEvent(ConfigureHelper.getCurrentPageName("7"), "", "", mDataAdapter.getDataList().get(pos).getCircleName(), mDataAdapter.getDataList().get(pos).isSubscribed() ? "关注" : "取消关注");
        }
    }

    @Override
    public void subscribeCircleError(String message) {
        // Errors are only toasted; the item keeps its previous state.
        ToastUtil.shortToast(message);
    }

}
