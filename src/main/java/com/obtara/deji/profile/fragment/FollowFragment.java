/*
 * Shows one user's follower list or following list, picked by the PAGE_TYPE argument, with
 * load-more paging and a follow/unfollow toggle on each row. Loading starts lazily, only once the
 * view is created and the page is visible, and asks FollowPresenter for the first page. The
 * presenter answers through geFollowSuccess or geFollowFail, which fill the adapter and the
 * empty-state text. Tapping a row subscribes at once, or asks for confirmation first if the user
 * is already followed. A successful toggle flips that row and broadcasts the change through
 * FeedGlobalViewModel, and changes posted there by anything else make this list reload from the
 * top.
 */
package com.obtara.deji.profile.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obtara.common_ui.base.BaseFragment;
import com.obtara.common_ui.dialog.UnSubscribeBottomDialog;
import com.obtara.deji.R;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.databinding.FragmentFollowBinding;
import com.obtara.deji.globledata.FeedGlobalViewModel;
import com.obtara.deji.helper.SenSorsHelper;
import com.obtara.deji.profile.adapter.FollowAdapter;
import com.obtara.deji.profile.bean.Follow;
import com.obtara.deji.profile.contract.FollowContract;
import com.obtara.deji.profile.presenter.FollowPresenter;
import com.obtara.deji.widget.swiperecycle.LRecyclerViewAdapter;

import java.util.List;

import kotlin.Triple;

public class FollowFragment extends BaseFragment<FollowPresenter, FragmentFollowBinding> implements FollowContract.View {

    /**
     * Zero means the first page; each load-more adds one and a failed load-more takes it back. It
     * only decides between replacing and appending rows, since the request cursor is the last
     * row's relateTime, not this number.
     */
    public int pageNum = 0;
    private FollowAdapter mDataAdapter = null;
    /**
     * Last value passed to setUserVisibleHint.
     */
    private boolean isVisible;
    /**
     * Set by initView, so loading waits until the binding and views exist.
     */
    private boolean isOnCreate = false;
    /**
     * Set after the first load so the setup in lazyLoad runs once, even though both
     * setUserVisibleHint and initView call it.
     */
    private boolean isLoad = false;
    private boolean isFans = false;
    private String customerId;
    /**
     * Last subscribe change this fragment posted, kept so the shared observer can skip its own
     * echo.
     */
    Triple<String, Boolean, String> sendSubscribeData = null;

