/*
 * Flattens sections into one list of adapter positions. Each section is a header, its items and an
 * optional footer. Two parallel arrays give every position its section and its index within the
 * section. setupIndices rebuilds them whenever a notify call reaches the observer registered in
 * the constructor, or lazily on the first getItemCount. View types are three negative constants.
 * onBindViewHolder looks up the position's section and index and casts the holder to H, F or VH
 * for the subclass's bind methods.
 */
package com.obtara.common_ui.sectioned;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter of sections, each a header, its items and an optional footer. Subclasses give the
 * section and item counts and create and bind the three kinds of holders; positions are mapped
 * here.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The same -1 and -2 also mark headers and footers in positionWithinSection, where they cannot
     * clash with item indexes, which start at 0.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /** For each adapter position: its section, and its index in the section (-1 header, -2 footer). */
    private int[] sectionForPosition = new int[0];
    private int[] positionWithinSection = new int[0];
    private int count = 0;

    public SectionedRecyclerViewAdapter() {
        // Any structural notify rebuilds the whole table and ignores the range arguments.
        // onItemRangeChanged is not overridden, so notifyItemChanged leaves the table unchanged;
        // that holds only while the counts stay the same.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                setupIndices();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                setupIndices();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                setupIndices();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                setupIndices();
            }
        });
    }

    private void setupIndices() {
        // First pass sizes the arrays. For example, section 0 with 2 items and a footer plus
        // section 1 with no items and no footer gives 1+2+1 + 1+0 = 5.
        int total = 0;
        int sections = getSectionCount();
        for (int s = 0; s < sections; s++) {
            total += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        count = total;
        sectionForPosition = new int[total];
        positionWithinSection = new int[total];
        int index = 0;
        // For that example the positions are: 0 header of 0, 1 item 0, 2 item 1, 3 footer, 4
        // header of 1.
        for (int s = 0; s < sections; s++) {
            sectionForPosition[index] = s;
            positionWithinSection[index++] = TYPE_SECTION_HEADER;
            int items = getItemCountForSection(s);
            for (int i = 0; i < items; i++) {
                sectionForPosition[index] = s;
                positionWithinSection[index++] = i;
            }
            if (hasFooterInSection(s)) {
                sectionForPosition[index] = s;
                positionWithinSection[index++] = TYPE_SECTION_FOOTER;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Every section adds at least its header, so once sections exist the table is non-empty
        // and this lazy build runs only once. Changes made without a notify call are not picked
        // up.
        if (sectionForPosition.length == 0 && getSectionCount() > 0) {
            setupIndices();
        }
        return count;
    }

    public boolean isSectionHeaderPosition(int position) {
        // Makes sure the table is built before it is indexed.
        getItemCount();
        // Positions out of range are neither header nor footer, so getItemViewType reports them as
        // TYPE_ITEM.
        return position >= 0 && position < count && positionWithinSection[position] == TYPE_SECTION_HEADER;
    }

    public boolean isSectionFooterPosition(int position) {
        getItemCount();
        return position >= 0 && position < count && positionWithinSection[position] == TYPE_SECTION_FOOTER;
    }

    @Override
    public int getItemViewType(int position) {
        if (isSectionHeaderPosition(position)) return TYPE_SECTION_HEADER;
        if (isSectionFooterPosition(position)) return TYPE_SECTION_FOOTER;
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The subclass receives the negative type constant itself as viewType.
        if (viewType == TYPE_SECTION_HEADER) return onCreateSectionHeaderViewHolder(parent, viewType);
        if (viewType == TYPE_SECTION_FOOTER) return onCreateSectionFooterViewHolder(parent, viewType);
        return onCreateSectionItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // No bounds check here: the position must come from a table that getItemCount has already
        // built.
        int section = sectionForPosition[position];
        int index = positionWithinSection[position];
        if (index == TYPE_SECTION_HEADER) {
            onBindSectionHeaderViewHolder((H) holder, section);
        } else if (index == TYPE_SECTION_FOOTER) {
            onBindSectionFooterViewHolder((F) holder, section);
        } else {
            onBindSectionItemViewHolder((VH) holder, section, index);
        }
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateSectionItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindSectionItemViewHolder(VH holder, int section, int position);
}
