/*
 * Shows one video subject as a collapsing header, filled from the subject detail request, above a
 * two-column staggered grid of its videos, loaded 20 at a time through VideoListPresenter.
 * initView reads the subject id, starts both requests and sets up the scroll, tap, refresh and
 * load-more listeners. The presenter answers through getListSuccess, getSubjectTypeDetailSuccess
 * and showMsg. pageNum is the shared paging state: listeners change it before each request, and
 * the callbacks read it to choose between replacing and appending, or to roll it back on failure.
 */
package com.obtara.deji.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obtara.basemodule.BuildTypeKt;
import com.obtara.common_ui.base.BaseActivity;
import com.obtara.deji.R;
import com.obtara.deji.adapter.video.VideoAdapter;
import com.obtara.deji.databinding.ActivityVideoListBinding;
import com.obtara.deji.model.h5.H5IntentBean;
import com.obtara.deji.model.home.SubjectTypeDetail;
import com.obtara.deji.model.video.Video;
import com.obtara.deji.ui.webview.WebViewActivity;
import com.obtara.deji.util.ex.GlideExKt;
import com.obtara.deji.widget.refresh.CustomRefreshHeader;
import com.obtara.deji.widget.swiperecycle.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoListActivity extends BaseActivity<VideoListPresenter, ActivityVideoListBinding>
        implements VideoListContract.View, View.OnClickListener {

    /**
     * Last page requested, starting at 1. Load-more increments it before requesting, refresh
     * resets it to 1, and showMsg decrements it when a later page fails.
     */
    public int pageNum = 1;
    public List<Video> list = new ArrayList<>();

    /**
     * Wrapper handed to rvVideo. Items are added to and cleared from the inner mDataAdapter
     * instead.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private VideoAdapter mDataAdapter = null;

    private String subjectTypeId;

    @Override
    public void initView(Bundle savedInstanceState) {
        setSupportActionBar(mViewBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Subject id from the launching intent. When it is missing or empty it falls back to "0".
        // The same value goes into the detail request, every list request and the intent to
        // VideoPlayActivity.
        subjectTypeId = getIntent().getStringExtra("contentType");
        if (TextUtils.isEmpty(subjectTypeId))//默认值
            subjectTypeId = "0";

        mPresenter.getSubjectTypeDetail(this, subjectTypeId);
        mViewBinding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fades the collapsed title in and swaps the back icon at half the scroll range.
                // Example: a range of 400 and an offset of -150 give 150, which is not past 200,
                // so ic_back stays and alpha is 0.375; an offset of -300 gives the dark icon and
                // alpha 0.75.
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                verticalOffset = Math.abs(verticalOffset);
                if (verticalOffset <= totalScrollRange / 2) {
                    mViewBinding.toolbar.setNavigationIcon(R.mipmap.ic_back);
                } else {
                    mViewBinding.toolbar.setNavigationIcon(R.mipmap.ic_video_back_black);
                }
                mViewBinding.tvTitle.setAlpha((float) verticalOffset / totalScrollRange);
            }
        });

        mDataAdapter = new VideoAdapter(this, new VideoAdapter.VideoListener() {
            @Override
            public void VideoDetail(Video video, int position) {
                // Type "1" opens the native player with the tapped video and the subject id. Any
                // other type opens the web view on the current environment's info-content URL,
                // with the item id as inId.
                if ("1".equals(video.type)) { //视频
                    startActivity(new Intent(VideoListActivity.this, VideoPlayActivity.class).putExtra("VIDEO", video).putExtra("contentType", subjectTypeId));
                } else { //图文
                    H5IntentBean h5IntentBean = new H5IntentBean();
                    H5IntentBean.DataBean data = new H5IntentBean.DataBean();
                    data.title = " ";
                    data.navBarTransparent = true;

                    h5IntentBean.url = BuildTypeKt.getCURRENT_ENV().getINFO_CONTENT();
                    h5IntentBean.data = data;

                    HashMap<String, String> param = new HashMap<>();
                    param.put("inId", video.id);
                    h5IntentBean.param = param;
                    startActivity(new Intent(VideoListActivity.this, WebViewActivity.class).putExtra("H5_INTENT_BEAN", h5IntentBean));
                }
            }
        });

        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mViewBinding.rvVideo.setAdapter(mLRecyclerViewAdapter);

        // Two vertical columns. Pull-to-refresh is off on the list because the SmartRefreshLayout
        // around it handles refresh, while load-more stays with the list and is off on that
        // layout.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        mViewBinding.rvVideo.setLayoutManager(staggeredGridLayoutManager);
        mViewBinding.rvVideo.setPullRefreshEnabled(false);

        // If this request fails, showMsg steps pageNum back, so the next scroll asks for the same
        // page again.
        mViewBinding.rvVideo.setOnLoadMoreListener(() -> {
            pageNum++;
            getVideoList(false);
        });

        mViewBinding.smartRefreshLayout.setRefreshHeader(new CustomRefreshHeader(this));
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false);
        mViewBinding.smartRefreshLayout.setEnableRefresh(true);
        // Refresh restarts at page 1 without the loading view; getListSuccess then clears the old
        // items.
        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getVideoList(false);
        });

        // First load passes true, the only call that asks MyObserver for the loading view.
        getVideoList(true);
    }

    /**
     * 获取视频列表
     *
     * @param type 是否显示 loading 视图
     */
    private void getVideoList(boolean type) {
        mPresenter.getList(VideoListActivity.this, subjectTypeId, pageNum, type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    public void getListSuccess(List<Video> videos) {
        // Page 1 means a first load or a refresh, so old items are dropped and the refresh header
        // is closed; later pages just append.
        if (pageNum == 1) {
            mDataAdapter.clear();
            mViewBinding.smartRefreshLayout.finishRefresh();
        }

        mDataAdapter.addAll(videos);

        // If any items are shown, the list is finished with a page size of 20 and this page's
        // count. If none are shown, refreshComplete gets a total of 0 and the empty-state view
        // appears.
        if (mDataAdapter.getDataList().size() > 0) {
            mViewBinding.rvVideo.refreshCompleteNoMore(20, videos.size());
        } else
            mViewBinding.rvVideo.refreshComplete(20, mDataAdapter.getDataList().size());
        mViewBinding.tvNoData.setVisibility(mDataAdapter.getDataList().size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getSubjectTypeDetailSuccess(SubjectTypeDetail subjectTypeDetail) {
        // A missing or empty name leaves just "#" in the header and an empty collapsed title.
        mViewBinding.tvTitleDesc.setText("#" + (TextUtils.isEmpty(subjectTypeDetail.getName()) ? "" : subjectTypeDetail.getName()));
        mViewBinding.tvTitle.setText(!TextUtils.isEmpty(subjectTypeDetail.getName()) ? subjectTypeDetail.getName() : "");
        mViewBinding.tvDesc.setText(subjectTypeDetail.getContext());
        GlideExKt.setUrl(mViewBinding.iv, subjectTypeDetail.getThumbnail());
    }

    @Override
    public void showMsg(String msg) {
        // Failure on a later page undoes the load-more increment; for example, if page 3 fails,
        // pageNum returns to 2. Failure on page 1 only closes the refresh header.
        if (pageNum != 1) {
            pageNum--;
            mViewBinding.rvVideo.refreshComplete(20, mDataAdapter.getDataList().size());
        } else {
            mViewBinding.smartRefreshLayout.finishRefresh();
        }
        mViewBinding.tvNoData.setVisibility(mDataAdapter.getDataList().size() > 0 ? View.GONE : View.VISIBLE);

        // The message replaces the empty-state text, which is visible only while no items are
        // loaded.
        mViewBinding.tvNoData.setText(msg);
    }

    @Override
    public void onClick(View v) {

    }

}
