/*
 * Binds a recommended-user card: avatar with frame, badge, name, gender icon, reason, follower and
 * post counts, three preview images and a follow button. Follow clicks go to a FeedViewModel
 * scoped to this holder. The card changes only when FeedGlobalViewModel.userSubscribe emits a
 * (userId, related flag, status) triple for this user, which updates the shared data and the
 * counters. setFollowBtnStyle copies subscribeStatus into the button, both at bind time and after
 * each matching emission.
 */
package com.obtara.deji.ui.feed.holder

import android.view.View
import android.text.TextUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.setOutlineShadow
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.databinding.ItemRecommendUserBinding
import com.obtara.deji.feed.bean.Recommend
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class ItemFeedRecommendUserViewHolder(override val mBinding: ItemRecommendUserBinding) :
    BaseRegisterViewHolder<Recommend, ItemRecommendUserBinding>(mBinding) {

    override fun bindData(data: Recommend, payloads: List<Any>) {
        // A bind that carries payloads returns at once and leaves the views as they were.
        if (payloads.isNotEmpty()) return
        // Shadow sizes are given in dp and converted to pixels for the screen density.
        mBinding.cvBannerBg.setOutlineShadow(
            DensityUtils.dp2px(BaseApplication.getApp(), 10).toFloat(),
            0.3f,
            DensityUtils.dp2px(BaseApplication.getApp(), 8)
        )
        if (data.recommendUserVo != null) {
            // The holder itself is passed as the ViewModelStoreOwner, so the model is scoped to
            // this holder.
            val model = ViewModelProvider(this).get(
                FeedViewModel::class.java
            )
            mBinding.ivPic.setHeaderUrl(data.recommendUserVo.headImage)
            mBinding.ivPic.setCoverUrl(data.recommendUserVo.headImageFrame)
            mBinding.ivPic.setId(data.recommendUserVo.userId)

            // The badge shows only for accountLevel "2" or "3". Putting the literal first means a
            // null level hides it.
            mBinding.ivDresser.visibility = if (("2" == data.recommendUserVo.accountLevel
                        || "3" == data.recommendUserVo.accountLevel)
            ) View.VISIBLE else View.GONE
            // "3" picks ic_user_offical. Any other level picks ic_user_v, which is only visible
            // for "2".
            mBinding.ivDresser.setImageDrawable(
                AppCompatResources.getDrawable(
                    mContext,
                    if ("3" == data.recommendUserVo.accountLevel) R.mipmap.ic_user_offical else R.mipmap.ic_user_v
                )
            )
            mBinding.tvUserName.text = data.recommendUserVo.nickName.toSafe()
            // Only gender 1L gets the male icon. Any other value, including null, gets the female
            // icon.
            mBinding.ivGender.setImageDrawable(
                if (data.recommendUserVo.gender == 1L) mContext.resources.getDrawable(R.mipmap.ic_feed_male) else mContext.resources.getDrawable(
                    R.mipmap.ic_feed_female
                )
            )
            mBinding.tvRecommendReason.text = data.recommendUserVo.recommendReason.toSafe()
            setFollowBtnStyle(data, this)
            // Keep the follower count and follow button in sync with follow changes made elsewhere
            FeedGlobalViewModel.userSubscribe.observeForever(this) { triple ->
                if (triple.first == data.recommendUserVo?.userId) {
                    // The follower count is adjusted locally rather than reloaded. Example:
                    // followNum 5 with a follow gives 6. followNum 0 with an unfollow gives -1,
                    // which is clamped to 0. A null count counts as 0.
                    data.isRelated = triple.second.toSafe()
                    if (data.isRelated) {
                        data.recommendUserVo?.followNum =
                            (data.recommendUserVo?.followNum ?: 0L) + 1
                    } else {
                        data.recommendUserVo?.followNum =
                            ((data.recommendUserVo?.followNum ?: 0L) - 1).coerceAtLeast(0L)
                    }
                    mBinding.tvFollowsTxt.setText(data.recommendUserVo?.followNum.toSafe().toString() )
                    // Set the status before setFollowBtnStyle, which reads it from the data.
                    data.recommendUserVo.subscribeStatus = triple.third
                    setFollowBtnStyle(data, this)
                }
            }

            mBinding.tvFollowsTxt.setText(data.recommendUserVo?.followNum.toSafe().toString())
            mBinding.tvContentsTxt.setText(data.recommendUserVo?.feedNum.toSafe().toString())
            // Needs a logged-in user who passes ActivityUtil's check. If isRelated is true it
            // unsubscribes with "1", otherwise it subscribes with "0". The button is not changed
            // here; it updates only when userSubscribe reports the change.
            mBinding.fbRecommendUser.multiClickListener {
                if (!ActivityUtil.checkUserLoginAndForbidden(it.context)) return@multiClickListener
                if (data.isRelated) {
                    model.unSubscribeUser(
                        mContext, Pair(
                            data.recommendUserVo?.userId.toSafe(), "1"
                        )
                    )
                } else {
                    model.subscribeUser(
                        mContext, Pair(
                            data.recommendUserVo?.userId.toSafe(), "0"
                        )
                    )
                }
            }
            // Tapping the card opens the user's center page and logs a click event whose second
            // argument is empty.
            mBinding.llRecommendUserRoot.multiClickListener {
                ActivityUtil.startUserCenterActivity(
                    mContext, data.recommendUserVo?.userId.toSafe()
                )
                SenSorsHelper.interestedCircleClickEvent(data.recommendUserVo?.userId, "")
            }
            // Previews fill only when there are exactly three URLs. Any other count, such as two,
            // resets all three images.
            if (data.recommendUserVo.feedImageUrls != null && data.recommendUserVo.feedImageUrls.size == 3) {
                mBinding.ivImage1.setUrl(
                    data.recommendUserVo.feedImageUrls[0]
                )
                mBinding.ivImage2.setUrl(
                    data.recommendUserVo.feedImageUrls[1]
                )
                mBinding.ivImage3.setUrl(
                    data.recommendUserVo.feedImageUrls[2]
                )
            } else {
                mBinding.ivImage1.setUrl("")
                mBinding.ivImage2.setUrl("")
                mBinding.ivImage3.setUrl("")
            }
        }
    }

    private fun setFollowBtnStyle(
        data: Recommend,
        feedViewHolder: ItemFeedRecommendUserViewHolder
    ) {
        // When there is no user or the status is empty, the button keeps whatever status it last
        // had.
        if (data.recommendUserVo == null || TextUtils.isEmpty(data.recommendUserVo.subscribeStatus)) return
        feedViewHolder.mBinding.fbRecommendUser.followStatus = data.recommendUserVo.subscribeStatus
    }
}
