/*
 * Drives one annual card list from AnnualCardListViewModel. Arguments set the filter and source,
 * the adapter gets item, loading, footer and empty holders, and refresh, load more and empty-view
 * taps become requestAnnualCardList calls. Replies come back as LiveData: firstData replaces the
 * rows, incrementalData appends, finishLoading stops both spinners, and two flags switch refresh
 * and load more on or off. The activity-scoped AnnualCardPageViewModel carries card changes to
 * every tab.
 */
package com.obtara.deji.mall.tickets.annualcard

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
 * One tab of the annual card pages: the cards of one source (pageType) in one status, with pull to
 * refresh, load more, and a reload when a card changes (activated, given away, deleted).
 */
class AnnualCardListFragment : AbstractDataBindingFragment<ItemSmartRecycleviewBinding>() {

    companion object {
        const val FILTER_STATUS = "filterStatus"
        const val SOURCE_TYPE = "sourceType"

        @JvmStatic
        fun newInstance(status: String, sourceType: String): AnnualCardListFragment =
            AnnualCardListFragment().apply {
                // Both values are stored as strings and read back with getString in initView.
                arguments = bundleOf(FILTER_STATUS to status, SOURCE_TYPE to sourceType)
            }
    }

    private val viewModel: AnnualCardListViewModel by viewModels()

    /**
     * This model is scoped to the activity, so all tabs share its change events.
     */
    private val pageViewModel: AnnualCardPageViewModel by activityViewModels()

    private val adapter = RegisterAdapter()

    override fun getLayoutId(): Int = R.layout.item_smart_recycleview

    override fun initView(savedInstanceState: Bundle?) {
        // getString returns null for a missing key, so "0" applies whether the whole bundle or
        // only the key is absent.
        viewModel.filterStatus = arguments?.getString(FILTER_STATUS) ?: "0"
        viewModel.sourceType = arguments?.getString(SOURCE_TYPE) ?: "0"

        adapter.register(AnnualCardItemViewHolder::class.java)
        adapter.register(LoadingViewHolder::class.java)
        adapter.register(FooterViewHolder::class.java)
        adapter.register(EmptyViewHolder::class.java, RegisterOnClick<EmptyBean> {
            // Retry, refresh and the change observer all ask for page 1. Load more passes no page,
            // which leaves the page to the view model's default.
            viewModel.requestAnnualCardList(1)
        })
        mViewBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        adapter.registerTo(mViewBinding.rvList, viewLifecycleOwner.lifecycle)

        mViewBinding.smartRefreshLayout.apply {
            setRefreshHeader(CustomRefreshHeader(mContext))
            setRefreshFooter(CustomRefreshFooter(mContext))
            setOnRefreshListener { viewModel.requestAnnualCardList(1) }
            setOnLoadMoreListener { viewModel.requestAnnualCardList() }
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
            // it == true counts a null value as false.
            mViewBinding.smartRefreshLayout.setEnableLoadMore(it == true)
        }
        viewModel.enablePullRefresh.observe(viewLifecycleOwner) {
            mViewBinding.smartRefreshLayout.setEnableRefresh(it == true)
        }

        pageViewModel.init(viewLifecycleOwner).annualCardBeanChangeData.observe(viewLifecycleOwner) {
            // Null change events are ignored, and any other value reloads from page 1.
            if (it != null) viewModel.requestAnnualCardList(1)
        }

        viewModel.requestAnnualCardList(1)
    }
}
