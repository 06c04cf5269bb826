/*
 * Shows one filtered list of gift orders with paged loading, pull-to-refresh and per-order
 * actions. The list is built lazily the first time the page is both visible and has its view.
 * lazyLoad wires the adapter, the scroll-to-top button and the refresh layout, then requests page
 * 0; later loads go through getGiftOrderList with the shared pageNum counter. Presenter results
 * come back through showOrderListView or showMsg. Cancel, confirm and delete first open a
 * confirmation dialog, and their success callbacks edit the loaded row in place.
 */
package com.obtara.deji.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.basemodule.BuildTypeKt;
import com.obtara.common_ui.ainm.zoomenter.ZoomInEnter;
import com.obtara.common_ui.base.BaseFragment;
import com.obtara.common_ui.dialog.NormalDialog;
import com.obtara.deji.R;
import com.obtara.deji.adapter.order.GiftOrderAdapter;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.databinding.FragmentGiftOrderListBinding;
import com.obtara.deji.globledata.GlobalViewModel;
import com.obtara.deji.model.h5.H5IntentBean;
import com.obtara.deji.model.order.GiftOrder;
import com.obtara.deji.ui.webview.WebViewActivity;
import com.obtara.deji.util.CoroutineUtil;
import com.obtara.deji.widget.refresh.CustomRefreshHeader;
import com.obtara.deji.widget.swiperecycle.LRecyclerViewAdapter;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

public class GiftOrderListFragment extends BaseFragment<GiftOrderListPresenter, FragmentGiftOrderListBinding> implements GiftOrderListContract.View{
    /**
     * Filter key sent to the presenter; lazyLoad replaces it with the "status" argument.
     */
    private String mStatus = "all";
    /**
     * Zero-based page index; 0 means a fresh load that replaces the rows, and higher values
     * append.
     */
    private int pageNum = 0;
    private GiftOrderAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private boolean isVisible = false;    // 页面是否可见
    private boolean isOnCreate = false;   // 视图是否已经初始化
    /**
     * Set once setup has finished, so lazyLoad runs its body only once and refreshDate does
     * nothing before then.
     */
    private boolean isLoad = false;

