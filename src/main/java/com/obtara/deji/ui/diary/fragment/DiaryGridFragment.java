/*
 * Shows one member's diaries as a paged three-column grid with pull-to-refresh and load-more:
 * either the signed-in user's own diaries (page type "0") or another member's diaries by
 * association id. Loading is deferred. initView and setUserVisibleHint both call lazyLoad, which
 * runs once the view exists, the fragment is visible and arguments are set. It then builds the
 * grid, refresh layout and empty view and asks the presenter for the first page. Results come back
 * through onGetDiaryListSuccess or onGetDiaryListFailure, which share pageNum with loadDiaryList
 * so it holds the page the next request asks for. Global login, publish and delete events keep the
 * list in step, and diaryExport reports newly seen items to analytics whenever scrolling stops.
 */
package com.obtara.deji.ui.diary.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.common.utils.ToastUtil;
import com.aliyun.svideo.common.utils.ScreenUtils;
import com.obtara.basemodule.BaseApplication;
import com.obtara.common_ui.base.BaseFragment;
import com.obtara.common_ui.sectioned.SectionedSpanSizeLookup;
import com.obtara.common_ui.util.DensityUtils;
import com.obtara.common_ui.util.ListUtil;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.R;
import com.obtara.deji.databinding.FragmentDiaryGridBinding;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.globledata.FeedGlobalViewModel;
import com.obtara.deji.globledata.GlobalViewModel;
import com.obtara.deji.helper.SenSorsHelper;
import com.obtara.deji.ui.diary.adapter.DiaryGridAdapter;
import com.obtara.deji.ui.diary.bean.DiaryDetail;
import com.obtara.deji.ui.diary.contract.DiaryGridContract;
import com.obtara.deji.ui.diary.presenter.DiaryGridPresenter;
import com.obtara.deji.ui.login.view.LoginActivity;
import com.obtara.deji.util.CoroutineUtil;
import com.obtara.deji.widget.refresh.CustomRefreshFooter;
import com.obtara.deji.widget.refresh.CustomRefreshHeader;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class DiaryGridFragment extends BaseFragment<DiaryGridPresenter, FragmentDiaryGridBinding>
        implements DiaryGridContract.View {
    /**
     * A page shorter than this many items means the list is exhausted; only a full page advances
     * pageNum.
     */
    private int pageSize = 30;
    /**
     * Page the next loadDiaryList call asks for; it advances only after a full page arrives, and
     * pull-to-refresh and a login event reset it to 1.
     */
    private int pageNum = 1;
    /**
     * Starts true so a fragment that never receives setUserVisibleHint still loads from initView.
     */
    private boolean isVisible = true;
    private boolean isCreated = false;
    /**
     * Set at the end of the first lazyLoad pass so setup and observer registration happen at most
     * once; the login and logout handlers also check it.
     */
    private boolean isLoaded = false;
    private boolean isOwn = true;
    private String pageType = "0";
    private String associationId = "0";
    /**
     * First real adapter position that diaryExport has not yet reported; pull-to-refresh resets it
     * to 0.
     */
    private int hasExpoerPosition = 0;

    private static final String TAG = "DiaryGridFragment";
    private DiaryGridAdapter diaryAdapter;

    /**
     * A type of "0" selects the signed-in user's own diaries and ignores associationId; any other
     * value loads the member given by associationId.
     */
    public static DiaryGridFragment newInstance(String type, String associationId) {
        DiaryGridFragment fragment = new DiaryGridFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PAGE_TYPE", type);
        bundle.putString("ASSOCIATION_ID", associationId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_diary_grid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Logout only wipes the grid on the own-diary page, and only after lazyLoad has set the
        // page up.
        CoroutineUtil.launchDuringCreated(this, GlobalViewModel.getLogined(), aBoolean -> {
            if (!aBoolean) {
                LogUtils.d(TAG, "Logged out");
                if (isOwn && isLoaded) {
                    onNotLoggedIn();
                }
            }
            return Unit.INSTANCE;
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        isCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtils.d(TAG, "setUserVisibleHint" + isVisibleToUser + pageType);
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        lazyLoad();
    }

    /**
     * Finds the last visible grid position whose on-screen y coordinate lies above the screen
     * bottom (50dp higher on the own page). It reports the range from hasExpoerPosition to that
     * item's real position, then moves hasExpoerPosition past it.
     */
    private void diaryExport() {

        try {
            RecyclerView.LayoutManager layoutManager = mViewBinding.diaryGridContainer.getLayoutManager();
            if (!(layoutManager instanceof GridLayoutManager)) {
                return;
            }
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int lastPosition = gridLayoutManager.findLastVisibleItemPosition();

            // Walks back from the last visible position down to position 1, and the first view
            // that passes becomes lastPosition. If none passes, lastPosition keeps its start
            // value. Example: screen height 2000px, density 3, own page gives a threshold of 2000
            // - 150 = 1850, so a view at y 1900 is skipped and one at y 1700 is taken.
            for (int i = 0; i < lastPosition; i++) {
                int currentPosition = lastPosition - i;
                View lastView = gridLayoutManager.findViewByPosition(currentPosition);
                int[] location = ScreenUtils.getViewScreenLocation(lastView);
                int viewBottomLocation = location[1];
                int screenHeight = DensityUtils.getScreenHeight(BaseApplication.getApp());
                if (viewBottomLocation - screenHeight + (isOwn ? DensityUtils.dp2px(BaseApplication.getApp(), 50f) : 0) < 0) {
                    lastPosition = currentPosition;
                    break;
                }
            }
            // The event is sent only when the found position has reached hasExpoerPosition, so a
            // scroll that reveals nothing past the last report sends nothing.
            int realPosition = diaryAdapter.getRealPosition(lastPosition);
            if (lastPosition >= hasExpoerPosition) {
                SenSorsHelper.myDiaryShowEvent(isOwn ? "我的" : "他人主页", hasExpoerPosition, realPosition, diaryAdapter.getData());
                hasExpoerPosition = realPosition + 1;
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "getSubscriptSuccess sensors error " + e.getMessage());
            SenSorsHelper.throwableEvent(TAG, "diaryExport", e);
        }
    }

    @Override
    public void onNotLoggedIn() {
        if (diaryAdapter != null) {
            diaryAdapter.clear();
        }
        mViewBinding.diaryGridRefresh.setEnableRefresh(false);
        mViewBinding.diaryGridRefresh.setEnableLoadMore(false);
        mViewBinding.diaryGridEmpty.setVisibility(View.VISIBLE);
        mViewBinding.diaryGridEmptyIcon.setVisibility(View.GONE);
        mViewBinding.diaryGridNotLoggedIn.setVisibility(View.VISIBLE);
        mViewBinding.diaryGridPublish.setVisibility(View.GONE);
    }

    @Override
    public void onGetDiaryListSuccess(List<DiaryDetail> result) {
        LogUtils.d(TAG, "获取到：" + result.size() + "个数据");
        LogUtils.d(TAG, "获取到第" + pageNum + "页数据");
        // Page 1 replaces the data and, on the own page, inserts a placeholder at index 0, which
        // is why item clicks and deletes allow for one extra item.
        if (pageNum == 1) {
            diaryAdapter.setData(result);
            if (result.size() > 0) {
                // Posted so the exposure check runs after the grid has laid out the new items.
                mViewBinding.diaryGridContainer.post(this::diaryExport);
            }
            updateEmptyView(result.isEmpty());
            if (isOwn) {
                DiaryDetail placeholderDiary = DiaryDetail.buildPlaceholderDiary();
                diaryAdapter.addTopData(placeholderDiary);
            }
            // Example with pageSize 30: 30 items move pageNum from 1 to 2 and keep load-more open;
            // 12 items mark no more data and leave pageNum at 1.
            if (result.size() != pageSize) {
                mViewBinding.diaryGridRefresh.finishRefreshWithNoMoreData();
                diaryAdapter.setNoMoreData(true);
            } else {
                mViewBinding.diaryGridRefresh.finishRefresh();
                diaryAdapter.setNoMoreData(false);
                pageNum++;
            }
            // Rebinds the last adapter item after the no-more-data flag changes.
            diaryAdapter.notifyItemChanged(diaryAdapter.getItemCount() - 1);
        } else {
            // Later pages are appended, and pageNum advances by the same full-page rule as for
            // page 1.
            diaryAdapter.addData(result);
            if (result.size() != pageSize) {
                mViewBinding.diaryGridRefresh.finishLoadMoreWithNoMoreData();
                diaryAdapter.setNoMoreData(true);
            } else {
                mViewBinding.diaryGridRefresh.finishLoadMore();
                diaryAdapter.setNoMoreData(false);
                pageNum++;
            }
            diaryAdapter.notifyItemChanged(diaryAdapter.getItemCount() - 1);
        }
        LogUtils.d(TAG, "完成后页码更新为：" + pageNum);
    }

    @Override
    public void onGetDiaryListFailure(String message) {
        // pageNum is left unchanged, so a load-more retry asks for the same page again.
        if (pageNum == 1) {
            mViewBinding.diaryGridRefresh.finishRefresh();
        } else {
            mViewBinding.diaryGridRefresh.finishLoadMore();
        }
        ToastUtil.showToast(getContext(), message);
    }

    private void lazyLoad() {
        // Runs only once, and only when the view exists, the fragment is visible and arguments
        // were set through newInstance.
        if (!isLoaded && isVisible && isCreated
                && getArguments() != null) {
            pageType = getArguments().getString("PAGE_TYPE", "0");
            if ("0".equals(pageType)) {
                isOwn = true;
                associationId = AppContext.getMemberId();
            } else {
                isOwn = false;
                // Falls back to the current member id when no ASSOCIATION_ID was passed.
                associationId = getArguments().getString("ASSOCIATION_ID", AppContext.getMemberId());
            }
            initRecyclerView();
            initSmartRefreshView();
            // An own page without a login shows the prompt instead of requesting data; other
            // members' pages load regardless of login.
            if (isOwn && !AppContext.getInstance().isHasLogined()) {
                onNotLoggedIn();
            } else {
                initEmptyView(true);
                loadDiaryList();
            }
            isLoaded = true;
            // After a successful publish, the list is requested again with the current pageNum.
            CoroutineUtil.launchDuringCreated(this, FeedGlobalViewModel.getPublishFeedSuccess(), unit -> {
                loadDiaryList();
                return Unit.INSTANCE;
            });
            // A login event restarts the own page at page 1 with the new member id; other members'
            // pages ignore it.
            GlobalViewModel.getToRequestMemberInfo().observeForever(this, aBoolean -> {
                LogUtils.d(TAG, "Logged in");
                if (isOwn && isLoaded) {
                    associationId = AppContext.getMemberId();
                    pageNum = 1;
                    initEmptyView(true);
                    loadDiaryList();
                }
            });
            GlobalViewModel.getDeleteDiaryDetail().observeForever(this, feedId -> {
                LogUtils.d(TAG, "Receive item removed message");
                if (diaryAdapter == null) {
                    return;
                }
                // On the own page index 0 holds the placeholder, so two or fewer items means at
                // most one real diary was left. The grid is cleared and the empty view shown
                // instead of searching.
                if (isOwn && diaryAdapter.getData().size() <= 2) {
                    diaryAdapter.clear();
                    updateEmptyView(true);
                } else {
                    DiaryDetail removeDiary = null;
                    // Removes only the first diary whose feed id matches; an unknown id changes
                    // nothing.
                    for (DiaryDetail diary : diaryAdapter.getData()) {
                        if (feedId.equals(diary.getFeedId())) {
                            removeDiary = diary;
                            break;
                        }
                    }
                    if (removeDiary != null) {
                        diaryAdapter.removeItem(removeDiary);
                    }
                }
            });
        }
    }

    /**
     * Own and other-member pages use different presenter calls with the same paging arguments, and
     * results return through the View callbacks.
     */
    private void loadDiaryList() {
        if (isOwn) {
            mPresenter.getOwnerDiaryList(getContext(), associationId, pageNum, pageSize);
        } else {
            mPresenter.getCustomerDiaryList(getContext(), associationId, pageNum, pageSize);
        }
    }

    /**
     * 初始化日记网格列表
     */
    private void initRecyclerView() {
        diaryAdapter = new DiaryGridAdapter(getContext(), new DiaryGridAdapter.OnDiaryItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), DiaryDetailActivity.class);
                intent.putExtra("id", associationId);
                // On the own page the placeholder at index 0 is subtracted, so POSITION indexes
                // the list sent below, from which the placeholder is also removed.
                intent.putExtra("POSITION", isOwn ? (position - 1) : position);
                intent.putExtra("PAGE_NUMBER", pageNum);
                intent.putExtra("FROM_PAGE", isOwn ? 2 : 3);
                List<DiaryDetail> diaryList = ListUtil.depCopy(diaryAdapter.getData());
                if (isOwn && diaryList != null && diaryList.size() > 0) {
                    diaryList.remove(0);
                }
                intent.putParcelableArrayListExtra("DIARYLIST", (ArrayList<? extends Parcelable>) diaryList);
                startActivity(intent);
                // The analytics event uses the unadjusted position, which indexes the adapter data
                // including the placeholder.
                SenSorsHelper.diaryPageClickEvent("contentClick", isOwn ? "我的" : "他人主页", diaryAdapter.getData().get(position));
            }

            @Override
            public void onPublishItemClick() {

            }
        });
        mViewBinding.diaryGridContainer.setAdapter(diaryAdapter);
        // Three spans per row; SectionedSpanSizeLookup supplies each adapter item's span size.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(diaryAdapter, layoutManager));
        mViewBinding.diaryGridContainer.setLayoutManager(layoutManager);
        // Drops any decoration already attached so the spacing below is never added twice.
        while (mViewBinding.diaryGridContainer.getItemDecorationCount() > 0) {
            mViewBinding.diaryGridContainer.removeItemDecorationAt(0);
        }
        mViewBinding.diaryGridContainer.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Offsets use the sectioned position, and a negative value gets no spacing.
                int position = parent.getChildAdapterPosition(view);
                position = diaryAdapter.getSectionedPosition(position);
                if (position < 0) {
                    return;
                }
                // Each column gets 2dp of horizontal inset in total (0+2, 1+1, 2+0), which keeps
                // the three cells the same width with even gaps.
                if (position % 3 == 0) {
                    outRect.left = 0;
                    outRect.right = DensityUtils.dp2px(getContext(), 2);
                } else if (position % 3 == 1) {
                    outRect.left = DensityUtils.dp2px(getContext(), 1);
                    outRect.right = DensityUtils.dp2px(getContext(), 1);
                } else {
                    outRect.left = DensityUtils.dp2px(getContext(), 2);
                    outRect.right = 0;
                }

                // column holds the row index, and every row after the first gets a 3dp top gap.
                // Example: position 4 is the middle column (4 % 3 = 1) of row 1, so it gets 1dp on
                // each side and 3dp on top.
                int column = position / 3;
                if (column == 0) {
                    outRect.top = 0;
                } else {
                    outRect.top = DensityUtils.dp2px(getContext(), 3);
                }
            }
        });
        mViewBinding.diaryGridContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Exposure is checked only once scrolling comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    diaryExport();
                }
            }
        });
    }

    private void initSmartRefreshView() {
        mViewBinding.diaryGridRefresh.setEnableFooterFollowWhenNoMoreData(true);
        mViewBinding.diaryGridRefresh.setEnableRefresh(true);
        mViewBinding.diaryGridRefresh.setRefreshHeader(new CustomRefreshHeader(getActivity()));
        mViewBinding.diaryGridRefresh.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts both paging and exposure reporting from the beginning.
            pageNum = 1;
            hasExpoerPosition = 0;
            loadDiaryList();
        });
        mViewBinding.diaryGridRefresh.setEnableLoadMore(true);
        mViewBinding.diaryGridRefresh.setRefreshFooter(new CustomRefreshFooter(getActivity()));
        // Load-more requests pageNum, which onGetDiaryListSuccess has already moved to the next
        // page after a full page.
        mViewBinding.diaryGridRefresh.setOnLoadMoreListener(refreshLayout -> {
            loadDiaryList();
        });
    }

    /**
     * Restores the logged-in empty state. It re-enables refresh and load-more that onNotLoggedIn
     * turned off, hides the login prompt and sets the empty text for the own or other member's
     * page.
     */
    private void initEmptyView(boolean isEmpty) {
        mViewBinding.diaryGridRefresh.setEnableRefresh(true);
        mViewBinding.diaryGridRefresh.setEnableLoadMore(true);

        updateEmptyView(isEmpty);

        int textRes;
        Drawable drawableTop;
        if (isOwn) {
            drawableTop = ContextCompat.getDrawable(mContext, R.mipmap.ic_data_empty);
            textRes = R.string.diary_grid_empty_own;
        } else {
            drawableTop = ContextCompat.getDrawable(mContext, R.mipmap.ic_data_empty);
            textRes = R.string.diary_grid_empty_user;
        }
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // intrinsic size first or it would draw with zero size.
        drawableTop.setBounds(0, 0, drawableTop.getIntrinsicWidth(), drawableTop.getIntrinsicHeight());
        mViewBinding.diaryGridNotLoggedIn.setVisibility(View.GONE);
        // The listener is attached here, but the prompt only becomes visible through
        // onNotLoggedIn.
        mViewBinding.diaryGridNotLoggedIn.setOnClickListener(v -> {
            LoginActivity.start(getContext());
        });

        mViewBinding.diaryGridEmptyIcon.setVisibility(View.VISIBLE);
        mViewBinding.diaryGridEmptyIcon.setCompoundDrawables(null, drawableTop, null, null);
        mViewBinding.diaryGridEmptyIcon.setCompoundDrawablePadding(DensityUtils.dp2px(getContext(), 10));
        mViewBinding.diaryGridEmptyIcon.setText(textRes);

        mViewBinding.diaryGridPublish.setVisibility(View.GONE);
    }

    /**
     * Shows either the empty view or the grid, never both.
     */
    private void updateEmptyView(boolean isEmpty) {
        mViewBinding.diaryGridEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mViewBinding.diaryGridContainer.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
