/*
 * Shows a paged, pull-to-refresh list of fun-test activity items fetched by the presenter, using
 * the "types", "activityinfoids" and "title" intent extras as query input and page title. initView
 * reads the extras, wires the back button, builds the RecyclerView and then the refresh layout,
 * whose setup fires the first request. Refresh, load-more and the empty-view retry button all call
 * the same presenter method and share pageNum and mIsRefresh. onSuccess or onFailure then settles
 * the refresh animations, the adapter contents and whether the list or the empty view shows.
 */
package com.obtara.deji.ui.feed.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obtara.common_ui.base.BaseActivity;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.databinding.ActivityFunTestBinding;
import com.obtara.deji.feed.bean.FunTestActivitysData;
import com.obtara.deji.ui.feed.adapter.FunTestActivitysAdapter;
import com.obtara.deji.ui.feed.contract.FeedFunTestActivitysContract;
import com.obtara.deji.ui.feed.presenter.FeedFunTestActivitysPresenter;
import com.obtara.deji.widget.refresh.CustomRefreshFooter;
import com.obtara.deji.widget.refresh.CustomRefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

@Route(path = "/community/funtest")
public class FeedFunTestActivitysActivity extends BaseActivity<FeedFunTestActivitysPresenter, ActivityFunTestBinding> implements FeedFunTestActivitysContract.View {

    private static final String TAG = FeedFunTestActivitysActivity.class.getSimpleName();
    /**
     * One-based page index: reset to 1 on refresh or retry, raised by load-more, and lowered again
     * by onFailure so a failed page is requested again next time.
     */
    public int pageNum = 1;
    /**
     * The page size is passed to the presenter as a string.
     */
    public String pageSize = "10";
    private FunTestActivitysAdapter mAdapter;
    /**
     * Set before a refresh or retry so onSuccess finishes the header animation and clears old
     * items before adding the new page; it is cleared again after every response.
     */
    private boolean mIsRefresh = false;
    private String types;
    private String funTestId;
    private String title = "";

    /**
     * Each extra is null when absent; only title gets a fallback, in initView.
     */
    protected void getData() {
        Intent intent = getIntent();
        types = intent.getStringExtra("types");
        funTestId = intent.getStringExtra("activityinfoids");
        title = intent.getStringExtra("title");
    }

    @Override
    public int getLayoutId() {
        return  R.layout.activity_fun_test;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getData();
        // An absent or empty title extra falls back to the default page-title string.
        title = TextUtils.isEmpty(title) ? getResources().getString(R.string.page_title_fun_test_activitys) : title;
        mViewBinding.feedTimeSequenceTitle.setText(title);
        mViewBinding.feedTimeSequenceBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The adapter must exist before initSmartRefreshView, because that method issues the first
        // request and its response is added to mAdapter.
        initRecycleView();
        initSmartRefreshView();
    }

    private void initRecycleView() {
        mAdapter = new FunTestActivitysAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mViewBinding.feedTimeSequenceList.setLayoutManager(linearLayoutManager);
        mViewBinding.feedTimeSequenceList.setAdapter(mAdapter);
    }

