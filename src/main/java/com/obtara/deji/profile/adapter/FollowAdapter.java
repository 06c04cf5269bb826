/*
 * Binds rows of Follow users. Each row shows an avatar with its frame, a nickname, a signature, an
 * account badge, and a follow button drawn from the item's subscribeStatus code. The row's user id
 * is fansUserId when that is non-empty, otherwise followUserId. That id decides whether the follow
 * button is hidden and which user center the avatar opens. Follow-button taps are handed, with the
 * item and its position, to the listener given at construction, which owns any change of follow
 * state.
 */
package com.obtara.deji.profile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aracoix.register.SuperViewHolder;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.profile.activity.UserCenterActivity;
import com.obtara.deji.profile.bean.Follow;
import com.obtara.deji.widget.followbutton.FollowButton;
import com.obtara.deji.widget.header.HeaderView;
import com.obtara.deji.widget.swiperecycle.ListBaseAdapter;

public class FollowAdapter extends ListBaseAdapter<Follow> {


    @Override
    public int getLayoutId() {
        return R.layout.item_follow;
    }

    /**
     * May be null; follow-button taps are then ignored.
     */
    private final OnSubscribeClickListener mOnSubscribeClickListener;

    public FollowAdapter(Context context, OnSubscribeClickListener listener) {
        super(context);
        this.mOnSubscribeClickListener = listener;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final Follow item = getDataList().get(position);
        if (item != null) {
            String subscribeStatus = item.getSubscribeStatus();
            // getSubscribeStatus never returns null, so the switch cannot throw here. Any code
            // other than "0" to "3", including "", leaves the button in whatever state the
            // recycled view last had.
            switch (subscribeStatus) {
                case "0":
                    ((FollowButton) holder.getView(R.id.tv_subscribe_status)).setFollow(false);
                    break;
                case "1":
                    ((FollowButton) holder.getView(R.id.tv_subscribe_status)).setFollow(true);
                    break;
                case "2":
                    ((FollowButton) holder.getView(R.id.tv_subscribe_status)).followThere();
                    break;
                case "3":
                    ((FollowButton) holder.getView(R.id.tv_subscribe_status)).followEachOther();
                    break;
            }
            // Hides the follow button on the current member's own row. For example, with
            // fansUserId empty and followUserId equal to the member id, the button is GONE.
            holder.getView(R.id.tv_subscribe_status).setVisibility(AppContext.getMemberId().equals(TextUtils.isEmpty(item.getFansUserId()) ? item.getFollowUserId() : item.getFansUserId()) ? View.GONE : View.VISIBLE);
            ((HeaderView) holder.getView(R.id.iv_headImage)).setHeaderUrl(item.getHeadImage());
            ((HeaderView) holder.getView(R.id.iv_headImage)).setCoverUrl(item.getHeadImageFrame());
            // Level "1" hides the badge. "2" shows ic_user_v, and any other value, including null,
            // shows ic_user_offical.
            holder.getView(R.id.iv_dresser).setVisibility("1".equals(item.getAccountLevel())?View.GONE:View.VISIBLE);
            ((ImageView) holder.getView(R.id.iv_dresser)).setImageDrawable("2".equals(item.getAccountLevel())?mContext.getResources().getDrawable(R.mipmap.ic_user_v):mContext.getResources().getDrawable(R.mipmap.ic_user_offical));

            setText(holder, R.id.tv_signature, item.getSignature());
            ((TextView) holder.getView(R.id.tv_nickName)).setText(item.getNickName());
            // The position is the one captured at bind time, so the listener gets the index this
            // row had when it was last bound.
            holder.getView(R.id.tv_subscribe_status).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (mOnSubscribeClickListener != null)
                        mOnSubscribeClickListener.onItemClick(item, position);
                }
            });
            // Uses the same fansUserId-then-followUserId rule as the visibility check, so the
            // avatar opens the same user the row represents.
            holder.getView(R.id.iv_headImage).setOnClickListener(v -> UserCenterActivity.start(mContext, TextUtils.isEmpty(item.getFansUserId()) ? item.getFollowUserId() : item.getFansUserId()));
        }
    }


    public interface OnSubscribeClickListener {
        void onItemClick(Follow item, int position);
    }
}
