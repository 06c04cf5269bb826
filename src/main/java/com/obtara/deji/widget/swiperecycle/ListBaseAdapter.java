package com.obtara.deji.widget.swiperecycle;

import android.content.Context;

import java.util.List;

import com.obtara.common_ui.adpter.MultipleViewBaseAdapter;

/**
 * A list adapter over one layout (getLayoutId) whose rows are bound by onBindItemHolder.
 */
public abstract class ListBaseAdapter<T> extends MultipleViewBaseAdapter<T> {

    public ListBaseAdapter(Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    /** A List setter beside the getter, so Kotlin callers can assign dataList. */
    public void setDataList(List<T> list) {
        super.setDataList(list);
    }

    @Override
    public int getLayoutId(int viewType) {
        return getLayoutId();
    }
}
