/*
 * Shows emoji images in list rows and reports taps through the listener given at construction.
 * Each row loads the item's resource id into iv_emoji through the Glide extension and, on click,
 * passes the same id to itemClick.
 */
package com.obtara.deji.ui.publish.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.aracoix.register.SuperViewHolder;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.ui.publish.bean.Emoji;
import com.obtara.deji.ui.publish.lisenter.ItemClickLisenter;
import com.obtara.deji.util.ex.GlideExKt;
import com.obtara.deji.widget.swiperecycle.ListBaseAdapter;

public class DiaryEmojiAdapter extends ListBaseAdapter<Emoji> {

    private ItemClickLisenter itemClickListener;

    public DiaryEmojiAdapter(Context context, ItemClickLisenter itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        Emoji item = getDataList().get(position);
        // Null entries are skipped: no image and no click listener are set for that row.
        if (item != null) {
            ImageView iv_emoji = (ImageView) holder.getView(R.id.iv_emoji);
            GlideExKt.setUrl(iv_emoji, Integer.valueOf(item.getResId()));
            holder.getView(R.id.iv_emoji).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The listener may be null, in which case taps do nothing.
                    if (itemClickListener != null) {
                        itemClickListener.itemClick(item.getResId());
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_diary_emoji;
    }
}
