/*
 * Binds one drawer entry held in PointTypeGuideBean to a category row, with the same title,
 * picture and click flow as the game row. A click first tries the entry's route, then reports
 * position data for tracking.
 */
package com.obtara.deji.pages.point.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.common.router.AbstractPageRouter
import com.obtara.deji.databinding.ItemPointCategoryBinding
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.util.ex.setCircleUrl
import com.obtara.deji.util.ex.toSafe

class PointTypeGuideViewHolder(override val mBinding: ItemPointCategoryBinding) :
    BaseRegisterViewHolder<PointTypeGuideBean, ItemPointCategoryBinding>(mBinding) {
    override fun bindData(data: PointTypeGuideBean, payloads: List<Any>) {
        val item = data.item
        mBinding.tvName.text = item.maintitle.toSafe()
        mBinding.ivPic.setCircleUrl(item.picture)
        mBinding.llItem.multiClickListener {
            // clickPointMenu is only a fallback, run when parseRouteUri cannot handle urlApp.
            if (!AbstractPageRouter.parseRouteUri(mContext, item.urlApp)) {
                ActivityUtil.clickPointMenu(mContext, item)
            }
            // indexOf returns -1 for an absent element, which yields position "0" for the entry or
            // "1" for the menu, instead of an error.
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
