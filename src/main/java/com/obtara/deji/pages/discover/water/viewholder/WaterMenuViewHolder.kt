/*
 * Binds a DraweDataBean to a menu card. The card has a title row that shows only when maintitle
 * holds real text. Its banner image is requested at a 368 by 204 dp size. A click on the image
 * goes to ActivityUtil.clickPointMenu with the same bean. Visibility is set in both branches, so a
 * recycled holder does not keep the previous item's title state.
 */
package com.obtara.deji.pages.discover.water.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ImageUtil
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemWaterMenuBinding
import com.obtara.deji.pages.point.bean.DraweDataBean
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class WaterMenuViewHolder(override val mBinding: ItemWaterMenuBinding) :
    BaseRegisterViewHolder<DraweDataBean, ItemWaterMenuBinding>(mBinding) {

    override fun bindData(data: DraweDataBean, payloads: MutableList<*>) {
        val maintitle = data.maintitle
        // Placeholder values such as "null", "nil" or "undefined" count as empty
        if (maintitle.isNullOrEmpty()
            || "null".equals(maintitle.trim(), true)
            || "nil".equals(maintitle.trim(), true)
            || "undefined".equals(maintitle.trim(), true)
            || maintitle.isBlank()
        ) {
            hide(mBinding.topGroup)
        } else {
            show(mBinding.topGroup)
            mBinding.fbtvTitle.text = data.maintitle.toSafe()
        }
        // Both sizes go through dp2px with the application context, so the requested pixel size
        // follows screen density.
        mBinding.ivImg.setUrl(
            ImageUtil.imageFormat(
                data.picture,
                DensityUtils.dp2px(BaseApplication.getApp(), 368),
                DensityUtils.dp2px(BaseApplication.getApp(), 204),
                null,
                true
            )
        )
        // Passes the whole bean along with the holder's context.
        mBinding.ivImg.multiClickListener {
            ActivityUtil.clickPointMenu(mContext,data)
        }
    }
}
