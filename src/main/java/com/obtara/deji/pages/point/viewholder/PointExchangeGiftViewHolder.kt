/*
 * Shows one gift's title, subtitle and circular picture, and opens it on click. It uses the list
 * and bean carried in PointExchangeBean to work out the positions it reports to tracking. The
 * click first calls ActivityUtil.clickPointMenu and then sends the event.
 */
package com.obtara.deji.pages.point.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.databinding.ItemPointExchangeGiftBinding
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.util.ex.setCircleUrl
import com.obtara.deji.util.ex.toSafe

class PointExchangeGiftViewHolder(override val mBinding: ItemPointExchangeGiftBinding) :
    BaseRegisterViewHolder<PointExchangeBean, ItemPointExchangeGiftBinding>(mBinding) {

    override fun bindData(data: PointExchangeBean, payloads: List<*>) {
        val item = data.item
        mBinding.tvName.text = item.maintitle.toSafe()
        mBinding.tvNameTxt.text = item.subtitle.toSafe()
        mBinding.ivPic.setCircleUrl(item.picture)

        mBinding.llItem.multiClickListener {
            ActivityUtil.clickPointMenu(mContext, item)

            //埋点
            SenSorsHelper.pointPageClickEvent(
                drawer_name = data.bean.titleName,
                mkt_location = (data.bean.listDrawerData.indexOf(data.item) + 1).toString(),
                drawer_location = (data.list.indexOf(data.bean) + 2).toString(),
                drawer_type = data.bean.drawerTypeName,
                mktContentKey = item.urlApp.toSafe(),
            )
        }
    }

}
