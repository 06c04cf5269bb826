/*
 * Shows report reasons as checkable rows whose text and checked state come from each
 * DisgustedResponse. A tap is only forwarded to the listener with the row's position and item; the
 * row's check changes only when the item's checked flag is updated and the row is bound again.
 */
package com.obtara.deji.ui.feed.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import com.aracoix.register.SuperViewHolder;
import com.obtara.deji.R;
import com.obtara.deji.ui.feed.bean.DisgustedResponse;
import com.obtara.deji.widget.swiperecycle.ListBaseAdapter;

public class InformAdapter extends ListBaseAdapter<DisgustedResponse> {

    private OnItemCheckedListener mListener;

    public InformAdapter(Context context, OnItemCheckedListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        DisgustedResponse item = getDataList().get(position);
        // The same view both shows the reason and takes the tap, so the whole row is one checkable
        // control.
        CheckedTextView informType = (CheckedTextView) holder.getView(R.id.informType);
        informType.setText(item.getReportedContent());
        informType.setChecked(item.isChecked());

        informType.setOnClickListener(v1 -> {
            if (mListener != null) {
                mListener.onItemChecked(position, item);
            }
        });
    }

    /**
     * Replaces the listener used by rows bound from now on; rows already bound keep calling the
     * listener they captured through the field at tap time, since the lambda reads mListener when
     * clicked.
     */
    public void setListener(OnItemCheckedListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_feed_inform;
    }

    public interface OnItemCheckedListener {
        void onItemChecked(int position, DisgustedResponse item);
    }
}
