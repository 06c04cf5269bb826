/*
 * Binds each banner item to an image slide in three steps: it loads the item's image, passes the
 * view to the bannerMidWare hook, and then wires bannerClick.
 */
package com.obtara.deji.adapter

import android.widget.ImageView
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.util.ex.setUrl
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class ImageBannerAdapter<T : BaseBannerBean>(val data: List<T>) : BannerImageAdapter<T>(data) {
    /**
     * Receives the clicked slide's position and item, and does nothing by default.
     */
    var bannerClick: (Pair<Int, T>) -> Unit = {}
    var bannerMidWare: (Triple<ImageView, T, Int>) -> Unit = {}

    override fun onBindView(
        holder: BannerImageHolder,
        data: T,
        position: Int,
        size: Int
    ) {
        holder.imageView?.setUrl(data.getBannerShowImg())
        // Runs after setUrl, so the hook sees the view after its load was requested.
        bannerMidWare.invoke(Triple(holder.imageView, data, position))
        holder.imageView?.multiClickListener {
            bannerClick.invoke(Pair(position, data))
        }
    }
}