    /**
     * Fragment初始化
     */
    public static FollowFragment newInstance(boolean isFans, String customerId) {
        // Stores the list type and whose list it is in the arguments, which lazyLoad reads back.
        FollowFragment fragment = new FollowFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("PAGE_TYPE", isFans);
        bundle.putString("CUSTOMER_ID", customerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        //懒加载
        this.lazyLoad();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.isOnCreate = true;
        this.lazyLoad();
    }

    private void lazyLoad() {
        // Needs all four conditions: not loaded yet, visible, view created and arguments present,
        // so whichever of setUserVisibleHint or initView comes last triggers the load. A missing
        // customer id falls back to "0".
        if (!this.isLoad && this.isVisible && this.isOnCreate && getArguments() != null) {
            this.isFans = getArguments().getBoolean("PAGE_TYPE", false);
            customerId = getArguments().getString("CUSTOMER_ID", "0");
            // The adapter must exist before getFollowDate, because the success callback writes
            // into it.
            initRecycleView();
            getFollowDate(true);
            this.isLoad = true;

            FeedGlobalViewModel.getUserSubscribe().observeForever(this, triple -> {
                if (triple != null) {
                    // An update equal to sendSubscribeData came from this fragment and is ignored.
                    // Any other update resets to the first page and reloads without the loading
                    // dialog.
                    if (!triple.equals(sendSubscribeData)) {
                        pageNum = 0;
                        getFollowDate(false);
                    }
                }
            });
        }
    }

    /**
     * 初始化 RecycleView
     */
    private void initRecycleView() {
        //取得适配器，绑定数据
        mDataAdapter = new FollowAdapter(getContext(), (item, position) -> {
            // Unfollowing needs confirmation; following goes straight out. The id sent is the
            // fan's id on the followers list and the followed user's id on the following list.
            if (item.isSubscribed()) {
                showCancelSubscribeDialog(item, position);
            } else {
                //调用接口
                mPresenter.subscribeUser(getActivity(), position,
                        isFans ? item.getFansUserId() : item.getFollowUserId(), item.isSubscribed());
            }
        });

        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mViewBinding.lRVRecyclerView.setAdapter(lRecyclerViewAdapter);
        //绑定LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mViewBinding.lRVRecyclerView.setLayoutManager(layoutManager);
        // Only load-more paging is used; pull-to-refresh is off.
        mViewBinding.lRVRecyclerView.setPullRefreshEnabled(false);
        mViewBinding.lRVRecyclerView.setLoadMoreEnabled(true);

        //加载更多
        mViewBinding.lRVRecyclerView.setOnLoadMoreListener(() -> {
            pageNum++;
            //调用接口
            getFollowDate(false);
        });

    }

    private void showCancelSubscribeDialog(Follow item, int position) {
        UnSubscribeBottomDialog unSubscribeBottomDialog = new UnSubscribeBottomDialog(getActivity(),
                getString(R.string.unsubscribe_user), getString(R.string.unsubscribe_user_name));
        unSubscribeBottomDialog.show();
        // The confirm button sends the same request with isSubscribed true, which the presenter
        // turns into an unfollow.
        unSubscribeBottomDialog.setOnClickListener(() -> {
            mPresenter.subscribeUser(getActivity(), position,
                    isFans ? item.getFansUserId() : item.getFollowUserId(), item.isSubscribed());
        });

    }

    private void getFollowDate(boolean showLoading) {
        // Cursor paging: "0" asks for the first page, otherwise the relateTime of the last loaded
        // row is sent, so a list ending at time X asks for rows after X. The list is read only
        // when pageNum > 0, which load-more sets.
        String relateTime = "0";
        if (pageNum > 0) {
            relateTime = mDataAdapter.getDataList().get(mDataAdapter.getDataList().size() - 1).getRelateTime();
        }
        mPresenter.getFollowsUser(getActivity(), isFans, relateTime, customerId, "", showLoading);

    }

    @Override
    public void geFollowSuccess(List<Follow> data) {
        // The first page, including a reload after an outside subscribe change, replaces the rows;
        // later pages append.
        if (pageNum == 0) {
            mDataAdapter.clear();
            mDataAdapter.setDataList(data);
        } else {
            mDataAdapter.addAll(data);
        }

        // A non-empty list ends with refreshCompleteNoMore, given the page size 20 and the count
        // just received; an empty one ends with refreshComplete.
        if (mDataAdapter.getDataList().size() > 0) {
            mViewBinding.lRVRecyclerView.refreshCompleteNoMore(20, data.size());
        } else {
            mViewBinding.lRVRecyclerView.refreshComplete(20, mDataAdapter.getDataList().size());
        }

        // Each list type has its own empty-state view, shown only when no rows are held.
        if (isFans) {
            mViewBinding.tvNoDataFollower.setVisibility(mDataAdapter.getDataList().size() > 0 ? View.GONE : View.VISIBLE);
        } else {
            mViewBinding.tvNoData.setVisibility(mDataAdapter.getDataList().size() > 0 ? View.GONE : View.VISIBLE);
        }

    }

    @Override
    public void geFollowFail(String msg) {
        // Undoes the load-more increment so the next load-more retries the same cursor; a
        // first-page failure leaves it at zero.
        if (pageNum != 0) {
            pageNum--;
        }

        mViewBinding.lRVRecyclerView.refreshComplete(20);
        if (isFans) {
            mViewBinding.tvNoDataFollower.setVisibility(mDataAdapter.getDataList().size() > 0 ? View.GONE : View.VISIBLE);
            // The error message replaces the empty-state text, which is visible only when there
            // are no rows.
            mViewBinding.tvNoDataFollower.setText(msg);
        } else {
            mViewBinding.tvNoData.setVisibility(mDataAdapter.getDataList().size() > 0 ? View.GONE : View.VISIBLE);
            mViewBinding.tvNoData.setText(msg);
        }
    }

    @Override
    public void subscribeUserSuccess(boolean isFollowed, int position) {
        // The position comes from the click and may be stale after a reload, so it is checked
        // against the current size.
        if (mDataAdapter != null && mDataAdapter.getDataList().size() > position) {
            Follow follow = mDataAdapter.getDataList().get(position);
            // isFollowed is the state before the request, so the new state is its negation: a
            // follow arrives here as false and sets subscribed to true.
            follow.setSubscribed(!isFollowed);
            mDataAdapter.notifyItemChanged(position);
            // Stored before posting so that lazyLoad's observer recognises this value when it
            // comes back.
            sendSubscribeData = new Triple<>(isFans ? follow.getFansUserId() : follow.getFollowUserId(),
                    isFollowed, follow.getSubscribeStatus());
            FeedGlobalViewModel.getUserSubscribe().postValue(sendSubscribeData);
            // Analytics event carrying the new state.
            SenSorsHelper.followEvent("关注页", isFans ? follow.getFansUserId() : follow.getFollowUserId(), "", "", follow.isSubscribed() ? "关注" : "取消关注");
        }

    }

    @Override
    public void subscribeUserFail(String msg) {
        ToastUtil.shortToast(msg);
    }

}
