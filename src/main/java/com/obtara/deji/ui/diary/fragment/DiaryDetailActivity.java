/*
 * Shows diaries in a horizontal pager that moves one item per fling. Intent extras decide how the
 * screen starts: with a passed list and a scroll position, else with one diary fetched by feedId
 * followed by the list, else with the list alone. Pages are requested through the presenter and
 * appended in getDiaryListSuccess. isLoading blocks overlapping requests, and canLoadMore stops
 * further fetching after a short page. The member who owns the diaries can delete the current one,
 * which removes it here and posts its id to GlobalViewModel.
 */
package com.obtara.deji.ui.diary.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.obtara.common_ui.base.BaseActivity;
import com.obtara.common_ui.dialog.DeleteBottomDialog;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.R;
import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.databinding.ActivityDiaryDetailBinding;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.globledata.GlobalViewModel;
import com.obtara.deji.helper.SenSorsHelper;
import com.obtara.deji.ui.diary.adapter.DiaryDetailAdapter;
import com.obtara.deji.ui.diary.bean.DiaryDetail;
import com.obtara.deji.ui.diary.contract.DiaryDetailContract;
import com.obtara.deji.ui.diary.presenter.DiaryDetailPresenter;

import java.util.Iterator;
import java.util.List;

@Route(path = "/community/diarydetail")
public class DiaryDetailActivity extends BaseActivity<DiaryDetailPresenter, ActivityDiaryDetailBinding> implements DiaryDetailContract.View{
    private static final String TAG = "DiaryDetailActivity";

    /**
     * Updated by the snap helper on each fling and read by deletion and show tracking; it can be
     * -1 when no snap target is found.
     */
    private int currenrPosition = 0;//当前显示的item position

    /**
     * getDiaryListData increments this before each request and getDiaryListFail decrements it, so
     * a failed page is retried with the same number.
     */
    private int pageNum = 0;//当前数据加载的页数
    private DiaryDetailAdapter mAdapter;
    /**
     * Set to false once a page returns with a size other than 30; after that, reaching the end no
     * longer requests more.
     */
    private boolean canLoadMore = true;
    private String userId;
    private int fromPageType = 3;//页面类型 1 表示关注页面，2 表示我的，3表示 主页
    /**
     * When set, this diary is fetched first and placed at index 0, and its copies in later pages
     * are dropped.
     */
    private String feedId;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Runs before the extras are read so the adapter exists before any result is added to it.
        initRecycleView();
        currenrPosition = getIntent().getIntExtra("POSITION", 0);
        pageNum = getIntent().getIntExtra("PAGE_NUMBER", 0);
        userId = getIntent().getStringExtra("id");
        fromPageType = getIntent().getIntExtra("FROM_PAGE", 3);
        feedId = getIntent().getStringExtra("feedId");
        List<DiaryDetail> dataList = getIntent().getParcelableArrayListExtra("DIARYLIST");

        // Without a user id no list can be requested, so the screen closes at once.
        if (TextUtils.isEmpty(userId)) {
            finish();
            return;
        }

        if (fromPageType == 1) {
            mPresenter.addViewRecord(this, userId);
        }

        // The passed list is added first so that scrollToPosition targets an index that already
        // exists.
        if (dataList != null && dataList.size() > 0) {
            getDiaryListSuccess(dataList, true);
            mViewBinding.lRVRecyclerView.scrollToPosition(currenrPosition);
        } else if (!TextUtils.isEmpty(feedId)) {
            mPresenter.getDiaryDetail(this, feedId, userId, true);
        } else {
            getDiaryListData(true);
        }

        mViewBinding.ivFinish.setOnClickListener(v -> finish());

        // The more button and its delete dialog appear only when the viewed user is the logged-in
        // member.
        if (AppContext.getMemberId().equals(userId)) {
            mViewBinding.ivMore.setVisibility(View.VISIBLE);
            mViewBinding.ivMore.setOnClickListener(v -> showDelBottomDialog());
        } else {
            mViewBinding.ivMore.setVisibility(View.GONE);
        }

