/*
 * Binds a UserInfo into one avatar item of a recommended-diary user strip. An entry with an empty
 * userId is the "more" entry: it shows a fixed icon and opens the follow list. Any other entry
 * opens DiaryDetailActivity for that user and is marked read first. setHeadImageCicler drives the
 * ring and progress bar from progress and hasCircle: -1 shows the retry view with the read ring,
 * 1–99 shows the progress bar, 100 ends in the unread ring, and 0 picks read or unread from
 * hasCircle. The startAnimTime field links successive calls, so a finished upload keeps the bar up
 * for at least about 600 ms.
 */
package com.obtara.deji.ui.feed.holder

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.R
import com.obtara.deji.databinding.ItemRecommendDiaryUserBinding
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.profile.activity.FollowFansActivity
import com.obtara.deji.profile.bean.UserInfo
import com.obtara.deji.ui.diary.fragment.DiaryDetailActivity
import com.obtara.deji.util.post
import com.obtara.deji.util.ex.logD
import com.obtara.deji.util.ex.setCircleUrl
import com.obtara.deji.util.ex.toSafe

class ItemFeedDiaryUserViewHolder(override val mBinding: ItemRecommendDiaryUserBinding) :
    BaseRegisterViewHolder<UserInfo, ItemRecommendDiaryUserBinding>(mBinding) {


    /**
     * Millisecond time at which the progress bar was shown for the current upload, or 0 when none
     * is being timed; it belongs to the holder, so it carries across rebinds.
     */
    private var startAnimTime = 0L

    override fun bindData(data: UserInfo, payloads: List<*>) {
        if (payloads.isNotEmpty()) {
            //局部刷新
            return
        } else {
            if (TextUtils.isEmpty(data.userId)) {  //更多入口
                mBinding.ivHeadImg.setImageResource(R.mipmap.ic_diary_user_more)
            } else {
                mBinding.ivHeadImg.setCircleUrl(data.headImage, R.mipmap.ic_default_icon)
            }
            // accountLevel "1" hides the badge; "2" shows ic_user_v, and any other value, null
            // included, shows ic_user_offical.
            mBinding.ivDresser.visibility= if("1" == data.accountLevel) View.GONE else View.VISIBLE
            mBinding.ivDresser.setImageResource(
                if("2" == data.accountLevel) R.mipmap.ic_user_v else R.mipmap.ic_user_offical
            )

            mBinding.ivDiaryUserRetry.visibility = if(data.progress == -1L) View.VISIBLE else View.GONE

            setHeadImageCicler(mBinding.ivHeadImgCircle,mBinding.progress,data)

            mBinding.tvUserName.text = data.nickName.toSafe()
            mBinding.relRecommendDiaryRoot.multiClickListener {
                if(TextUtils.isEmpty(data.userId)){
                    FollowFansActivity.startMineFollow(mContext)
                }else {
                    //设置为已读状态
                    data.hasCircle = "0"
                    // Redraws at once so the read ring is already in place when the user returns
                    // from the detail screen.
                    setHeadImageCicler(mBinding.ivHeadImgCircle,mBinding.progress,data)
                    val intent = Intent(mContext, DiaryDetailActivity::class.java)
                    intent.putExtra("id", data.userId)
                    intent.putExtra("FROM_PAGE",1)
                    mContext.startActivity(intent)
                }
            }
            mBinding.ivDiaryUserRetry.multiClickListener {
                FeedGlobalViewModel.publishDiaryEventFlow.post()
            }
        }
    }

    /**
     * Branch order matters: -1 and 100 are tested before the 1–99 range, and progress before the
     * empty-userId "more" case. With progress 0 and hasCircle neither "0" nor "1", no branch runs
     * and the views keep whatever state the recycled holder last had.
     */
    fun setHeadImageCicler(headImageCircle:ImageView,progressBar:ProgressBar,userInfo: UserInfo?){
        try {
            if(userInfo!= null && userInfo.progress == -1L){
                headImageCircle.setImageDrawable(mContext.resources.getDrawable(R.mipmap.bg_diary_readed))
                headImageCircle.visibility = View.VISIBLE
                // Clears the timer so the next upload is timed from its own start.
                startAnimTime = 0L
                progressBar.visibility = View.GONE
            }else if(userInfo!= null && userInfo.progress == 100L){
                //上传结束
                if(System.currentTimeMillis() - startAnimTime > 600){
                    // Reached when the bar has been visible over 600 ms, or when startAnimTime is
                    // 0 because no 1–99 update was seen; 0 makes the difference the full current
                    // time, so the ring switches at once.
                    startAnimTime = 0L
                    progressBar.visibility = View.GONE
                    // Setting progress back to 0 with hasCircle "1" makes later binds take the
                    // normal unread branch instead of replaying the finish.
                    userInfo.progress = 0L
                    headImageCircle.setImageDrawable(mContext.resources.getDrawable(R.mipmap.bg_diary_unread))
                    headImageCircle.visibility = View.VISIBLE
                    userInfo.hasCircle = "1"
                }else {
                    headImageCircle.visibility = View.INVISIBLE
                    // The delay is a fixed 300 ms, not the time remaining; e.g. 100 arriving 400
                    // ms after the bar appeared leaves it visible for about 700 ms in total.
                    Handler().postDelayed({
                        startAnimTime = 0L
                        progressBar.visibility = View.GONE
                        userInfo.progress = 0L
                        headImageCircle.setImageDrawable(mContext.resources.getDrawable(R.mipmap.bg_diary_unread))
                        headImageCircle.visibility = View.VISIBLE
                        userInfo.hasCircle = "1"
                    }, 300)
                }
            }else if(userInfo!= null && userInfo.progress > 0L && userInfo.progress < 100L){
                //上传中
                if(startAnimTime == 0L){
                    // Only the first in-range update records the time and shows the bar; later
                    // values such as 30 or 60 change nothing, and no progress value is passed to
                    // the bar here.
                    startAnimTime = System.currentTimeMillis()
                    progressBar.visibility = View.VISIBLE
                    headImageCircle.visibility = View.INVISIBLE
                }
            }else if(userInfo!= null && TextUtils.isEmpty(userInfo.userId)){
                //更多入口

                headImageCircle.visibility = View.INVISIBLE
                progressBar.visibility = View.GONE
            }else if(userInfo!= null && userInfo.progress == 0L && "1" == userInfo.hasCircle){
                //正常状态
                headImageCircle.setImageDrawable(mContext.resources.getDrawable(R.mipmap.bg_diary_unread))
                headImageCircle.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
            }else if(userInfo!= null && userInfo.progress == 0L && "0" == userInfo.hasCircle){
                headImageCircle.setImageDrawable(mContext.resources.getDrawable(R.mipmap.bg_diary_readed))
                headImageCircle.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
            }

        }catch (e: Exception){
            // Any exception is logged and swallowed, leaving the views as the failing branch left
            // them.
            e.printStackTrace()
            logD("setHeadImageCicler error ${e.message}")
        }
    }
}
