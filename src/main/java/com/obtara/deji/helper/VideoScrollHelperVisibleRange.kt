/*
 * Fills four out-parameters with the first and last visible and completely visible adapter
 * positions, read from the helper's layout manager with the query suited to its type. Linear and
 * staggered managers answer directly. Staggered results are reduced across spans. For the spanned
 * grid, the completely visible bounds start as the visible bounds and are then narrowed by
 * measuring bound view holders on screen. Any failure is returned in the Result rather than
 * thrown.
 */
package com.obtara.deji.helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager
import com.obtara.deji.base.utils.getRectOnScreen
import kotlin.jvm.internal.Ref

internal fun updateVisibleRange(
    helper: VideoScrollHelper,
    first: Ref.IntRef,
    firstC: Ref.IntRef,
    last: Ref.IntRef,
    lastC: Ref.IntRef
): Result<Unit> {
    val layoutManager = helper.layoutManager
    // An exception thrown mid-query becomes a failed Result, and refs already written before it
    // keep their new values.
    return kotlin.runCatching {
        // A layout manager matching no branch leaves all four refs unchanged and still yields a
        // successful Result.
        when (layoutManager) {
            is LinearLayoutManager -> {
                first.element = layoutManager.findFirstVisibleItemPosition()
                firstC.element = layoutManager.findFirstCompletelyVisibleItemPosition()
                last.element = layoutManager.findLastVisibleItemPosition()
                lastC.element = layoutManager.findLastCompletelyVisibleItemPosition()
            }

            is StaggeredGridLayoutManager -> {
                // One slot per span, refilled by each find call; with two spans, first visible
                // positions [3, 4] give first = 3.
                val arr = IntArray(layoutManager.spanCount)
                first.element = layoutManager.findFirstVisibleItemPositions(arr).minOrNull() ?: -1
                // Spans with no completely visible item report -1, so they are filtered out: [-1,
                // 5] gives 5, and all -1 falls back to -1.
                firstC.element = layoutManager.findFirstCompletelyVisibleItemPositions(arr).filter { it >= 0 }.minOrNull() ?: -1
                last.element = layoutManager.findLastVisibleItemPositions(arr).maxOrNull() ?: -1
                lastC.element = layoutManager.findLastCompletelyVisibleItemPositions(arr).maxOrNull() ?: -1
            }

            is SpannedGridLayoutManager -> {
                first.element = layoutManager.firstVisiblePosition
                // These start equal to the visible bounds and are overwritten below only when a
                // matching view holder is found.
                firstC.element = layoutManager.firstVisiblePosition
                last.element = layoutManager.lastVisiblePosition
                lastC.element = layoutManager.lastVisiblePosition
                (first.element..last.element).firstOrNull {
                    // The first item whose visible rect (clipped to the list) keeps its whole
                    // height counts as completely visible. Positions without a bound view holder
                    // never match.
                    val vh = helper.recyclerView.findViewHolderForLayoutPosition(it)
                    if (vh != null) {
                        val rect = vh.itemView.getRectOnScreen()
                        rect.height() >= vh.itemView.height
                    } else {
                        false
                    }
                }?.let {
                    // With no match, firstC keeps firstVisiblePosition.
                    firstC.element = it
                }
                // Scanning backward from last, the first item whose on-screen bottom lies strictly
                // above the list's bottom edge becomes lastC.
                val rightBottom = helper.recyclerView.getRectOnScreen().bottom
                (last.element downTo first.element).firstOrNull {
                    val vh = helper.recyclerView.findViewHolderForLayoutPosition(it)
                    if (vh != null) {
                        val rect = vh.itemView.getRectOnScreen()
                        rect.bottom < rightBottom
                    } else {
                        false
                    }
                }?.let {
                    lastC.element = it
                }
            }
        }
    }
}
