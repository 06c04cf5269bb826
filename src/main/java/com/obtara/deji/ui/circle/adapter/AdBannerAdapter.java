/*
 * Shows a list of ad images in a banner. The banner library calls onCreateHolder to build each
 * page and onBindView to fill it. Each page is one ImageView, taken from the item_feed_image
 * layout and wrapped in ImageHolder. Its image is loaded through GlideExKt.setUrlClip from the
 * item's ad image URL.
 */
package com.obtara.deji.ui.circle.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.obtara.deji.bean.AdInfo;
import com.obtara.deji.util.ex.GlideExKt;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class AdBannerAdapter extends BannerAdapter<AdInfo, AdBannerAdapter.ImageHolder> {

    public AdBannerAdapter(List<AdInfo> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast only holds if the root of item_feed_image is an ImageView. Any other root type
        // throws ClassCastException here.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.item_feed_image);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, AdInfo data, int position, int size) {
        // A null item leaves the recycled page showing whatever image it had before.
        if(data!=null){
            GlideExKt.setUrlClip(holder.imageView,data.getAdImageUrl(),5);
        }
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            // The whole item view is the image, so no child lookup is needed.
            this.imageView = (ImageView) view;
        }
    }
}
