/*
 * Binds one HomeActivityResponse to a compact item with an image, a title and a single "MM/dd -
 * MM/dd" date line. It applies the same outline shadow on every bind. It hides the date line only
 * when both start and end times are 0. A click sends the channel name, the 1-based position and
 * the redirect URL to the analytics helper, then navigates to that URL through ARouter.
 */
package com.obtara.deji.pages.home.holder

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.formatTime
import com.obtara.common_ui.util.ex.toSafeLong
import com.obtara.common_ui.util.setOutlineShadow
import com.obtara.deji.databinding.ItemHomeSmallActivityBinding
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.pages.home.bean.HomeActivityResponse
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeString

class HomeActivitySmallViewHolder(override val mBinding: ItemHomeSmallActivityBinding):
    BaseRegisterViewHolder<HomeActivityResponse,ItemHomeSmallActivityBinding>(mBinding) {

    override fun bindData(data: HomeActivityResponse, payloads: List<Any>) {
        val channelName = getValues()["channel_name"].toSafeString()
        mBinding.root.setOutlineShadow(DensityUtils.dp2px(BaseApplication.getApp(), 40), 0.40f, DensityUtils.dp2px(BaseApplication.getApp(), 10))
        mBinding.ivImg.setUrl(data.bannerImgUrl)
        mBinding.tvTitle.text = data.title.toSafe()

        val showBegTime = data.showBegTime.toSafeLong()
        val showEndTime = data.showEndTime.toSafeLong()
        // The line hides only when both values are 0. A single 0 leaves it visible, with
        // formatTime's output for 0 on that side.
        mBinding.tvTime.visibility = if (showBegTime == 0L && showEndTime == 0L) View.GONE else View.VISIBLE

        // Formatting and the text assignment still run when the line is hidden, so the text is
        // always refreshed on rebind.
        val showBegTimeDate = showBegTime.formatTime("MM/dd")
        val showEndTimeDate = showEndTime.formatTime("MM/dd")

        // For example, a start on 1 March and an end on 15 March produce "03/01 - 03/15".
        mBinding.tvTime.text =
            showBegTimeDate+" - "+showEndTimeDate
        // Adding 1 to the zero-based layoutPosition makes the first item report as 1. Navigation
        // happens after the event call.
        mBinding.root.multiClickListener(action = {
            SenSorsHelper.homeItemClickvent(
                channelName,
                layoutPosition + 1,
                data.redirectUrl
            )
            ARouter.getInstance().buildUriFrom(data.redirectUrl).navigation(mContext)
        })

    }
}
