/*
 * Binds one system message row: it shows the content and a formatted time, and it shows the detail
 * label only when the message has a jump URL. A row tap always notifies the adapter's click
 * listener, and it also opens that URL in a web view when the URL is present.
 */
package com.obtara.deji.pages.message.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.common_ui.util.DateUtil
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemMessageSystemBinding
import com.obtara.deji.pages.message.bean.MessageBean
import com.obtara.deji.ui.webview.WebViewActivity
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeString

class MessageSystemHolder(val binding: ItemMessageSystemBinding) : BaseRegisterViewHolder<MessageBean,ItemMessageSystemBinding>(binding) {
    override fun bindData(data: MessageBean, payloads: List<Any>) {
        mBinding.tvContent.text = data.content
        // addTime is multiplied by 1000 before formatting, so a value of 1700000000 becomes
        // 1700000000000; a null addTime passes 0L instead.
        mBinding.tvTime.text = DateUtil.toToday((data.addTime?.times(1000)) ?: 0L)
        // The emptiness check is computed once and captured by the click lambda, so the detail
        // label and the tap behaviour follow the same rule.
        val emptyDetailUrl: Boolean = data.h5JumpURL.toSafe().isEmpty()
        if (emptyDetailUrl) {
            hide(mBinding.tvDetail)
        } else {
            show(mBinding.tvDetail)
        }
        mBinding.root.setOnClickListener {
            // The listener is told of the tap before any navigation happens, including for rows
            // that have no URL.
            clickListener?.onDataSet(data,layoutPosition)
            if (!emptyDetailUrl) {
                WebViewActivity.start(mContext, data.h5JumpURL.toSafeString())
            }
        }
    }
}
