/*
 * Binds one search history entry: it shows the key text, null-safe, and on tap passes the entry
 * with its current layoutPosition to the adapter's clickListener, if one is set.
 */
package com.obtara.deji.ui.search.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemSearchHistoryItemBinding
import com.obtara.deji.ui.search.model.SearchKey
import com.obtara.deji.util.ex.toSafe

class SearchHistoryItemViewHolder(override val mBinding: ItemSearchHistoryItemBinding) : BaseRegisterViewHolder<SearchKey, ItemSearchHistoryItemBinding>(mBinding) {
    override fun bindData(data: SearchKey, payloads: List<Any>) {
        mBinding.searchHistoryItem.text = data.key.toSafe()
        mBinding.root.multiClickListener {
            clickListener?.onDataSet(data, layoutPosition)
        }
    }
}
