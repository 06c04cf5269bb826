/*
 * Shows circle types in one list and the circles of the selected type in a paged second list,
 * reached through the "/community/allcircle" route. initView wires both lists and asks the
 * presenter for the types. getAllCircleSuccess picks a type and requests page 1 of its circles,
 * and getSubCircleSuccess replaces or appends rows according to pageNum. Logged-in users can
 * long-press draggable types to reorder them through CircleTypeDragCallback, which saves each new
 * order and marks it so finish can emit circleSequenceChangeEvent. Scroll-idle callbacks report
 * newly seen circle rows to analytics, and member-info emissions reload the type list while
 * keeping the selection.
 */
package com.obtara.deji.ui.circle.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.common_ui.base.BaseActivity;
import com.obtara.common_ui.dialog.UnSubscribeBottomDialog;
import com.obtara.common_ui.util.DensityUtils;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.common_ui.util.StatusBarUtils;
import com.obtara.common_ui.util.ViewUtilsKtKt;
import com.obtara.common_ui.widget.relativelayout.listener.OnViewClickListener;
import com.obtara.deji.R;
import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.databinding.ActivityAllCircleBinding;
import com.obtara.deji.databinding.ItemAllCicleTypeBinding;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.globledata.GlobalViewModel;
import com.obtara.deji.helper.ConfigureHelper;
import com.obtara.deji.helper.PreferHelper;
import com.obtara.deji.helper.SenSorsHelper;
import com.obtara.deji.model.order.shops.TabYetai;
import com.obtara.deji.ui.circle.adapter.CircleSubAdapter;
import com.obtara.deji.ui.circle.adapter.CircleTypeAdapter;
import com.obtara.deji.ui.circle.bean.Circle;
import com.obtara.deji.ui.circle.bean.CircleTypeBean;
import com.obtara.deji.ui.circle.contract.AllCircleContract;
import com.obtara.deji.ui.circle.presenter.AllCirclePresenter;
import com.obtara.deji.ui.login.view.LoginActivity;
import com.obtara.deji.util.CoroutineUtil;
import com.obtara.deji.util.CoroutineUtilKt;
import com.obtara.deji.widget.swiperecycle.LRecyclerViewAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Same path that start() navigates to.
 */
