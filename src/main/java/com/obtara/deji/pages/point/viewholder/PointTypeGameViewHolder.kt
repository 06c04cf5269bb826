/*
 * Binds one drawer entry held in PointTypeGameBean to a game row, showing its title and circular
 * picture. Its click handler opens the entry, then reports the click together with the entry's
 * positions.
 */
package com.obtara.deji.pages.point.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.common.router.AbstractPageRouter
import com.obtara.deji.databinding.ItemPointGameBinding
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.util.ex.setCircleUrl
import com.obtara.deji.util.ex.toSafe

class PointTypeGameViewHolder(override val mBinding: ItemPointGameBinding) :
    BaseRegisterViewHolder<PointTypeGameBean, ItemPointGameBinding>(mBinding) {
    override fun bindData(data: PointTypeGameBean, payloads: List<Any>) {
        val item = data.item
        mBinding.tvName.text = item.maintitle.toSafe()
        mBinding.ivPic.setCircleUrl(item.picture)
        mBinding.llItem.multiClickListener {
            // Routing by urlApp comes first; clickPointMenu handles the entry only when
            // parseRouteUri returns false.
            if (!AbstractPageRouter.parseRouteUri(mContext, item.urlApp)) {
                ActivityUtil.clickPointMenu(mContext, item)
            }
            // The entry position is 1-based within listDrawerData, and the menu position is its
            // list index plus 2, so index 0 reports "2".
            SenSorsHelper.pointPageClickEvent(
                data.bean.titleName,
                (data.bean.listDrawerData.indexOf(data.item) + 1).toString(),
                (data.list.indexOf(data.bean) + 2).toString(),
                data.bean.drawerTypeName,
                item.urlApp.toSafe()
            )
        }
    }
}
