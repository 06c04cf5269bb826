/*
 * Binds one comment row in a feed's comment list: the commenter's avatar, frame and badge, name,
 * author tag, content with a time suffix, and like state. Each bind writes every view from the
 * Comment, so a recycled row keeps no old values. Tapping the like icon or count reports to the
 * shared click listener and then flips isLike in place; tapping the avatar or name opens the
 * commenter's profile.
 */
package com.obtara.deji.ui.feed.holder

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DateUtil
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.base.utils.addTopMargin
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemDetailCommendBinding
import com.obtara.deji.feed.bean.Comment
import com.obtara.deji.profile.activity.UserCenterActivity
import com.obtara.deji.util.ex.toSafe

class FeedSecondCommendHolder(override val mBinding:ItemDetailCommendBinding) : BaseRegisterViewHolder<Comment, ItemDetailCommendBinding>(mBinding) {

    override fun bindData(data: Comment, payloads: List<Any>) {
        mBinding.ivPic.setHeaderUrl(data.commenter?.headImage)
        mBinding.ivPic.setCoverUrl(data.commenter?.headImageFrame)
        mBinding.ivPic.setId(data.commenter?.userId)
        // Only the first row drops the divider and top margin; every other row shows the divider
        // with a 19dp margin. Both branches set values, so a recycled row is always reset.
        if(layoutPosition == 0){
            mBinding.line.hide()
            mBinding.rlRoot.addTopMargin(0)
        }else{
            mBinding.line.show()
            mBinding.rlRoot.addTopMargin(DensityUtils.dp2px(BaseApplication.getApp(), 19f))
        }
        // Level "1" hides the badge. Level "2" shows one icon, and any other value, null included,
        // shows the other icon.
        mBinding.ivDresser.visibility = if(data.commenter?.accountLevel == "1") View.GONE else View.VISIBLE
        mBinding.ivDresser.setImageResource(if(data.commenter?.accountLevel == "2") R.mipmap.ic_user_v else R.mipmap.ic_user_offical)
        mBinding.tvCommenterNickName.text = data.commenter?.nickName ?: "未知"
        mBinding.tvAuth.visibility = if(data.isAuthor.toSafe()) View.VISIBLE else View.GONE
        mBinding.tvContent.text = makeCommentSpanTime(data.content, DateUtil.dateFormat(data.commentTime.toSafe()))
        mBinding.lbLike.setSelectState(data.isLike.toSafe())
        mBinding.tvLikeNum.text = StrUtil.getTenThousandNum(data.likeNum.toSafe())
        mBinding.rlRoot.addMultiClickListener()
        mBinding.rlRoot.addOnLongClickListener()
        // The click listener is told first, then isLike is flipped on the bound Comment and the
        // icon is redrawn to match.
        arrayOf<View>(mBinding.lbLike, mBinding.tvLikeNum).multiClickListener {
            clickListener?.onClick(mBinding.lbLike, layoutPosition)
            data.isLike =! data.isLike.toSafe()
            mBinding.lbLike.setSelectState(data.isLike.toSafe())
        }
        // With no commenter, the avatar and name get no profile click handler.
        if (data.commenter != null) {
            multiClickListener(mBinding.ivPic){
                UserCenterActivity.start(mContext, data.commenter.userId)
            }
            multiClickListener(mBinding.tvCommenterNickName){
                UserCenterActivity.start(mContext, data.commenter.userId)
            }
        }
    }

    private fun makeCommentSpanTime(commentContent: String, time: String): SpannableString {
        // Two spaces separate the content from the time, and both spans start at the content's
        // length. For "Hi" and "12:00" they cover indexes 2 to 9, which is the gap plus the time,
        // at 10dp in light gray.
        val span = SpannableString(commentContent + "  $time")
        span.setSpan(AbsoluteSizeSpan(10, true), commentContent.length, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置时间文字颜色
        span.setSpan(ForegroundColorSpan(Color.LTGRAY), commentContent.length, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
}
