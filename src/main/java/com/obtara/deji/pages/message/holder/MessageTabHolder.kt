/*
 * Renders one message tab: the title style and the status toggle follow the tab's status flag, and
 * the unread mark follows its count.
 */
package com.obtara.deji.pages.message.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.R
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemMessageTabBinding
import com.obtara.deji.pages.message.bean.MessageTabBean

class MessageTabHolder(override val mBinding: ItemMessageTabBinding) : BaseRegisterViewHolder<MessageTabBean,ItemMessageTabBinding>(mBinding) {
    override fun bindData(data: MessageTabBean, payloads: List<Any>) {
        mBinding.tvTitle.text = data.tabTitle
        // The title and ctStatus get opposite checked states; a null status unchecks ctStatus and
        // checks the title.
        mBinding.tvTitle.isChecked = data.status != true
        mBinding.ctStatus.isChecked = data.status == true
        // A null status matches no size branch, so the text size keeps whatever value the view
        // already had.
        when (data.status) {
            true -> {
                mBinding.tvTitle.textSize = 14f
            }

            false -> {
                mBinding.tvTitle.textSize = 13f
            }

            else -> {}
        }
        if (data.status == true) {
            // The selected tab's count is zeroed on the bean itself, so the mark stays hidden on
            // later rebinds.
            data.count = 0
            hide(mBinding.viewMessageMark)
        } else {
            // The elvis is evaluated before the comparison, so a null count counts as 0 and is
            // stored as 0, while a count of 3 shows the mark.
            if (data.count ?: 0 > 0) {
                show(mBinding.viewMessageMark)
            } else {
                data.count = 0
                hide(mBinding.viewMessageMark)
            }
        }
        addOnClickListener(R.id.ctStatus)
    }
}
