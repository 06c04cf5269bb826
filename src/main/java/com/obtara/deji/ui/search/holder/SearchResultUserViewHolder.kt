/*
 * Binds one user row of search results: avatar and frame, follower and content counts, an account
 * badge, the nickname with the search word highlighted, and a follow button. setSubscribe turns
 * the row's subscribe code into the button state. The button's follow state then decides whether a
 * tap subscribes or unsubscribes through a FeedViewModel. Follow changes posted to
 * FeedGlobalViewModel.userSubscribe are matched by user id, written back into the row's data and
 * reapplied to the button.
 */
package com.obtara.deji.ui.search.holder

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.common_ui.util.ex.mainColor
import com.obtara.common_ui.util.url.StringUtil
import com.obtara.common_ui.widget.button.RoundBorderButton
import com.obtara.deji.R
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.base.utils.visibilityEnable
import com.obtara.deji.databinding.ItemSearchResultPeopleBinding
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.profile.bean.UserInfo
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel
import com.obtara.deji.ui.search.model.SearchFuzzyMatchingResponse
import com.obtara.deji.util.ex.toSafe

class SearchResultUserViewHolder(
    override val mBinding: ItemSearchResultPeopleBinding,
) : BaseRegisterViewHolder<SearchFuzzyMatchingResponse.UserSearchVo, ItemSearchResultPeopleBinding>(mBinding) {

    override fun bindData(data: SearchFuzzyMatchingResponse.UserSearchVo, payloads: List<Any>) {

        mBinding.ivUserHeader.setHeaderUrl(data.headImage)
        mBinding.ivUserHeader.setCoverUrl(data.headImageFrame)
        mBinding.tvFans.text = "粉丝 ${data.followNum.toSafe()}"
        mBinding.tvContent.text = "内容 ${data.feedNum.toSafe()}"
        if (GlobalViewModel.logined.value) {
            AppContext.getUserInfo().let {
                // When logged in, the button gets false only on the viewer's own row, compared by
                // user id.
                mBinding.fbtn.visibilityEnable(it.userId != data.userId)
            }
        }

        setSubscribe(data.subscribe.toSafe())

        when {
            // KOL is tested before official, so a level matching both shows the KOL badge. Other
            // levels hide the badge with INVISIBLE, which keeps its layout space.
            UserInfo.isKOLAccount(data.accountLevel.toSafe()) -> {
                mBinding.ivUserHeaderTag.visibility = View.VISIBLE
                mBinding.ivUserHeaderTag.setImageResource(R.mipmap.ic_user_v)
            }
            UserInfo.isOfficialAccount(data.accountLevel.toSafe()) -> {
                mBinding.ivUserHeaderTag.visibility = View.VISIBLE
                mBinding.ivUserHeaderTag.setImageResource(R.mipmap.ic_user_offical)
            }
            else -> {
                mBinding.ivUserHeaderTag.visibility = View.INVISIBLE
            }
        }

        mBinding.tvUsername.text =
            StringUtil.highLightWord(data.nickName, data.word, mainColor)

        val images = mutableListOf<String>()
        val clickedPicIndex = mutableListOf<Int>()

        multiClickListener(mBinding.root) {
            ActivityUtil.startUserCenterActivity(mContext,
                data.userId)
        }

        // ViewModelProvider keeps the instance in this holder's store, so rebinds reuse one
        // FeedViewModel.
        val feedViewModel = ViewModelProvider(this)[FeedViewModel::class.java]

        multiClickListener(mBinding.fbtn) {
            if (ActivityUtil.checkUserLoginAndForbidden(it.context)) {
                // isFollow, as last set by setSubscribe, picks the call: followed rows unsubscribe
                // and the rest subscribe. Each call sends the user id through toSafe with a fixed
                // string flag.
                if (mBinding.fbtn.isFollow) {
                    feedViewModel.unSubscribeUser(mContext, Pair(data.userId.toSafe(), "1"))
                } else {
                    feedViewModel.subscribeUser(mContext, Pair(data.userId.toSafe(), "0"))
                }
            }
        }

        // Registered on every bind with this holder as owner, in place of the previous bind's
        // observer. Only events for this row's user apply. They are written back into data so a
        // later rebind shows the new state.
        FeedGlobalViewModel.userSubscribe.removeObservers(this)
        FeedGlobalViewModel.userSubscribe.observe(this) {
            // The Triple's first value is matched to this row's user id and its third is the new
            // subscribe code. The second value is not read.
            if (data.userId == it.first) {
                data.subscribe = it.third
                setSubscribe(it.third)
            }
        }
    }

    /**
     * Codes outside the four listed fall back to not following. "2" and "3" call button methods
     * instead of setting isFollow here, so the tap handler reads whatever isFollow those calls
     * leave.
     */
    private fun setSubscribe(subscribe: String) {
        when (subscribe) {
            "0" -> { //未关注
                mBinding.fbtn.isFollow = false
            }
            "1" -> { //已关注
                mBinding.fbtn.isFollow = true
            }
            "2" -> {
                mBinding.fbtn.followThere()
                mBinding.fbtn.setStyleFlag(RoundBorderButton.FLAG_WHITE_TEXT or RoundBorderButton.FLAG_BLACK_BG)
            }
            "3" -> {
                mBinding.fbtn.followEachOther()
            }
            else -> {
                mBinding.fbtn.isFollow = false
            }
        }

    }
}
