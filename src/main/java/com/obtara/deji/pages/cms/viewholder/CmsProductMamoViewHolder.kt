/*
 * Binds a product card from the discover section, showing image, price and name and opening the
 * product's link on click. When tapped, it prefers the app link and falls back to the H5 link. A
 * link that is blank, or whose trimmed text is "null", "nil" or "undefined" in any letter case,
 * counts as missing. If both links count as missing, the click does nothing.
 */
package com.obtara.deji.pages.cms.viewholder

import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.base.utils.clip
import com.obtara.deji.databinding.ItemCmsProductMamoBinding
import com.obtara.deji.pages.discover.mamo.bean.MamoProductItem
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class CmsProductMamoViewHolder(override val mBinding: ItemCmsProductMamoBinding): BaseRegisterViewHolder<MamoProductItem, ItemCmsProductMamoBinding>(mBinding){
    override fun bindData(data: MamoProductItem, payloads: List<Any?>) {
        mBinding.ivProductImg.setUrl( data.pic.toSafe() )
        // Rounds the image corners by 6dp, converted to pixels.
        mBinding.ivProductImg.clip( DensityUtils.dp2px(BaseApplication.getApp(),6) )

        // Unlike the other CMS product holders, the price is shown as-is, with no currency sign.
        mBinding.tvPrice.text = data.price.toSafe()
        mBinding.tvProductName.text = data.productName.toSafe()



        mBinding.root.multiClickListener {
            // Fall back to the H5 link when the app link is missing or a placeholder value
            val link = if (data.urlApp.isNullOrBlank() || data.urlApp?.trim().equals("null", ignoreCase = true)
                || data.urlApp?.trim().equals("nil", ignoreCase = true)
                || data.urlApp?.trim().equals("undefined", ignoreCase = true)
                || data.urlApp.isNullOrBlank()) {
                // For example, if `urlApp` is " NULL ", it trims to "NULL", which matches "null"
                // ignoring case, so `urlH5` is used.
                data.urlH5
            } else {
                data.urlApp
            }
            // The same placeholder rules are applied to the chosen link, which may be the H5
            // fallback.
            if (!link.isNullOrBlank() && !link.trim().equals("null", ignoreCase = true)
                && !link.trim().equals("nil", ignoreCase = true)
                && !link.trim().equals("undefined", ignoreCase = true)
                && !link.isNullOrBlank()) {

                link.let {
                    // Routes by URI through ARouter, using the holder's context.
                    ARouter.getInstance().buildUriFrom(it).navigation(mContext)
                }
            }
        }

    }
}
