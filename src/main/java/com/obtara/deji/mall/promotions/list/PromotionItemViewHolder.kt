/*
 * Binds one PromotionBean to a promotion list row by rounding the container, wiring taps to the
 * detail screen, filling text and cover, then restyling by registration type and activity status.
 * Later steps overwrite earlier ones, so the deposit price survives only when registerType is
 * outside 1 to 3.
 */
package com.obtara.deji.mall.promotions.list

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.ItemPromotionBinding
import com.obtara.deji.mall.promotions.bean.PromotionBean
import com.obtara.deji.mall.promotions.detail.PromotionDetailFragment
import com.obtara.deji.util.ex.asTwoDecimalPriceIfFloat
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class PromotionItemViewHolder(
    override val mBinding: ItemPromotionBinding
) : BaseRegisterViewHolder<PromotionBean, ItemPromotionBinding>(mBinding) {

    /**
     * Called on each bind, so each branch sets again the views it touches; payloads is not read.
     */
    override fun bindData(data: PromotionBean, payloads: MutableList<out Any>) {
        // The 6 dp corner radius is converted to pixels with the application context, so it scales
        // with screen density.
        mBinding.clItemContainer.clip(
            DensityUtils.dp2px(BaseApplication.getApp(), 6)
        )
        // The click lambda captures this bind's data, so a recycled row opens the bean it
        // currently shows.
        mBinding.root.multiClickListener {
            PromotionDetailFragment.start(mContext, data)
        }
        mBinding.tvPromotionName.text = data.displayName.toSafe()
        mBinding.tvPromotionTime.text = data.showTime.toSafe()
        // Default price, replaced by the registerType branch below for types 1, 2 and 3.
        mBinding.tvPromotionPrice.text = data.depositAmount.asTwoDecimalPriceIfFloat()
        mBinding.ivPromotion.setUrl(data.activityCover)
        when(data.registerType) {
            in 1..2 -> {
                // Types 1 and 2 both show fixed text instead of an amount and hide the sign beside
                // the price.
                mBinding.tvPromotionPrice.text = "免费"
                mBinding.tvPromotionSign.hide()
            }
            3 -> {
                // Type 3 shows feeAmount rather than depositAmount and makes the sign visible.
                mBinding.tvPromotionPrice.text = data.feeAmount.asTwoDecimalPriceIfFloat()
                mBinding.tvPromotionSign.show()
            }
        }

        // Statuses 1 and 3 show both status images on grey time text; any other value, such as 2,
        // falls to else, which hides the images.
        when(data.activityStatusType) {
            1 -> {
                mBinding.tvPromotionTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                arrayOf(
                    mBinding.tvPromotionSign,
                    mBinding.tvPromotionPrice
                ).forEach {
                    // Sign and price share one colour: red for status 1 and else, black_c6 for
                    // status 3.
                    it.setTextColor(ContextCompat.getColor(mContext, R.color.redF74549))
                }
                mBinding.ivStatus1.show<ImageView>().setImageResource(R.mipmap.ic_promotion_trailer)
                mBinding.ivStatus2.show<ImageView>().setImageResource(R.mipmap.ic_promotion_will_open)
                mBinding.tvPromotionLook.text = "查看活动"
            }
            3 -> {
                mBinding.tvPromotionTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                arrayOf(
                    mBinding.tvPromotionSign,
                    mBinding.tvPromotionPrice
                ).forEach {
                    it.setTextColor(ContextCompat.getColor(mContext, R.color.black_c6))
                }
                mBinding.ivStatus1.show<ImageView>().setImageResource(R.mipmap.ic_promotion_finished)
                mBinding.ivStatus2.show<ImageView>().setImageResource(R.mipmap.ic_promotion_finish)
                mBinding.tvPromotionLook.text = "查看活动"
            }
            else -> {
                mBinding.tvPromotionTime.setTextColor(ContextCompat.getColor(mContext, R.color.black_33))
                arrayOf(
                    mBinding.tvPromotionSign,
                    mBinding.tvPromotionPrice
                ).forEach {
                    it.setTextColor(ContextCompat.getColor(mContext, R.color.redF74549))
                }
                mBinding.ivStatus1.hide()
                mBinding.ivStatus2.hide()
                mBinding.tvPromotionLook.text = "立即报名"
                // Places text is written only in this branch; with limitFlag true, restNum 3 and
                // limitNum 10 give 3/10, otherwise fixed text is shown.
                if (data.limitFlag.toSafe()) {
                    mBinding.tvPromotionPlaces.text =
                        "剩余名额:${data.restNum.toSafe()}/${data.limitNum.toSafe()}"
                }else {
                    mBinding.tvPromotionPlaces.text =
                        "不限名额"
                }
            }
        }
    }
}
