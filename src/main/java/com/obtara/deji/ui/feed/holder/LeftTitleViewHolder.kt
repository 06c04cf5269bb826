/*
 * Shows a section heading: on every bind, payload binds included, the LeftTitle's title goes into
 * the text view.
 */
package com.obtara.deji.ui.feed.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemLeftTitleBinding

class LeftTitleViewHolder(override val mBinding: ItemLeftTitleBinding) :
    BaseRegisterViewHolder<LeftTitle, ItemLeftTitleBinding>(mBinding) {

    override fun bindData(data: LeftTitle, payloads: List<Any>) {
        mBinding.tvRecommentText.text = data.title
    }

}
