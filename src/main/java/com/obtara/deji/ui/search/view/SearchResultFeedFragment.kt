/*
 * Feed result tab: it requests page type 5 and reuses the feed row types, with video autoplay tied
 * to scrolling.
 */
package com.obtara.deji.ui.search.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.aracoix.register.RegisterAdapter
import com.obtara.deji.R
import com.obtara.deji.helper.VideoScrollHelper
import com.obtara.deji.ui.feed.view.FeedViewHolderDelegate

class SearchResultFeedFragment : BaseSearchResultFragment() {

    private val feedDelegate = FeedViewHolderDelegate()

    override val skeletonId: Int
        get() = R.layout.item_skeleton_search_result_circle_topic
    override val getPageType: Int
        get() = 5

    override fun registerViewHolder(adapter: RegisterAdapter) {
        // Runs only if the list view already exists; the cast throws if its layout manager is not
        // a LinearLayoutManager.
        recyclerViewWithData?.mViewBinding?.recyclerView?.let {
            VideoScrollHelper(
                requireActivity(), this, adapter, it, it.layoutManager as LinearLayoutManager, false
            ).registerAutoPlayScroll()
        }
        feedDelegate.registerFeedViewHolder(adapter, "16",null)
    }

}
