/*
 * Supplies the pages of a youth banner carousel from a list of DraweDataBean items. Each page is a
 * single ImageView inflated from a layout, and binding loads the item's picture URL into it
 * through the Glide helper.
 */
package com.obtara.deji.pages.point.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.obtara.deji.pages.point.bean.DraweDataBean;
import com.obtara.deji.util.ex.GlideExKt;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<DraweDataBean, BannerAdapter.ImageHolder> {

    public BannerAdapter(List<DraweDataBean> mDatas) {
        super(mDatas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType){
        // The layout's root view must itself be an ImageView, because it is cast here and cast
        // again in ImageHolder; any other root throws ClassCastException.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.item_feed_image);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, DraweDataBean data, int position, int size){
        // A null entry returns before loading, so a recycled page keeps whatever image it showed
        // last.
        if (data == null) return;
        GlideExKt.setUrlClip(holder.imageView, data.getPicture(),5);
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }

}
