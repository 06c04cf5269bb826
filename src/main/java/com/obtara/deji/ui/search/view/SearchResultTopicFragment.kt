/*
 * Topic result tab: it requests page type 1, uses the skeleton shared with the circle tab, and
 * shows each row with SearchResultTopicViewHolder.
 */
package com.obtara.deji.ui.search.view

import com.aracoix.register.RegisterAdapter
import com.obtara.deji.R
import com.obtara.deji.ui.search.holder.SearchResultTopicViewHolder

class SearchResultTopicFragment : BaseSearchResultFragment() {

    override val skeletonId: Int
        get() = R.layout.item_skeleton_search_result_circle_topic
    override val getPageType: Int
        get() = 1

    override fun registerViewHolder(adapter: RegisterAdapter) {
        adapter.register(SearchResultTopicViewHolder::class.java)
    }

}
