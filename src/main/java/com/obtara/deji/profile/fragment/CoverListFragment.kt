/*
 * Shows a horizontal list of cover goods and keeps their selected flags in step with a selection
 * stream. Loads go through model.loadData; the results arrive on model.dataResp and onDataLoad
 * renders them, picking the selected good and emitting it on model.virtualGood. Item taps emit on
 * the same flow. Every emission comes back through onDataSelect, which updates the flags. A global
 * reloadCover signal starts another load.
 */
package com.obtara.deji.profile.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.obtara.common_ui.widget.rvfrg.contract.BaseRVContract
import com.obtara.common_ui.widget.rvfrg.view.RecyclerViewWithData
import com.obtara.deji.R
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.model.virtualGood.ReloadCoverList
import com.obtara.deji.model.virtualGood.VirtualGood
import com.obtara.deji.model.virtualGood.VirtualGoodListResponse
import com.obtara.deji.ui.feed.view.ShadowItemDecoration
import com.obtara.deji.ui.viewholder.HeaderCoverViewHolder
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.toSafe

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex

class CoverListFragment : Fragment() {
    var recyclerViewWithData: RecyclerViewWithData? = null
    /**
     * Scoped to the activity, so every fragment of that activity using this view model shares
     * dataResp and virtualGood, and each load result or selection reaches all of them.
     */
    val model by activityViewModels<CoverListViewModel>()

    /**
     * Read from arguments in onCreateView; onDataLoad compares it with TYPE_ALL, and any other
     * value, TYPE_SELF included, shows the myHave list.
     */
    var currentType = ""
    var goodId: String? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        currentType = arguments?.getString(TYPE).toSafe()
        goodId = arguments?.getString(GOOD_ID)
        recyclerViewWithData = RecyclerViewWithData(requireContext()).apply {
            initView(object : BaseRVContract.Presenter() {
                // pn and ps are not used, since one response carries the whole list.
                override fun loadData(pn: Int, ps: Int) {
                    this@CoverListFragment.launch(Dispatchers.Main) {
                        // the initial good id is only applied to the first load
                        val reload = goodId?.let { ReloadCoverList(goodId = it) }
                        goodId = null
                        model.loadData(reload)
                    }
                }

                override fun getSkeletonItem(): Int = R.layout.item_skeleton_cover

                override fun enAbleLoadMore(): Boolean = false

                override fun enAbleRefresh(): Boolean = false

                override fun registerItem(adapter: RegisterAdapter) {
                    adapter.register(
                        HeaderCoverViewHolder::class.java, object : RegisterClickListener {
                            override fun onClick(view: View, position: Int) {
                                // A tap does not set isSelect here; it emits the good, so the
                                // flags change only when onDataSelect receives it.
                                val data = adapter.list[position]
                                when (data) {
                                    is VirtualGood -> {
                                        this@CoverListFragment.launch {
                                            model.virtualGood.emit(data)
                                        }
                                    }
                                }
                            }
                        }, hashMapOf(TYPE to currentType)
                    )
                }

                override fun useNoMoreFooter(): Boolean = false

                override fun useSkeleton(): Boolean = false

                override fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
                    return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                }
            })
        }
        recyclerViewWithData?.mViewBinding?.recyclerView?.addItemDecoration(ShadowItemDecoration(12, 0))
        initSteam()
        return recyclerViewWithData
    }

    private fun initSteam() {
        // The load result and the load error both come through dataResp, to onDataLoad and
        // onDataLoadError.
        model.dataResp.collect(this, ::onDataLoad, ::onDataLoadError)
        launch {
            model.virtualGood.collect {
                onDataSelect(it)
            }
        }
        GlobalViewModel.reloadCover.observeForever(this, ::onReloadData)
    }

    /**
     * When the good is in the list, the items already selected are cleared and the matching ones
     * are set, and only those items are refreshed. Example: list A (selected) and B, emit B; A is
     * cleared and refreshed, then B is set and refreshed. When the good is absent, every flag is
     * cleared.
     */
    private fun onDataSelect(response: VirtualGood) {
        val adapter = recyclerViewWithData?.registerAdapter
        // This only checks whether a matching good is present; the loop below does the change.
        val find = adapter?.list?.filter {
            it is VirtualGood && it.goodId == response.goodId
        }
        if (!find.isNullOrEmpty()) {
            adapter?.list?.forEach {
                if (it is VirtualGood) {
                    if (it.isSelect) {
                        it.isSelect = false
                        adapter.refreshItem(it)
                    }
                    if (it.goodId ==response.goodId) {
                        it.isSelect = true
                        adapter.refreshItem(it)
                    }
                }
            }
        } else {
            adapter?.list?.forEach {
                if (it is VirtualGood) {
                    it.isSelect = false
                }
            }
            // Flags may have changed on any number of items, so the whole list is redrawn.
            adapter?.notifyDataSetChanged()
        }
    }


    private fun onDataLoadError() {
        recyclerViewWithData?.loadNetError("加载失败，点击重试")
    }
    private fun onReloadData(pair: Pair<String, Int>) {
        launch {

            // The pair's two values are passed by position to ReloadCoverList.
            model.loadData(ReloadCoverList(pair.first, pair.second))
        }
    }
    /**
     * Which good counts as selected depends on response.good. If it has no goodId, the goods with
     * status 1 are selected; otherwise only goods with that goodId are selected. Each selected
     * good is also emitted, so onDataSelect runs for it. Example: good.goodId "7" and items "5"
     * and "7" means only "7" is selected and emitted. With no goodId and two goods at status 1,
     * both are emitted, one after the other.
     */
    private fun onDataLoad(response: VirtualGoodListResponse) {
        // Clearing first keeps goods from an earlier load from staying next to the new list.
        recyclerViewWithData?.removeAllData()
        if (currentType == TYPE_ALL) {
            recyclerViewWithData?.loadList(response.all?.map {
                // Only the TYPE_ALL list sets isAll on its goods.
                it.isAll = true
                if (response.good?.goodId == null) {
                    it.isSelect = it.status == 1
                    if (it.status == 1) {
                        launch {
                            model.virtualGood.emit(it)
                        }
                    }
                } else {
                    val select = it.goodId == response.good?.goodId
                    it.isSelect = select
                    if (select) {
                        launch {
                            model.virtualGood.emit(it)
                        }
                    }
                }
                it
            })
        } else {
            recyclerViewWithData?.loadList(response.myHave?.map {
                if (response.good?.goodId == null) {
                    it.isSelect = it.status == 1
                    if (it.status == 1) {
                        launch {
                            model.virtualGood.emit(it)
                        }
                    }
                } else {
                    val select = it.goodId == response.good?.goodId
                    if (select) {
                        launch {
                            model.virtualGood.emit(it)
                        }
                    }
                    it.isSelect = select
                }
                it
            })
        }
    }
    companion object {
        const val TYPE = "TYPE"
        const val GOOD_ID = "GOOD_ID"

        val mutex = Mutex()
        const val TYPE_ALL = "TYPE_ALL"
        const val TYPE_SELF = "TYPE_SELF"

        /**
         * Both values go into the arguments, and onCreateView reads them back.
         */
        fun newInstance(
            type: String,//TYPE_ALL/TYPE_SELF
            currentGoodId: String?,
        ) = CoverListFragment().apply {
            arguments = Bundle().apply {
                putString(TYPE, type)
                putString(GOOD_ID, currentGoodId)
            }
        }
    }
}
