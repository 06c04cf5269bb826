/*
 * Binds one HomeActivityResponse to an item with a banner image, a title and a start/end date
 * block. The block shows the month and day separately. Each bind reads the channel name from the
 * holder's value map, draws the outline shadow, fills the views and installs a click action. The
 * click action reports an analytics event and then routes to the item's redirect URL through
 * ARouter.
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
import com.obtara.deji.databinding.ItemHomeActivityBinding
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.pages.home.bean.HomeActivityResponse
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeString

class HomeActivityBigViewHolder(override val mBinding: ItemHomeActivityBinding):
    BaseRegisterViewHolder<HomeActivityResponse,ItemHomeActivityBinding>(mBinding) {

    override fun bindData(data: HomeActivityResponse, payloads: List<Any>) {
        // This is read once per bind and captured by the click lambda below, so the event reports
        // the channel value present at bind time.
        val channelName = getValues()["channel_name"].toSafeString()
        // Both sizes are converted from dp with the application context, so the pixel values
        // depend on screen density rather than on the item's own context.
        mBinding.root.setOutlineShadow(DensityUtils.dp2px(BaseApplication.getApp(), 40), 0.40f, DensityUtils.dp2px(BaseApplication.getApp(), 10))
        mBinding.ivImg.setUrl(data.bannerImgUrl)
        mBinding.tvTitle.text = data.title.toSafe()

        val showBegTime = data.showBegTime.toSafeLong()
        val showEndTime = data.showEndTime.toSafeLong()

        val topMonth = showBegTime.formatTime("MM")
        val topDay = showBegTime.formatTime("dd")

        val bottomMonth = showEndTime.formatTime("MM")
        val bottomDay = showEndTime.formatTime("dd")

        // The block is hidden only when both times are 0. If just one is 0, the block stays
        // visible and that side shows whatever formatTime produces for 0.
        mBinding.clTime.visibility = if (showBegTime == 0L && showEndTime == 0L) View.GONE else View.VISIBLE
        mBinding.topMonth.text = topMonth
        mBinding.topDay.text = topDay
        mBinding.bottomMonth.text = bottomMonth
        mBinding.bottomDay.text = bottomDay

        // layoutPosition is zero-based, so the first item in the list is reported as position 1.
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
