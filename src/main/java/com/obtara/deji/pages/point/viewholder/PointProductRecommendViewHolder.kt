/*
 * Binds one recommended points gift into a square cell and handles its tap. bindData fills the
 * cell from the gift's goodsInfo. Its click listener first tries goGiftUrl and, when that returns
 * false, falls back to ActivityUtil.clickPointMenu. It then reports the click to SenSorsHelper
 * with the gift's position in the menu's drawer list and the menu's position in the full list.
 */
package com.obtara.deji.pages.point.viewholder

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.common_ui.util.getScreenWidth
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.databinding.ItemPointBeautySelectionBinding
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.util.ex.setUrlCenterInside
import com.obtara.deji.util.ex.toSafe

/**
 * 绘制商品推荐
 */
class PointProductRecommendViewHolder(override val mBinding: ItemPointBeautySelectionBinding) :
    BaseRegisterViewHolder<PointProductRecommendBean, ItemPointBeautySelectionBinding>(mBinding) {

    override fun bindData(data: PointProductRecommendBean, payloads: List<Any>) {
        val gift = data.gift.goodsInfo
        // Both sides are a third of the screen width, so a 1080 px wide screen gives a 360×360
        // image.
        mBinding.ivPic.updateLayoutParams {
            width = getScreenWidth() / 3
            height = getScreenWidth() / 3
        }
        mBinding.ivPic.setUrlCenterInside(gift.icon.toSafe())
        mBinding.tvType.text = gift.label
        // The label shows only when it is non-blank and its trimmed text is not null, nil or
        // undefined in any letter case, so " Nil " stays hidden.
        val showLabel = !gift.label.isNullOrBlank() && gift.label!!.trim().let {
            !(
                "null".equals(it, ignoreCase = true)
                    || "nil".equals(it, ignoreCase = true)
                    || "undefined".equals(it, ignoreCase = true))
        }
        mBinding.tvType.isVisible = showLabel
        mBinding.tvName.text = gift.name.toSafe()
        mBinding.tvJifen.text = gift.useCredit
        mBinding.tvQdsl.text = "${gift.minExchangeNum}件起兑"
        // A minimum of 0 or 1 hides the hint, so it appears only from 2 up; 3 reads 3件起兑.
        mBinding.tvQdsl.isVisible =
            !(gift.minExchangeNum == 1 || gift.minExchangeNum == 0)


        //确定点击事件
        mBinding.llItem.multiClickListener {
            if (!gift.goGiftUrl(mContext)) {
                ActivityUtil.clickPointMenu(mContext, data.gift)
            }
            val point = data.bean
            var isDataStr = ""
            val giftIndex = point.listDrawerData.indexOf(data.gift)
            if (point.listDrawerData.size > giftIndex) {
                isDataStr =
                    point.listDrawerData[giftIndex]!!.urlApp ?: ""
            }
            // Positions are reported 1-based for the gift and offset by 2 for the menu, so the
            // first gift of the first menu reports 1 and 2.
            val menuIndex = data.list.indexOf(data.bean)
            SenSorsHelper.pointPageClickEvent(
                point.titleName,
                (giftIndex + 1).toString(), (menuIndex + 2).toString(),
                point.drawerTypeName, isDataStr
            )
        }
    }

}
