/*
 * Combined result tab: it requests page type 0 and mixes several row kinds in one list. The row
 * kinds include titles, matches, spacers, loading and footer rows, and feed rows. Tapping a title
 * row switches the activity to another result tab.
 */
package com.obtara.deji.ui.search.view

import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterOnClick
import com.obtara.deji.R
import com.obtara.deji.ui.feed.view.FeedViewHolderDelegate
import com.obtara.deji.ui.search.holder.SearchFuzzyMatchingTitleViewHolder
import com.obtara.deji.ui.search.holder.SearchFuzzyMatchingViewHolder
import com.obtara.deji.ui.search.model.SearchFuzzyMatchingTitleBean
import com.obtara.deji.ui.viewholder.EmptyViewHolder
import com.obtara.deji.ui.viewholder.FooterViewHolder
import com.obtara.deji.ui.viewholder.LineViewHolder
import com.obtara.deji.ui.viewholder.LoadingViewHolder
import com.obtara.deji.ui.viewholder.SpaceViewHolder
import com.obtara.deji.ui.viewholder.TextViewHolder

class SearchResultSynthesisFragment : BaseSearchResultFragment() {

    override val skeletonId: Int
        get() = R.layout.item_skeleton_search_result_complex
    override val getPageType: Int
        get() = 0
    /**
     * Paging is switched off for this tab, while refresh stays on from the base class.
     */
    override val enableLoadMore: Boolean
        get() = false


    override fun registerViewHolder(adapter: RegisterAdapter) {
        // A title tap maps the bean's action to a tab index, for example action 4 gives index 1
        // and action 1 gives index 4.
        adapter.register(
            SearchFuzzyMatchingTitleViewHolder::class.java,
            RegisterOnClick { (_, position) ->
                (adapter.list[position] as? SearchFuzzyMatchingTitleBean)?.let {
                    // switch to the result tab matching the title's action
                    val index = hashMapOf(
                        4 to 1,
                        3 to 2,
                        2 to 3,
                        1 to 4,
                        5 to 5
                    )[it.action]
                    // An action without an entry gives null, and the tap does nothing.
                    if (index != null) {
                        // postValue hands the index to the activity-scoped model on the main
                        // thread, so observers receive it later.
                        pageModel.indexChange.postValue(index)
                    }
                }
            })
        adapter.register(SearchFuzzyMatchingViewHolder::class.java)
        adapter.register(EmptyViewHolder::class.java)
        adapter.register(LoadingViewHolder::class.java)
        adapter.register(LineViewHolder::class.java)
        adapter.register(FooterViewHolder::class.java)
        adapter.register(TextViewHolder::class.java)
        adapter.register(SpaceViewHolder::class.java)
        // Uses the same registration call and arguments as the feed tab, through a new delegate.
        FeedViewHolderDelegate().registerFeedViewHolder(adapter, "16",null)
    }

}
