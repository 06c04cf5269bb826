/*
 * Receives positions lying outside the visible range during an exposure pass.
 */
package com.obtara.common_ui.widget.itemexpose;

public interface OnItemScrollOverWatcher {
    void onItemScrollOver(int position);
}
