/*
 * Fallback row for feed types no other holder handles. It binds nothing, so only the static layout
 * shows.
 */
package com.obtara.deji.ui.feed.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemFeedUnsupportBinding
import com.obtara.deji.feed.bean.Feed

/**
 * 不支持的类型FeedHolder
 */
class FeedUnSupportHolder(override val mBinding: ItemFeedUnsupportBinding) : BaseRegisterViewHolder<Feed, ItemFeedUnsupportBinding>(mBinding) {

    override fun bindData(data: Feed, payloads: List<Any>) {

    }

}
