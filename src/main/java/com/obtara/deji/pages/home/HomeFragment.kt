/*
 * Shows a two-column grid of home activity items for one parameter string, with data loaded
 * through a view model held in the activity's store under a key built from that string. initView
 * sets up the adapter, starts collecting the view model's flows, then asks for the first page.
 * Load-more on the refresh layout requests further pages, and the hasMore flow turns load-more on
 * or off. Items with imgType "2" take one column each and use the small holder; every other row
 * spans the full width. When scrolling stops, each visible activity item at a position not yet
 * seen sends one exposure event.
 */
package com.obtara.deji.pages.home

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.MultiRegister
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterItem
import com.aracoix.register.RegisterOnClick
import com.obtara.common_ui.adpter.register.diffList
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.databinding.LayoutRecyclerViewBinding
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.pages.home.bean.HomeActivityResponse
import com.obtara.deji.pages.home.holder.HomeActivityNewBigViewHolder
import com.obtara.deji.pages.home.holder.HomeActivitySmallViewHolder
import com.obtara.deji.pages.main.activity.MainTabViewModel
import com.obtara.deji.ui.viewholder.EmptyViewHolder
import com.obtara.deji.ui.viewholder.FooterViewHolder
import com.obtara.deji.ui.viewholder.LoadingViewHolder
import com.obtara.deji.ui.viewholder.SpaceViewHolder
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.widget.refresh.CustomRefreshFooterV2
import kotlinx.coroutines.flow.filter

class HomeFragment: AbstractDataBindingFragment<LayoutRecyclerViewBinding>() {

    val adapter = RegisterAdapter()

    /**
     * Read lazily from the arguments, so newInstance must have set them before the first access.
     */
    val paramsStr by lazy { arguments?.getString("paramsStr", "").toSafe() }

    private val mainViewModel by activityViewModels<MainTabViewModel>()

    /**
     * Because the key is "home_" plus paramsStr in the activity's store, fragments with the same
     * paramsStr share one HomeViewModel. For example, "a" gives the key "home_a". A different
     * paramsStr gets its own instance.
     */
    val homeViewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, requireActivity().defaultViewModelProviderFactory)
            .get("home_$paramsStr", HomeViewModel::class.java)
    }

    val channel_name by lazy { arguments?.getString("channel_name", "").toSafe() }

    /**
     * Holds adapter positions, not item ids, that have already sent an exposure event.
     */
    val cacheID = ArrayList<Int>()

    companion object {
        fun newInstance(paramsStr: String?, channelName: String?): HomeFragment {
            val args = Bundle().also {
                it.putString("paramsStr", paramsStr)
                it.putString("channel_name", channelName)
            }
            val fragment = HomeFragment().also { it.arguments = args }
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter and the flow collectors are set up before loadData, so the first result has
        // somewhere to go.
        initAdapter()
        bindModel()
        homeViewModel.loadData(paramsStr, true)
        mViewBinding.smartRefreshLayout.setRefreshFooter(CustomRefreshFooterV2(requireContext()))
        mViewBinding.smartRefreshLayout.setEnableNestedScroll(false)
        // Pull-to-refresh is off here. A reload from the start comes from autoRefresh, the
        // empty-view click, or the first load.
        mViewBinding.smartRefreshLayout.setEnableRefresh(false)
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            homeViewModel.loadData(paramsStr, false)
        }
    }

    private fun initAdapter() {
        val linearLayoutManager = GridLayoutManager(requireContext(), 2)
        linearLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                // With a span count of 2, imgType "2" returns 1, so two such items share a row.
                // Other activity items and non-activity rows such as loading or footer return 2. A
                // position outside the list returns 0.
                return if (adapter.list.isNullOrEmpty() || adapter.list.size <= position) {
                    0
                }else {
                    val any = adapter.list[position]
                    if (any is HomeActivityResponse){
                        if (any.imgType == "2"){
                            1
                        }else{
                            2
                        }
                    }else{
                        2
                    }
                }
            }
        }
        mViewBinding.rvList.layoutManager = linearLayoutManager
        adapter.register(LoadingViewHolder::class.java)
        adapter.register(FooterViewHolder::class.java)
        // Tapping the empty view reloads from the first page, since the second argument is true.
        adapter.register(EmptyViewHolder::class.java, RegisterOnClick {
            homeViewModel.loadData(paramsStr, true)
        })
        adapter.register(SpaceViewHolder::class.java)
        // Picks the holder class for each HomeActivityResponse by imgType, matching the span
        // choice above, and passes channel_name to the holder as an extra.
        adapter.multiRegister(object : MultiRegister<HomeActivityResponse>() {
            override fun pickItem(position: Int, data: HomeActivityResponse): RegisterItem {
                return when(data.imgType) {
                    "2" -> RegisterItem(HomeActivitySmallViewHolder::class.java, extra = hashMapOf("channel_name" to channel_name,))
                    else -> RegisterItem(HomeActivityNewBigViewHolder::class.java, extra = hashMapOf("channel_name" to channel_name,))
                }
            }
        })
        adapter.registerTo(mViewBinding.rvList)
        mViewBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                //神策事件
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    try {
                        // Either value is -1 when no item is visible, which the check below skips.
                        val firstItem = linearLayoutManager.findFirstVisibleItemPosition().toSafe()
                        val lastItem = linearLayoutManager.findLastVisibleItemPosition().toSafe()
                        if (lastItem != -1 && firstItem != -1) {
                            // For example, if first is 2 and last is 5, it checks positions 2 to
                            // 5. It reports only activity items whose position is not in cacheID,
                            // sending the 1-based position i+1.
                            for (i in (firstItem..lastItem)) {
                                val item = adapter.list[i]
                                if (item is HomeActivityResponse && !cacheID.contains(i)) {
                                    cacheID.add(i)
                                    SenSorsHelper.homeItemExposureEvent(channel_name, i+1, item.redirectUrl)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception in the loop, such as an index past the list, is reported
                        // here instead of crashing the scroll callback.
                        SenSorsHelper.throwableEvent("HomeFragment", "recycleViewExport", e)
                    }
                }
            }
        })
    }

    private fun bindModel(){
        launch {
            // Only the value 0 triggers a reload from the first page; other values are filtered
            // out.
            mainViewModel.autoRefresh.filter { it == 0 }.collect {
                homeViewModel.loadData(paramsStr, true)
            }
        }
        launch {
            homeViewModel.data.collect {
                // diffList updates the adapter to the new list that the view model emits.
                adapter.diffList(it)
            }
        }
        launch {
            homeViewModel.hasMore.collect {
                // When hasMore is false, the footer stops offering to load another page.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(it)
            }
        }
    }

    /**
     * The inflated layout must contain smartRefreshLayout and rvList, which the binding uses
     * above.
     */
    override fun getLayoutId(): Int = R.layout.layout_recycler_view

}
