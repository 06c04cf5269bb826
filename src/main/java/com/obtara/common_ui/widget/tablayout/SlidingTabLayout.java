/*
 * Keeps a horizontally scrolling row of tabs in step with a ViewPager. bind registers this view as
 * the pager's page-change listener, and notifyDataSetChanged inflates one tab per page. After
 * that, pager callbacks drive the state: onPageScrolled slides the indicator from currentTab
 * toward the next tab, and onPageSelected restyles the tabs and scrolls the row to centre the
 * chosen one. A tap on another tab goes to the pager, so the selection comes back through those
 * same callbacks.
 */
package com.obtara.common_ui.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obtara.common_ui.databinding.CommLayoutTabBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs over a ViewPager: one tab per page (titles from the adapter or given), the current page's
 * tab selected, with an indicator under it that follows the pager. Tapping a tab turns the pager.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /** Indicator styles: a bar as wide as the tab's text (0), or the image mIndicatorMipmap (3). */
    public static final int STYLE_NORMAL = 0;
    /**
     * onDraw tests only for this value, and only when mIndicatorMipmap is non-zero; every other
     * style value draws the coloured bar.
     */
    public static final int STYLE_MIPMAP = 3;

    /** The indicator image for STYLE_MIPMAP. */
    public int mIndicatorMipmap = 0;

    private final LinearLayout tabsContainer;
    /**
     * Bindings in the same order as tabsContainer's children. notifyDataSetChanged clears and
     * refills both together so their indexes stay matched.
     */
    private final List<CommLayoutTabBinding> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until a setViewPager call. notifyDataSetChanged reads its adapter without a check, so
     * it must not run before binding.
     */
    private ViewPager viewPager;
    private String[] titles;
    private boolean smoothScroll = true;

    /**
     * Index of the tab the indicator starts from. While the pager is dragged, it is the page on
     * the left of the gap, as reported by onPageScrolled.
     */
    private int currentTab;
    /**
     * Fraction 0..1 of the way from currentTab to the next tab. onDraw slides the indicator by it,
     * and a tap or a page selection resets it to 0.
     */
    private float currentPositionOffset;

    private int indicatorStyle = STYLE_NORMAL;
    private int indicatorColor = Color.parseColor("#BAA16F");
    private int indicatorHeight;
    private int indicatorWidth = -1;
    private int tabPadding;
    private float textSize = 14f;
    private float textSelectSize = 14f;
    private int textSelectColor = Color.parseColor("#333333");
    private int textUnselectColor = Color.parseColor("#999999");
    private int textBold = 0;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        // A ViewGroup skips its own onDraw by default, and the indicator is painted there, so
        // drawing has to be switched on.
        setWillNotDraw(false);
        setClipChildren(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(2);
        tabPadding = dp(15);
    }

    public void setViewPager(ViewPager viewPager) {
        setViewPager(viewPager, true);
    }

    /** smoothScroll: whether a tapped tab scrolls the pager to its page. */
    public void setViewPager(ViewPager viewPager, boolean smoothScroll) {
        // setViewPager(viewPager) passes true here, and the titles overload leaves the flag as
        // last set. onTabClick passes it to setCurrentItem as the smooth-scroll argument.
        this.smoothScroll = smoothScroll;
        bind(viewPager, null);
    }

    /** The tabs show titles instead of the adapter's page titles. */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        bind(viewPager, titles);
    }

    private void bind(ViewPager viewPager, String[] titles) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter can not be null");
        }
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        this.titles = titles;
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager's pages. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        tabs.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        // When titles are given, each title gets a tab whatever the adapter's page count is.
        int count = titles != null ? titles.length : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = titles != null ? titles[i] : adapter.getPageTitle(i);
            CommLayoutTabBinding tab = CommLayoutTabBinding.inflate(LayoutInflater.from(getContext()), tabsContainer, false);
            tab.tvTabTitle.setText(title == null ? "" : title);
            // rtvMsgTip and ivIndicator in every tab are always hidden; the indicator is painted
            // by onDraw instead.
            tab.rtvMsgTip.setVisibility(GONE);
            tab.ivIndicator.setVisibility(GONE);
            tab.getRoot().setPadding(tabPadding, 0, tabPadding, 0);
            final int position = i;
            tab.getRoot().setOnClickListener(v -> onTabClick(position));
            tabsContainer.addView(tab.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            tabs.add(tab);
        }
        // Clamps the pager's item into the tab range. With 5 tabs and current item 7 it gives 4;
        // with 0 tabs it gives 0, which onDraw's guard then skips.
        currentTab = Math.min(viewPager.getCurrentItem(), Math.max(0, count - 1));
        updateTabStyles();
    }

    private void onTabClick(int position) {
        // A tap on another page goes through the pager, whose onPageSelected callback then
        // restyles and scrolls. A tap on the page already shown gets no such callback, so
        // setCurrentTab restyles and re-centres directly.
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position, smoothScroll);
        } else {
            setCurrentTab(position);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        // Out-of-range indexes are ignored, and so is any index when there are no tabs.
        if (currentTab < 0 || currentTab >= tabs.size()) return;
        this.currentTab = currentTab;
        currentPositionOffset = 0f;
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab, false);
        }
        updateTabStyles();
        scrollToCurrentTab();
        invalidate();
    }

    public int getTabCount() {
        return tabs.size();
    }

    /** The title view of the tab at position. */
    public View getTitleView(int position) {
        return tabs.get(position).tvTabTitle;
    }

    public void setTextsize(float sp) {
        textSize = sp;
        updateTabStyles();
    }

    public void setTextSelsize(float sp) {
        textSelectSize = sp;
        updateTabStyles();
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        updateTabStyles();
    }

    public void setTextUnselectColor(int color) {
        textUnselectColor = color;
        updateTabStyles();
    }

    /** 0: no bold text, 1: the selected tab's text bold, 2: every tab's text bold. */
    public void setTextBold(int textBold) {
        this.textBold = textBold;
        updateTabStyles();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    /** In pixels. */
    public void setIndicatorHeight(int height) {
        indicatorHeight = height;
        invalidate();
    }

    /** In pixels; a negative width follows the tab text's width. */
    public void setIndicatorWidth(int width) {
        indicatorWidth = width;
        invalidate();
    }

    public void setIndicatorStyle(int style) {
        indicatorStyle = style;
        invalidate();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabs.size(); i++) {
            CommLayoutTabBinding tab = tabs.get(i);
            boolean selected = i == currentTab;
            tab.tvTabTitle.setTextColor(selected ? textSelectColor : textUnselectColor);
            tab.tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? textSelectSize : textSize);
            // Values other than 1 and 2, not only 0, leave every tab regular.
            boolean bold = textBold == 2 || (textBold == 1 && selected);
            tab.tvTabTitle.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tab.getRoot().setSelected(selected);
        }
    }

    private void scrollToCurrentTab() {
        if (currentTab >= tabsContainer.getChildCount()) return;
        View tab = tabsContainer.getChildAt(currentTab);
        // Scroll x that puts the tab's centre in the middle of the view. A tab at left 300 and 100
        // wide, in a 360 px view, gives 300 + 50 - 180 = 170. Early tabs give negative values,
        // which are clamped to 0.
        int target = tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2;
        smoothScrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (tabs.isEmpty() || currentTab >= tabsContainer.getChildCount()) return;
        View current = tabsContainer.getChildAt(currentTab);
        float left = current.getLeft();
        float right = current.getRight();
        // Slides both edges toward the next tab. With offset 0.25, the current tab at 0..100 and
        // the next at 100..250, the indicator spans 25..137.5. The last tab has no next tab, so
        // its indicator stays put.
        if (currentPositionOffset > 0f && currentTab < tabsContainer.getChildCount() - 1) {
            View next = tabsContainer.getChildAt(currentTab + 1);
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        float center = (left + right) / 2f;
        // Width around the interpolated centre: the set indicatorWidth, or for a negative value
        // the span minus tabPadding on each side. A 130 px tab with 15 px padding gets a 100 px
        // bar.
        float width = indicatorWidth >= 0 ? indicatorWidth : (right - left) - 2f * tabPadding;
        int bottom = getHeight() - getPaddingBottom();
        if (indicatorStyle == STYLE_MIPMAP && mIndicatorMipmap != 0) {
            // The drawable is looked up on every draw. A null result draws nothing, not the bar.
            Drawable drawable = ContextCompat.getDrawable(getContext(), mIndicatorMipmap);
            if (drawable != null) {
                drawable.setBounds((int) (center - width / 2f), bottom - indicatorHeight, (int) (center + width / 2f), bottom);
                drawable.draw(canvas);
            }
        } else {
            indicatorPaint.setColor(indicatorColor);
            canvas.drawRect(center - width / 2f, bottom - indicatorHeight, center + width / 2f, bottom, indicatorPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the indicator moves during a drag; text styles and the row's scroll change in
        // onPageSelected.
        currentTab = position;
        currentPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        currentPositionOffset = 0f;
        updateTabStyles();
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
