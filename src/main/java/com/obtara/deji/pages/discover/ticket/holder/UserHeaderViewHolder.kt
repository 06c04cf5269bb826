/*
 * Binds one avatar in a stacked user-header row, sizing the image to a square whose side is the
 * bean's height and clipping it round.
 */
package com.obtara.deji.pages.discover.ticket.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.base.utils.clip
import com.obtara.deji.databinding.ItemUserHeaderBinding
import com.obtara.deji.pages.discover.widget.UserHeaderStackBean
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class UserHeaderViewHolder(override val mBinding: ItemUserHeaderBinding) :
    BaseRegisterViewHolder<UserHeaderStackBean, ItemUserHeaderBinding>(mBinding) {

    override fun bindData(data: UserHeaderStackBean, payloads: List<Any>) {
        // Reassigning layoutParams makes the view lay itself out again at the new size.
        mBinding.nivHeader.layoutParams = mBinding.nivHeader.layoutParams.apply {
            width = data.height
            height = data.height
        }
        // Half the side is passed as the clip value, for example 20 for a 40 px square.
        mBinding.nivHeader.clip(data.height.toFloat() / 2)
        mBinding.nivHeader.setUrl(data.url.toSafe())
    }


}
