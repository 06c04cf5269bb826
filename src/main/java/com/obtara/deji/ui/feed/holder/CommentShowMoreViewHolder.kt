/*
 * Binds a "show more replies" row: the whole row becomes the click target, and its text puts
 * data.lestNum inside a fixed label.
 */
package com.obtara.deji.ui.feed.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemSecondCommentMoreBinding

class CommentShowMoreViewHolder(override val mBinding: ItemSecondCommentMoreBinding) : BaseRegisterViewHolder<LoadMoreSecondComment, ItemSecondCommentMoreBinding>(
    mBinding
) {

    override fun bindData(data: LoadMoreSecondComment, payloads: List<Any>) {
        // Registers the root for click handling on each bind, so taps anywhere on the row count.
        addOnClickListener(mBinding.root)
        mBinding.tvMoreCommend.text = "查看" + data.lestNum + "条回复"
    }
}
