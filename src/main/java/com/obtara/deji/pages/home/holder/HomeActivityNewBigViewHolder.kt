/*
 * Binds one HomeActivityResponse to a wide cover card with a name and a single date-range line.
 * The cover's size is recomputed from the screen width on every bind, before the image URL is set.
 * A click reports an analytics event with the channel name from the holder's values, then routes
 * to the redirect URL through ARouter.
 */
package com.obtara.deji.pages.home.holder

import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.formatTime
import com.obtara.common_ui.util.ex.toSafeLong
import com.obtara.common_ui.util.getScreenWidth
import com.obtara.deji.databinding.ItemHomeActivityBigBinding
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.pages.home.bean.HomeActivityResponse
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeString

class HomeActivityNewBigViewHolder(override val mBinding: ItemHomeActivityBigBinding):
    BaseRegisterViewHolder<HomeActivityResponse,ItemHomeActivityBigBinding>(mBinding) {

    override fun bindData(data: HomeActivityResponse, payloads: List<Any>) {
        val channelName = getValues()["channel_name"].toSafeString()
        // cover spans the screen width minus margins at a 700:298 aspect ratio
        val params = mBinding.ivCover.layoutParams
        // For example, a 1080 px screen with a 23 dp margin at density 3 (69 px) gives a width of
        // 1011, and integer division gives a height of 1011 * 298 / 700 = 430.
        params.width = getScreenWidth() - DensityUtils.dp2px(BaseApplication.getApp(), 23)
        params.height = params.width * 298 / 700
        mBinding.ivCover.layoutParams = params
        mBinding.ivCover.setUrl(data.bannerImgUrl)
        mBinding.tvName.text = data.title.toSafe()
        // The start pattern ends in "~", so the text reads as start~end. Unlike the other holders,
        // nothing here is hidden when both times are 0.
        mBinding.tvTime.text = "${data.showBegTime.toSafeLong().formatTime("yyyy.MM.dd~")}${data.showEndTime.toSafeLong().formatTime("yyyy.MM.dd")}"

        // The position is reported plus one, so the first row counts as 1.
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
