/*
 * Adapts a list of exhibitions to a banner carousel: each page is a data-bound gallery card whose
 * holder does all the binding. The shared view model and lifecycle owner go unchanged to every
 * holder. getItem clamps out-of-range positions, so with three items position 5 gives index 2 and
 * -1 gives index 0; it needs a non-empty list, since coerceIn rejects a range whose maximum is
 * below its minimum.
 */
package com.obtara.deji.pages.discover.ticket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.obtara.deji.R
import com.obtara.deji.databinding.ItemExhibitionGalleryItemBinding
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.pages.discover.ticket.model.ExhibitionBannerViewModel
import com.youth.banner.adapter.BannerAdapter

class GalleryExhibitionAdapter(list: List<TicketExhibitionResponse.Exhibition>, val model: ExhibitionBannerViewModel, val lifecycle: LifecycleOwner) :
    BannerAdapter<TicketExhibitionResponse.Exhibition, GalleryExhibitionViewHolder>(list) {

    override fun onBindView(
        holder: GalleryExhibitionViewHolder,
        data: TicketExhibitionResponse.Exhibition,
        position: Int,
        size: Int
    ) {
        // The banner passes its own page position and size; the holder receives them unchanged.
        holder.onBindView(data, position, size)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): GalleryExhibitionViewHolder {
        // Inflated with attachToParent false because the banner's recycler attaches the view
        // itself.
        return GalleryExhibitionViewHolder(DataBindingUtil.inflate<ItemExhibitionGalleryItemBinding>(LayoutInflater.from(parent.context), R.layout.item_exhibition_gallery_item, parent, false), model, lifecycle)
    }

    /**
     * 第 position 个展览（列表中的位置，超出范围取最近的一项）
     */
    fun getItem(position: Int): TicketExhibitionResponse.Exhibition =
        mDatas[position.coerceIn(0, mDatas.size - 1)]
}
