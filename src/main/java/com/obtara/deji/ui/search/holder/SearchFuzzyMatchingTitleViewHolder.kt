package com.obtara.deji.ui.search.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemSearchFuzzyTitleBinding
import com.obtara.deji.ui.search.model.SearchFuzzyMatchingTitleBean

/**
 * Binds a section title row for fuzzy matches, showing data.name after a fixed prefix, and
 * registers the whole row with the adapter's click handling.
 */
class SearchFuzzyMatchingTitleViewHolder(override val mBinding: ItemSearchFuzzyTitleBinding) : BaseRegisterViewHolder<SearchFuzzyMatchingTitleBean, ItemSearchFuzzyTitleBinding>(mBinding) {
    override fun bindData(data: SearchFuzzyMatchingTitleBean, payloads: List<Any>) {
        mBinding.run {
            tvTypeTitle.text="查看更多${data.name}"
        }
        addOnClickListener(mBinding.root)
    }
}
