/*
 * Receives each item's visibility result and each pass's visible positions.
 */
package com.obtara.common_ui.widget.itemexpose;

import java.util.List;

public interface OnItemExposeWatcher {
    void onItemViewVisible(boolean visible, int position);
    void onScrolledVisibleItems(List<Integer> visibiles);
}
