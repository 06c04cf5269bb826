/*
 * Supplies the text pages for the banner. Each page is a TextView built in code, limited to two
 * lines, sized 12sp, black at 60% opacity, and showing the ad's adName. BannerAdapter receives the
 * list and handles the page looping.
 */
package com.obtara.deji.pages.square.viewholder

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.obtara.deji.model.ad.AdvertisementBean
import com.obtara.deji.util.ex.toSafe
import com.youth.banner.adapter.BannerAdapter

class TextBannerAdapter(val list: List<AdvertisementBean>) : BannerAdapter<AdvertisementBean, TextBannerViewHolder>(list) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): TextBannerViewHolder {
        val view = TextView(parent?.context)
        view.maxLines = 2
        view.textSize = 12f
        view.setTextColor(Color.BLACK)
        view.alpha = 0.6f
        // -1 for both dimensions is MATCH_PARENT, so each text page fills the banner.
        view.layoutParams = ViewGroup.LayoutParams(-1, -1)
        return TextBannerViewHolder(view)
    }

    override fun onBindView(
        holder: TextBannerViewHolder?,
        data: AdvertisementBean?,
        position: Int,
        size: Int
    ) {
        holder?.view?.text = data?.adName?.toSafe()
    }

}
