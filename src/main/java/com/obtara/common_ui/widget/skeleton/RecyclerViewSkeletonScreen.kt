/*
 * Swaps the RecyclerView's adapter for a private adapter that inflates the builder's layout count
 * times, and wraps each row in a ShimmerLayout when shimmer is on. show can also suppress layout
 * so the placeholders stay still. hide lifts that and puts back the adapter given to the builder.
 * The adapter reads the builder's fields live, so changes made after show reach rows created
 * later.
 */
package com.obtara.common_ui.widget.skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.obtara.common_ui.widget.shimmer.ShimmerLayout

/**
 * Shows count rows of a placeholder layout in place of the list's adapter (shining, with
 * shimmer) until hide() puts the real adapter back.
 */
class RecyclerViewSkeletonScreen private constructor(private val builder: Builder) {
    private val skeletonAdapter = SkeletonAdapter(builder)

    fun show(): RecyclerViewSkeletonScreen {
        builder.recyclerView.adapter = skeletonAdapter
        // Layout is suppressed only when frozen is set and no layout pass is running.
        if (!builder.recyclerView.isComputingLayout && builder.frozen) {
            builder.recyclerView.suppressLayout(true)
        }
        return this
    }

    fun hide() {
        // Suppression is lifted before the real adapter returns so the list can lay it out. If no
        // adapter was given, the list is left without one.
        builder.recyclerView.suppressLayout(false)
        builder.recyclerView.adapter = builder.actualAdapter
    }

    class Builder(internal val recyclerView: RecyclerView) {
        internal var actualAdapter: RecyclerView.Adapter<*>? = null
        internal var shimmer = true
        internal var angle = 20
        internal var frozen = true
        internal var duration = 1000
        internal var count = 10
        /**
         * Each row inflates this id, so load must be called before show.
         */
        @LayoutRes internal var layout = 0

        fun adapter(adapter: RecyclerView.Adapter<*>) = apply { actualAdapter = adapter }
        fun shimmer(shimmer: Boolean) = apply { this.shimmer = shimmer }
        fun angle(angle: Int) = apply { this.angle = angle }
        fun frozen(frozen: Boolean) = apply { this.frozen = frozen }
        fun duration(duration: Int) = apply { this.duration = duration }
        fun count(count: Int) = apply { this.count = count }
        fun load(@LayoutRes layout: Int) = apply { this.layout = layout }

        fun show(): RecyclerViewSkeletonScreen = RecyclerViewSkeletonScreen(this).show()
    }

    private class SkeletonAdapter(private val builder: Builder) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = builder.count

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LayoutInflater.from(parent.context).inflate(builder.layout, parent, false)
            val view: View = if (builder.shimmer) {
                ShimmerLayout(parent.context).apply {
                    // The wrapper takes the row's inflated layout params, so it is sized the way
                    // the row would have been.
                    layoutParams = row.layoutParams
                    shimmerAngle = builder.angle
                    shimmerDuration = builder.duration.toLong()
                    addView(row)
                }
            } else row
            return object : RecyclerView.ViewHolder(view) {}
        }

        /**
         * Rebinding a row that is already running changes nothing, since startShimmerAnimation
         * returns early.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as? ShimmerLayout)?.startShimmerAnimation()
        }

        /**
         * Rows leaving the screen stop animating, and the next bind starts them again.
         */
        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            (holder.itemView as? ShimmerLayout)?.stopShimmerAnimation()
        }
    }
}
