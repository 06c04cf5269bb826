/*
 * Binds one search-history block: a clear button plus a nested RecyclerView of history entries.
 * Each bind builds a fresh flex layout manager, a spacing decoration and a RegisterAdapter, then
 * loads the entries into that inner list. The holder's clickListener is shared by the clear button
 * and by every inner item holder, so one listener receives both kinds of tap.
 */
package com.obtara.deji.ui.search.holder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.BaseRegisterViewHolder
import com.aracoix.register.RegisterAdapter
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.databinding.ItemSearchHistoryBinding
import com.obtara.deji.ui.search.model.SearchHistoryBean
import com.obtara.deji.util.ex.safeSubList
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class SearchHistoryViewHolder(
    override val mBinding: ItemSearchHistoryBinding
) :
    BaseRegisterViewHolder<SearchHistoryBean, ItemSearchHistoryBinding>(mBinding) {

    override fun bindData(data: SearchHistoryBean, payloads: List<Any>) {
        // The clear button reports the whole bean and this holder's current layoutPosition through
        // onDataSet rather than a single entry.
        multiClickListener(mBinding.searchHistoryClear) {
            clickListener?.onDataSet(data, layoutPosition)
        }
        // Limits the history to at most two lines
        val layoutManager: FlexboxLayoutManager =
            object : FlexboxLayoutManager(mContext) {
                override fun getFlexLinesInternal(): MutableList<FlexLine?> {
                    val flexLines = super.getFlexLinesInternal()
                    val size = flexLines.size
                    if (size > 2) {
                        flexLines.subList(2, size).clear()
                    }
                    return super.getFlexLinesInternal()
                }
            }
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        for (i in 0 until mBinding.searchHistories.itemDecorationCount) {
            mBinding.searchHistories.removeItemDecorationAt(i)
        }
        // Every child gets a 10dp left and top inset and none on the right or bottom, so the gap
        // between chips comes from the next chip's left inset.
        mBinding.searchHistories.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.left = DensityUtils.dp2px(mContext, 10F)
                outRect.top = DensityUtils.dp2px(mContext, 10F)
            }
        })
        // A new adapter is created on every bind, and it is registered with the same clickListener
        // the clear button uses.
        var adapter = RegisterAdapter()
        adapter.register(SearchHistoryItemViewHolder::class.java, clickListener)
        mBinding.searchHistories.layoutManager = layoutManager
        adapter.registerTo(mBinding.searchHistories)
        // Only the slice from 0 to 10 is loaded, and entries that do not fit in the two flex lines
        // still go unshown.
        adapter.loadData(data.list.safeSubList(0, 10))
    }
}
