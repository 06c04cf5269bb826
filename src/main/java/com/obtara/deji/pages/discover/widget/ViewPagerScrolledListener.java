/*
 * Declares one callback, scroll, that hands an int index to whatever implements it.
 */
package com.obtara.deji.pages.discover.widget;

public interface ViewPagerScrolledListener {
    public void scroll(int index);
}
