/*
 * Starts a skeleton builder for a RecyclerView, and the caller chains settings on it and ends with
 * show.
 */
package com.obtara.common_ui.widget.skeleton

import androidx.recyclerview.widget.RecyclerView

/** Skeleton screens: placeholder rows shown in a list while its data loads. */
object Skeleton {
    @JvmStatic
    fun bind(recyclerView: RecyclerView): RecyclerViewSkeletonScreen.Builder =
        RecyclerViewSkeletonScreen.Builder(recyclerView)
}