    private void initSmartRefreshView() {
        mViewBinding.feedTimeSequenceSmartRefresh.setRefreshHeader(new CustomRefreshHeader(mContext));
        mViewBinding.feedTimeSequenceSmartRefresh.setEnableLoadMore(true);
        mViewBinding.feedTimeSequenceSmartRefresh.setEnableRefresh(true);
        mViewBinding.feedTimeSequenceSmartRefresh.setRefreshFooter(new CustomRefreshFooter(mContext));
        mViewBinding.feedTimeSequenceSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                mIsRefresh = true;
                // Load-more may have been turned off after the last page; a refresh starts again
                // from page 1, so it is re-enabled.
                mViewBinding.feedTimeSequenceSmartRefresh.setEnableLoadMore(true);
                mPresenter.getFunTestActivitysFeeds(mContext, pageNum, pageSize, types, funTestId, false);
            }
        });
        mViewBinding.feedTimeSequenceSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is raised before the request; onFailure lowers it again if this page
                // fails.
                pageNum++;
                mPresenter.getFunTestActivitysFeeds(mContext, pageNum, pageSize, types, funTestId, false);
            }
        });
        // Initial load of page 1; the last argument is true here and false for refresh, load-more
        // and retry.
        mPresenter.getFunTestActivitysFeeds(mContext, pageNum, pageSize, types, funTestId, true);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
    }

    @Override
    public void onSuccess(FunTestActivitysData data) {
        // A refresh or retry finishes the header animation and drops the old items before the new
        // page is added; the initial load and load-more append.
        if (mIsRefresh) {
            mViewBinding.feedTimeSequenceSmartRefresh.finishRefresh();
            mAdapter.clear();
        }
        // Load-more responses always have pageNum above 1, so only they finish the footer
        // animation.
        if (pageNum > 1) {
            mViewBinding.feedTimeSequenceSmartRefresh.finishLoadMore();
        }
        if(data!=null){
            // Load-more stays enabled only while pages remain: with getPages() of 3, pages 1 and 2
            // keep it on and page 3 turns it off.
            if (data.getPages() > pageNum) {
                mViewBinding.feedTimeSequenceSmartRefresh.setEnableLoadMore(true);
            } else {
                mViewBinding.feedTimeSequenceSmartRefresh.setEnableLoadMore(false);
            }
            // A null or empty list adds nothing; the item count check below then decides between
            // the list and the empty view.
            if (data.getList() != null && data.getList().size() > 0) {
                mAdapter.addAll(data.getList());
            }
        }

        // Code 200 is passed so the empty view shows its message without a toast.
        if (mAdapter.getItemCount() == 0) {
            initEmptyDataView(200, getResources().getString(R.string.my_message_null), View.VISIBLE);
        } else {
            mViewBinding.feedTimeSequenceEmpty.setVisibility(View.GONE);
            mViewBinding.feedTimeSequenceList.setVisibility(View.VISIBLE);
        }
        mIsRefresh = false;
    }

    @Override
    public void onFailure(int code, String msg) {
        // finishRefresh is called whichever request failed.
        mViewBinding.feedTimeSequenceSmartRefresh.finishRefresh();
        if (pageNum > 1) {
            mViewBinding.feedTimeSequenceSmartRefresh.finishLoadMore();
            // Undoes the increment from onLoadMore so the next load-more asks for the same page;
            // on page 1 there is nothing to undo.
            pageNum--;
        }
        mIsRefresh = false;
        ToastUtil.shortToast(msg);
        initEmptyDataView(code, msg, View.VISIBLE);
    }

    /**
     * Shows or hides the empty view and gives the list the opposite visibility; the code chooses
     * the message, the toast and whether retry is offered.
     */
    private void initEmptyDataView(int code, String msg, int visibility) {
        mViewBinding.feedTimeSequenceEmpty.setVisibility(visibility);
        mViewBinding.feedTimeSequenceList.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        mViewBinding.feedTimeSequenceEmptyDesc.setText(msg);
        // For code 600 the message is replaced by a fixed string, which is also toasted, and the
        // retry button gets a listener; its visibility is not changed here.
        if (600 == code) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_data_empty);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mViewBinding.feedTimeSequenceEmptyTitle.setCompoundDrawables(null, drawable, null, null);
            }
            mViewBinding.feedTimeSequenceEmptyDesc.setText("\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u6001\u540e\u5237\u65b0\u91cd\u8bd5");
            ToastUtil.shortToast("\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u6001\u540e\u5237\u65b0\u91cd\u8bd5");
            mViewBinding.feedTimeSequenceRefresh.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // Retry mirrors onRefresh: back to page 1 with mIsRefresh set, so onSuccess
                    // clears the adapter.
                    pageNum = 1;
                    mIsRefresh = true;
                    mViewBinding.feedTimeSequenceEmpty.setVisibility(View.GONE);
                    mPresenter.getFunTestActivitysFeeds(mContext, pageNum, pageSize, types, funTestId, false);
                }
            });
        } else {
            // Clearing the title text leaves only the top drawable on that view.
            mViewBinding.feedTimeSequenceEmptyTitle.setText(null);
            mViewBinding.feedTimeSequenceEmptyDesc.setText(msg);
            // Code 200 is the call from onSuccess with no items and needs no toast; other codes
            // are toasted here as well as in onFailure.
            if (200 != code) {
                ToastUtil.shortToast(msg);
            }
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_data_empty);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mViewBinding.feedTimeSequenceEmptyTitle.setCompoundDrawables(null, drawable, null, null);
            }
            // Only code 600 sets up retry, so the button is hidden for every other code.
            mViewBinding.feedTimeSequenceRefresh.setVisibility(View.GONE);
        }
    }
}
