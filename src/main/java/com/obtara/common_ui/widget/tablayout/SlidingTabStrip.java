/*
 * Holds the tab views as ordinary LinearLayout children and paints the indicator and dividers in
 * its own onDraw. The owner reports pager movement through onViewPagerPageChanged, which stores
 * the position and offset and redraws. onDraw then slides the indicator from that child toward the
 * next one. Colours come from a TabColorizer: the built-in SimpleTabColorizer, unless a custom one
 * is set. The colour setters switch back to the built-in one.
 */
package com.obtara.common_ui.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

/**
 * The row of tabs inside a sliding tab layout. It draws the selected tab's indicator under it
 * (a coloured bar, or a drawable), sliding between tabs as the pager scrolls, and thin dividers
 * between tabs when divider colours are set.
 */
public class SlidingTabStrip extends LinearLayout {
    /**
     * Bar height in dp, turned into pixels once in the constructor: 3 dp at density 2 is 6 px.
     */
    private static final int INDICATOR_HEIGHT_DIPS = 3;
    private static final int DIVIDER_WIDTH_DIPS = 1;
    /**
     * Fraction of the strip's height each divider covers, clamped to 0..1 in onDraw. For a 48 px
     * strip, 0.5 gives a 24 px line starting at y 12.
     */
    private static final float DIVIDER_HEIGHT = 0.5f;

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final int indicatorHeight;
    private final SimpleTabColorizer defaultColorizer = new SimpleTabColorizer();
    /**
     * Used instead of defaultColorizer whenever non-null; both colour setters reset it to null.
     */
    private TabColorizer customColorizer;
    private boolean showIndicator = true;
    private Drawable indicatorDrawable;

    private int selectedPosition;
    /**
     * Fraction 0..1 of the way from selectedPosition to the next tab.
     */
    private float selectionOffset;

    public SlidingTabStrip(Context context) {
        super(context);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (INDICATOR_HEIGHT_DIPS * density);
        dividerPaint.setStrokeWidth(DIVIDER_WIDTH_DIPS * density);
        defaultColorizer.setIndicatorColors(Color.parseColor("#BAA16F"));
    }

    public void setCustomTabColorizer(TabColorizer colorizer) {
        customColorizer = colorizer;
        invalidate();
    }

    public void setSelectedIndicatorColors(int... colors) {
        customColorizer = null;
        defaultColorizer.setIndicatorColors(colors);
        invalidate();
    }

    public void setDividerColors(int... colors) {
        customColorizer = null;
        defaultColorizer.setDividerColors(colors);
        invalidate();
    }

    public void setShowTabIndicator(boolean show) {
        showIndicator = show;
        invalidate();
    }

    /** Draws this drawable (at its own size, centred) instead of the coloured bar. */
    public void setTabIndicatorByDrawable(int drawableId) {
        // Id 0 removes the drawable, so the coloured bar is drawn again.
        indicatorDrawable = drawableId == 0 ? null : ContextCompat.getDrawable(getContext(), drawableId);
        invalidate();
    }

    /** The pager is at position, offset (0..1) of the way to the next page. */
    public void onViewPagerPageChanged(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int childCount = getChildCount();
        TabColorizer colorizer = customColorizer != null ? customColorizer : defaultColorizer;
        // No indicator is drawn without children or when the position has no child.
        if (showIndicator && childCount > 0 && selectedPosition < childCount) {
            View selected = getChildAt(selectedPosition);
            int left = selected.getLeft();
            int right = selected.getRight();
            int color = colorizer.getIndicatorColor(selectedPosition);
            // Linear blend toward the next tab. Offset 0.5 between tabs at 0..100 and 100..200
            // gives 50..150. The last tab has no next tab, so it never slides.
            if (selectionOffset > 0f && selectedPosition < childCount - 1) {
                View next = getChildAt(selectedPosition + 1);
                left = (int) (selectionOffset * next.getLeft() + (1f - selectionOffset) * left);
                right = (int) (selectionOffset * next.getRight() + (1f - selectionOffset) * right);
            }
            if (indicatorDrawable != null) {
                // Zero or negative intrinsic sizes fall back to the tab span and the bar height.
                // The drawable ignores the colorizer's colour.
                int w = indicatorDrawable.getIntrinsicWidth() > 0 ? indicatorDrawable.getIntrinsicWidth() : right - left;
                int h = indicatorDrawable.getIntrinsicHeight() > 0 ? indicatorDrawable.getIntrinsicHeight() : indicatorHeight;
                int center = (left + right) / 2;
                indicatorDrawable.setBounds(center - w / 2, height - h, center + w / 2, height);
                indicatorDrawable.draw(canvas);
            } else {
                indicatorPaint.setColor(color);
                canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
            }
        }
        // A custom colorizer always gets dividers, even if it returns transparent. The default one
        // gets them only once divider colours are set.
        if (defaultColorizer.hasDividers() || customColorizer != null) {
            int dividerHeight = (int) (Math.min(Math.max(0f, DIVIDER_HEIGHT), 1f) * height);
            int top = (height - dividerHeight) / 2;
            // One line at each tab's right edge, and none after the last tab.
            for (int i = 0; i < childCount - 1; i++) {
                View child = getChildAt(i);
                dividerPaint.setColor(colorizer.getDividerColor(i));
                canvas.drawLine(child.getRight(), top, child.getRight(), top + dividerHeight, dividerPaint);
            }
        }
    }

    private static class SimpleTabColorizer implements TabColorizer {
        private int[] indicatorColors = {Color.BLACK};
        private int[] dividerColors;

        @Override
        public int getIndicatorColor(int position) {
            // Colours repeat by position: with 3 colours, position 4 uses index 1.
            return indicatorColors[position % indicatorColors.length];
        }

        @Override
        public int getDividerColor(int position) {
            return dividerColors == null || dividerColors.length == 0 ? Color.TRANSPARENT : dividerColors[position % dividerColors.length];
        }

        boolean hasDividers() {
            return dividerColors != null && dividerColors.length > 0;
        }

        void setIndicatorColors(int... colors) {
            // Null or empty input is ignored, so the array is never empty and the modulo above
            // never divides by zero.
            if (colors != null && colors.length > 0) indicatorColors = colors;
        }

        void setDividerColors(int... colors) {
            dividerColors = colors;
        }
    }
}
