/*
 * Fills a point group title row: the wrapped PointMenu's titleName goes into tvTitle and its
 * subtitleName into tvTitleEn, each passed through toSafe first.
 */
package com.obtara.deji.pages.point.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemPointGroupTitleBinding
import com.obtara.deji.util.ex.toSafe

class PointTitleViewHolder(override val mBinding: ItemPointGroupTitleBinding) :
    BaseRegisterViewHolder<PointTitleBean, ItemPointGroupTitleBinding>(mBinding) {
    override fun bindData(data: PointTitleBean, payloads: List<Any>) {
        mBinding.tvTitle.text = data.bean.titleName.toSafe()
        mBinding.tvTitleEn.text = data.bean.subtitleName.toSafe()
    }
}
