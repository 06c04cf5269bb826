/*
 * Binds a Feed into a video detail row. A FeedViewModel scoped to the holder gets the feed and is
 * handed to the data binding. Cover and shop images are loaded, the description's expand/collapse
 * toggle is wired, and an exposure event is reported three seconds later. Binds that carry
 * payloads return without touching the views. isTouchScrollView lets a caller hit-test a screen
 * point against the description view.
 */
package com.obtara.deji.ui.feed.holder

import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemFeedVideoDetailBinding
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel
import com.obtara.deji.util.ex.GlideTrans
import com.obtara.deji.util.ex.setUrl
import kotlinx.coroutines.delay
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class FeedVideoDetailViewHolder(override val mBinding: ItemFeedVideoDetailBinding) :
    BaseRegisterViewHolder<Feed, ItemFeedVideoDetailBinding>(mBinding) {


    override fun bindData(data: Feed, payloads: List<*>) {
        if (payloads.isNotEmpty()) {
            //局部刷新
            return
        } else {

            // The holder itself is the ViewModelStoreOwner, so each rebind of the same holder gets
            // back the same FeedViewModel, and setFeed replaces the feed it holds.
            ViewModelProvider(this).get(FeedViewModel::class.java).also { model ->
                model.setFeed(this@FeedVideoDetailViewHolder, data, "8")
                model.setIsInDetail(false, null)
                mBinding.feed = data
                mBinding.model = model
                mBinding.lifecycleOwner = this@FeedVideoDetailViewHolder
                // Applies the bindings now rather than on the next frame, so a recycled row does
                // not briefly show the previous feed.
                mBinding.executePendingBindings()
            }

            mBinding.videoContainer.apply {
                // Both the view's scale type and the Glide transform are fit-center, so the whole
                // first image shows without cropping.
                cover.scaleType= ImageView.ScaleType.FIT_CENTER
                cover.setUrl(data.feedFirstImage) {
                    scaleType = GlideTrans.FIT_CENTER
                }
            }

            mBinding.ivShopCover.apply {
                // Rounds the corners by 6dp converted to pixels, e.g. 18px on a 3x-density screen.
                clip(DensityUtils.dp2px(BaseApplication.getApp(), 6))
                setUrl(data.storeVo?.bigPic)
            }


            // The listener is replaced on every full bind, so collapsing restores the content of
            // the feed bound most recently.
            mBinding.ctExpand.setOnClickListener {
                // toggle() runs first, so isChecked below already holds the new state: checked
                // means expanded.
                mBinding.ctExpand.toggle()
                when (mBinding.ctExpand.isChecked) {
                    true -> {
                        mBinding.feedVideoContentDesc.expand()
                        mBinding.ctExpand.text = "收缩"
                        mBinding.feedVideoContentUnion.hide()
                    }

                    else -> {
                        mBinding.ctExpand.text = "展开"
                        mBinding.feedVideoContentUnion.show()
                        // setting the content again shows it collapsed
                        mBinding.feedVideoContentDesc.setContent(data.content)
                    }
                }
            }
            // Runs in the holder's lifecycleScope, so the event is sent only if that scope is
            // still active after 3000 ms; each full bind launches its own delayed report.
            lifecycleScope.launch {
                delay(3000)
                SenSorsHelper.feedItemExposureEvent(mContext,data)
            }

        }
    }


    fun isTouchScrollView(x: Float, y: Float): Boolean {
        //触摸点是否落在内容描述区域内
        val location = IntArray(2)
        mBinding.feedVideoContentDesc.getLocationOnScreen(location)
        val width: Int = mBinding.feedVideoContentDesc.getMeasuredWidth()
        val height: Int = mBinding.feedVideoContentDesc.getMeasuredHeight()
        // Both edges are inclusive and x and y must be screen coordinates; e.g. a view at (0, 200)
        // sized 1080x300 accepts y from 200 to 500.
        return (x >= location[0] && x <= location[0] + width
                && y >= location[1] && y <= location[1] + height)
    }

}
