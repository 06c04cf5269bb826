/*
 * Adapts a lambda over an item-position pair to onDataSet, leaving clicks to the empty defaults.
 */
package com.aracoix.register

/**
 * A [RegisterClickListener] for the items a holder hands back with onDataSet: the lambda gets the
 * item and its position. VH names the holder that reports, D the item type.
 */
open class RegisterOnDataSet<VH : BaseRegisterViewHolder<*, *>, D>(
    private val onDataSet: (Pair<D, Int>) -> Unit
) : RegisterClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onDataSet(data: Any, position: Int) {
        // D is erased, so the cast is not checked here.
        onDataSet.invoke((data as D) to position)
    }
}
