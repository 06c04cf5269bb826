/*
 * Shows stickers as a list of images and passes each tapped sticker back to a listener. Each row
 * loads its image from the sticker's getResId() value. A tap hands that same value to
 * ItemClickLisenter.itemClick.
 */
package com.obtara.deji.ui.publish.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.aracoix.register.SuperViewHolder;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.ui.publish.bean.Sticker;
import com.obtara.deji.ui.publish.lisenter.ItemClickLisenter;
import com.obtara.deji.util.ex.GlideExKt;
import com.obtara.deji.widget.swiperecycle.ListBaseAdapter;

public class DiaryStickerAdapter extends ListBaseAdapter<Sticker> {

    /**
     * May be null; taps are then ignored instead of failing.
     */
    private ItemClickLisenter itemClickListener;

    public DiaryStickerAdapter(Context context, ItemClickLisenter itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        Sticker item = getDataList().get(position);
        // A null entry is skipped, so a recycled view keeps the image and click listener it was
        // last bound with.
        if (item != null) {
            GlideExKt.setUrl((ImageView) holder.getView(R.id.iv_sticker), item.getResId());
            holder.getView(R.id.iv_sticker).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (itemClickListener != null) {
                        // The click reports the same getResId() value that was used to load the
                        // image.
                        itemClickListener.itemClick(item.getResId());
                    }
                }
            });
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_diary_sticker;
    }
}
