// Stand-in for SmartRefreshLayout 1.x (not served): pull-down refresh and pull-up load-more around one content view.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The first child (from XML or added later) is the content. Pulling down when the content is at
 * its top shows the header; releasing past the header's height starts a refresh. Pulling up at
 * the end of the content, or scrolling to its end, starts loading more. The caller ends either
 * with finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_MS = 250;

    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private int headerHeight;
    private int footerHeight;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean noMoreData = false;
    private boolean enableNestedScroll = true;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private RefreshState state = RefreshState.None;
    private float spinner;
    private ValueAnimator animator;

    private final int touchSlop;
    private float downY;
    private float lastDownX;
    private boolean dragging;

    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::autoLoadMoreIfAtEnd;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(60);
        footerHeight = dp(60);
    }

    // ---------------------------------------------------------------- children and layout

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContent();
    }

    private void findContent() {
        if (content != null && content.getParent() == this) return;
        content = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
                content = child;
                return;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        findContent();
        if (header == null && enableRefresh) setRefreshHeader(new DefaultRefreshView(getContext(), true));
        if (footer == null) setRefreshFooter(new DefaultRefreshView(getContext(), false));
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findContent();
        int width = 0;
        int height = 0;
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        int measuredWidth = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        int measuredHeight = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
        int childWidth = MeasureSpec.makeMeasureSpec(measuredWidth - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        if (header != null) header.getView().measure(childWidth, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        if (footer != null) footer.getView().measure(childWidth, MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
        }
        if (header != null) {
            View v = header.getView();
            v.layout(left, top - headerHeight, left + v.getMeasuredWidth(), top);
        }
        if (footer != null) {
            View v = footer.getView();
            v.layout(left, bottom, left + v.getMeasuredWidth(), bottom + footerHeight);
        }
        applySpinner();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content == null || !isEnabled()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastDownX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - lastDownX;
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx) && canStartDrag(dy)) {
                    dragging = true;
                    downY = ev.getY() - spinner / DRAG_RATE;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private boolean canStartDrag(float dy) {
        if (state != RefreshState.None) return false;
        if (dy > 0) return enableRefresh && !canScroll(content, -1);
        return enableLoadMore && !canScroll(content, 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastDownX = ev.getX();
                dragging = false;
                return content != null && isEnabled();
            case MotionEvent.ACTION_MOVE: {
                if (!dragging) {
                    float dy = ev.getY() - downY;
                    if (Math.abs(dy) <= touchSlop || !canStartDrag(dy)) return true;
                    dragging = true;
                }
                float offset = (ev.getY() - downY) * DRAG_RATE;
                if (offset > 0 && enableRefresh) {
                    // The pull follows the finger linearly at half rate, capped at twice the
                    // header height; SmartRefreshLayout damps it along a curve toward its max drag
                    // rate instead.
                    moveSpinner(Math.min(offset, headerHeight * 2f));
                    setState(spinner >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (offset < 0 && enableLoadMore) {
                    moveSpinner(Math.max(offset, -footerHeight * 2f));
                    setState(-spinner >= footerHeight && !noMoreData ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                } else {
                    moveSpinner(0);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (state == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else {
                    animateSpinner(0, () -> setState(RefreshState.None));
                }
                return true;
            default:
                return true;
        }
    }

    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    private void autoLoadMoreIfAtEnd() {
        if (enableLoadMore && !noMoreData && state == RefreshState.None && loadMoreListener != null
                && content != null && canScroll(content, -1) && !canScroll(content, 1)) {
            startLoadMore();
        }
    }

    // ---------------------------------------------------------------- state

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight, null);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-footerHeight, null);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) return;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
        if (footer != null) footer.onStateChanged(this, old, newState);
    }

    private void moveSpinner(float value) {
        spinner = value;
        applySpinner();
        if (value >= 0 && header != null) header.onMoving(value / headerHeight, (int) value, headerHeight);
        if (value <= 0 && footer != null) footer.onMoving(-value / footerHeight, (int) -value, footerHeight);
    }

    private void applySpinner() {
        if (content != null) content.setTranslationY(spinner);
        if (header != null) header.getView().setTranslationY(Math.max(spinner, 0));
        if (footer != null) footer.getView().setTranslationY(Math.min(spinner, 0));
    }

    private void animateSpinner(float to, Runnable end) {
        if (animator != null) animator.cancel();
        if (spinner == to || !isAttachedToWindow()) {
            moveSpinner(to);
            if (end != null) end.run();
            return;
        }
        ValueAnimator a = ValueAnimator.ofFloat(spinner, to);
        a.setDuration(ANIMATION_MS);
        a.addUpdateListener(animation -> moveSpinner((Float) animation.getAnimatedValue()));
        a.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && end != null) end.run();
            }
        });
        animator = a;
        a.start();
    }

    private void finish(int delayed, boolean refresh, boolean noMore) {
        Runnable finish = () -> {
            if (refresh ? state == RefreshState.Refreshing : state == RefreshState.Loading) {
                setState(refresh ? RefreshState.RefreshFinish : RefreshState.LoadFinish);
            }
            if (noMore) setNoMoreData(true);
            if (state == RefreshState.RefreshFinish || state == RefreshState.LoadFinish || state == RefreshState.None) {
                animateSpinner(0, () -> setState(RefreshState.None));
            }
        };
        if (delayed > 0) postDelayed(finish, delayed);
        else finish.run();
    }

    // ---------------------------------------------------------------- RefreshLayout

    @Override
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (this.header != null) removeView(this.header.getView());
        this.header = header;
        addView(header.getView(), generateDefaultLayoutParams());
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (this.footer != null) removeView(this.footer.getView());
        this.footer = footer;
        addView(footer.getView(), generateDefaultLayoutParams());
        footer.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        // Only stored; nothing here scrolls nestedly, whereas SmartRefreshLayout applies the flag
        // to its nested-scrolling handling.
        enableNestedScroll = enabled;
        return this;
    }

    public boolean isEnableNestedScroll() {
        return enableNestedScroll;
    }

    private boolean footerFollowWhenNoMoreData;

    /** Keeps the "no more data" footer after the content instead of letting it scroll away. */
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        // Only stored; the footer here never follows the content, whereas SmartRefreshLayout lays
        // it out under the content when no more data remains.
        footerFollowWhenNoMoreData = enabled;
        return this;
    }

    public boolean isEnableFooterFollowWhenNoMoreData() {
        return footerFollowWhenNoMoreData;
    }

    @Override
    public RefreshLayout setFooterHeight(float dp) {
        footerHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setFooterHeight(int dp) {
        return setFooterHeight((float) dp);
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        // This stub colors only the header, using the first id as background and the second as the
        // text color of the default text header; SmartRefreshLayout hands the colors to both
        // header and footer.
        if (colorIds.length > 0 && header != null) {
            header.getView().setBackgroundColor(ContextCompat.getColor(getContext(), colorIds[0]));
        }
        if (colorIds.length > 1 && header != null && header.getView() instanceof TextView) {
            ((TextView) header.getView()).setTextColor(ContextCompat.getColor(getContext(), colorIds[1]));
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // Setting a null listener switches load-more off unless it was set by hand;
        // SmartRefreshLayout's listener setter only ever switches it on.
        if (!manualLoadMore) enableLoadMore = listener != null;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        finish(delayed, true, false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        finish(delayed, false, false);
        return this;
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        finish(0, true, true);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finish(0, false, true);
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) footer.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || state != RefreshState.None) return false;
        if (header == null) setRefreshHeader(new DefaultRefreshView(getContext(), true));
        startRefresh();
        return true;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return state;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /** The header and footer used when the caller sets none: one line of text telling the state. */
    static class DefaultRefreshView extends TextView implements RefreshHeader, RefreshFooter {
        private final boolean isHeader;
        private boolean noMoreData;

        DefaultRefreshView(Context context, boolean isHeader) {
            super(context);
            this.isHeader = isHeader;
            setGravity(Gravity.CENTER);
            setText(isHeader ? "下拉刷新" : "上拉加载更多");
        }

        @NonNull
        @Override
        public View getView() {
            return this;
        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            if (isHeader) {
                switch (newState) {
                    case PullDownToRefresh: setText("下拉刷新"); break;
                    case ReleaseToRefresh: setText("释放立即刷新"); break;
                    case Refreshing: setText("正在刷新..."); break;
                    case RefreshFinish: setText("刷新完成"); break;
                    default: break;
                }
            } else if (!noMoreData) {
                switch (newState) {
                    case PullUpToLoad: setText("上拉加载更多"); break;
                    case ReleaseToLoad: setText("释放立即加载"); break;
                    case Loading: setText("正在加载..."); break;
                    case LoadFinish: setText("加载完成"); break;
                    default: break;
                }
            }
        }

        @Override
        public void onMoving(float percent, int offset, int height) {
        }

        @Override
        public void setNoMoreData(boolean noMoreData) {
            this.noMoreData = noMoreData;
            if (!isHeader) setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        }
    }
}
