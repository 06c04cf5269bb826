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
                title_name = data.bean.titleName,
                point_index = (data.bean.listDrawerData.indexOf(data.item) + 1).toString(),
                point_index_big = (data.list.indexOf(data.bean) + 2).toString(),
                point_name = data.bean.drawerTypeName,
                item_name = item.urlApp.toSafe(),
            )
        }
    }

}
