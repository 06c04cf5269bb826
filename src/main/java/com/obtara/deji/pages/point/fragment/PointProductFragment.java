/*
 * Shows a two-column grid of point-exchange gifts with sort tabs, pull-to-refresh and paged
 * load-more, filtered by a section and an association id taken from the fragment arguments. Setup
 * and the first request wait in lazyLoad until both initView and a visible hint have happened, and
 * then run once. Every request goes through getDate, which reads the shared pageNum, hotSort and
 * pointSort fields. The presenter answers through getPointProductSuccess or getPointProductFail,
 * and both use pageNum to choose between replacing and appending. A successful add to cart asks
 * the activity-scoped PointExchangePresenter to refresh the cart count.
 */
package com.obtara.deji.pages.point.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obtara.common_ui.base.BaseFragment;
import com.obtara.deji.R;
import com.obtara.deji.base.utils.AnimManager;
import com.obtara.deji.base.utils.DialogUtils;
import com.obtara.deji.databinding.FragmentPointProductBinding;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.model.order.gift.Gift;
import com.obtara.deji.pages.point.activity.PointExchangeActivity;
import com.obtara.deji.pages.point.adapter.PointProductAdapter;
import com.obtara.deji.pages.point.contract.PointProductContract;
import com.obtara.deji.pages.point.presenter.PointExchangePresenter;
import com.obtara.deji.pages.point.presenter.PointProductPresenter;
import com.obtara.deji.profile.bean.UserInfo;
import com.obtara.deji.ui.login.view.LoginActivity;
import com.obtara.deji.widget.refresh.CustomRefreshHeader;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PointProductFragment extends BaseFragment<PointProductPresenter, FragmentPointProductBinding> implements PointProductContract.View {

    /**
     * Page index sent with each request, starting at 1. Page 1 replaces the list and any higher
     * page appends to it. A failed load-more rolls it back by one.
     */
    public int pageNum = 1;
    private PointProductAdapter mDataAdapter = null;
    /**
     * Last value passed to setUserVisibleHint, and one of the gates lazyLoad checks.
     */
    private boolean isVisiable;
    /**
     * Set in initView so that lazyLoad only touches the binding views after they exist.
     */
    private boolean isOnCreate = false;
    //页面是否执行过数据加载，
    private boolean isLoad = false;
    /**
     * Sent as the pointSection filter. lazyLoad fills it from the POINT_SORT_KEY argument.
     */
    private String pointSection = "";
    private String associationId = "0";
    /**
     * When true, the recommend tab is active and getDate sends an empty sort. When false, the
     * point tab is active and pointSort picks the direction.
     */
    private boolean hotSort = true;
    /**
     * While hotSort is false, "1" maps to "credit" and any other value maps to "creditDesc".
     */
    private String pointSort = "0";
    /**
     * Taken from the activity's ViewModelProvider, so it is scoped to the host activity. It stays
     * null until lazyLoad runs.
     */
    private PointExchangePresenter pointExchangePresenter;

    /**
     * lazyLoad later reads these two arguments back under the same keys.
     */
    public static PointProductFragment newInstance(String pointSort, String associationId) {
        PointProductFragment fragment = new PointProductFragment();
        Bundle args = new Bundle();
        args.putString("POINT_SORT_KEY", pointSort);
        args.putString("ASSOCIATION_ID", associationId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This hint may arrive before or after initView. Both paths call lazyLoad, and whichever comes
     * second starts the load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisiable = isVisibleToUser;
        lazyLoad();
    }

    @Override
    public void initView(Bundle bundle) {
        isOnCreate = true;
        lazyLoad();
    }

    // Loads data once, after the view is created and the page is visible
    private void lazyLoad() {
        // Example: a visible hint that arrives before the view exists finds isOnCreate false, so
        // nothing runs until initView calls again. Once isLoad is set, later visibility changes
        // never reinitialise or reload the page.
        if (!isLoad && isVisiable && isOnCreate && getArguments() != null) {
            pointSection = getArguments().getString("POINT_SORT_KEY", "");
            associationId = getArguments().getString("ASSOCIATION_ID", "0");
            initRecycleView();
            initClick();
            initSmartRefreshView();
            getDate(true);
            isLoad = true;
            pointExchangePresenter = new ViewModelProvider(requireActivity()).get(PointExchangePresenter.class);
        }
    }

    private void initClick() {
        mViewBinding.tvSortCommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only acts when switching away from the point tab. It then restarts at page 1
                // with a cleared adapter, and the request carries an empty sort because hotSort is
                // true.
                if (!hotSort) {
                    hotSort = true;
                    pageNum = 1;
                    pointSort = "1";
                    mViewBinding.tvSortCommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mViewBinding.tvSortCommend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    mViewBinding.tvSortPoint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mViewBinding.ivSortIcon.setBackgroundResource(R.mipmap.ic_point_sort_normar);
                    mViewBinding.tvSortPoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    mDataAdapter.clear();
                    getDate(true);
                }
            }
        });

        mViewBinding.tvSortPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap moves from recommend to ascending credit. Each later tap toggles
                // the direction.
                if (hotSort) {
                    hotSort = false;
                    pageNum = 1;
                    mViewBinding.tvSortCommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mViewBinding.tvSortCommend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    mViewBinding.tvSortPoint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mViewBinding.tvSortPoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    mViewBinding.ivSortIcon.setBackgroundResource(R.mipmap.ic_point_sort_asc);
                    pointSort = "1";
                    mDataAdapter.clear();
                    getDate(true);
                } else {
                    pageNum = 1;
                    mViewBinding.tvSortCommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mViewBinding.tvSortCommend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    mViewBinding.tvSortPoint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mViewBinding.tvSortPoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    // The icon is chosen from pointSort before the next line flips it, so these
                    // two lines must stay in this order. Example: "1" shows the descending icon
                    // and becomes "2", which makes the request send "creditDesc". A further tap
                    // sets "1" again and sends "credit".
                    mViewBinding.ivSortIcon.setBackgroundResource("1".equals(pointSort) ? R.mipmap.ic_point_sort_desc : R.mipmap.ic_point_sort_asc);
                    pointSort = "1".equals(pointSort) ? "2" : "1";
                    mDataAdapter.clear();
                    getDate(true);
                }
            }
        });
    }

    private void initRecycleView() {
        mDataAdapter = new PointProductAdapter(getContext(), new PointProductAdapter.OnItemClick() {
            @Override
            public void onCartClick(int pos, View view) {
                // A logged-out user is sent to login. A logged-in user whose info has an empty vip
                // card gets the bind-card dialog. A null userInfo skips the card check and goes
                // straight to adding.
                if (AppContext.getInstance().isHasLogined()) {
                    UserInfo userInfo = AppContext.getUserInfo();
                    if (null != userInfo && TextUtils.isEmpty(userInfo.getCrmVipCard())) {
                        DialogUtils.showBindCardDialog(getActivity(), "请绑定会员卡后再兑换哦");
                    } else {
                        addToCart(mDataAdapter.getDataList().get(pos));
                        FragmentActivity fragmentActivity = getActivity();
                        // The fly-to-cart animation targets the activity's ivCart, so it only runs
                        // when the host is a PointExchangeActivity.
                        if (fragmentActivity instanceof PointExchangeActivity) {
                            PointExchangeActivity pointExchangeActivity = (PointExchangeActivity) fragmentActivity;
                            new AnimManager.Builder().with(pointExchangeActivity).startView(view).endView(pointExchangeActivity.mViewBinding.ivCart).imageUrl(mDataAdapter.getDataList().get(pos).icon).build().startAnim();
                        }
                    }
                } else {
                    LoginActivity.start(getActivity());
                }
            }
        });
        mViewBinding.lRVRecyclerView.setAdapter(mDataAdapter);
        mViewBinding.lRVRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
    }

    private void addToCart(Gift item) {
        // A null gift is ignored. The gift's minExchangeNum is used both as the requested count in
        // the body and as the count passed to the presenter.
        if (null != item) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("addedId", item.id);
            jsonObject.addProperty("count", item.minExchangeNum);
            jsonObject.addProperty("itemType", "gift");
            jsonObject.addProperty("mallId", "11");
            jsonObject.addProperty("memberId", AppContext.getMemberId());
            mPresenter.addToCart(getActivity(), jsonObject, item.minExchangeNum);
        }
    }

    private void initSmartRefreshView() {
        mViewBinding.smartRefreshLayout.setRefreshHeader(new CustomRefreshHeader(getActivity()));
        mViewBinding.smartRefreshLayout.setEnableLoadMore(true);
        mViewBinding.smartRefreshLayout.setEnableRefresh(true);
        mViewBinding.smartRefreshLayout.setFooterHeight(40);
        mViewBinding.smartRefreshLayout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
        // Pull-to-refresh restarts at page 1 and turns load-more back on, because a short earlier
        // page may have disabled it. No dialog is shown.
        mViewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true);
                getDate(false);
            }
        });
        // This overrides the enable above. Load-more stays off after setup until a full first
        // page arrives or a pull-to-refresh turns it back on.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false);
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum advances before the request. getPointProductFail undoes this if the
                // request fails.
                pageNum++;
                getDate(false);
            }
        });
    }

    private void getDate(boolean isShowDialog) {
        // Builds the sort value: hotSort sends "", otherwise pointSort "1" sends "credit" and any
        // other pointSort sends "creditDesc". Example: hotSort false and pointSort "2" sends
        // "creditDesc".
        mPresenter.getPointProductList(requireContext(), associationId, pointSection, hotSort ? "" : "1".equals(pointSort) ? "credit" : "creditDesc", pageNum, isShowDialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_point_product;
    }

    @Override
    public void getPointProductSuccess(List<Gift> datas) {
        // Page 1 replaces whatever the adapter held and ends the refresh animation.
        if (pageNum == 1) {
            mDataAdapter.clear();
            mDataAdapter.setDataList(datas);
            mViewBinding.smartRefreshLayout.finishRefresh();
            // A page of exactly 10 items is taken to mean more may follow. Any other count, for
            // example 7, shows the no-more label and disables load-more. A final page of exactly
            // 10 leaves load-more on, so the next page comes back short and ends paging.
            if (datas.size() != 10) {
                mViewBinding.tvNoMoreDate.setVisibility(View.VISIBLE);
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false);
            } else {
                mViewBinding.tvNoMoreDate.setVisibility(View.GONE);
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true);
            }
        } else {
            // Appends by copying the current rows plus the new ones into a fresh list before
            // handing it to the adapter.
            List<Gift> allDatas = new ArrayList<>(mDataAdapter.getDataList());
            allDatas.addAll(datas);
            mDataAdapter.setDataList(allDatas);
            if (datas.size() != 10) {
                mViewBinding.tvNoMoreDate.setVisibility(View.VISIBLE);
                // Shows the footer's no-more-data state after a short appended page.
                mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mViewBinding.tvNoMoreDate.setVisibility(View.GONE);
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        }
        // The empty state depends on the combined list, so an empty later page still shows earlier
        // rows.
        mViewBinding.tvNoData.setVisibility(mDataAdapter.getDataList().size() > 0 ? View.GONE : View.VISIBLE);
        mViewBinding.tvNoData.setText("暂时还没有商品");
    }

    @Override
    public void getPointProductFail(String msg) {
        // A failed first page only stops the refresh and keeps the rows already shown. A failed
        // later page steps pageNum back so that the next load-more asks for the same page again.
        // Example: page 3 fails, pageNum returns to 2, and the next load-more requests 3.
        if (pageNum == 1) {
            mViewBinding.smartRefreshLayout.finishRefresh();
        } else {
            mViewBinding.smartRefreshLayout.finishLoadMore();
            pageNum--;
        }
        mViewBinding.tvNoData.setVisibility(mDataAdapter.getDataList().size() > 0 ? View.GONE : View.VISIBLE);
        // The failure message goes into tvNoData, but the line above only makes it visible when
        // the list is empty.
        mViewBinding.tvNoData.setText(msg);
    }

    @Override
    public void addToCartSuccess(int num) {
        // Login is checked again before the shared presenter is asked for the cart count.
        if (AppContext.getInstance().isHasLogined()) {
            pointExchangePresenter.getCartNum(requireContext());
        }
    }
}
