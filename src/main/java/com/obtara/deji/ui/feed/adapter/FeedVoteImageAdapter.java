/*
 * Shows vote options as image cells. Each cell loads the option image fit-centred, shows the
 * ticket count when results are to be shown, shows a check mark that depends on whether voting is
 * finished, and shows a description with a link icon when the option has a redirect URL. Image
 * taps report a choice and description taps report a link click, both through VoteImageListener.
 * That listener is null when the one-argument constructor is used, and every callback is guarded
 * by a null check.
 */
package com.obtara.deji.ui.feed.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aracoix.register.SuperViewHolder;
import com.obtara.deji.R;
import com.obtara.deji.feed.bean.VoteOption;
import com.obtara.deji.util.ex.GlideExKt;
import com.obtara.deji.util.ex.GlideTrans;
import com.obtara.deji.widget.swiperecycle.ListBaseAdapter;

import kotlin.Unit;

/**
 * 投票图片选项
 */
public class FeedVoteImageAdapter extends ListBaseAdapter<VoteOption> {

    private VoteImageListener mListener;

    public FeedVoteImageAdapter(Context context) {
        super(context);
    }

    public FeedVoteImageAdapter(Context context, VoteImageListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        VoteOption item = getDataList().get(position);
        ImageView voteIg = (ImageView) holder.getView(R.id.feedVoteImageOptionImage);
        TextView voteText = (TextView) holder.getView(R.id.feedVoteImageOptionVote);
        CheckedTextView sign = (CheckedTextView) holder.getView(R.id.feedVoteImageOptionSign);
        TextView desc = (TextView) holder.getView(R.id.feedVoteImageOptionDesc);

        // The image is loaded through the Kotlin Glide extension; the lambda must return
        // Unit.INSTANCE to satisfy the Kotlin function type.
        GlideExKt.setUrl(voteIg, item.getImgUrl(), dsl -> {
            dsl.setScaleType(GlideTrans.FIT_CENTER);
            return Unit.INSTANCE;
        });

        // Image taps report the option in every state, including finished votes; the listener
        // decides what a choice means.
        voteIg.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemChosen(position, item);
            }
        });

        if (item.isShowCompleted()) {
            voteText.setVisibility(View.VISIBLE);
        } else {
            voteText.setVisibility(View.GONE);
        }
        // The count text is set even when hidden, so it is ready if the row is shown with results
        // later.
        voteText.setText(String.format(mContext.getString(R.string.feed_vote_option_vote), item.getTotalTicketNum()));

        // When voting is finished, only the selected option keeps a visible checked sign. While
        // voting is open, every option shows the sign, checked only on the selected one.
        if (item.isFinished()) {
            sign.setChecked(item.isSelected());
            if (item.isSelected()) {
                sign.setVisibility(View.VISIBLE);
            } else {
                sign.setVisibility(View.GONE);
            }
        } else {
            sign.setChecked(item.isSelected());
            sign.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(item.getDescription())) {
            desc.setVisibility(View.GONE);
        } else {
            desc.setVisibility(View.VISIBLE);

            // The link icon appears only when a redirect URL exists, and a null drawable clears
            // any icon left on a recycled row.
            Drawable iconProduct = null;
            if (!TextUtils.isEmpty(item.getRedirectUrl())) {
                iconProduct = ContextCompat.getDrawable(mContext, R.mipmap.ic_feed_vote_image_link);
            }

            if (iconProduct != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // to its intrinsic size or the icon would not show.
                iconProduct.setBounds(0, 0, iconProduct.getIntrinsicWidth(), iconProduct.getIntrinsicHeight());
            }
            desc.setCompoundDrawables(null, null, iconProduct, null);
            desc.setText(item.getDescription());
        }

        // The listener is attached even when the description is hidden, and it reports a link
        // click only when the option has a redirect URL.
        desc.setOnClickListener(v -> {
            if (mListener == null) {
                return;
            }
            if (!TextUtils.isEmpty(item.getRedirectUrl())) {
                mListener.onLinkClick(position, item);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_feed_vote_image;
    }

    public interface VoteImageListener {
        void onItemChosen(int position, VoteOption option);

        void onLinkClick(int position, VoteOption option);
    }
}
