/*
 * Fills the recent-exhibition row layout with a book: picture with 4dp clipping, product name,
 * hidden time and a "查看" button. A tap routes to productDetailUrl through ARouter when that URL is
 * usable.
 */
package com.obtara.deji.pages.discover.ticket.holder

import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.hide
import com.obtara.deji.mall.databinding.ItemTicketVenueRecentArtBinding
import com.obtara.deji.mall.tickets.bean.ExhibitionBookBean
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

/**
 * 官方书籍复用近期展览视图样式
 * */
class RelativeBooksViewHolder(override val mBinding: ItemTicketVenueRecentArtBinding) :
    BaseRegisterViewHolder<ExhibitionBookBean, ItemTicketVenueRecentArtBinding>(mBinding) {


    override fun bindData(data: ExhibitionBookBean, payloads: List<Any>) {
        mBinding.ivArtCover.setUrl(data.picture)
        // The 4dp radius is converted to pixels with the application context.
        mBinding.ivArtCover.clip(DensityUtils.dp2px(BaseApplication.getApp(), 4))
        mBinding.tvArtName.text = data.productName.toSafe()
        mBinding.tvArtTime.hide()
        mBinding.tvArtBuy.text = "查看"
        mBinding.root.multiClickListener {
            // This uses the same filter as the voice guide: blank URLs, or ones that read "null",
            // "nil" or "undefined", are ignored.
            data.productDetailUrl?.takeIf { it.isNotEmpty() && !"null".equals(it.trim(),true) && !"nil".equals(it.trim(),true)  && !"undefined".equals(it.trim(),true) && !it.isNullOrBlank()}?.let{
                // runCatching swallows any exception from building or navigating the route, so a
                // bad path does not crash the tap.
                runCatching {
                    // build treats the string as a route path and does not parse it as a full URI.
                    val tripUrl = ARouter.getInstance().build(data.productDetailUrl)
                    tripUrl.navigation(mContext)
                }
            }
        }
    }
}