@Route(path = "/community/allcircle")
public class AllCircleActivity extends BaseActivity<AllCirclePresenter, ActivityAllCircleBinding>
        implements AllCircleContract.View {

    private CircleTypeAdapter circleTypeAdapter;
    private CircleSubAdapter circleSubAdapter;

    /**
     * One-based page of the selected type's circles. It is reset to 1 on a type change and raised
     * by load-more. getSubCircleSuccess checks it for 1 to decide between replacing and appending.
     */
    private int pageNum = 1;
    /**
     * Adapter position of the circle last opened, or -1 for none. onResume uses it to refresh that
     * row, and getCircleBaseInfoSuccess resets it.
     */
    private int clickPos = -1;
    /**
     * First row index not yet reported as shown. Example: the first idle with row 5 last visible
     * reports rows 0..5 and stores 6; scrolling on to row 9 then reports 6..9 and stores 10.
     */
    private int hasExpoerPosition = 0;

    private CircleTypeDragCallback circleTypeDragCallback;

    /**
     * Set only when the preference says the tip was never shown. The first successful type load
     * consumes it.
     */
    private boolean showDragTip = false;

    /**
     * No replay and a buffer of Integer.MAX_VALUE, so an event posted from finish is held for
     * collectors rather than suspending, and late subscribers never see past events.
     */
    public static final MutableSharedFlow<Unit> circleSequenceChangeEvent = SharedFlowKt.MutableSharedFlow(
            0, Integer.MAX_VALUE, BufferOverflow.SUSPEND);

    public static final String TAG = "AllCircleActivity";
    //默认选中的 tab 位置
    private final int defaultSelectedPosition = 1;

    /**
     * Remembered type id, so reloading the type list reselects the same type instead of the
     * default.
     */
    private String selectedCircleTypeId = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_circle;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.with(this).init();
        StatusBarUtils.changeStatusBarTextColor(this, true);
        initToolBar(mViewBinding.toolbar);
        // The type adapter's click callback uses circleSubAdapter, so both lists must be set up
        // before the user can tap a tab.
        initCircleTypeView();
        initCircleSubView();
        initDragTip();
        // Each emission of the global member-info flow calls onLoginSuccess, refetching the types,
        // which may differ once a user is known.
        CoroutineUtil.launchDuringCreated(this, GlobalViewModel.getOnGetMemberInfo(),
                __ -> {
                    onLoginSuccess();
                    return Unit.INSTANCE;
                });
    }

    public void initDragTip() {
        // Preference key that keeps the tip to a single appearance per install, set in showDragTip
        // once the tip actually plays.
        if (!PreferHelper.getBool("circle_plaza_drag_tip_has_shown", false)) {
            showDragTip = true;
            mViewBinding.lavTip.setImageAssetsFolder("circle/plaza/images");
            mViewBinding.lavTip.setAnimation("circle/plaza/circle_plaza_tip.json");
            mViewBinding.lavTip.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The animation plays once, and hiding the view afterwards stops it from
                    // covering the list.
                    mViewBinding.lavTip.setVisibility(View.GONE);
                }
            });
        }
    }

    private void initCircleTypeView() {
        // A tab change disables load-more until page 1 arrives, resets paging and the exposure
        // index, and clears the old rows so they never mix with the new type's rows.
        circleTypeAdapter = new CircleTypeAdapter(this, (tabBean, position) -> {
            selectedCircleTypeId = tabBean.circleTypeId;
            mViewBinding.rvSubCircle.setLoadMoreEnabled(false);
            pageNum = 1;
            hasExpoerPosition = 0;
            circleSubAdapter.clear();
            mPresenter.getSubCircle(this, tabBean.circleTypeId, pageNum);
        });
        circleTypeAdapter.setEnableDrag(() -> true);
        circleTypeAdapter.setDefaultPosition(defaultSelectedPosition);
        mViewBinding.rvCircle.setAdapter(circleTypeAdapter);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        mViewBinding.rvCircle.setLayoutManager(gridLayoutManager);
        // Drag is started only from the long-click listener below, because the callback turns
        // long-press dragging off.
        circleTypeDragCallback = new CircleTypeDragCallback(this, circleTypeAdapter, mPresenter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(circleTypeDragCallback);
        itemTouchHelper.attachToRecyclerView(mViewBinding.rvCircle);
        // Logged-out users are sent to login instead, and only tabs marked draggable start a drag.
        circleTypeAdapter.setLongClickForDragListener(viewHolder -> {
            if (AppContext.getInstance().isHasLogined()) {
                int position = viewHolder.getAdapterPosition();
                CircleTypeBean tab = circleTypeAdapter.getDataList().get(position);
                if (tab.getCanDrag()) {
                    itemTouchHelper.startDrag(viewHolder);
                }
            } else {
                LoginActivity.start(mContext);
            }
        });
        // Tapping the drag tag only prompts login when logged out; it does nothing otherwise.
        circleTypeAdapter.setDragTagClickFunc(() -> {
            if (!AppContext.getInstance().isHasLogined()) {
                LoginActivity.start(mContext);
            }
            return null;
        });

        mPresenter.getAllCircle(this, true);
    }

    private void initCircleSubView() {
        circleSubAdapter = new CircleSubAdapter(this, new CircleSubAdapter.OnJoinClickListener() {

            @Override
            public void onSubscribeClick(Circle item, int pos) {
                if (item.isSubscribed()) {
                    showCancleSubscribeDialog(item, pos);
                } else {
                    mPresenter.subscribeCircle(AllCircleActivity.this, pos, "3", item.getCircleId(), "1");
                }
            }

            @Override
            public void onItemClick(Circle item, int pos) {
                // Kept so that onResume refreshes this row's subscribed flag and member count when
                // the user comes back.
                clickPos = pos;
                startActivity(new Intent(mContext, CircleHomeActivity.class)
                        .putExtra("circle", item));

                // Analytics errors are caught and logged, so they cannot break the navigation that
                // already started.
                try {
                    TabYetai tabYetai = circleTypeAdapter.getSelectedTabBean();
                    if (tabYetai != null) {
                        SenSorsHelper.allCircleClickEvent(tabYetai.name, item.getCircleName());
                    }
                } catch (Exception e) {
                    LogUtils.d(TAG, e.getMessage());
                }

            }
        });
        // The wrapping adapter is what the load-more list expects; it supplies the footer used by
        // refreshComplete and refreshCompleteNoMore.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(circleSubAdapter);

        mViewBinding.rvSubCircle.setAdapter(lRecyclerViewAdapter);
        mViewBinding.rvSubCircle.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvSubCircle.setPullRefreshEnabled(false);
        mViewBinding.rvSubCircle.setLoadMoreEnabled(true);
        // Pages are counted against the adapter's selected tab. With no selected tab, pageNum
        // stays unchanged and nothing is requested.
        mViewBinding.rvSubCircle.setOnLoadMoreListener(() -> {
            TabYetai tabYetai = circleTypeAdapter.getSelectedTabBean();
            if (tabYetai != null) {
                pageNum++;
                mPresenter.getSubCircle(this, tabYetai.circleTypeId, pageNum);
            }
        });
        mViewBinding.rvSubCircle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Rows are reported only when scrolling settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    circleExport();
                }
            }
        });

    }

    /**
     * Reports rows from hasExpoerPosition through the last visible row for the selected type, then
     * moves the index past them. Any exception is logged and sent as a throwable event, so
     * analytics never crashes the screen.
     */
    private void circleExport() {
        try {
            RecyclerView.LayoutManager layoutManger = mViewBinding.rvSubCircle.getLayoutManager();
            // If the layout manager is not linear, lastPosition stays 0, so only row 0 can ever be
            // reported.
            int lastPosition = 0;
            if (layoutManger instanceof LinearLayoutManager) {
                lastPosition = ((LinearLayoutManager) layoutManger).findLastVisibleItemPosition();

            }
            // Rows already reported are skipped. Example: with the index at 6 and row 4 last
            // visible, nothing is sent.
            if (lastPosition >= hasExpoerPosition) {
                if (circleSubAdapter != null && circleTypeAdapter != null) {
                    TabYetai selectedTab = circleTypeAdapter.getSelectedTabBean();
                    if (selectedTab != null) {
                        SenSorsHelper.allCircleShowEvent(selectedTab.circleTypeName, hasExpoerPosition, lastPosition, circleSubAdapter.getDataList());
                        hasExpoerPosition = lastPosition + 1;
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "getSubscriptSuccess sensors error " + e.getMessage());
            SenSorsHelper.throwableEvent(TAG, "circleExport", e);
        }
    }

    /**
     * The unsubscribe request is sent only from the dialog's confirm click.
     */
    private void showCancleSubscribeDialog(Circle item, int pos) {
        UnSubscribeBottomDialog dialog = new UnSubscribeBottomDialog(this,
                getString(R.string.unsubscribe_circle),
                getString(R.string.unsubscribe_circle_name));
        dialog.show();
        dialog.setOnClickListener(new UnSubscribeBottomDialog.OnClickListener() {
            @Override
            public void onClick() {
                mPresenter.subscribeCircle(AllCircleActivity.this, pos, "3", item.getCircleId(), "0");
            }
        });
    }

    @Override
    public void getAllCircleSuccess(List<CircleTypeBean> tabList) {
        // An empty or null type list goes through the sub-circle error path, so the user gets its
        // toast and no request is made.
        if (tabList == null || tabList.isEmpty()) {
            getSubCircleError("找不到圈子了~");
            return;
        }
        if (circleTypeAdapter != null) {
            circleTypeAdapter.setDataList(tabList);
        }
        CircleTypeBean selectedItem = null;
        // CollectionsKt.first throws when no tab matches, and the catch leaves selectedItem null
        // so the fallback below applies.
        if (!TextUtils.isEmpty(selectedCircleTypeId)) {
            try {
                selectedItem = CollectionsKt.first(tabList, (tab) -> {
                    return TextUtils.equals(tab.circleTypeId, selectedCircleTypeId);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The fallback picks the second tab when there are at least two, matching
        // defaultSelectedPosition, and otherwise the first. Example: three tabs select index 1,
        // one tab selects index 0.
        if (selectedItem == null) {
            if (tabList.size() > 1) {
                selectedItem = tabList.get(1);
            } else {
                selectedItem = tabList.get(0);
            }
            selectedCircleTypeId = selectedItem.circleTypeId;
        }
        if (selectedItem != null) {
            if (circleTypeAdapter != null) {
                circleTypeAdapter.setSelectedTabBean(selectedItem);
            }
            pageNum = 1;
            hasExpoerPosition = 0;
            // Loads page 1 directly, because the adapter's selection setter here does not go
            // through the tab click callback that normally requests it.
            mPresenter.getSubCircle(this, selectedItem.circleTypeId, 1);
        }
        // The tip is placed only after the types exist, because it needs a draggable tab's view
        // position.
        if (showDragTip) {
            showDragTip(tabList);
        }
    }

    /**
     * Finds the first draggable tab and anchors the tip to the right edge of its row.
     */
    public void showDragTip(List<CircleTypeBean> tabList) {
        if (tabList == null || tabList.isEmpty()) return;
        int findedIndex = -1;
        for (int i = 0; i < tabList.size(); i++) {
            CircleTypeBean tabYetai = tabList.get(i);
            if (tabYetai.getCanDrag()) {
                findedIndex = i;
                break;
            }
        }
        int finalFindedIndex = findedIndex;
        // Posting waits until the list has laid out its children, so getChildAt and
        // getLocationOnScreen return real values.
        mViewBinding.rvCircle.post(() -> {
            if (finalFindedIndex != -1 && mViewBinding.rvCircle.getChildCount() > finalFindedIndex) {
                View view = mViewBinding.rvCircle.getChildAt(finalFindedIndex);
                int[] loc = new int[2];
                view.getLocationOnScreen(loc);
                // Top margin is the row's screen y; left margin is its right edge less 4dp.
                // Example: x=0, width 300px, density 3 gives 300−12 = 288px.
                ViewUtilsKtKt.setViewMargin(mViewBinding.lavTip, loc[1],
                        loc[0] + view.getWidth() - DensityUtils.dp2px(this, 4));
                mViewBinding.lavTip.setVisibility(View.VISIBLE);
                mViewBinding.lavTip.playAnimation();
                showDragTip = false;
                PreferHelper.setBool("circle_plaza_drag_tip_has_shown", true);
            } else {
                // The flag is cleared on both branches, so the tip is tried only once per
                // activity; the preference is written only when the tip really played.
                showDragTip = false;
                mViewBinding.lavTip.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void finish() {
        // Notifies listeners only when a drag finished at least once on this screen and the user
        // is logged in.
        if (circleTypeDragCallback != null
                && circleTypeDragCallback.sequenceChanged
                && AppContext.getInstance().isHasLogined()) {
            CoroutineUtilKt.tryPost(circleSequenceChangeEvent);
        }
        super.finish();
    }

    @Override
    public void getAllCircleError(String msg) {
        ToastUtil.shortToast(msg);
    }

    @Override
    public void getSubCircleSuccess(List<Circle> dataList) {
        // Page 1 replaces the list, re-enables load-more, scrolls to the top and shows the empty
        // text when there are no rows.
        if (circleSubAdapter != null && pageNum == 1) {
            mViewBinding.rvSubCircle.setLoadMoreEnabled(true);
            circleSubAdapter.clear();
            circleSubAdapter.setDataList(dataList);
            mViewBinding.rvSubCircle.smoothScrollToPosition(0);
            mViewBinding.tvNoData.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
            mViewBinding.tvNoData.setText(R.string.publish_str_choose_no_circle);

            // Pages hold 20 rows, so a shorter page means nothing more to load. Example: 20 rows
            // keeps load-more, 7 rows marks no more, and an empty adapter skips the footer update.
            if (dataList.size() != 20) {
                if (circleSubAdapter.getDataList().size() > 0) {
                    mViewBinding.rvSubCircle.refreshCompleteNoMore(20, dataList.size());
                }
            } else {
                mViewBinding.rvSubCircle.refreshComplete(20, dataList.size());
            }
            if (dataList.size() > 0) {
                // With no scroll event yet, the first visible rows are reported after layout.
                mViewBinding.rvSubCircle.post(this::circleExport);
            }

        } else if (circleSubAdapter != null) {
            // Later pages append and apply the same 20-row rule.
            circleSubAdapter.addAll(dataList);
            if (dataList.size() != 20) {
                if (circleSubAdapter.getDataList().size() > 0) {
                    mViewBinding.rvSubCircle.refreshCompleteNoMore(20, dataList.size());
                }
            } else {
                mViewBinding.rvSubCircle.refreshComplete(20, dataList.size());
            }
        }
    }

    @Override
    public void getCircleBaseInfoSuccess(Circle circle, int position) {
        // Cleared so the next onResume does not fetch the same circle again.
        clickPos = -1;
        // Guards against the list having shrunk, for example after a tab change, while the request
        // was in flight.
        if (circleSubAdapter != null && circleSubAdapter.getDataList().size() > position) {
            circleSubAdapter.getDataList().get(position).setSubscribed(circle.isSubscribed());
            circleSubAdapter.getDataList().get(position).setDisplayUserNum(circle.getDisplayUserNum());
            circleSubAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void getSubCircleError(String msg) {
        if (circleSubAdapter != null && circleSubAdapter.getDataList().size() > 0) {
            mViewBinding.tvNoData.setVisibility(circleSubAdapter.getDataList().size() > 0 ? View.GONE : View.VISIBLE);
            mViewBinding.tvNoData.setText(msg);
        }
        // A toast is shown for every error, whether or not rows are on screen.
        ToastUtil.shortToast(msg);
    }

    @Override
    public void subscribeCircleSucccess(boolean isSubcribe, int pos) {
        if (circleSubAdapter != null && circleSubAdapter.getDataList().size() > pos) {
            Circle data = circleSubAdapter.getDataList().get(pos);
            // Adjusts the member count locally by one, up or down, so the row updates without a
            // reload.
            data.setDisplayUserNum(data.getDisplayUserNum() + (isSubcribe ? 1 : -1));
            data.setSubscribed(isSubcribe);

            circleSubAdapter.notifyItemChanged(pos);

            SenSorsHelper.followEvent(ConfigureHelper.getCurrentPageName("9"), "", "", data.getCircleName(), isSubcribe ? "关注" : "取消关注");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void subscribeCircleError(String msg) {
        ToastUtil.shortToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("AllCircleFragment", clickPos + "================");
        // Refreshes the circle the user opened, since its state may have changed on the detail
        // screen.
        if (clickPos != -1 && circleSubAdapter != null && circleSubAdapter.getDataList().size() > clickPos) {
            mPresenter.getCircleBaseInfo(this, false, circleSubAdapter.getDataList().get(clickPos).getCircleId(), clickPos);
        }
        // Runs on every resume because the global icon flag may have changed elsewhere.
        initDragView();
    }

    private void initDragView() {
        // The floating icon needs both the global flag and a login. Clicking it clears the flag,
        // so it stays hidden on later resumes.
        if (AppContext.getInstance().isShowIcon() && AppContext.getInstance().isHasLogined()) {
            mViewBinding.ivDragView.setVisibility(View.VISIBLE);
            mViewBinding.ivDragView.setOnViewClickListener(new OnViewClickListener() {
                @Override
                public void onClickListener() {
                    AppContext.getInstance().setShowIcon(false);
                    ActivityUtil.startWebviewTaskActivity(AllCircleActivity.this);
                    mViewBinding.ivDragView.setVisibility(View.GONE);
                }
            });
        } else {
            mViewBinding.ivDragView.setVisibility(View.GONE);
        }
    }

    public static void start(Context context) {
        ARouter.getInstance()
                .build("/community/allcircle")
                .navigation(context);
    }

    public void onLoginSuccess() {
        //这里把更新后的圈子数据再次拉取一下，更新一下数据
        if (circleTypeAdapter != null) {
            CircleTypeBean selectedTab = circleTypeAdapter.getSelectedTabBean();
            if (selectedTab != null) {
                // Stores the current tab so getAllCircleSuccess reselects it after the reload.
                selectedCircleTypeId = selectedTab.circleTypeId;
            }
        }
        mPresenter.getAllCircle(this, true);
    }


    /**
     * Drag-only ItemTouchHelper callback for the type list: swipes are disabled, and every
     * finished drag saves the adapter's order through the presenter.
     */
    public static class CircleTypeDragCallback extends ItemTouchHelper.Callback {
        final Context context;
        final CircleTypeAdapter circleTypeAdapter;
        final AllCirclePresenter mPresenter;
        /**
         * 41dp resting row height, with the lifted height 1.3 times that. Example: at density 3,
         * 123px and 159px after truncation.
         */
        final int itemDefaultHeight;
        final int itemShadowHeight;

        /**
         * Set by clearView and read by the activity's finish to decide whether to emit the reorder
         * event.
         */
        boolean sequenceChanged = false;
        boolean draging = false;

        public CircleTypeDragCallback(Context context, CircleTypeAdapter circleTypeAdapter, AllCirclePresenter mPresenter) {
            this.context = context;
            this.circleTypeAdapter = circleTypeAdapter;
            this.mPresenter = mPresenter;
            itemDefaultHeight = DensityUtils.dp2px(context, 41);
            itemShadowHeight = (int) (itemDefaultHeight * 1.3);
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            int position = viewHolder.getAdapterPosition();
            CircleTypeBean tab = circleTypeAdapter.getDataList().get(position);
            if (!tab.getCanDrag() || !AppContext.getInstance().isHasLogined()) {
                return makeMovementFlags(0, 0);
            }
            draging = true;
            if (viewHolder instanceof CircleTypeAdapter.CircleTypeViewHolder) {
                ItemAllCicleTypeBinding viewBinding = ((CircleTypeAdapter.CircleTypeViewHolder) viewHolder).binding;
                viewBinding.flContent.setElevation(1);
                viewBinding.tvCicleTypeName.setTextColor(0xff000000);
                if (viewBinding.flContent.getHeight() != itemShadowHeight) {
                    viewBinding.flContent.getLayoutParams().height = itemShadowHeight;
                    viewBinding.shadow.setVisibility(View.VISIBLE);
                }
                viewBinding.rlContent.setTranslationY(-8);
                viewBinding.rlContent.setTranslationZ(80);
            }
            // Grid layouts may move in four directions; the type list uses a linear manager, so it
            // moves only up and down.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            } else {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            List<CircleTypeBean> data = circleTypeAdapter.getDataList();
            // The target must be draggable too, so fixed tabs are never moved out of place.
            CircleTypeBean tab = data.get(to);
            if (!AppContext.getInstance().isHasLogined() || !tab.getCanDrag()) {
                return false;
            }
            // Adjacent swaps keep the other items in order. Example: moving 1 to 4 swaps (1,2),
            // (2,3), (3,4), so items 2..4 each shift up one place.
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(data, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(data, i, i - 1);
                }
            }
            circleTypeAdapter.notifyItemMoved(from, to);
            return true;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Long-press dragging is off so drags start only through startDrag, after the login
            // and canDrag checks.
            return false;
        }

        @Override
        public void onChildDrawOver(
                @NonNull Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                float dX, float dY, int actionState, boolean isCurrentlyActive
        ) {
            super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            if (viewHolder == null) return;
            View view = viewHolder.itemView;
            float z = view.getElevation();
            // Any row with nonzero elevation, meaning the one being dragged, is raised to 180 so
            // it draws above its neighbours.
            if (z != 0 && !Objects.equals(z, 180f)) {
                view.setElevation(180);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Undoes every change made in getMovementFlags and onChildDrawOver.
            viewHolder.itemView.setElevation(0f);
            draging = false;
            if (viewHolder instanceof CircleTypeAdapter.CircleTypeViewHolder) {
                ItemAllCicleTypeBinding viewBinding = ((CircleTypeAdapter.CircleTypeViewHolder) viewHolder).binding;
                viewBinding.flContent.getLayoutParams().height = itemDefaultHeight;
                viewBinding.shadow.setVisibility(View.GONE);
                viewBinding.tvCicleTypeName.setTextColor(ContextCompat.getColor(recyclerView.getContext(), R.color.color_666D7F));
                viewBinding.rlContent.setTranslationY(0);
                viewBinding.rlContent.setTranslationZ(0);
            }
            // Marked and saved after every drag end, even if the order ended up unchanged.
            sequenceChanged = true;
            if (mPresenter != null) {
                mPresenter.saveOrderedCircle(context, circleTypeAdapter.getDataList());
            }
        }


    }


}
