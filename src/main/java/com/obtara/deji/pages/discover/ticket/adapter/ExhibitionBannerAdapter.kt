/*
 * Banner adapter for plain image URL strings. It inflates item_feed_image into an ImageView
 * holder, loads each URL into it and clips it by 12 dp converted to pixels.
 */
package com.obtara.deji.pages.discover.ticket.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.R
import com.obtara.deji.base.utils.clip
import com.obtara.deji.util.ex.setUrl
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class ExhibitionBannerAdapter(mDatas: List<String>) :
    BannerAdapter<String?, ExhibitionBannerAdapter.ImageHolder?>(mDatas) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        // The cast requires the root of item_feed_image to be an ImageView. Any other root view
        // would throw a ClassCastException here.
        val view = BannerUtils.getView(parent, R.layout.item_feed_image)
        return ImageHolder(view as ImageView )
    }

    override fun onBindView(holder: ImageHolder?, data: String?, position: Int, size: Int) {
        holder?.imageView?.setUrl(data)
        // Clipping is reapplied on every bind, after the URL load has been started.
        holder?.imageView?.clip(DensityUtils.dp2px(BaseApplication.getApp(),12))
    }

    inner class ImageHolder(view: View ) : RecyclerView.ViewHolder(view) {
        /**
         * The holder keeps the same cast root view, so imageView and itemView are one object.
         */
        var imageView: ImageView = view as ImageView
    }
}
