/*
 * Reports which RecyclerView items are logically visible, meaning more than a set fraction of
 * their size along the scroll axis is on screen, and which lie outside the visible range. One
 * shared instance holds a single RecyclerView, its scroll listener and three watchers, and
 * getInstance ties it to a lifecycle whose ON_PAUSE drops them all. Binding a view runs one
 * exposure pass at once, then more on qualifying scroll-state changes and zero-delta scroll
 * callbacks. Each pass reads the visible range from the layout manager, reports each item and the
 * visible list, then reports every other position as scrolled over.
 */
package com.obtara.common_ui.widget.itemexpose;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obtara.common_ui.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 的子项曝光监听类，适用于非滚动事件结束后的曝光日志打印。
 *
 * 1、适用于LinearLayoutManager、GridLayoutManager、StaggeredGridLayoutManager。
 * */
public class RecyclerItemExposureWatcher {

    private static final String TAG = RecyclerItemExposureWatcher.class.getSimpleName();

    // 逻辑可见度（// view显示的部分除以viewd的宽或高是否超过0.5）
    public static final double LOGIC_VISIBLE_OVER_1_2 = (double) 1 / 2;
    /**
     * Fraction of the item's measured height (vertical lists) or width (horizontal lists) that its
     * on-screen part must exceed; this quarter is the default held in LOGIC_VISIBLE.
     */
    public static final double LOGIC_VISIBLE_OVER_1_4 = (double) 1 / 4;
    // 当前逻辑可见度
    private double LOGIC_VISIBLE = LOGIC_VISIBLE_OVER_1_4;

    // 曝光状态默认值
    public static final int[] EXPOSURE_STATE_IDLE = new int[]{RecyclerView.SCROLL_STATE_IDLE};
    /**
     * RecyclerView has only these three scroll states, so with this default every state change
     * runs an exposure pass and the fallback watcher is never called; EXPOSURE_STATE_IDLE limits
     * passes to the moment scrolling stops.
     */
    public static final int[] EXPOSURE_STATE_DRAG = new int[]{RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING};
    // 当前曝光状态
    private int[] exposureState = EXPOSURE_STATE_DRAG;

    private RecyclerView mRecyclerView;
    private RecyclerView.OnScrollListener mScrollListener;

    private OnItemExposeWatcher mItemExposeWatcher;
    private OnItemScrollOverWatcher mItemScrollOverWatcher;
    private OnItemFallBackScrollWatcher mItemFallBackScrollWatcher;

