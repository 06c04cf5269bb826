/*
 * Binds a TicketAnnualBean to an annual-card banner row, choosing between a shadowed and a plain
 * layout from data.useShadow. With the shadow, flTicketRoot is shown, the banner is inset 28dp on
 * each side, the banner and flTicketRoot both get a 45dp height, and the root gets the shadow
 * background. Without it, flTicketRoot is hidden and the root background is cleared. In both cases
 * the banner is registered for clicks and loads data.img.
 */
package com.obtara.deji.pages.discover.ticket.holder

import android.view.ViewGroup
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.R
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemTicketAnnualBinding
import com.obtara.deji.util.ex.setUrl

class TicketAnnualCardBannerViewHolder(
    override val mBinding: ItemTicketAnnualBinding
) : BaseRegisterViewHolder<TicketAnnualBean, ItemTicketAnnualBinding>(mBinding) {

    override fun bindData(data: TicketAnnualBean, payloads: List<Any>) {
        if (data.useShadow) {
            mBinding.flTicketRoot.show()
            mBinding.annualBanner.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.apply {
                    marginStart = DensityUtils.dp2px(BaseApplication.getApp(), 28f)
                    marginEnd = DensityUtils.dp2px(BaseApplication.getApp(), 28f)
                    height = DensityUtils.dp2px(BaseApplication.getApp(), 45f)
                }
                // Assigning layoutParams back after changing them makes the view lay out again, so
                // the new margins and height take effect.
                layoutParams = params
            }

            mBinding.flTicketRoot.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.height = DensityUtils.dp2px(BaseApplication.getApp(), 45f)
                layoutParams = params
            }
            mBinding.root.setBackgroundResource(R.mipmap.bg_shadow_part_middle)
        } else {
            mBinding.flTicketRoot.hide()
            // The background is cleared here so a shadow set by an earlier bind of this view does
            // not stay.
            mBinding.root.background = null
        }
        addOnClickListener(mBinding.annualBanner)
        mBinding.annualBanner.setUrl(data.img)
    }
}
