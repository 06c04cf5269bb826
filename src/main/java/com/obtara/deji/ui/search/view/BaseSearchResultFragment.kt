/*
 * Base class for the search result tabs. It loads pages of results for the current search word and
 * shows them in the inherited list view. The activity-scoped model supplies the word, and each new
 * word clears the list and starts a first load. That load reaches loadData, which asks the
 * fragment-scoped model for this tab's page type. That model's resultData then picks the error,
 * empty or list state.
 */
package com.obtara.deji.ui.search.view

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.RegisterAdapter
import com.obtara.common_ui.widget.rvfrg.contract.BaseRVContract
import com.obtara.deji.R
import com.obtara.deji.base.slidefrg.view.BaseRecycleViewWithDataFragment
import com.obtara.deji.ui.search.viewmodel.SearchViewModel
import com.obtara.deji.util.observeCreate

abstract class BaseSearchResultFragment : BaseRecycleViewWithDataFragment() {

    val pageModel: SearchViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so each tab keeps its own resultData apart from the other tabs.
     */
    private val selfModel: SearchViewModel by viewModels()

    private var word: String? = null

    abstract val skeletonId: Int
    abstract val getPageType: Int
    abstract fun registerViewHolder(adapter: RegisterAdapter)
    open val enableLoadMore: Boolean = true


    /**
     * This is a getter, so each read builds a new presenter object.
     */
    override val presenter: BaseRVContract.Presenter get() {
        return object : BaseRVContract.Presenter() {
            override fun loadData(pn: Int, ps: Int) {
                // Until a word has arrived nothing is requested; the page size ps is not used.
                word?.let {
                    selfModel.getResult(getPageType, it, pn)
                }
            }

            override fun registerItem(adapter: RegisterAdapter) {
                registerViewHolder(adapter)
            }

            override fun getSkeletonItem(): Int {
                return skeletonId
            }

            override fun enAbleLoadMore(): Boolean {
                return enableLoadMore
            }

            override fun enAbleRefresh(): Boolean {
                return true
            }

        }
    }

    override fun recycleViewMiddleware(recyclerView: RecyclerView) {
        recyclerViewWithData?.mViewBinding?.smartRefreshLayout?.setEnableNestedScroll(false)
        pageModel.wordChange.observe(this) {
            word = it
            // A null word only clears the stored word and keeps the current list.
            if (it != null) {
                recyclerViewWithData?.removeAllData()
                recyclerViewWithData?.onFirstLoad()
            }
        }

        selfModel.resultData.observeCreate(this) {
            // Null is shown as a network error, an empty list as the empty state, and anything
            // else is handed to the list.
            if (it == null) {
                recyclerViewWithData?.loadNetError("Oops!泡泡掉线了", R.mipmap.ic_search_no_result, "", "", true)
            } else if (it.isEmpty()) {
                recyclerViewWithData?.loadEmpty("没有更多数据哦~", R.mipmap.ic_data_empty, "暂无数据", "", false)
            } else {
                recyclerViewWithData?.loadList(it)
            }
        }
    }

}
