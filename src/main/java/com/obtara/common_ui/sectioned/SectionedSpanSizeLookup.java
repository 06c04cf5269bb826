/*
 * Sets how many grid columns each adapter position spans in a GridLayoutManager, so that section
 * header and footer rows stretch across the full row. It asks the adapter what kind of row a
 * position is, and it asks the layout manager for its current span count.
 */
package com.obtara.common_ui.sectioned;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Section headers and footers take a whole row of the grid; items take one cell.
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final SectionedRecyclerViewAdapter<?, ?, ?> adapter;
    private final GridLayoutManager layoutManager;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.isSectionHeaderPosition(position) || adapter.isSectionFooterPosition(position)) {
            // The span count is read on every call instead of being saved in the constructor, so a
            // later setSpanCount on the layout manager is picked up. With 3 spans, a header gets 3
            // and each item gets 1.
            return layoutManager.getSpanCount();
        }
        return 1;
    }
}
