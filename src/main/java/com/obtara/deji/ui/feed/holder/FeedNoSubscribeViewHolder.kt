/*
 * Shows a button that opens the login screen only while the user is not logged in. Visibility is
 * first set from AppContext's current login flag, then kept in step by collecting
 * GlobalViewModel.logined in a coroutine started from the holder.
 */
package com.obtara.deji.ui.feed.holder

import android.view.View
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemFeedNoSubscribeBinding
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.ui.login.view.LoginActivity
import com.obtara.deji.util.launch

class FeedNoSubscribeViewHolder(override val mBinding: ItemFeedNoSubscribeBinding) : BaseRegisterViewHolder<Feed, ItemFeedNoSubscribeBinding>(mBinding) {
    override fun bindData(data: Feed, payloads: List<Any?>) {
        mBinding.tvGotoGroup.multiClickListener {
            LoginActivity.start(mContext)
        }
        mBinding.tvGotoGroup.visibility = if(!AppContext.getInstance().isHasLogined) View.VISIBLE else View.GONE
        // Each bind starts a new collection, and every emitted login state sets the visibility
        // again.
        launch {
            GlobalViewModel.logined.collect {
                mBinding.tvGotoGroup.visibility = if(!it) View.VISIBLE else View.GONE
            }
        }
    }
}
