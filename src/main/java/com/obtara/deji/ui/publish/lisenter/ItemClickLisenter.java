/*
 * Callback that receives the position of an item that was clicked.
 */
package com.obtara.deji.ui.publish.lisenter;

public interface ItemClickLisenter {
    void itemClick(int position);
}
