/*
 * Shows a paged list of the user's virtual-good records, such as avatar frames, in a recycler view
 * with data. The presenter getter subscribes to the global gift-order refresh event, which reloads
 * the list from its first page. It then returns a presenter that fetches each requested page over
 * the network and passes either the items or a network error back to the list. Tapping a record
 * only shows a toast saying the frame has been delisted.
 */
package com.obtara.deji.ui.order

import android.os.Bundle
import android.view.View
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.obtara.common_ui.widget.rvfrg.contract.BaseRVContract
import com.obtara.deji.R
import com.obtara.deji.base.slidefrg.view.BaseRecycleViewWithDataFragment
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.model.virtualGood.VirtualGoodRecordResponse
import com.obtara.deji.retrofit.virtualGoodUrl
import com.obtara.deji.ui.viewholder.GiftOrderVirtualViewHolder
import com.obtara.deji.util.ex.toast
import com.obtara.deji.util.launch
import com.obtara.deji.util.observeCreate
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow

/**
 * 礼品订单虚拟头像框列表 Fragment
 */
class GiftOrderVirtualListFragment : BaseRecycleViewWithDataFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): GiftOrderVirtualListFragment {
            val args = Bundle()
            val fragment = GiftOrderVirtualListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Because this is a getter, each read subscribes to the refresh event again and builds a new
     * presenter object.
     */
    override val presenter: BaseRVContract.Presenter get() {
        observeCreate(GlobalViewModel.giftOrderRefreshEvent, this) {
            recyclerViewWithData?.onFirstLoad()
        }
        return object : BaseRVContract.Presenter() {
            override fun loadData(pn: Int, ps: Int) {
                launch {
                    try {
                        // pn and ps go to the request unchanged; getOrThrow throws on a failed
                        // result, so any failure reaches the catch below and shows the list's
                        // network-error state instead of items.
                        val pageAble = virtualGoodUrl.virtualGoodRecord(pn, ps).getOrThrow(DJNetException)
                        recyclerViewWithData?.loadList(pageAble.list)
                    } catch (e: Exception) {
                        recyclerViewWithData?.loadNetError()
                    }
                }
            }

            override fun getSkeletonItem() = R.layout.item_skeleton_virtual_list
            override fun registerItem(adapter: RegisterAdapter) {
                // 注册虚拟头像框Item
                adapter.register(GiftOrderVirtualViewHolder::class.java, object : RegisterClickListener {
                    override fun onClick(view: View, position: Int) {
                        // position indexes the adapter's shared list, so only
                        // VirtualGoodRecordResponse entries react to a tap; other row types are
                        // ignored.
                        val item = adapter.list[position]
                        if (item is VirtualGoodRecordResponse) {
                            "抱歉，头像框已下架".toast()
                        }
                    }
                })
            }
        }
    }
}
