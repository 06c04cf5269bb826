/*
 * Called when the scroll state changes to one not counted for exposure.
 */
package com.obtara.common_ui.widget.itemexpose;

public interface OnItemFallBackScrollWatcher {
    void onItemFallBackScroll();
}
