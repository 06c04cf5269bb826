/*
 * Fills a nested horizontal RecyclerView with one PointMenu's giftSimple entries. It turns each
 * entry into a PointSystemRecommendBean that keeps the outer list and bean for later use.
 */
package com.obtara.deji.pages.point.viewholder

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import com.aracoix.register.BaseRegisterViewHolder
import com.aracoix.register.RegisterAdapter
import com.obtara.common_ui.util.wrap_content
import com.obtara.deji.mall.databinding.ItemRecycleviewBinding

class PointListViewHolder(override val mBinding: ItemRecycleviewBinding) :
    BaseRegisterViewHolder<PointListBean, ItemRecycleviewBinding>(mBinding) {

    override fun bindData(data: PointListBean, payloads: List<*>) {
        // Every bind builds a fresh adapter and attaches it to the list.
        val adapter = RegisterAdapter()
        mBinding.rvList.updateLayoutParams {
            height = wrap_content
        }
        mBinding.rvList.layoutManager = LinearLayoutManager(mContext, HORIZONTAL, false)

        adapter.register(PointSystemRecommendViewHolder::class.java)
        adapter.registerTo(mBinding.rvList)

        // The list is empty when giftSimple is empty.
        adapter.loadData(data.bean.giftSimple.map {
            PointSystemRecommendBean(data.list, data.bean, it)
        })
    }

}
