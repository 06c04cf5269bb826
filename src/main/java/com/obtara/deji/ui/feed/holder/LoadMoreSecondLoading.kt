/*
 * Wraps a LoadMoreSecondComment as its own item type for a separate holder.
 */
package com.obtara.deji.ui.feed.holder

class LoadMoreSecondLoading(val comment: LoadMoreSecondComment)
