/*
 * A horizontally scrolling tab bar that fills one SlidingTabStrip with a tab view for each
 * ViewPager page, or for a count passed to setTabSum when no pager is attached. Setters record a
 * custom tab layout and the ids of its title, icon, flag, divider and subtitle children, plus
 * colors, sizes and icon tables. They must run before setViewPager, repopulateTabStrip or
 * setTabSum, because only populateTabStrip reads them when it builds and styles each tab through
 * initTabIconTitle. After that, page changes pass through InternalViewPagerListener, which moves
 * the strip indicator, scrolls the selected tab toward the screen center and restyles tabs in
 * resetIconTitle, using mLastSelected as the previous selection. Taps pass through
 * TabClickListener, which reports a click or a reselect and switches the pager. Subtitle rows can
 * collapse and expand, and the bar's height switches between 44dp and 56dp to match.
 */
package com.obtara.common_ui.widget.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obtara.common_ui.util.DensityUtils;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.common_ui.util.ViewUtilsKtKt;
import com.obtara.common_ui.widget.textview.ScaleTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a single direct child, mTabStrip, which is the one child a HorizontalScrollView accepts;
 * every tab lives inside it, so a child index of the strip is a tab position.
 */
public class HomeSlidingTabLayout extends HorizontalScrollView {

    private static final String TAG = "SlidingTabLayout";
    private static final int TITLE_OFFSET_DIPS = 24;
    private static final int TAB_VIEW_PADDING_DIPS = 16;
    private static final int TAB_VIEW_TEXT_SIZE_SP = 12;
    private static final int DEF_MSG_POSITION = 2;

    /**
     * Created once in the constructor and never replaced, so each rebuild empties and refills this
     * same container.
     */
    private final SlidingTabStrip mTabStrip;

    private int mTitleOffset;

    /**
     * Zero means no custom layout: populateTabStrip then builds default TextView tabs and ignores
     * every child id below.
     */
    private int mTabViewLayoutId;
    /**
     * Each child id is looked up with findViewById inside an inflated tab only when it is
     * non-zero; a setTabCustomView... call overwrites only the ids it takes, so ids from an
     * earlier call stay in effect.
     */
    private int mTabViewTitleViewId;
    private int mTabViewDivierId;
    private int mTabViewIconViewId;
    private int mTabViewSubtitleViewId;
    /**
     * 当前选择的内容的颜色
     */
    private int[] mSelectedTabTitleColors;
    /**
     * Holds a resolved color value, not a resource id, because setTabTitleColorSelector resolves
     * it through getColor before storing it; zero counts as unset, so a fully transparent color
     * also leaves the inflated color alone.
     */
    private int mSelectedTabTitleColorId;
    /**
     * 非选择的内容的颜色
     */
    private int[] mDefaultTabTitleColors;
    private int mDefaultTabTitleColorId;
    /**
     * Only used when mIsShowFlag is true and mTabFlagIcons has an entry for the tab's index.
     */
    private int mTabViewFlagViewId;

    /**
     * 当前默认的选中指的icon(不需要更改)
     */
    private int[][] mTabIcons = null;
    /**
     * 当前默认的选中指的icon的url
     */
    private String[][] mTabIconsUrl = null;
    private int[] mTabFlagIcons = null;
    private boolean mIsShowFlag = true;

    /**
     * Zero keeps the text size from the layout; a non-zero value goes to
     * TextView.setTextSize(float), which reads it in sp.
     */
    private float mDefaultTabTitleSizeId = 0;
    private float mSelectedTabTitleSizeId = 0;
    private float mDefaultTabSubTitleSizeId = 0;
    private float mSelectedTabSubTitleSizeId = 0;

    /**
     * Scale applied to the X and Y axes of unselected titles; the selected title is reset to 1.0,
     * so with 0.85 every unselected title draws at 85 percent.
     */
    private float mTabTextScale = 1f;

    /**
     * Position that was styled as selected last; resetIconTitle reads it to restore that tab's
     * default icon, so it must be updated only after resetIconTitle has run.
     */
    private int mLastSelected = 0;

    /**
     * Unlike the title colors, these two hold color resource ids: the default one is read with
     * getDrawable and the selected one with getColor when a tab is styled.
     */
    private int mDefaultTabTitleBgColorId;
    private int mSelectedTabTitleBgColorId;

    /**
     * The first field is the unselected subtitle text color; the second, filled from the second
     * argument of setTabSubtitleColorSelector2, is used as the selected subtitle text color in
     * initTabIconTitle and resetIconTitle.
     */
    private int mDefaultTabSubtitleColorId;
    private int mDefaultTabSubtitleBgColorId;

    private ViewPager mViewPager;
    /**
     * Receives every pager callback from InternalViewPagerListener, which setViewPager installs on
     * the pager in place of any other listener; callers register here instead of on the pager.
     */
    private ViewPager.OnPageChangeListener mViewPagerPageChangeListener;
    private OnTabClickListener onTabClickListener;

    //初始化默认选中的位置
    private int mDefaultItemIndex = 0;

