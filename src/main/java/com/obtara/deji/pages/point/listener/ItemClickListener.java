/*
 * Callback that receives the index of a clicked item.
 */
package com.obtara.deji.pages.point.listener;

public interface ItemClickListener {
    void itemClick(int position);
}
