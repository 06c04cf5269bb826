/*
 * Binds a WaterProductItem to a product card with its name, specification, price and image.
 * Tapping the card opens the product's detail page in WebViewActivity. The detail URL is built by
 * CURRENT_ENV.WATER_DETAIL_PAGE from the product id.
 */
package com.obtara.deji.pages.discover.water.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.R
import com.obtara.deji.databinding.ItemWaterProductBinding
import com.obtara.deji.model.eshop.WaterProductItem
import com.obtara.deji.ui.webview.WebViewActivity
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class WaterProductViewHolder(override val mBinding: ItemWaterProductBinding) :
    BaseRegisterViewHolder<WaterProductItem, ItemWaterProductBinding>(mBinding) {
    override fun bindData(data: WaterProductItem, payloads: MutableList<*>) {
        mBinding.run {
            tvProductName.text = data.productName.toSafe()
            tvSpecification.text = data.productSpecification.toSafe()
            // A currency sign and a space come before the price, e.g. "12.5" shows as "¥ 12.5".
            tvWaterProductPrice.text = "¥ ${data.productPrice.toSafe()}"
            // ic_goods_default is passed as the fallback image.
            niceImageView.setUrl(data.productImg, R.mipmap.ic_goods_default)
            root.multiClickListener {
                WebViewActivity.start(
                    mContext,
                    CURRENT_ENV.WATER_DETAIL_PAGE(data.productId)
                )
            }
        }
    }

}
