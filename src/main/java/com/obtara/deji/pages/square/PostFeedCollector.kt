/*
 * Every PostFeedEvent, whatever its contents, makes the fragment call changeTab with index 1.
 */
package com.obtara.deji.pages.square

import com.obtara.deji.feed.bean.PostFeedEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PostFeedCollector(
    private val fragment: SquareMainFragment,
) : FlowCollector<PostFeedEvent> {
    override suspend fun emit(value: PostFeedEvent) {
        fragment.changeTab(1)
    }
}
