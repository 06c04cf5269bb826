/*
 * Holder for LoadMoreSecondLoading items whose bindData does nothing, so the row shows only its
 * layout as inflated, with no per-item data.
 */
package com.obtara.deji.ui.feed.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemSecondCommentLoadingBinding

class LoadMoreSecondLoadingViewHolder(override val mBinding: ItemSecondCommentLoadingBinding) :
    BaseRegisterViewHolder<LoadMoreSecondLoading, ItemSecondCommentLoadingBinding>(mBinding) {

    override fun bindData(data: LoadMoreSecondLoading, payloads: List<Any>) {
    }
}
