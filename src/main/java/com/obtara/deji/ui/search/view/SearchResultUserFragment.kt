/*
 * User result tab: it requests page type 3, uses the people skeleton, and shows each row with
 * SearchResultUserViewHolder.
 */
package com.obtara.deji.ui.search.view

import com.aracoix.register.RegisterAdapter
import com.obtara.deji.R
import com.obtara.deji.ui.search.holder.SearchResultUserViewHolder

class SearchResultUserFragment : BaseSearchResultFragment() {

    override val skeletonId: Int
        get() = R.layout.item_skeleton_search_result_people
    override val getPageType: Int
        get() = 3

    override fun registerViewHolder(adapter: RegisterAdapter) {
        adapter.register(SearchResultUserViewHolder::class.java)
    }

}