        checkNeedGuider();
    }

    private void showDelBottomDialog() {
        if (!ActivityUtil.checkUserLoginAndForbidden(this)) {
            return;
        }
        DeleteBottomDialog deleteBottomDialog = new DeleteBottomDialog(this, getResources().getString(R.string.string_del_diary));
        deleteBottomDialog.show();
        deleteBottomDialog.setOnClickDeleteListener(new DeleteBottomDialog.OnClickDeleteListener() {
            @Override
            public void onDeleteClick() {
                // The bounds check protects against an index of -1 or one left stale after earlier
                // deletions.
                if (mAdapter != null && mAdapter.getDataList().size() > currenrPosition && currenrPosition > -1) {
                    mPresenter.deleteDiary(DiaryDetailActivity.this, currenrPosition, mAdapter.getDataList().get(currenrPosition));
                }
            }
        });
    }

    private void checkNeedGuider() {
        if (AppContext.getDiaryDetailGuider()) {
            mViewBinding.rlGuider.setVisibility(View.VISIBLE);
            mViewBinding.rlGuider.setOnClickListener(v -> mViewBinding.rlGuider.setVisibility(View.GONE));
            AppContext.setDiaryDetailGuider(false);
        }
    }

    private void initRecycleView() {
        mAdapter = new DiaryDetailAdapter(this);

        // On each fling the override records the target as the current position, prefetches the
        // next page and reports a show event.
        SnapHelper snapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int targetPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                LogUtils.e(TAG, "targetPos: " + targetPos);
                currenrPosition = targetPos;
                if (canLoadMore) {
                    // For example, with 30 items loaded, landing on index 28 requests the next
                    // page.
                    if (targetPos == mAdapter.getItemCount() - 2) { //提前一个创意开始加载数据
                        getDiaryListData(false);
                    }
                }
                LogUtils.d("", "=====================" + currenrPosition);
                // findTargetSnapPosition can return RecyclerView.NO_POSITION (-1), hence the lower
                // bound.
                if (mAdapter.getDataList().size() > currenrPosition && currenrPosition > -1) {
                    SenSorsHelper.diaryDetailPageShowEvent("contentDetailsView", fromPageType == 1 ? "关注页":fromPageType == 2 ? "我的":"他人主页",mAdapter.getDataList().get(currenrPosition));
                }
                return targetPos;
            }
            @Override
            public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                return super.findSnapView(layoutManager);
            }

        };

        snapHelper.attachToRecyclerView(mViewBinding.lRVRecyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.lRVRecyclerView.setLayoutManager(linearLayoutManager);
        mViewBinding.lRVRecyclerView.setAdapter(mAdapter);
    }

    private boolean isLoading = false;

    /**
     * Ignores calls while a request is in flight; the flag is cleared only by getDiaryListSuccess
     * or getDiaryListFail.
     */
    private void getDiaryListData(boolean isFirst) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        pageNum++;
        mPresenter.getDiaryList(this, fromPageType, userId, pageNum, isFirst);
    }

    //创意列表返回
    @Override
    public void getDiaryListSuccess(List<DiaryDetail> diaryDetails, boolean trackShow) {
        isLoading = false;
        // A full page has 30 entries; any other count, including 0, is treated as the last page.
        if (diaryDetails.size() != 30) {
            canLoadMore = false;
        }

        // A diary opened by feedId already sits at index 0, so its copy in this page is removed
        // before appending; if nothing remains, nothing is added.
        if (!TextUtils.isEmpty(feedId)) {
            Iterator<DiaryDetail> iterator = diaryDetails.iterator();
            while(iterator.hasNext()) {
                DiaryDetail diaryDetail = iterator.next();
                if (diaryDetail != null && diaryDetail.getFeedId().equals(feedId)) {
                    iterator.remove();
                }
            }

            if (diaryDetails.size() > 0) {
                mAdapter.addAll(diaryDetails);
            }
        } else {
            mAdapter.addAll(diaryDetails);
        }

        if (mAdapter.getDataList().size() == 0) {
            mViewBinding.tvNoData.setVisibility(View.VISIBLE);
            mViewBinding.ivMore.setVisibility(View.GONE);
        }

        // Reports a show event for the item in view only when the caller asks for tracking and the
        // index is in range.
        if (trackShow && mAdapter.getDataList().size() > currenrPosition && currenrPosition > -1) {
            SenSorsHelper.diaryDetailPageShowEvent("contentDetailsView", fromPageType == 1 ? "关注页":fromPageType == 2 ? "我的":"他人主页", mAdapter.getDataList().get(currenrPosition));
        }
    }

    @Override
    public void getDiaryDetailSuccess(DiaryDetail diaryDetails) {
        // The diary is inserted at index 0 with a full refresh, then the first list page is
        // requested; that page's copy of it is dropped in getDiaryListSuccess.
        mAdapter.getDataList().add(0, diaryDetails);
        mAdapter.notifyDataSetChanged();
        getDiaryListData(false);
    }

    @Override
    public void getDiaryDetailFail() {
        // If the single diary cannot be loaded, the list is requested on its own as the initial
        // load.
        getDiaryListData(true);
    }

    @Override
    public void deleteDiarySuccess(int position) {
        if (mAdapter != null && mAdapter.getDataList().size() > position) {
            // The id is read before remove because removing shifts the rows; observers of
            // GlobalViewModel receive it.
            GlobalViewModel.getDeleteDiaryDetail().postValue(mAdapter.getDataList().get(position).getFeedId());
            // When the last item is deleted while in view, the index steps back: with 5 items at
            // position 4, it becomes 3. Deleting the only item gives -1 just before finish.
            if (currenrPosition == mAdapter.getDataList().size() - 1) {
                currenrPosition--;
            }
            mAdapter.remove(position);

            if (mAdapter.getDataList().size() == 0) {
                finish();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diary_detail;
    }

    @Override
    public void getDiaryListFail(String msg) {
        isLoading = false;
        // Undoes the increment from getDiaryListData, so the next attempt asks for the same page.
        pageNum--;

        ToastUtil.shortToast(msg);
        // With nothing shown, the failure message replaces the empty-state text and the more
        // button is hidden.
        if (mAdapter.getDataList().size() == 0) {
            mViewBinding.tvNoData.setVisibility(View.VISIBLE);
            mViewBinding.ivMore.setVisibility(View.GONE);
            mViewBinding.tvNoData.setText(msg);
        }
    }
}
