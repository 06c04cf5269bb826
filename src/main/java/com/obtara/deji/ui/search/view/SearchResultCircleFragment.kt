/*
 * Circle result tab: it requests page type 2, uses the skeleton shared with the topic tab, and
 * shows each row with SearchResultCircleViewHolder.
 */
package com.obtara.deji.ui.search.view

import com.aracoix.register.RegisterAdapter
import com.obtara.deji.R
import com.obtara.deji.ui.search.holder.SearchResultCircleViewHolder

class SearchResultCircleFragment : BaseSearchResultFragment() {

    override val skeletonId: Int
        get() = R.layout.item_skeleton_search_result_circle_topic
    override val getPageType: Int
        get() = 2

    override fun registerViewHolder(adapter: RegisterAdapter) {
        adapter.register(SearchResultCircleViewHolder::class.java)
    }


}
