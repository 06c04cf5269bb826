/*
 * Binds a PointMenu's listDrawerData into a carousel banner and routes each slide click. It sets
 * the banner adapter, indicators and click listener together in one chain. A click is dropped if
 * it comes within 500 ms of the last accepted one. Otherwise the slide's urlApp is tried as a
 * route before falling back to ActivityUtil.clickPointMenu. Each accepted click also sends a
 * SenSorsHelper tracking event.
 */
package com.obtara.deji.pages.point.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.common_ui.widget.indicator.NumIndicator
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.common.router.AbstractPageRouter
import com.obtara.deji.databinding.ItemPointGroupBannerBinding
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.pages.point.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

class PointBannerViewHolder(override val mBinding: ItemPointGroupBannerBinding) :
    BaseRegisterViewHolder<PointBannerBean, ItemPointGroupBannerBinding>(mBinding) {

    override fun bindData(item: PointBannerBean, payloads: List<*>) {
        val dataBean = item.data
        val listDrawerData = dataBean.listDrawerData
        // The last accepted click time lives in this bind call and is captured by the listener, so
        // every rebind starts it again at zero.
        var clickTime = 0L
        mBinding.banner
            .setAdapter(BannerAdapter(listDrawerData))
            .setIndicator(NumIndicator(mContext))
            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            .setIndicator(RectangleIndicator(mContext))
            .setOnBannerListener { banner: Any?, position: Int ->
                // 防重复点击
                if (System.currentTimeMillis() - clickTime < 500) {
                    return@setOnBannerListener
                }
                // Only accepted clicks update the time, so dropped taps never extend the 500 ms
                // window.
                clickTime = System.currentTimeMillis()

                // The position must fall inside listDrawerData before indexing.
                if (listDrawerData.size > position) {
                    // When parseRouteUri returns false, the menu-item handler opens the slide
                    // instead.
                    if (!AbstractPageRouter.parseRouteUri(mContext, listDrawerData[position].urlApp)) {
                        ActivityUtil.clickPointMenu(mContext, listDrawerData[position])
                    }

                    //埋点
                    SenSorsHelper.pointPageClickEvent(
                        drawer_name = "轮播广告",
                        mkt_location = (position+1).toString(),
                        drawer_location = (layoutPosition+2).toString(),
                        drawer_type = dataBean.drawerTypeName,
                        mktContentKey = listDrawerData[position].urlApp ?: "",
                    )
                }
            }
    }

}
