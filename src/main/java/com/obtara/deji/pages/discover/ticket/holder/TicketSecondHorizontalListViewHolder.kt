/*
 * Turns a TicketSecondHorizontalListBean into a fixed-height horizontal RecyclerView nested inside
 * one row of the outer list. Each bind builds a fresh RegisterAdapter and registers the spacer,
 * art-book and recent-exhibition holders. It then loads the bean's items, separated by horizontal
 * spacers.
 */
package com.obtara.deji.pages.discover.ticket.holder

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.aracoix.register.BaseRegisterViewHolder
import com.aracoix.register.RegisterAdapter
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.databinding.ItemTicketListContainerBinding
import com.obtara.deji.pages.discover.ticket.bean.TicketSecondHorizontalListBean
import com.obtara.deji.ui.viewholder.SpaceHBean
import com.obtara.deji.ui.viewholder.SpaceHViewHolder

class TicketSecondHorizontalListViewHolder(override val mBinding: ItemTicketListContainerBinding):
    BaseRegisterViewHolder<TicketSecondHorizontalListBean, ItemTicketListContainerBinding>(mBinding) {

    override fun bindData(data: TicketSecondHorizontalListBean, payloads: List<Any>) {
        val adapter = RegisterAdapter()
        adapter.run {
            register(SpaceHViewHolder::class.java)
            register(TicketArtBookViewHolder::class.java)
            // This holder's own clickListener is handed on, so taps on inner exhibition cards
            // reach the listener of the outer row.
            register(TicketRecentExhibitionViewHolder::class.java,clickListener)
        }

        mBinding.rvContainerList.updateLayoutParams {
            // data.height is applied as the list height in pixels.
            height = data.height
        }

        mBinding.rvContainerList.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        adapter.registerTo(mBinding.rvContainerList)
        val listAdapter = mutableListOf<Any>()
        // A 14 dp spacer leads and a 10 dp spacer follows each item. Two items give five entries:
        // 14 dp, item, 10 dp, item, 10 dp.
        listAdapter.add(SpaceHBean(DensityUtils.dp2px(BaseApplication.getApp(), 14)))
        data.list.forEach {
            listAdapter.add(it)
            listAdapter.add(SpaceHBean(DensityUtils.dp2px(BaseApplication.getApp(), 10)))
        }
        adapter.loadData(listAdapter)
    }
}
