/*
 * Shows report reasons as a single-choice list. Each row shows the report text and a check mark
 * when the report is checked. Tapping an unchecked row unchecks every other report, checks the
 * tapped one, redraws the list and then notifies the optional listener. Tapping the row that is
 * already checked does nothing.
 */
package com.obtara.deji.common.adapter;

import android.content.Context;
import android.view.View;

import com.aracoix.register.SuperViewHolder;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.common.bean.Report;
import com.obtara.deji.widget.swiperecycle.ListBaseAdapter;

public class ReportAdapter extends ListBaseAdapter<Report> {

    /**
     * Optional listener; when it is null, a selection still updates the check marks but nobody is
     * notified.
     */
    private OnItemClickListener mOnItemClickListener;
    public ReportAdapter(Context context) {
        super(context);
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_report;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // Null entries are skipped without binding any text or click handler.
        final Report item = getDataList().get(position);
        if (item == null) {
            return;
        }
        setText(holder, R.id.tv_report_name, item.getContent());
        // INVISIBLE rather than GONE keeps the mark's space, so row layout does not shift when the
        // selection changes.
        holder.getView(R.id.iv_check).setVisibility(item.isCheck() ? View.VISIBLE : View.INVISIBLE);
        holder.getView(R.id.rl_content).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Only an unchecked row reacts, so repeated taps on the selected row fire no
                // callback.
                if (!item.isCheck()) {
                    // Clears every non-null report so that at most one stays checked after this
                    // tap.
                    for (Report report : mDataList) {
                        if (report != null) {
                            report.setCheck(false);
                        }
                    }
                    item.setCheck(true);
                    // Rebinds all rows so that the previously checked row hides its mark.
                    notifyDataSetChanged();
                    if (mOnItemClickListener != null) {
                        // Passes the position captured when this row was bound, together with the
                        // tapped report.
                        mOnItemClickListener.onItemClick(item,position);
                    }
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(Report report, int position);
    }

}