    /**
     * Subtitle views in tab order, collected while tabs are built; the fraction, collapse, expand
     * and click code all walk this list, and setViewPager and repopulateTabStrip clear it before a
     * rebuild.
     */
    private List<TextView> mSubtilesTextView;
    /**
     * Read by tab index while tabs are styled, so setSubTitles must be called before the strip is
     * populated for the texts to appear.
     */
    private List<String> mSubtitles = null;
    /**
     * When non-zero and the tab count is at most this value, every tab gets an equal fixed width
     * from resetLayoutParams.
     */
    private int mLimitOnScreen = 0;
    /**
     * The bar starts out expanded; setSubTitleCollapse and setSubTitleExpand each return early
     * when these flags already show the requested state.
     */
    private boolean mSubtitleIsCollapse = false;
    private boolean ismSubtitleIsExpand = true;
    private boolean mIsStyleBold = true;
    private boolean mIsSelectedStyleBold = true;
    /**
     * When true and there are more than five tabs, one extra tab slot is built after the adapter's
     * pages.
     */
    private boolean mIsShowMore = false;

    /**
     * onTabClick fires when the tapped tab differs from the pager's current page and onTabReselect
     * fires when it matches; both run before the pager is switched, so getCurrentItem inside them
     * still returns the old page.
     */
    public interface OnTabClickListener {
        void onTabClick(HomeSlidingTabLayout v, int position);

        void onTabReselect(HomeSlidingTabLayout v, int position);
    }

    public HomeSlidingTabLayout(Context context) {
        this(context, null);
    }

