/*
 * Binds a placeholder card for a feed post that is still uploading. A full bind sizes and clips
 * the card. It then collects upload states from the activity's MainTabViewModel, keyed by the
 * post's millis, and switches between a progress ring and a failure panel. bindGeneration ties
 * each collector to the bind that started it, so a recycled holder ignores older collectors. Save
 * hands the post to "/helper/publishSave", and retry passes it back to the view model.
 */
package com.obtara.deji.pages.square.viewholder

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.LaunchOps
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.LayoutSquareItemPublishPlaceholderBinding
import com.obtara.deji.feed.bean.PostFeedEvent
import com.obtara.deji.pages.main.activity.MainTabViewModel
import com.obtara.deji.ui.publish.presenter.UpLoadFail
import com.obtara.deji.ui.publish.presenter.UpLoadSuccess
import com.obtara.deji.ui.publish.presenter.UploadProgress
import com.obtara.deji.util.launch

class PostFeedViewHolder constructor(override val mBinding: LayoutSquareItemPublishPlaceholderBinding) :
    BaseRegisterViewHolder<PostFeedEvent, LayoutSquareItemPublishPlaceholderBinding>(
        mBinding
    ) {

    // Incremented on every full bind so collectors started for an earlier item stop touching the views.
    private var bindGeneration = 0

    override fun bindData(data: PostFeedEvent, payloads: List<Any>) {
        // Any non-empty payload, whatever it contains, only flips the card to the failure panel,
        // and nothing else is rebound.
        if (payloads.isNotEmpty()) {
            mBinding.placeholderFailureContainer.show()
            mBinding.placeholderProgressContainer.hide()
        } else {

            val layoutParams = mBinding.root.layoutParams
            layoutParams.height = DensityUtils.dp2px(BaseApplication.getApp(), 171.5f)
            mBinding.root.layoutParams = layoutParams
            mBinding.root.clip(DensityUtils.dp2px(BaseApplication.getApp(), 10))
            // Reset so a recycled holder does not show the previous post's progress before the
            // first update arrives.
            mBinding.placeholderCircleProgress.setProgress(0)
            // Null when the context is not a ComponentActivity; then no progress is collected and
            // retry does nothing.
            val model = itemView.context.let {
                if (it is ComponentActivity) ViewModelProvider(it)[MainTabViewModel::class.java]
                else
                    null
            }
            //上传进度
            val generation = ++bindGeneration
            launch {
                model?.progress?.get(data.millis)?.collect { upLoadImg ->
                    if (generation != bindGeneration) {
                        if (upLoadImg is UpLoadSuccess) model?.progress?.remove(data.millis)
                        return@collect
                    }
                    when (upLoadImg) {
                        is UpLoadFail -> {
                            mBinding.placeholderFailureContainer.show()
                            mBinding.placeholderProgressContainer.hide()
                        }
                        is UploadProgress -> {
                            mBinding.placeholderProgressContainer.show()
                            mBinding.placeholderFailureContainer.hide()
                            // Progress is a fraction, so 0.42 becomes 42 on the ring.
                            mBinding.placeholderCircleProgress.setProgress(
                                (upLoadImg.progress * 100).toInt(),
                                true
                            )
                        }

                        is UpLoadSuccess -> {
                            // Removing the entry on success means a later bind for the same millis
                            // finds no flow to collect.
                            model?.progress?.remove(data.millis)
                            mBinding.placeholderCircleProgress.setProgress(
                                100,
                                true
                            )
                        }
                    }
                }
            }
            //保存
            mBinding.placeholderFailureSave.multiClickListener {
                ARouter.getInstance().build("/helper/publishSave")
                    .withSerializable("event",data).navigation(mContext)
            }
            //重试
            mBinding.placeholderFailureRetry.multiClickListener {
                model?.postFeed(mContext as Activity, data)
            }
        }
    }
}