    public static GiftOrderListFragment newInstance(String status) {
        GiftOrderListFragment fragment = new GiftOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        lazyLoad();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        isOnCreate = true;
        lazyLoad();
        // Listens to the global gift-order refresh event while the fragment is created; each
        // emission reloads page 0 once the list is set up.
        CoroutineUtil.launchDuringCreated(this, GlobalViewModel.getGiftOrderRefreshEvent(), unit -> {
            refreshDate();
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift_order_list;
    }

    private void lazyLoad() {
        // Setup needs visibility, a created view, no earlier load and arguments; without arguments
        // the list is never built.
        if (isVisible && isOnCreate && !isLoad && getArguments() != null) {
            mStatus = getArguments().getString("status", "all");
            mDataAdapter = new GiftOrderAdapter(getContext(), new GiftOrderAdapter.OrderListener() {
                @Override
                public void orderDetail(GiftOrder giftOrder, int position) {
                    H5IntentBean h5IntentBean = new H5IntentBean();
                    H5IntentBean.DataBean dataBean=new H5IntentBean.DataBean();
                    dataBean.title="订单详情";
                    h5IntentBean.url= BuildTypeKt.getCURRENT_ENV().getGIFT_LIST_DETAIL();
                    h5IntentBean.data=dataBean;
                    HashMap<String,String> params=new HashMap<>();
                    // Passes the order id to the detail web page as its recordId parameter.
                    params.put("recordId", giftOrder.id+"");
                    h5IntentBean.param=params;
                    startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("H5_INTENT_BEAN", h5IntentBean));
                }

                @Override
                public void cancelOrder(GiftOrder giftOrder, int position) {
                    // The third argument selects the action: 1 is cancel, 2 is confirm receipt and
                    // 3 is delete, as showGiftOrderDialog reads it.
                    showGiftOrderDialog(giftOrder, position,1);
                }

                @Override
                public void deleteOrder(GiftOrder giftOrder, int position) {
                    showGiftOrderDialog(giftOrder, position,3);

                }

                @Override
                public void logisticsInfo(GiftOrder giftOrder, int position) {
                    H5IntentBean h5IntentBean = new H5IntentBean();
                    H5IntentBean.DataBean dataBean=new H5IntentBean.DataBean();
                    dataBean.title="物流追踪";
                    h5IntentBean.url= BuildTypeKt.getCURRENT_ENV().getDELIVERY();
                    h5IntentBean.data=dataBean;
                    HashMap<String,String> params=new HashMap<>();
                    params.put("deliveryTicketNo", giftOrder.deliveryTicketNo);
                    params.put("deliveryCorp", giftOrder.deliveryCorp);
                    h5IntentBean.param=params;
                    startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("H5_INTENT_BEAN", h5IntentBean));
                }

                @Override
                public void confirmReceipt(GiftOrder giftOrder, int position) {
                    showGiftOrderDialog(giftOrder, position,2);
                }

                @Override
                public void pickUpCode(GiftOrder giftOrder, int position) {
                    WebViewActivity.start(mContext, BuildTypeKt.getCURRENT_ENV().PICK_UP_CODE(giftOrder.id));
                }

                @Override
                public void scanCoupon(GiftOrder giftOrder, int position) {
                    WebViewActivity.start(mContext, BuildTypeKt.getCURRENT_ENV().getELECTRONIC_TICKET());
                }
            });
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
            mViewBinding.lRVRecyclerView.setAdapter(mLRecyclerViewAdapter);
            mViewBinding.lRVRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Pull refresh is handled by smartRefreshLayout below; this list handles only
            // load-more, which advances pageNum before requesting.
            mViewBinding.lRVRecyclerView.setPullRefreshEnabled(false);
            mViewBinding.lRVRecyclerView.setLoadMoreEnabled(true);
            mViewBinding.lRVRecyclerView.setOnLoadMoreListener(() -> {
                pageNum++;
                getGiftOrderList(false);
            });

            mViewBinding.lRVRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        // Stays -1 for layout managers that are not linear, which keeps the button
                        // hidden. For example, a last visible position of 11 shows the button and
                        // 10 hides it.
                        int lastVisibleItemPosition = -1;
                        if (layoutManager instanceof LinearLayoutManager) {
                            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        }

                        // 如果滑动到超过10个item，显示按钮
                        if (lastVisibleItemPosition > 10) {
                            mViewBinding.fabScollToTop.setVisibility(View.VISIBLE);
                        } else {
                            mViewBinding.fabScollToTop.setVisibility(View.GONE);
                        }
                    }
                }
            });




            mViewBinding.fabScollToTop.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Hides the button as soon as the scroll to the top starts.
                    mViewBinding.lRVRecyclerView.smoothScrollToPosition(0);
                    mViewBinding.fabScollToTop.setVisibility(View.GONE);
                }
            });


            mViewBinding.smartRefreshLayout.setRefreshHeader(new CustomRefreshHeader(getActivity()));
            mViewBinding.smartRefreshLayout.setEnableLoadMore(false);
            mViewBinding.smartRefreshLayout.setEnableRefresh(true);
            mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
                // Restarts from page 0 and passes false, so no loading indicator is requested; the
                // header stays until a result callback calls finishRefresh.
                pageNum = 0;
                getGiftOrderList(false);
            });
            // The first load shows the loading indicator; isLoad is set only after the request has
            // been sent.
            getGiftOrderList(true);
            isLoad = true;
        }
    }

    public void refreshDate() {
        // Before lazyLoad has run the adapter is null, so there is nothing to refresh yet.
        if (!isLoad) {
            return;
        }
        // Resetting to page 0 makes showOrderListView clear the old rows before adding the new
        // ones.
        pageNum = 0;
        getGiftOrderList(false);
    }

    private void getGiftOrderList(boolean isShowLoading) {
        // No request is sent while no presenter is attached.
        if (mPresenter != null) {
            mPresenter.getGiftOrderList(getActivity(), mStatus, String.valueOf(pageNum), isShowLoading);
        }
    }

    /**
     * On failure, a load-more steps pageNum back, for example from 2 to 1, so the next load-more
     * asks for page 2 again; a failed page 0 ends the pull-refresh animation instead.
     */
    @Override
    public void showMsg(String msg) {
        ToastUtil.longToast(msg);
        if (pageNum > 0) {
            pageNum--;
        } else {
            mViewBinding.smartRefreshLayout.finishRefresh();
        }
        mViewBinding.lRVRecyclerView.refreshComplete(20);
        // The message shows in the empty view only when no rows are loaded; with rows present the
        // toast is the only feedback.
        mViewBinding.tvNoData.setVisibility(mDataAdapter.getDataList().size() > 0 ? View.GONE : View.VISIBLE);
        mViewBinding.tvNoData.setText(msg);
    }



    @Override
    public void showOrderListView(List<GiftOrder> orderList) {
        // Page 0 replaces the rows and closes the pull-refresh header; later pages append.
        if (pageNum == 0) {
            mDataAdapter.clear();
            mViewBinding.smartRefreshLayout.finishRefresh();
        }
        mDataAdapter.addAll(orderList);
        // 列表加载完毕
        if (mDataAdapter.getDataList().size() > 0) {
            // A non-empty list goes through refreshCompleteNoMore with this page's size; only an
            // empty list uses plain refreshComplete.
            mViewBinding.lRVRecyclerView.refreshCompleteNoMore(20, orderList.size());
        } else {
            mViewBinding.lRVRecyclerView.refreshComplete(20, mDataAdapter.getDataList().size());
        }
        mViewBinding.tvNoData.setVisibility(mDataAdapter.getDataList().size() > 0 ? View.GONE : View.VISIBLE);
        mViewBinding.tvNoData.setText("暂无礼品订单");
    }

    /**
     * Builds a centred confirmation dialog whose text and left button depend on option. The left
     * button only dismisses; the right one calls the matching presenter action with the order id
     * as a string and the row position, then dismisses. An option outside 1 to 3 shows the delete
     * text and sends nothing.
     */
    public void showGiftOrderDialog(GiftOrder giftOrder, int position, int option) {
        NormalDialog dialog = new NormalDialog(mContext);
        dialog
                .showAnim(new ZoomInEnter())
                .isTitleShow(false)
                .bgColor(getResources().getColor(R.color.colorWhite))
                .cornerRadius(5)
                .content(option == 1 ? "确定取消兑换？" : option == 2 ? "确定已经收货？" : "确定删除订单？")
                .contentGravity(Gravity.CENTER)
                .contentTextColor(getResources().getColor(R.color.colorPrimary))
                .dividerColor(getResources().getColor(R.color.theme_black_7f))
                .btnTextSize(15.5f, 15.5f)
                .btnTextColor(getResources().getColor(R.color.black), getResources().getColor(R.color.colorPrimary))
                .btnPressColor(getResources().getColor(R.color.alpha60_white))
                .btnText(option == 1 ? "再想想" : "取消", "确定")
                .widthScale(0.85f)

                .show();
        // Taps outside the dialog do not dismiss it, so the user has to pick a button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnBtnClickL(
                () -> {
                    dialog.dismiss();
                },
                () -> {
                    switch (option){
                        case 1:
                            mPresenter.cancelGiftOrder(getActivity(), String.valueOf(giftOrder.id), position);
                            break;
                        case 2:
                            mPresenter.confirmGiftOrder(getActivity(), String.valueOf(giftOrder.id), position);
                            break;
                        case 3:
                            mPresenter.deleteGiftOrder(getActivity(), String.valueOf(giftOrder.id), position);
                            break;
                    }
                    dialog.dismiss();
                });
    }

    @Override
    public void cancelGiftOrderSuccess(int position) {
        // The position is checked against the current row count, for example after a refresh has
        // shrunk the list; a result for a row that no longer exists is ignored.
        if (mDataAdapter.getDataList().size() > position) {
            mDataAdapter.getDataList().get(position).statusText = "已取消";
            mDataAdapter.getDataList().get(position).canCancel = false;
            mDataAdapter.getDataList().get(position).canDelete = true;
            // Marks the row as cancelled and deletable in the loaded data instead of reloading the
            // page.
            mDataAdapter.getDataList().get(position).status = 5;
            mDataAdapter.notifyItemChanged(position);
        }
        // Posting this event makes the parent GiftOrderFragment refresh the list of whichever tab
        // is selected.
        GlobalViewModel.getToRequestMemberInfo().postValue("");
    }

    @Override
    public void deleteGiftOrderSuccess(int position) {
        if (mDataAdapter.getDataList().size() > position) {
            // Removes only the local row; no reload follows.
            mDataAdapter.remove(position);
        }
    }

    @Override
    public void confirmGiftOrderSuccess(int position) {
        if (mDataAdapter.getDataList().size() > position) {
            // Marks the row as received and deletable in place; unlike cancel, this posts no
            // member-info event.
            mDataAdapter.getDataList().get(position).statusText = "已收货";
            mDataAdapter.getDataList().get(position).canDelete = true;
            mDataAdapter.getDataList().get(position).canDelivery = false;
            mDataAdapter.getDataList().get(position).status = 3;
            mDataAdapter.notifyItemChanged(position);
        }
    }
}
