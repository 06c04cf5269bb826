/*
 * Binds a Feed item to an image or video card. It creates a FeedViewModel scoped to this holder
 * and passes the model and feed to the main binding and to the nested user-info, interaction and
 * like bindings. It then sizes the media area from the first attachment's aspect ratio. Image
 * feeds get a ViewPager2 banner with a page counter, and video feeds show the video background and
 * send cover clicks to the model. Binds that carry payloads change nothing.
 */
package com.obtara.deji.ui.feed.holder

import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.base.utils.fixHorizontalScroll
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemFeedListImgBinding
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.ui.feed.adapter.FeedListImageAdapter
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel
import com.obtara.deji.util.ex.setUrl

class FeedImgHolder(override val mBinding: ItemFeedListImgBinding) : BaseRegisterViewHolder<Feed, ItemFeedListImgBinding>(mBinding) {
    override fun unBindData() {
        super.unBindData()
    }

    override fun bindData(data: Feed, payloads: List<Any?>) {
        // A non-empty payload list means a partial update, so the full rebind below is skipped and
        // the model and adapter are not rebuilt.
        if(payloads.isNotEmpty()) {
            return
        }
        // Both values come from the holder's values map, and a missing key gives null, which is
        // passed on unchanged.
        val type = values["type"]?.toString()
        val associationId = values["associationId"]?.toString()
        // The holder itself is the ViewModelStoreOwner, so the model belongs to this holder and
        // not to the screen.
        val model = ViewModelProvider(this)[FeedViewModel::class.java]
        model.setFeed(this, data, type)
        model.setIsInDetail(false, associationId)
        mBinding.feed = data
        mBinding.model = model
        mBinding.lifecycleOwner = this
        mBinding.executePendingBindings()

        // This is the like section nested inside the interaction binding, and it gets its own
        // bindings below.
        val various = mBinding.pkFeedInteractiveOperation.includeLike
        //贴在内部的信息
        mBinding.feedListUser.feed = data
        mBinding.feedListUser.user = data.feedUser
        mBinding.feedListUser.model = model
        mBinding.feedListUser.lifecycleOwner = this
        mBinding.feedListUser.executePendingBindings()

        //最底部的 点赞、msg等的显示
        mBinding.pkFeedInteractiveOperation.model = model
        mBinding.pkFeedInteractiveOperation.lifecycleOwner = this
        mBinding.pkFeedInteractiveOperation.executePendingBindings()

        various.model = model
        various.feed = data
        various.type = type
        various.lifecycleOwner = this
        various.executePendingBindings()

        // Width stays at 300dp in every case. Height stays at 300dp when there is no first
        // attachment or when its width or height is not positive.
        var videoWidth = DensityUtils.dp2px(BaseApplication.getApp(), 300f)
        var videoHeight = DensityUtils.dp2px(BaseApplication.getApp(), 300f)
        data.ossList?.firstOrNull()?.let { oss ->
            if (oss.height > 0 && oss.width > 0) {
                // The ratio is height over width. For example, 1200x1800 gives 1.5, which is above
                // 4/3, so the height is 400dp. 1000x1200 gives 1.2, so it is 300dp. A square or
                // landscape image gives 225dp.
                val ratio = oss.height.toFloat() / oss.width
                videoHeight = if (ratio > 4f / 3f) {
                    DensityUtils.dp2px(BaseApplication.getApp(), 400)
                } else if (ratio > 1f) {
                    DensityUtils.dp2px(BaseApplication.getApp(), 300f)
                } else {
                    DensityUtils.dp2px(BaseApplication.getApp(), 225)
                }
            }
        }
        if (!data.isVideo) {
            mBinding.cvVideoBg.hide()
            // Assigning layoutParams back to the view, instead of only changing the object, makes
            // the view request a new layout.
            mBinding.rlBanner.layoutParams = mBinding.rlBanner.layoutParams.apply {
                width = videoWidth
                height = videoHeight
            }
            mBinding.banner.layoutParams = mBinding.banner.layoutParams.apply {
                height = videoHeight
            }
            // A new adapter is built on each full bind and gets this feed's size and attachment
            // list.
            val imageAdapter = FeedListImageAdapter(mContext)
            imageAdapter.setWidthAndHeight(videoWidth, videoHeight)
            imageAdapter.setDataList(data.ossList)

            imageAdapter.setImageClickListener { view, _ ->
                view?.let {
                    model.onClickClickView(view)
                }
            }
            // The counter shows the 1-based page over the adapter's item count, so the second of
            // five pages reads "2/5".
            mBinding.banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    mBinding.tvBannerPosition.text =  "${position + 1}/${mBinding.banner.adapter?.itemCount.toSafe()}"
                }
            })
            mBinding.banner.fixHorizontalScroll()
            mBinding.banner.adapter = imageAdapter
            mBinding.banner.currentItem = 0
            // For image feeds, the cover's click handler is replaced with an empty one. A recycled
            // holder that last showed a video then no longer forwards cover clicks to the model.
            mBinding.videoContainer.cover.multiClickListener { }
        } else {
            mBinding.videoContainer.cover.multiClickListener {
                model.onClickClickView(it)
            }
            mBinding.cvVideoBg.show()
            mBinding.rlVideo.layoutParams = mBinding.rlVideo.layoutParams.apply {
                height = videoHeight
            }
        }

        // This runs for both kinds of feed. Because a holder may be recycled from another item, it
        // resets the cover to feedFirstImage, hides the seek bar, and puts the play icon back at
        // 18x18dp.
        mBinding.videoContainer.apply {
            cover.apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setUrl(data.feedFirstImage)
            }
            seekBar.hide()
            //重置暂停播放按钮
            start.apply {
                setImageResource(R.drawable.dkplayer_play)
                layoutParams = layoutParams?.apply {
                    layoutParams?.width = DensityUtils.dp2px(BaseApplication.getApp(), 18)
                }
                layoutParams = layoutParams?.apply {
                    layoutParams?.height = DensityUtils.dp2px(BaseApplication.getApp(), 18)
                }
            }
        }
    }
}
