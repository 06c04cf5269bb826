/*
 * Fills the nested rvRecommend list with a feed's diaryUser entries through a fresh
 * RegisterAdapter that shows each entry with ItemFeedDiaryUserViewHolder.
 */
package com.obtara.deji.ui.feed.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.aracoix.register.RegisterAdapter
import com.obtara.deji.databinding.ItemFeedDiaryUserBinding
import com.obtara.deji.feed.bean.Feed

class FeedDiaryUserViewHolder(override val mBinding: ItemFeedDiaryUserBinding) : BaseRegisterViewHolder<Feed, ItemFeedDiaryUserBinding>(mBinding) {
    override fun bindData(data: Feed, payloads: List<Any>) {
        // A payload rebind returns early, so only a full bind rebuilds the nested adapter.
        if (payloads.isNotEmpty()) return
        val adapter = RegisterAdapter()
        //注册视图类型
        adapter.register(ItemFeedDiaryUserViewHolder::class.java)
        //绑定RegisterAdapter
        adapter.registerTo(mBinding.rvRecommend)
        //加载数据列表
        data.diaryUser?.let { adapter.loadData(it) }
    }
}
