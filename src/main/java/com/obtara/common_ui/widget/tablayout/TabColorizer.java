/*
 * SlidingTabStrip asks it per position in onDraw, once for the bar and once for each divider.
 */
package com.obtara.common_ui.widget.tablayout;

/**
 * Chooses the indicator and divider colour of each tab position.
 */
public interface TabColorizer {
    int getIndicatorColor(int position);

    int getDividerColor(int position);
}
