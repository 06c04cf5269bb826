/*
 * Feeds banner entries from a CMS response into a banner widget, with one ImageView slide showing
 * each entry's picture.
 */
package com.obtara.deji.ui.publish.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.obtara.deji.pages.cms.bean.CmsResponse;
import com.obtara.deji.util.ex.GlideExKt;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MineBannerAdapter extends BannerAdapter<CmsResponse.CmsNewFloor.CmsNewBannerVOList, MineBannerAdapter.ImageHolder> {

    public MineBannerAdapter(List<CmsResponse.CmsNewFloor.CmsNewBannerVOList> mDatas){
        super(mDatas);
    }

    @Override
    public MineBannerAdapter.ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast needs item_feed_image to have an ImageView as its root; the holder keeps that
        // same view.
        ImageView imageView= (ImageView) BannerUtils.getView(parent, R.layout.item_feed_image);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(MineBannerAdapter.ImageHolder holder, CmsResponse.CmsNewFloor.CmsNewBannerVOList data, int position, int size) {
        // A null entry returns early, leaving the recycled holder showing whatever it last
        // displayed.
        if (data == null){
            return;
        }

        // The picture string and the value 5 are passed unchanged to GlideExKt.setUrlClip.
        GlideExKt.setUrlClip(holder.imageView, data.getPicture(), 5);
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
