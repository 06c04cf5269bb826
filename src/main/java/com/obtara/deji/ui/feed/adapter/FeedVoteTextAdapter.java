/*
 * Shows vote options as text rows with the option name, its ticket count when results are shown,
 * and a check mark for the selected option. Tapping a row reports the option through
 * VoteTextListener, but only while mCommitted is false and a listener is present.
 */
package com.obtara.deji.ui.feed.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.aracoix.register.SuperViewHolder;
import com.obtara.deji.R;
import com.obtara.deji.feed.bean.VoteOption;
import com.obtara.deji.widget.swiperecycle.ListBaseAdapter;

/**
 * 投票文字选项
 */
public class FeedVoteTextAdapter extends ListBaseAdapter<VoteOption> {

    /**
     * Gate for row taps: while true, taps report nothing. Both constructors start it at false.
     */
    private boolean mCommitted;

    private VoteTextListener mListener;

    public FeedVoteTextAdapter(Context context) {
        super(context);
        mCommitted = false;
    }

    public FeedVoteTextAdapter(Context context, VoteTextListener listener) {
        super(context);
        mCommitted = false;
        this.mListener = listener;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        VoteOption item = getDataList().get(position);
        View container = holder.getView(R.id.feedVoteTextOptionContainer);
        TextView name = (TextView) holder.getView(R.id.feedVoteTextOptionName);
        TextView vote = (TextView) holder.getView(R.id.feedVoteTextOptionVote);
        CheckedTextView sign = (CheckedTextView) holder.getView(R.id.feedVoteTextOptionSign);
        name.setText(item.getDescription());

        sign.setChecked(item.isSelected());
        if (item.isShowCompleted()) {
            vote.setVisibility(View.VISIBLE);
        } else {
            vote.setVisibility(View.GONE);
        }
        // The count is formatted into the row even when hidden, so showing results needs only a
        // visibility change.
        vote.setText(String.format(mContext.getString(R.string.feed_vote_option_vote), item.getTotalTicketNum()));

        // The row does not change its check itself; a choice appears only after the listener
        // updates the option's selected flag and the row is bound again.
        container.setOnClickListener(v -> {
            if (!mCommitted) {
                if (mListener != null) {
                    mListener.onItemChosen(position, item);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_feed_vote_text;
    }

    public interface VoteTextListener {
        void onItemChosen(int position, VoteOption option);
    }
}
