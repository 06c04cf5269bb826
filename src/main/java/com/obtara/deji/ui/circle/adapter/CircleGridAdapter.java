/*
 * Binds circles into grid cards and forwards card and follow-button taps to one
 * OnSubscribeClickListener. The pageType string given at construction decides the mode. When it is
 * "2", the follow button is shown and wired; for any other value the button is hidden. A full bind
 * fills the background, name, count and description. A bind with payloads refreshes only the
 * follow state and member count, so callers can notify with a payload after a subscribe change
 * without reloading the background image.
 */
package com.obtara.deji.ui.circle.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.aracoix.register.SuperViewHolder;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.base.utils.StrUtil;
import com.obtara.deji.ui.circle.bean.Circle;
import com.obtara.deji.util.ex.GlideExKt;
import com.obtara.deji.widget.followbutton.FollowButton;
import com.obtara.deji.widget.swiperecycle.ListBaseAdapter;

import java.util.List;

public class CircleGridAdapter extends ListBaseAdapter<Circle> {
    /**
     * Fixed for the adapter's lifetime, so every row uses the same mode.
     */
    private String pageType;
    /**
     * Optional listener. Both click paths check it for null, so taps are dropped until it is set.
     */
    private OnSubscribeClickListener mOnSubscribeListener;

    public CircleGridAdapter(Context context, String pageType) {
        super(context);
        this.pageType = pageType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_circle_grid;
    }

    public void setOnSubscribeClickListener(OnSubscribeClickListener onSubscribeClickListener) {
        this.mOnSubscribeListener = onSubscribeClickListener;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        Circle item = mDataList.get(position);
        if(item == null) return;
        // Only the exact string "2" enables the follow button. A null pageType falls into the
        // hiding branch.
        if ("2".equals(pageType)) {
            FollowButton tvJoinStatus = (FollowButton) holder.getView(R.id.tv_join_status);
            tvJoinStatus.setFollow(item.isSubscribed());
            holder.getView(R.id.tv_join_status).setOnClickListener(new OnMultiClickListener(){
                @Override
                public void onMultiClick(View v) {
                    if (mOnSubscribeListener != null) {
                        mOnSubscribeListener.onSubscribeClick(item, position);
                    }
                }
            });
        } else {
            // The follow button is set to GONE and never made visible again in this mode.
            holder.getView(R.id.tv_join_status).setVisibility(View.GONE);
        }

        GlideExKt.setUrl((ImageView) holder.getView(R.id.iv_background), item.getCircleBackgroundImage(), R.mipmap.ic_food_store_defalut);
        setText(holder, R.id.tc_circleName, item.getCircleName());
        setText(holder, R.id.tc_joinNum, StrUtil.getTenThousandNum(item.getDisplayUserNum()) + "人");
        setText(holder, R.id.tc_circleDesc, item.getCircleDesc());

        // A tap on the card body goes to onItemClick. The item and position are captured when the
        // row is bound.
        holder.getView(R.id.cl_conttent).setOnClickListener(new OnMultiClickListener(){
            @Override
            public void onMultiClick(View v) {
                if (mOnSubscribeListener != null) {
                    mOnSubscribeListener.onItemClick(item, position);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind, which the base adapter routes to
        // onBindItemHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Unlike the full bind, this path has no null check on the item.
            Circle item = mDataList.get(position);
            // Outside page type "2" a payload bind changes nothing, because the member count is
            // refreshed only inside this branch.
            if ("2".equals(pageType)) {
                FollowButton tvJoinStatus = (FollowButton) holder.getView(R.id.tv_join_status);
                tvJoinStatus.setFollow(item.isSubscribed());
                holder.getView(R.id.tv_join_status).setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (mOnSubscribeListener != null) {
                            mOnSubscribeListener.onSubscribeClick(item, position);
                        }
                    }
                });
                setText(holder, R.id.tc_joinNum, StrUtil.getTenThousandNum(item.getDisplayUserNum()) + "人");

            }
        }
    }

    /**
     * Receives both follow-button taps and card taps with the bound item and its adapter position.
     */
    public interface OnSubscribeClickListener {
        void onSubscribeClick(Circle item, int position);

        void onItemClick(Circle item, int position);
    }
}
