/*
 * Service result tab: it requests page type 4, uses its own service skeleton, and shows each row
 * with SearchResultServiceViewHolder.
 */
package com.obtara.deji.ui.search.view

import com.aracoix.register.RegisterAdapter
import com.obtara.deji.R
import com.obtara.deji.ui.search.holder.SearchResultServiceViewHolder

class SearchResultServiceFragment : BaseSearchResultFragment() {

    override val skeletonId: Int
        get() = R.layout.item_skeleton_search_result_service
    override val getPageType: Int
        get() = 4

    override fun registerViewHolder(adapter: RegisterAdapter) {
        adapter.register(SearchResultServiceViewHolder::class.java)
    }

}
