/*
 * Callbacks a pager calls on init, page release and page selection.
 */
package com.obtara.deji.adapter.video;

public interface OnViewPagerListener {

    void onInitComplete();

    void onPageRelease(boolean isNext,int position);

    void onPageSelected(int position, boolean isBottom);
}