    public HomeSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeSlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        // The dp value is scaled by display density and truncated, for example 24 * 2.75 = 66px.
        mTitleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);

        // The strip is matched to this view's width, and every tab is later added to it rather
        // than to this view.
        mTabStrip = new SlidingTabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public OnTabClickListener getOnTabClickListener() {
        return onTabClickListener;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public SlidingTabStrip getmTabStrip() {
        return mTabStrip;
    }

    /**
     * Set whether the {@link SlidingTabStrip} should show its tab indicator.
     */
    public void setShowTabIndicator(boolean show) {
        mTabStrip.setShowTabIndicator(show);
    }

    /**
     * Set the custom {@link TabColorizer} to be used.
     * <p>
     * <p>If you only require simple custmisation then you can use
     * {@link #setTabSelectedIndicatorColors(int...)} and {@link #setTabDividerColors(int...)} to achieve
     * similar effects.</p>
     */
    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        mTabStrip.setCustomTabColorizer(tabColorizer);
    }

    public void setTabSelectedIndicatorColors(int... colors) {
        mTabStrip.setSelectedIndicatorColors(colors);
    }

    /**
     * The sizes are only stored; they take effect on the next population or selection change.
     */
    public void setTabSelectedIndicatorSizes(float mDefaultTabTitleSizeId, float mSelectedTabTitleSizeId) {
        this.mDefaultTabTitleSizeId = mDefaultTabTitleSizeId;
        this.mSelectedTabTitleSizeId = mSelectedTabTitleSizeId;
    }

    public void setTabSubTitleSelectedIndicatorSizes(float mDefaultTabSubTitleSizeId, float mSelectedTabSubTitleSizeId) {
        this.mDefaultTabSubTitleSizeId = mDefaultTabSubTitleSizeId;
        this.mSelectedTabSubTitleSizeId = mSelectedTabSubTitleSizeId;
    }

    public void setTabDividerColors(int... colors) {
        mTabStrip.setDividerColors(colors);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPagerPageChangeListener = listener;
    }

    /**
     * This and the other setTabCustomView... setters only record ids; nothing is rebuilt until the
     * strip is populated again.
     */
    public void setTabCustomViewOnlyTitle(int layoutId, int titleId) {
        mTabViewLayoutId = layoutId;
        mTabViewTitleViewId = titleId;
    }

    public void setTabCustomViewWithDivider(int layoutId, int titleId, int divider) {
        mTabViewLayoutId = layoutId;
        mTabViewTitleViewId = titleId;
        mTabViewDivierId = divider;
    }

    public void setTabCustomViewOnlyIcon(int layoutId, int iconId) {
        mTabViewLayoutId = layoutId;
        mTabViewIconViewId = iconId;
    }

    public void setTabCustomViewOnlyIconWithFlag(int layoutId, int iconId, int flagId) {
        mTabViewLayoutId = layoutId;
        mTabViewIconViewId = iconId;
        mTabViewFlagViewId = flagId;
    }

    public void setItemAverage(int number) {
        mLimitOnScreen = number;
    }

    public void setTabCustomViewWithTitle(int layoutId, int titleId) {
        mTabViewLayoutId = layoutId;
        mTabViewTitleViewId = titleId;
    }

    public void setTabCustomViewIconWithTitle(int layoutId, int iconId, int titleId) {
        mTabViewLayoutId = layoutId;
        mTabViewIconViewId = iconId;
        mTabViewTitleViewId = titleId;
    }

    /**
     * A non-zero subtitle id makes populateTabStrip collect each tab's subtitle view into
     * mSubtilesTextView.
     */
    public void setTabCustomViewTitleWithSubTitle(int layoutId, int titleId, int sunTitleId) {
        mTabViewLayoutId = layoutId;
        mTabViewTitleViewId = titleId;
        mTabViewSubtitleViewId = sunTitleId;
    }

    public void setTabCustomViewIconWithTitle(int layoutId, int iconId, int titleId, int sunTitleId) {
        mTabViewLayoutId = layoutId;
        mTabViewIconViewId = iconId;
        mTabViewTitleViewId = titleId;
        mTabViewSubtitleViewId = sunTitleId;
    }

    /**
     * Sets the tab icons, [index][0] default and [index][1] selected
     */
    public void setTabIcons(int[][] iconsDefaultAndSelect) {
        mTabIcons = iconsDefaultAndSelect;
    }

    /**
     * Sets the tab icon urls, [index][0] default and [index][1] selected
     */
    public void setTabIconsUrl(String[][] iconsDefaultAndSelect) {
        mTabIconsUrl = iconsDefaultAndSelect;
    }

    public void setTabFlagIcons(int[] iconFlags) {
        mTabFlagIcons = iconFlags;
    }

    public void isShowFlag(boolean result) {
        mIsShowFlag = result;
    }

    /**
     * Resolves both resource ids to color values now and then stores them through
     * setTabTitleColorSelector2; Resources.getColor throws NotFoundException for an unknown id.
     */
    public void setTabTitleColorSelector(int defaultColorId, int selectColorId) {
        int defaultColor = getResources().getColor(defaultColorId);
        int selectColor = getResources().getColor(selectColorId);
        setTabTitleColorSelector2(defaultColor, selectColor);
    }

    public void setTabSubtitleColorSelector(int defaultColorId, int selectColorId) {
        int defaultColor = getResources().getColor(defaultColorId);
        int selectColor = getResources().getColor(selectColorId);
        setTabSubtitleColorSelector2(defaultColor, selectColor);
    }

    /**
     *
     * @param defaultColorId         默认文字颜色
     * @param defaultBgColorId       默认背景颜色
     * @param selectedColorId        选中文字颜色
     * @param selectedTabTitleBgResId 选中背景颜色
     */
    public void setTabTitleColorSelector(int defaultColorId, int defaultBgColorId, int selectedColorId, int selectedTabTitleBgResId) {
        // Text colors are resolved here, while both background ids are stored raw and resolved
        // only when a tab is styled.
        mDefaultTabTitleColorId = getResources().getColor(defaultColorId);
        mDefaultTabTitleBgColorId = defaultBgColorId;
        mSelectedTabTitleColorId = getResources().getColor(selectedColorId);
        mSelectedTabTitleBgColorId = selectedTabTitleBgResId;
    }

    /**
     * Takes color values directly, not resource ids; zero for either leaves that state's color as
     * inflated unless a per-tab color array applies.
     */
    public void setTabTitleColorSelector2(int defaultColor, int selectColor) {
        this.mDefaultTabTitleColorId = defaultColor;
        this.mSelectedTabTitleColorId = selectColor;
    }

    public void setTabViewTextScale(float depthTransformScale) {
        mTabTextScale = depthTransformScale;
    }

    public void setTabSubtitleColorSelector2(int defaultColor, int selectColor) {
        this.mDefaultTabSubtitleColorId = defaultColor;
        this.mDefaultTabSubtitleBgColorId = selectColor;
    }

    /**
     * Both arrays are indexed by tab position and take priority over the single colors wherever
     * they are long enough.
     */
    public void setTabTitleColorArray(int[] mDefaultTabTitleColors, int[] mSelectedTabTitleColors) {
        this.mDefaultTabTitleColors = mDefaultTabTitleColors;
        this.mSelectedTabTitleColors = mSelectedTabTitleColors;
    }

    public void setTabIndicatorByDrawable(int drawableId) {
        mTabStrip.setTabIndicatorByDrawable(drawableId);
    }

    /**
     * Sets the associated view pager. Note that the View Pager's adapter should be fully
     * populated before calling this method.
     */
    public void setViewPager(ViewPager viewPager) {
        // Emptying the strip and the subtitle list first keeps repeated calls from duplicating
        // tabs; a null pager leaves the strip empty and detached from any pager.
        this.mTabStrip.removeAllViews();
        if (this.mSubtilesTextView != null) {
            this.mSubtilesTextView.clear();
        }

        this.mViewPager = viewPager;
        if (viewPager != null) {
            // Replaces any listener already set on the pager, so outside observers must use
            // setOnPageChangeListener on this view.
            viewPager.setOnPageChangeListener(new InternalViewPagerListener());
            populateTabStrip();
        }
    }

    /**
     * Rebuilds from the current settings using the adapter's count; with no pager no count is
     * passed, so the strip ends up with no tabs.
     */
    public void repopulateTabStrip() {
        this.mTabStrip.removeAllViews();
        if (this.mSubtilesTextView != null) {
            this.mSubtilesTextView.clear();
        }
        populateTabStrip();
    }

    public void swapTab(int from, int to) {
        if (from == to) {
            return;
        }

        // Ordering the pair so from is lower lets both the removal and the reinsertion work with
        // either argument order.
        if (from > to) {
            int temp = from;
            from = to;
            to = temp;
        }

        View fromView = mTabStrip.getChildAt(from);
        View toView = mTabStrip.getChildAt(to);

        // An index outside the strip leaves the tabs unchanged.
        if (fromView == null || toView == null) {
            return;
        }

        // Both views leave before either returns, so each addView index counts only the remaining
        // tabs: with A B C D E and swapTab(3, 1), removal leaves A C E, D then goes to index 1 and
        // B to index 3, giving A D C B E.
        mTabStrip.removeView(toView);
        mTabStrip.removeView(fromView);

        // insert at the lower index first so the higher index stays in range
        mTabStrip.addView(toView, from);
        mTabStrip.addView(fromView, to);

    }

    /**
     * Returns the chosen bar height in pixels. A null or empty list returns 44dp without touching
     * the layout or the stored subtitles. Otherwise the bar is 44dp when every entry is null or
     * blank and 56dp when any has text; for example "", "New" and null give 56dp. getLayoutParams
     * is dereferenced, so the view must already have layout params.
     */
    public int setSubTitles(List<String> subTitles) {
        if (subTitles == null || subTitles.size() == 0) {
            return DensityUtils.dp2px(getContext(), 44);
        }
        mSubtitles = subTitles;
        int num = 0;
        for (String s : subTitles) {
            if (s == null || s.trim().equals("")) {
                num++;
            }
        }

        int count = subTitles.size();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (num == count) {
            layoutParams.height = DensityUtils.dp2px(getContext(), 44);
        } else {
            layoutParams.height = DensityUtils.dp2px(getContext(), 56);
        }
        setLayoutParams(layoutParams);
        return layoutParams.height;
    }

    /**
     * Create a default view to be used for tabs. This is called if no custom tab view layout is set via
     * one of the setTabCustomView... methods.
     */
    protected TextView createDefaultTabView(Context context) {
        // Used only when no custom layout id is set; the text is 12sp and bold, and padding is
        // 16dp on every side, so 32px at density 2.0.
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_VIEW_TEXT_SIZE_SP);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        if (Build.VERSION.SDK_INT >= 11) {
            // If we're running on Honeycomb or newer, then we can use the Theme's
            // selectableItemBackground to ensure that the View has a pressed state
            TypedValue outValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                    outValue, true);
            textView.setBackgroundResource(outValue.resourceId);
        }
        if (Build.VERSION.SDK_INT >= 14) {
            // If we're running on ICS or newer, enable all-caps to match the Action Bar tab style
            textView.setAllCaps(true);
        }
        int padding = (int) (TAB_VIEW_PADDING_DIPS * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    /**
     * If a pager with an adapter is attached, the adapter count wins and the argument is ignored;
     * the strip is not emptied first, so new tabs are appended after any existing ones.
     */
    public void setTabSum(int count) {
        populateTabStrip(count);
    }

    private void populateTabStrip(int... param) {
        // The adapter is read once per population, so a later change in its count shows only after
        // the strip is populated again.
        final PagerAdapter adapter = (mViewPager != null) ? mViewPager.getAdapter() : null;
        final OnClickListener tabClickListener = new TabClickListener();
        // The count comes from the adapter, else from the first vararg, else it is zero. For
        // example, six pages with mIsShowMore set give seven tabs and a weight sum of seven.
        int count = adapter != null ? adapter.getCount() : (param != null && param.length > 0) ? param[0] : 0;
        if (mIsShowMore) {
            if (count > 5) {
                count += 1;
            }
        }
        mTabStrip.setWeightSum(count);
        for (int i = 0; i < count; i++) {
            View tabView = null;

            TextView titleView = null;
            ImageView iconView = null;
            ImageView flagView = null;
            View dividerView = null;
            TextView subtitleView = null;
            // Inflating against the strip with attachToRoot false gives the tab layout params of
            // the strip's type without adding it; it is added explicitly further down.
            if (mTabViewLayoutId != 0) {
                // If there is a custom tab view layout id set, try and inflate it
                tabView = LayoutInflater.from(getContext()).inflate(mTabViewLayoutId, mTabStrip,
                        false);

                // 标签icon+标题
                if (mTabViewIconViewId != 0) {
                    iconView = (ImageView) tabView.findViewById(mTabViewIconViewId);
                }


                if (mTabViewTitleViewId != 0) {
                    // The title id must exist in the inflated layout, because setTypeface is
                    // called on the result without a null check.
                    titleView = (TextView) tabView.findViewById(mTabViewTitleViewId);
                    if (mIsStyleBold) {
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }

                if (mTabViewFlagViewId != 0) {
                    flagView = (ImageView) tabView.findViewById(mTabViewFlagViewId);
                }

                if (mTabViewDivierId != 0) {
                    dividerView = tabView.findViewById(mTabViewDivierId);
                }

                if (mTabViewSubtitleViewId != 0) {
                    subtitleView = (TextView) tabView.findViewById(mTabViewSubtitleViewId);
                    // Setting the current color as a single int replaces any state-based color
                    // list from the layout, so the subtitle keeps one fixed color until this class
                    // sets another.
                    subtitleView.setTextColor(subtitleView.getCurrentTextColor());
                    // The list is created on the first population; on a later one it is emptied at
                    // the first tab so the views of a previous build do not accumulate.
                    if (mSubtilesTextView == null) {
                        mSubtilesTextView = new ArrayList<TextView>(count);
                    } else if (i == 0) {
                        mSubtilesTextView.clear();
                    }
                    mSubtilesTextView.add(subtitleView);
                }
            }

            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
                if (tabView instanceof TextView && adapter != null) {
                    TextView tv = (TextView) tabView;
                    tv.setText(adapter.getPageTitle(i));
                }
            }

            // One listener instance serves every tab; it finds the tab's position by identity in
            // the strip.
            tabView.setOnClickListener(tabClickListener);

            // Styling happens before the tab is added, so selected and default looks are in place
            // on first draw.
            initTabIconTitle(i, iconView, titleView, flagView, dividerView, subtitleView);
            // For example, a limit of 5 with 4 tabs gives each tab a quarter of the width;
            // otherwise the tab keeps the params it was inflated with, or the strip's defaults for
            // a default tab.
            if (mLimitOnScreen != 0 && count <= mLimitOnScreen) {
                mTabStrip.addView(tabView, resetLayoutParams(tabView, count));
            } else {
                mTabStrip.addView(tabView);
            }
        }

    }

    private ViewGroup.LayoutParams resetLayoutParams(View tabView, int count) {

        // Padding is cleared so the whole computed width goes to the tab's content area.
        tabView.setPadding(0, 0, 0, 0);
        ViewGroup.LayoutParams params = tabView.getLayoutParams();
        // Before the first measure pass the screen width stands in for the bar's width; horizontal
        // padding is then removed.
        int mTabViewWidth = (getMeasuredWidth() == 0 ? ViewUtilsKtKt.getScreenWidth() : getMeasuredWidth()) - getPaddingLeft() - getPaddingRight();
        // Integer division drops the remainder: 1030px over 4 tabs gives 257px each and leaves 2px
        // unused.
        int itemWidth = mTabViewWidth / count;

        // A tab without params, such as a default TextView, gets WRAP_CONTENT height; a tab with
        // params keeps its own height.
        if (params == null) {
            params = new ViewGroup.LayoutParams(itemWidth
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = itemWidth;
        }


        return params;

    }

    /**
     * Chooses the selected or default look by comparing with mDefaultItemIndex rather than with
     * the pager's current page. For each state a non-empty icon url for that state is checked
     * first and ends all styling of icon, title and subtitle; otherwise a local icon pair covering
     * the index is shown, and title and subtitle are still left unstyled. Only when neither exists
     * is the icon hidden and the title and subtitle styled. Flags and the divider are handled
     * afterwards in every case.
     */
    private void initTabIconTitle(int tabIndex, ImageView iconView, TextView titleView, ImageView flagView, View dividerView, TextView subtitleView) {
        PagerAdapter adapter = (mViewPager != null) ? mViewPager.getAdapter() : null;

        boolean hasDrawable = false;// 是否提前设置图片url
        if (tabIndex == mDefaultItemIndex) {
            // Index [1] of a url pair is the selected state; the url's presence is only checked
            // here and nothing in this class loads it.
            if (mTabIconsUrl != null && mTabIconsUrl.length > 0 && iconView != null) {
                if (mTabIconsUrl.length > tabIndex && !TextUtils.isEmpty(mTabIconsUrl[tabIndex][1])) {
                    hasDrawable = true;
                }
            }
            if (!hasDrawable) {
                // The tab shows its selected icon and its title keeps the inflated look, because
                // the title styling below sits in the else branch.
                if (mTabIcons != null && mTabIcons.length > 0 && mTabIcons.length > tabIndex && iconView != null) {
                    iconView.setImageResource(mTabIcons[tabIndex][1]);
                } else {
                    if (iconView != null) {
                        // 如果icon为空 则不显示
                        iconView.setVisibility(GONE);
                    }
                    if (titleView != null) {
                        // For example, with three per-tab colors, tab 2 uses the third color and
                        // tab 4 falls back to mSelectedTabTitleColorId, or keeps its layout color
                        // when that is zero.
                        if (mSelectedTabTitleColors != null && mSelectedTabTitleColors.length > tabIndex) {
                            titleView.setTextColor(mSelectedTabTitleColors[tabIndex]);
                        } else if (mSelectedTabTitleColorId != 0) {
                            titleView.setTextColor(mSelectedTabTitleColorId);
                        }
                        // The selected background is a color resource resolved with getColor,
                        // whereas the default background is resolved with getDrawable.
                        if (mSelectedTabTitleBgColorId != 0) {
                            titleView.setBackgroundColor(getResources().getColor(mSelectedTabTitleBgColorId));
                        }
                        if (adapter != null) {
                            titleView.setText(adapter.getPageTitle(tabIndex));
                        }

                        if (mSelectedTabTitleSizeId != 0) {
                            titleView.setTextSize(mSelectedTabTitleSizeId);
                        }

                        // The selected title is drawn at full scale while unselected titles use
                        // mTabTextScale, so the size difference marks the selection.
                        titleView.setScaleX(1.0f);
                        titleView.setScaleY(1.0f);
                        if (mIsSelectedStyleBold) {
                            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        } else {
                            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }
                    }

                    if (subtitleView != null) {
                        // Only indices covered by the subtitle list are styled; a blank entry
                        // keeps the inflated text but still gets the selected color and state.
                        if (mSubtitles != null && mSubtitles.size() > 0 && tabIndex < mSubtitles.size()) {

                            String title = mSubtitles.get(tabIndex);
                            if (title != null && !title.trim().equals("")) {
                                subtitleView.setText(mSubtitles.get(tabIndex));
                            }

                            subtitleView.setTextColor(mDefaultTabSubtitleBgColorId);
                            // Marks the subtitle as selected; TabClickListener later toggles this
                            // state on every subtitle view when a tab is tapped.
                            subtitleView.setSelected(true);
                            if (mSelectedTabSubTitleSizeId != 0) {
                                subtitleView.setTextSize(mSelectedTabSubTitleSizeId);
                            }
                        }
                    }
                }
            }
        } else {
            // Index [0] of a url pair is the default state; presence alone stops the styling
            // below.
            if (mTabIconsUrl != null && mTabIconsUrl.length > 0 && iconView != null) {
                if (mTabIconsUrl.length > tabIndex && !TextUtils.isEmpty(mTabIconsUrl[tabIndex][0])) {
                    hasDrawable = true;
                }
            }
            if (!hasDrawable) {
                if (mTabIcons != null && mTabIcons.length > 0 && mTabIcons.length > tabIndex && iconView != null) {
                    iconView.setImageResource(mTabIcons[tabIndex][0]);
                } else {
                    if (iconView != null) {
                        iconView.setVisibility(GONE);
                    }
                    if (titleView != null) {
                        if (mDefaultTabTitleColors != null && mDefaultTabTitleColors.length > tabIndex) {
                            titleView.setTextColor(mDefaultTabTitleColors[mDefaultItemIndex]);
                        } else if (mDefaultTabTitleColorId != 0) {
                            titleView.setTextColor(mDefaultTabTitleColorId);
                        }
                        if (mDefaultTabTitleBgColorId != 0) {
                            titleView.setBackground(getResources().getDrawable(mDefaultTabTitleBgColorId));
                        }
                        if (adapter != null) {
                            titleView.setText(adapter.getPageTitle(tabIndex));
                        }
                        if (mDefaultTabTitleSizeId != 0) {
                            titleView.setTextSize(mDefaultTabTitleSizeId);
                        }

                        // Unselected titles get mTabTextScale and no typeface change here, so they
                        // keep the typeface chosen from mIsStyleBold during inflation.
                        titleView.setScaleX(mTabTextScale);
                        titleView.setScaleY(mTabTextScale);
                    }


                    if (subtitleView != null) {
                        if (mSubtitles != null && mSubtitles.size() > 0 && tabIndex < mSubtitles.size()) {

                            String title = mSubtitles.get(tabIndex);
                            if (title != null && !title.trim().equals("")) {
                                subtitleView.setText(mSubtitles.get(tabIndex));
                            }

                            // Unselected subtitles use the first subtitle color and are marked not
                            // selected.
                            subtitleView.setTextColor(mDefaultTabSubtitleColorId);
                            subtitleView.setSelected(false);
                            if (mDefaultTabSubTitleSizeId != 0) {
                                subtitleView.setTextSize(mDefaultTabSubTitleSizeId);
                            }
                        }
                    }
                }
            }
        }

        // Flags are applied regardless of selection and of which icon branch ran above.
        if (mIsShowFlag) {
            if (mTabFlagIcons != null && mTabFlagIcons.length > tabIndex && flagView != null) {
                flagView.setImageResource(mTabFlagIcons[tabIndex]);
            }
        }

        // Hides the divider only on the last adapter page, so dividers appear only between tabs;
        // for example, with 4 pages tab index 3 loses it. Without an adapter every divider stays.
        if (adapter != null && adapter.getCount() - 1 == tabIndex && dividerView != null) {
            dividerView.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-syncs the scroll offset with the pager's current page whenever the view is attached.
        if (mViewPager != null) {
            scrollToTab(mViewPager.getCurrentItem(), 0);
        }
    }


    public void scrollToTab(int tabIndex, int i) {
        final int tabStripChildCount = mTabStrip.getChildCount();

        // An empty strip or an index outside it leaves the scroll position unchanged.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = mTabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int selectedChildWidth = selectedChild.getWidth();
            // Centering uses the full screen width, so the tab lands on the bar's midpoint only
            // when the bar spans the screen.
            int dis = ViewUtilsKtKt.getScreenWidth();

            // center the selected tab on screen, unless it lies in the first half
            int scrollAmountX;
            // For example, on a 1080px screen a tab at left 400 gives no scroll, while a tab at
            // left 800 and 200px wide gives 800 - 540 + 100 = 360, which puts its center at 900 -
            // 360 = 540.
            if (selectedChild.getLeft() < (dis / 2)) {
                scrollAmountX = 0;
            } else {
                scrollAmountX = (selectedChild.getLeft() - (dis / 2)) + (selectedChildWidth / 2);
            }
            // HorizontalScrollView clamps scrollTo to its content, so a large offset near the end
            // stops at the last scrollable position.
            scrollTo(scrollAmountX, 0);
        }
    }


    /**
     * Only subtitle views that are ScaleTextView receive the fraction; plain TextViews are
     * skipped.
     */
    public void setSubTitleFraction(float fraction) {
        if (mSubtilesTextView != null && mSubtilesTextView.size() > 0) {
            for (TextView textView : mSubtilesTextView) {
                if (textView instanceof ScaleTextView) {
                    ((ScaleTextView) textView).setFraction(fraction);
                }
            }
        }
    }

    public void setSubTitleCollapse() {
        if (mSubtitleIsCollapse) {
            return;
        }
        // With no collected subtitles nothing changes and the flags stay as they were, so a later
        // call tries again; getLayoutParams must be non-null here.
        if (mSubtilesTextView != null && mSubtilesTextView.size() > 0) {
            int height = DensityUtils.dp2px(getContext(), 44);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = height;
            setLayoutParams(layoutParams);

            for (TextView textView : mSubtilesTextView) {
                if (textView instanceof ScaleTextView) {
                    ((ScaleTextView) textView).collapse();
                }
            }
            // Recording the collapsed state makes repeated calls return early until
            // setSubTitleExpand runs.
            mSubtitleIsCollapse = true;
            ismSubtitleIsExpand = false;
        }
    }

    public void setSubTitleExpand() {
        if (ismSubtitleIsExpand) {
            return;
        }
        if (mSubtilesTextView != null && mSubtilesTextView.size() > 0) {
            // Counts subtitle views with empty text so a bar whose subtitles are all empty stays
            // at the collapsed height.
            int i = 0;
            for (TextView textView : mSubtilesTextView) {
                if (textView instanceof ScaleTextView) {
                    ((ScaleTextView) textView).expand();
                }
                if (textView.getText() == null || textView.getText().equals("")) {
                    i++;
                }
            }

            int height = 0;
            // For example, three subtitles with one non-empty text give 56dp and the expanded
            // state; three empty ones give 44dp and leave the bar recorded as collapsed, so a
            // later expand tries again.
            if (i == mSubtilesTextView.size()) {
                height = DensityUtils.dp2px(getContext(), 44);
                //都是空的 视为收缩状态
                mSubtitleIsCollapse = true;
                ismSubtitleIsExpand = false;
            } else {
                height = DensityUtils.dp2px(getContext(), 56);
                mSubtitleIsCollapse = false;
                ismSubtitleIsExpand = true;
            }

            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = height;
            setLayoutParams(layoutParams);
        }
    }

    /**
     * 重置不同的标签页中图标和TextView的样式
     *
     */
    private void resetIconTitle(int position) {
        // Restyles the newly selected tab, restores the previous tab's icon, then resets the title
        // and subtitle of every other tab. It reads mLastSelected as the previous position, so
        // callers must update that field only after this returns.
        View old = mTabStrip.getChildAt(mLastSelected);
        View cur = mTabStrip.getChildAt(position);
        if (cur != null) {
            boolean hasDrawable = false;//是否提前设置图片url
            if (mTabViewIconViewId != 0) {
                // The icon is hidden first and made visible again only when a selected url or icon
                // pair covers the position; in the url case no image is set here.
                ImageView iconView = (ImageView) cur.findViewById(mTabViewIconViewId);
                iconView.setVisibility(View.GONE);
                if (mTabIconsUrl != null && mTabIconsUrl.length > 0
                        && mTabIconsUrl.length > position && !TextUtils.isEmpty(mTabIconsUrl[position][1])) {
                    iconView.setVisibility(View.VISIBLE);
                    hasDrawable = true;
                } else if (mTabIcons != null && mTabIcons.length > 0 && mTabIcons.length > position) {
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(mTabIcons[position][1]);
                    hasDrawable = true;
                }
            }

            // As in initTabIconTitle, a tab that shows an icon keeps its title and subtitle
            // untouched.
            if (!hasDrawable && mTabViewTitleViewId != 0) {
                TextView titleView = (TextView) cur.findViewById(mTabViewTitleViewId);
                if (mSelectedTabTitleColors != null && mSelectedTabTitleColors.length > position) {
                    titleView.setTextColor(mSelectedTabTitleColors[position]);
                } else if (mSelectedTabTitleColorId != 0) {
                    titleView.setTextColor(mSelectedTabTitleColorId);
                }

                if (mSelectedTabTitleBgColorId != 0) {
                    titleView.setBackgroundColor(getResources().getColor(mSelectedTabTitleBgColorId));
                }

                if (mSelectedTabTitleSizeId != 0) {
                    titleView.setTextSize(mSelectedTabTitleSizeId);
                }

                titleView.setScaleX(1.0f);
                titleView.setScaleY(1.0f);
                if (mIsSelectedStyleBold) {
                    titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            // The selected subtitle color is applied only when non-zero.
            if (!hasDrawable && mTabViewSubtitleViewId != 0) {
                TextView subTitleView = (TextView) cur.findViewById(mTabViewSubtitleViewId);
                if (mDefaultTabSubtitleBgColorId != 0) {
                    subTitleView.setTextColor(mDefaultTabSubtitleBgColorId);
                }
            }


        }

        // Only the icon of the previous tab is restored here; its title and subtitle are reset by
        // the loop below along with every other unselected tab.
        if (old != null) {
            if (mTabViewIconViewId != 0) {
                ImageView iconView = (ImageView) old.findViewById(mTabViewIconViewId);
                iconView.setVisibility(View.GONE);
                if (mTabIconsUrl != null && mTabIconsUrl.length > 0
                        && mTabIconsUrl.length > mLastSelected && !TextUtils.isEmpty(mTabIconsUrl[mLastSelected][0])) {
                    iconView.setVisibility(View.VISIBLE);
                } else if (mTabIcons != null && mTabIcons.length > 0 && mTabIcons.length > mLastSelected) {
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(mTabIcons[mLastSelected][0]);
                }
            }
        }

        // Walking every tab, not only the previous one, also resets a tab that initTabIconTitle
        // styled as selected through mDefaultItemIndex.
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            if (i == position) {
                continue;
            }
            View otherTab = mTabStrip.getChildAt(i);
            if (otherTab != null && mTabViewTitleViewId != 0) {
                TextView titleView = (TextView) otherTab.findViewById(mTabViewTitleViewId);
                //恢复之前的颜色
                if (mDefaultTabTitleColors != null && mDefaultTabTitleColors.length > position) {
                    titleView.setTextColor(mDefaultTabTitleColors[position]);
                } else if (mDefaultTabTitleColorId != 0) {
                    titleView.setTextColor(mDefaultTabTitleColorId);
                }

                if (mDefaultTabTitleBgColorId != 0) {
                    titleView.setBackground(getResources().getDrawable(mDefaultTabTitleBgColorId));
                }

                if (mDefaultTabTitleSizeId != 0) {
                    titleView.setTextSize(mDefaultTabTitleSizeId);
                }

                // Unselected titles return to mTabTextScale and to the typeface set by
                // mIsStyleBold.
                titleView.setScaleX(mTabTextScale);
                titleView.setScaleY(mTabTextScale);
                if (mIsStyleBold) {
                    titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            // The default subtitle color is restored only when non-zero.
            if (otherTab != null && mTabViewSubtitleViewId != 0) {
                TextView subTitleView = (TextView) otherTab.findViewById(mTabViewSubtitleViewId);
                //恢复之前的颜色
                if (mDefaultTabSubtitleColorId != 0) {
                    subTitleView.setTextColor(mDefaultTabSubtitleColorId);
                }
            }

        }

    }

    /**
     * 设置初始选中的item
     * 默认为0
     * @param currentItem
     */
    public void setCurrentItem(int currentItem) {
        // Without a pager or adapter only mDefaultItemIndex and mLastSelected change, so the next
        // population shows this index as selected. An out-of-range index throws and is caught
        // right away by the catch below, which only logs, after both fields already hold the
        // rejected value.
        try {
            mDefaultItemIndex = currentItem;
            int lastSelected = mLastSelected;
            mLastSelected = currentItem;
            if (mViewPager != null) {
                PagerAdapter pagerAdapter = mViewPager.getAdapter();
                if (pagerAdapter != null) {
                    boolean validItemPosition = currentItem >= 0 && currentItem <= pagerAdapter.getCount() - 1;
                    if (validItemPosition) {
                        // The previous value is put back before switching pages because
                        // ViewPager.setCurrentItem calls onPageSelected synchronously when the
                        // page changes, and that callback's resetIconTitle needs the old position.
                        mLastSelected = lastSelected;
                        mViewPager.setCurrentItem(currentItem);
                        // onPageSelected may already have moved the selection to currentItem.
                        if (mLastSelected != currentItem) {
                            // When the pager was already on this page no callback fires, so the
                            // restyle happens here; for example, pager on 2 with mLastSelected 0
                            // styles tab 2 and restores tab 0.
                            resetIconTitle(currentItem);
                        }
                        mLastSelected = currentItem;
                    } else {
                        throw new RuntimeException("item position exceed the range of viewpager items");
                    }
                }
            }
        } catch (Throwable who) {
            LogUtils.e(TAG, "setCurrentItem error");
        }
    }

    /**
     * Falls back to 0 when no pager is attached.
     */
    public int getCurrentItem() {
        if (mViewPager != null) {
            return mViewPager.getCurrentItem();
        }

        return 0;
    }

    public SlidingTabStrip getSlidingTabStrip() {
        return mTabStrip;
    }

    public void setStyleBold(boolean styleBold) {
        mIsStyleBold = styleBold;
    }

    public void setSelectedStyleBold(boolean selectedStyleBold) {
        mIsSelectedStyleBold = selectedStyleBold;
    }

    public void setIsShowMore(boolean isShowMore) {
        mIsShowMore = isShowMore;
    }

    /**
     * Runs its own tab handling for each pager callback and forwards all three callbacks to
     * mViewPagerPageChangeListener.
     */
    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        /**
         * Last scroll state reported by the pager, read by onPageSelected to decide whether it
         * moves the indicator itself.
         */
        private int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
            int tabStripChildCount = mTabStrip.getChildCount();
            if ((tabStripChildCount == 0) || (position < 0) || (position >= tabStripChildCount)) {
                return;
            }
            // The indicator is snapped to the page's position with offset 0 rather than following
            // the drag fraction; the real offset is only forwarded.
            mTabStrip.onViewPagerPageChanged(position, 0.f);

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrolled(position, positionOffset,
                        positionOffsetPixels);
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {

            // When the pager is idle, as after a jump without animation, the indicator moves here;
            // otherwise the following onPageScrolled calls move it.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0.f);
            }

            scrollToTab(position, 0);

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageSelected(position);
            }

            // resetIconTitle runs after the external listener and before mLastSelected changes,
            // because it reads that field as the previous tab.
            resetIconTitle(position);
            mLastSelected = position;
        }

    }

    /**
     * Looks up the tapped tab's position in the strip, reports it to onTabClickListener, then
     * switches the pager and updates the selected state of every collected subtitle.
     */
    private class TabClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (onTabClickListener != null) {
                int position = mTabStrip.indexOfChild(v);
                LogUtils.d("HomeSlidingTabLayout", "currentItem:" + mViewPager.getCurrentItem() + "//==position:" + position);
                // Compares with the pager's page before it is changed below, which is what
                // separates a click from a reselect.
                if (mViewPager.getCurrentItem() != position) {
                    onTabClickListener.onTabClick(HomeSlidingTabLayout.this, position);
                } else {
                    onTabClickListener.onTabReselect(HomeSlidingTabLayout.this, position);
                }
            }
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                if (v == mTabStrip.getChildAt(i)) {
                    // A tab beyond the adapter's pages does not switch the pager; for example,
                    // with six pages and the extra slot, tapping index 6 still updates the
                    // subtitles and reports onTabClick.
                    if (i < mViewPager.getAdapter().getCount()) {
                        mViewPager.setCurrentItem(i);
                    }
                    // Exactly one subtitle, the tapped tab's, ends up selected; invalidate redraws
                    // each view with its new state.
                    if (mSubtilesTextView != null) {
                        if (i < mSubtilesTextView.size()) {
                            mSubtilesTextView.get(i).setSelected(true);
                            mSubtilesTextView.get(i).invalidate();
                        }
                    }
                } else {
                    if (mSubtilesTextView != null) {
                        if (i < mSubtilesTextView.size()) {
                            mSubtilesTextView.get(i).setSelected(false);
                            mSubtilesTextView.get(i).invalidate();
                        }
                    }
                }
            }
        }

    }

}
