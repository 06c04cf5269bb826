/*
 * Drives one ticket list from TicketListViewModel. The status comes from arguments, adapter
 * holders are registered, and refresh, load more and empty-view taps become requestTickets calls
 * with this fragment passed along. The view model replies through LiveData: firstData replaces
 * rows, incrementalData appends, finishLoading stops both spinners, and two flags switch refresh
 * and load more on or off. The activity-scoped TicketsPageViewModel is shared by every status tab.
 */
package com.obtara.deji.mall.tickets.list

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterOnClick
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.ItemSmartRecycleviewBinding
import com.obtara.deji.ui.viewholder.EmptyViewHolder
import com.obtara.deji.ui.viewholder.FooterViewHolder
import com.obtara.deji.ui.viewholder.LoadingViewHolder
import com.obtara.deji.widget.refresh.CustomRefreshFooter
import com.obtara.deji.widget.refresh.CustomRefreshHeader

/**
 * One status page of my tickets (all, to book, to travel, done): pull to refresh, load more, and a
 * reload whenever a ticket's status changes elsewhere.
 */
class TicketListFragment : AbstractDataBindingFragment<ItemSmartRecycleviewBinding>() {

    companion object {
        const val FILTER_STATUS = "filterStatus"

        @JvmStatic
        fun newInstance(status: Int): TicketListFragment = TicketListFragment().apply {
            // The status is stored as an Int, and initView reads it back with getInt.
            arguments = bundleOf(FILTER_STATUS to status)
        }
    }

    private val viewModel: TicketListViewModel by viewModels()

    private val pageViewModel: TicketsPageViewModel by activityViewModels()

    private val adapter = RegisterAdapter()

    override fun getLayoutId(): Int = R.layout.item_smart_recycleview

    override fun initView(savedInstanceState: Bundle?) {
        // getInt returns 0 for a missing key when arguments exist, so the statusValues[0] fallback
        // applies only when there are no arguments at all.
        viewModel.filterStatus = arguments?.getInt(FILTER_STATUS) ?: TicketsPageViewModel.statusValues[0]

        adapter.register(TicketItemViewHolder::class.java)
        adapter.register(LoadingViewHolder::class.java)
        adapter.register(FooterViewHolder::class.java)
        adapter.register(EmptyViewHolder::class.java, RegisterOnClick<EmptyBean> {
            // Tapping the empty view retries page 1.
            viewModel.requestTickets(this, 1)
        })
        mViewBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        adapter.registerTo(mViewBinding.rvList, viewLifecycleOwner.lifecycle)

        mViewBinding.smartRefreshLayout.apply {
            setRefreshHeader(CustomRefreshHeader(mContext))
            setRefreshFooter(CustomRefreshFooter(mContext))
            // this@TicketListFragment is needed here because inside apply, this is the refresh
            // layout.
            setOnRefreshListener { viewModel.requestTickets(this@TicketListFragment, 1) }
            // Load more omits the page, which leaves it to the default of requestTickets.
            setOnLoadMoreListener { viewModel.requestTickets(this@TicketListFragment) }
        }

        viewModel.firstData.observe(viewLifecycleOwner) {
            // Clearing first makes firstData a full replacement, while incrementalData only
            // appends.
            adapter.removeAllData()
            adapter.loadData(it)
        }
        viewModel.incrementalData.observe(viewLifecycleOwner) {
            adapter.loadData(it)
        }
        viewModel.finishLoading.observe(viewLifecycleOwner) {
            // Both spinners stop on every finish signal, whichever request was running.
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()
        }
        viewModel.enableLoadMore.observe(viewLifecycleOwner) {
            // A null value counts as false.
            mViewBinding.smartRefreshLayout.setEnableLoadMore(it == true)
        }
        viewModel.enablePullRefresh.observe(viewLifecycleOwner) {
            mViewBinding.smartRefreshLayout.setEnableRefresh(it == true)
        }

        // A ticket booked, used or deleted elsewhere reloads this page from the first one.
        pageViewModel.init(viewLifecycleOwner).ticketStatusChangeData.observe(viewLifecycleOwner) {
            if (it != null) viewModel.requestTickets(this, 1)
        }

        viewModel.requestTickets(this, 1)
    }
}