    /**
     * Logs create and start; on pause it unbinds the RecyclerView and clears all watchers, so
     * nothing is reported until a view and watchers are set again.
     */
    private LifecycleEventObserver mLifecycleEventObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_CREATE) {
            LogUtils.d("TimeTask", source + "onCreate");
        } else if (event == Lifecycle.Event.ON_START) {
            LogUtils.d("TimeTask", source + "onStart");
        } else if (event == Lifecycle.Event.ON_RESUME) {
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            LogUtils.d("TimeTask", "Activity/Fragment is paused, release recycler.");
            releaseRecyclerView();
            releaseWatchers();
        } else if (event == Lifecycle.Event.ON_STOP) {
        } else if (event == Lifecycle.Event.ON_DESTROY) {
        }
    };

    // 上级的逻辑可见信号
    private boolean mIsRecyclerViewVisibleInLogic = true;

    /**
     * Holder idiom: the single instance is created when Holder is first used, which is the first
     * getInstance call.
     */
    private static final class Holder {
        private static final RecyclerItemExposureWatcher INSTANCE = new RecyclerItemExposureWatcher();
    }

    private RecyclerItemExposureWatcher() {
    }

    /**
     * Each overload resets the logical-visibility gate and registers the pause observer; removing
     * the observer first keeps one registration per lifecycle when getInstance is called
     * repeatedly with the same owner.
     */
    public static RecyclerItemExposureWatcher getInstance(LifecycleOwner owner) {
        Holder.INSTANCE.mIsRecyclerViewVisibleInLogic = true;
        owner.getLifecycle().removeObserver(Holder.INSTANCE.mLifecycleEventObserver);
        owner.getLifecycle().addObserver(Holder.INSTANCE.mLifecycleEventObserver);
        return Holder.INSTANCE;
    }

    /**
     * Lets the caller start with the gate closed, in which case no item counts as visible until
     * setIsRecyclerViewVisibleInLogic(true) is called.
     */
    public static RecyclerItemExposureWatcher getInstance(AppCompatActivity activity, boolean isVisibleInLogic) {
        Holder.INSTANCE.mIsRecyclerViewVisibleInLogic = isVisibleInLogic;
        activity.getLifecycle().removeObserver(Holder.INSTANCE.mLifecycleEventObserver);
        activity.getLifecycle().addObserver(Holder.INSTANCE.mLifecycleEventObserver);
        return Holder.INSTANCE;
    }

    public static RecyclerItemExposureWatcher getInstance(Fragment fragment, boolean isVisibleInLogic) {
        Holder.INSTANCE.mIsRecyclerViewVisibleInLogic = isVisibleInLogic;
        fragment.getLifecycle().removeObserver(Holder.INSTANCE.mLifecycleEventObserver);
        fragment.getLifecycle().addObserver(Holder.INSTANCE.mLifecycleEventObserver);
        return Holder.INSTANCE;
    }

    /**
     * 设置逻辑可见度，即view显示的部分除以view的宽或高是否超过设置的值。
     *
     * 默认值1/4
     
     * @return 返回当前对象
     */
    public RecyclerItemExposureWatcher setLogicVisible(double LOGIC_VISIBLE) {
        // Only read during later passes; no pass is triggered here.
        this.LOGIC_VISIBLE = LOGIC_VISIBLE;
        return this;
    }

    /**
     * The caller's array is stored by reference and checked by isExposureState on each
     * scroll-state change.
     */
    public RecyclerItemExposureWatcher setExposureState(int[] exposureState) {
        this.exposureState = exposureState;
        return this;
    }

    /**
     * 因应个别特殊情况可能需要判断往回滑动时曝光日志打印
     * @param watcher 滑动停止事件回调
     */
    public RecyclerItemExposureWatcher setItemFallBackScrollWatcher(OnItemFallBackScrollWatcher watcher) {
        this.mItemFallBackScrollWatcher = watcher;
        return this;
    }

    public void setRecyclerItemExposeWatcher(RecyclerView recyclerView, OnItemExposeWatcher watcher) {
        setRecyclerItemExposeWatcher(recyclerView, watcher, null);
    }

    public void setRecyclerItemExposeWatcher(RecyclerView recyclerView, OnItemExposeWatcher watcher, OnItemScrollOverWatcher overWatcher) {
        setRecyclerItemExposeWatcher(recyclerView, watcher, overWatcher, null);
    }

    /**
     * 设置曝光信号回调
     *
     * @param recyclerView recyclerview
     * @param watcher 简单封装RecyclerView.OnScrollListener， 添加外部忽略条件。
     */
    public void setRecyclerItemExposeWatcher(RecyclerView recyclerView, OnItemExposeWatcher watcher, OnItemScrollOverWatcher overWatcher, OnItemFallBackScrollWatcher fallBackScrollWatcher) {
        // The watchers are replaced on every call, even when the view is unchanged; only a
        // different view causes the old listener to be unbound and the new view to be bound.
        this.mItemExposeWatcher = watcher;
        this.mItemScrollOverWatcher = overWatcher;
        this.mItemFallBackScrollWatcher = fallBackScrollWatcher;
        if (mRecyclerView == recyclerView) {
            return;
        }
        // Removes the listener from the previously bound view so that it stops driving passes on
        // this shared instance.
        releaseRecyclerView();
        mRecyclerView = recyclerView;
        bindRecyclerAndScrollListener();
    }

    private void bindRecyclerAndScrollListener() {
        // A null or non-VISIBLE view gets no listener and no initial pass, though it stays stored
        // in mRecyclerView.
        if (mRecyclerView == null || mRecyclerView.getVisibility() != View.VISIBLE) {
            LogUtils.d("TimeTask","RecyclerView is null or is invisible.");
            return;
        }
        LogUtils.d("TimeTask","Add scroll listener to RecyclerView.");
        LogUtils.d("TimeTask","RecyclerView is " + mRecyclerView);
        mScrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LogUtils.d("TimeTask","Scroll state changed.");
                // States not in exposureState, for example DRAGGING when only IDLE is configured,
                // go to the fallback watcher instead of triggering a pass.
                if (isExposureState(newState)) {
                    handleCurrentVisibleItems();
                } else {
                    if (mItemFallBackScrollWatcher != null) {
                        mItemFallBackScrollWatcher.onItemFallBackScroll();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtils.d("TimeTask", "Scrolled " + dy + ".");
                // RecyclerView reports zero deltas after a layout calculation changes the visible
                // range, such as the first layout or an adapter change, so this catches content
                // that appears without any scroll.
                if (dy == 0 && dx == 0) {
                    handleCurrentVisibleItems();
                }
            }
        };
        mRecyclerView.removeOnScrollListener(mScrollListener);
        mRecyclerView.addOnScrollListener(mScrollListener);
        // Initial pass for what is already on screen when binding.
        handleCurrentVisibleItems();
    }

    private boolean isExposureState(int state) {
        for (int item : exposureState) {
            if (state == item) {
                return true;
            }
        }
        return false;
    }

    public void handleCurrentVisibleItems() {
        // Bails out unless the view and its ancestors are visible and some part of it lies on
        // screen.
        if (mRecyclerView == null || mRecyclerView.getVisibility() != View.VISIBLE || !mRecyclerView.isShown() || !mRecyclerView.getGlobalVisibleRect(new Rect())) {
            LogUtils.d("TimeTask","RecyclerView is null or is invisible to user.");
            return;
        }
        try {
            int[] visibleRange = new int[2];
            int orientation = -1;
            RecyclerView.LayoutManager recyclerViewLayoutManager = mRecyclerView.getLayoutManager();
            // GridLayoutManager extends LinearLayoutManager, so it must be tested first to pick
            // its branch. Any other manager leaves the range at {0,0} and the orientation at -1,
            // so item 0 can only be reported not visible and every other position goes to the
            // scroll-over watcher.
            if (recyclerViewLayoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerViewLayoutManager;
                visibleRange = findRangeGrid(gridLayoutManager);
                orientation = gridLayoutManager.getOrientation();
            } else if (recyclerViewLayoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerViewLayoutManager;
                visibleRange = findRangeLinear(linearLayoutManager);
                orientation = linearLayoutManager.getOrientation();
            } else if (recyclerViewLayoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerViewLayoutManager;
                visibleRange = findRangeStaggeredGrid(staggeredGridLayoutManager);
                orientation = staggeredGridLayoutManager.getOrientation();
            }
            // A missing adapter throws here, and the catch below swallows it, ending the pass with
            // no callbacks.
            int counts = mRecyclerView.getAdapter().getItemCount();
            if (visibleRange == null || visibleRange.length < 2) {
                return;
            }
            LogUtils.d(TAG, "屏幕内可见条目的起始位置：" + visibleRange[0] + "---" + visibleRange[1]);
            List<Integer> visibiles = new ArrayList<>();
            // Both ends are inclusive; positions whose view is missing or fails the threshold are
            // left out of the list.
            for (int i = visibleRange[0]; i <= visibleRange[1]; i++) {
                View child = recyclerViewLayoutManager.findViewByPosition(i);
                int visiblePosition = setCallbackForLogicVisibleView(child, i, orientation);
                if (visiblePosition >= 0) {
                    visibiles.add(visiblePosition);
                }
            }
            if (mItemExposeWatcher != null) {
                mItemExposeWatcher.onScrolledVisibleItems(visibiles);
            }
            // Every adapter position outside the range is reported on each pass, not only the ones
            // that just left it: with 10 items and a range of 3..5, positions 0-2 and 6-9 go to
            // the scroll-over watcher.
            for (int i = 0; i < counts; i++) {
                if (i < visibleRange[0] || i > visibleRange[1]) {
                    setCallbackForInvisibleView(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 判断条目是否逻辑可见并回调，可见返回其位置，否则返回 -1
    private int setCallbackForLogicVisibleView(View itemView, int position, int orientation) {
        // Views that are null, hidden or fully off screen get no callback at all; only views
        // passing this check are reported as visible or not visible.
        if (itemView != null && itemView.getVisibility() == View.VISIBLE && itemView.isShown() && itemView.getGlobalVisibleRect(new Rect())) {

            Rect rect = new Rect();
            // Fills rect with the on-screen part of the item in global coordinates, so its height
            // or width can be compared with the measured size.
            boolean logicVisible = itemView.getGlobalVisibleRect(rect);
            boolean logicScrollVisible = false;
            if (orientation == RecyclerView.VERTICAL) {
                // The comparison is strict: a 200px item at threshold 1/4 needs more than 50px
                // showing, so exactly 50px counts as not visible.
                if (rect.height() > itemView.getMeasuredHeight() * LOGIC_VISIBLE) {
                    logicScrollVisible = true;
                }
            }
            if (orientation == RecyclerView.HORIZONTAL) {
                if (rect.width() > itemView.getMeasuredWidth() * LOGIC_VISIBLE) {
                    logicScrollVisible = true;
                }
            }
            // mIsRecyclerViewVisibleInLogic lets the caller veto visibility; while it is false,
            // every checked item is reported not visible and none enters the list.
            if (logicVisible && mIsRecyclerViewVisibleInLogic && logicScrollVisible) {
                if (mItemExposeWatcher != null) {
                    mItemExposeWatcher.onItemViewVisible(true, position);
                }
                return position;
            } else {
                if (mItemExposeWatcher != null) {
                    mItemExposeWatcher.onItemViewVisible(false, position);
                }
            }
        }
        return -1;
    }

    private void setCallbackForInvisibleView(int position) {
        if (mItemScrollOverWatcher != null) {
            mItemScrollOverWatcher.onItemScrollOver(position);
        }
    }

    private int[] findRangeLinear(LinearLayoutManager linearLayoutManager) {
        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        return new int[]{firstVisibleItem, lastVisibleItem};
    }

    private int[] findRangeGrid(GridLayoutManager gridLayoutManager) {
        int firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
        return new int[]{firstVisibleItem, lastVisibleItem};
    }

    private int[] findRangeStaggeredGrid(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        // Each span reports its own first and last visible positions, filled into arrays sized by
        // the span count.
        int[] firstVisibleItemArray = new int[staggeredGridLayoutManager.getSpanCount()];
        int[] lastVisibleItemArray = new int[staggeredGridLayoutManager.getSpanCount()];
        staggeredGridLayoutManager.findFirstVisibleItemPositions(firstVisibleItemArray);
        staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisibleItemArray);
        return findRange(firstVisibleItemArray, lastVisibleItemArray);
    }

    /**
     * Takes the smallest first position and the largest last position across spans: firsts {4,3}
     * and lasts {9,10} give {3,10}.
     */
    private int[] findRange(int[] firstStartRanges, int[] lastEndRanges) {
        int startRange = firstStartRanges[0];
        int endRange = lastEndRanges[0];
        for (int i = 0; i < firstStartRanges.length; i++) {
            if (startRange > firstStartRanges[i]) {
                startRange = firstStartRanges[i];
            }
        }
        for (int i = 0; i < lastEndRanges.length; i++) {
            if (endRange < lastEndRanges[i]) {
                endRange = lastEndRanges[i];
            }
        }
        return new int[]{startRange, endRange};
    }

    /**
     * Takes effect on the next pass; nothing is re-evaluated here.
     */
    public void setIsRecyclerViewVisibleInLogic(boolean state) {
        mIsRecyclerViewVisibleInLogic = state;
    }

    /**
     * Also called by the pause observer; the watchers are left in place and are cleared separately
     * by releaseWatchers.
     */
    public RecyclerItemExposureWatcher releaseRecyclerView() {
        if (mRecyclerView != null) {
            if (mScrollListener != null) {
                mRecyclerView.removeOnScrollListener(mScrollListener);
            }
            mRecyclerView = null;
            mScrollListener = null;
        }
        return this;
    }

    public RecyclerItemExposureWatcher resetRecycler(RecyclerView recyclerView) {
        LogUtils.d("TimeTask", "reset recycler and scroll listener.");
        // Only a different instance is rebound; passing the view already held, or null, leaves the
        // current binding as it is.
        if (mRecyclerView != recyclerView) {
            LogUtils.d("TimeTask",  "RecyclerView has changed.");
            LogUtils.d("TimeTask", "RecyclerView is null == " + recyclerView);
            LogUtils.d("TimeTask", "mItemExposeWatcher is null == " + mItemExposeWatcher);
            if (recyclerView != null) {
                // Deferred with post so it runs later on the view's thread; the watcher fields are
                // read when the task runs, not when resetRecycler is called.
                recyclerView.post(() -> {
                    setRecyclerItemExposeWatcher(
                            recyclerView,
                            mItemExposeWatcher,
                            mItemScrollOverWatcher,
                            mItemFallBackScrollWatcher
                    );
                });
            }
        } else {
            LogUtils.d("TimeTask", "RecyclerView has not changed.");
        }
        return this;
    }

    /**
     * Clears the callbacks but leaves the RecyclerView and its listener bound, so passes still run
     * and simply report to no one.
     */
    public RecyclerItemExposureWatcher releaseWatchers() {
        mItemExposeWatcher = null;
        mItemScrollOverWatcher = null;
        mItemFallBackScrollWatcher = null;
        return this;
    }

    public RecyclerItemExposureWatcher resetItemExposeWatcher(OnItemExposeWatcher watcher) {
        this.mItemExposeWatcher = watcher;
        return this;
    }

    public RecyclerItemExposureWatcher resetItemScrollOverWatcher(OnItemScrollOverWatcher watcher) {
        this.mItemScrollOverWatcher = watcher;
        return this;
    }

    public RecyclerItemExposureWatcher resetItemFallBackScrollWatcher(OnItemFallBackScrollWatcher watcher) {
        this.mItemFallBackScrollWatcher = watcher;
        return this;
    }
}
