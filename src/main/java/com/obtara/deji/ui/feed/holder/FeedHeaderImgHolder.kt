/*
 * Builds the header of a feed detail list from one Feed: an image banner, a vote panel and a store
 * cover. A full bind attaches a holder-scoped view model through data binding. Then, only while
 * the banner has no adapter, it sizes the banner and wires a one-page-per-swipe RecyclerView, a
 * full-screen Mojito viewer and a position label that both keep in sync. A bind with payloads
 * takes a shorter path that can only rebuild the vote panel. Each vote panel is built new, after
 * the container is cleared.
 */
package com.obtara.deji.ui.feed.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ImageUtil
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.base.utils.DonwloadSaveImg
import com.obtara.deji.base.utils.clip
import com.obtara.deji.databinding.FeedDetailImageHeaderBinding
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.feed.bean.Vote
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.ui.feed.adapter.FeedListImageAdapter
import com.obtara.deji.ui.feed.view.FeedVoteView
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel
import com.obtara.deji.util.ex.setUrl
import net.mikaelzero.mojito.Mojito
import net.mikaelzero.mojito.impl.DefaultPercentProgress
import net.mikaelzero.mojito.impl.NumIndicator
import net.mikaelzero.mojito.impl.SimpleMojitoViewCallback
import net.mikaelzero.mojito.interfaces.IProgress
import net.mikaelzero.mojito.loader.InstanceLoader

class FeedHeaderImgHolder(override val mBinding: FeedDetailImageHeaderBinding) :
    BaseRegisterViewHolder<Feed, FeedDetailImageHeaderBinding>(mBinding) {
    @SuppressLint("SetTextI18n")
    override fun bindData(data: Feed, payloads: List<Any>) {
        // Partial update: only the first payload is examined, and the method returns whatever it
        // is, so the banner, model and store views keep their earlier state.
        if(payloads.isNotEmpty()){
            val obj = payloads.first()
            // The vote comes from the payload and needs a non-zero id; the feed's own votePkDetail
            // is not read on this path.
            if (obj is Vote && "3" == data.type && obj.id != 0L){
                val view = FeedVoteView(mContext)
                view.updateTitle(obj.title)
                view.updateSubmit(data, obj.isFinished, obj.isCommitted, false)
                view.updateOptions(data)
                mBinding.flVoteContainer.removeAllViews()
                mBinding.flVoteContainer.addView(view)
            }
            return
        }


        // The holder itself is passed as the ViewModelStoreOwner, so this model belongs to this
        // holder rather than to the screen.
        val viewModel =
            ViewModelProvider(this)[FeedViewModel::class.java]
        viewModel.setFeed(
            this, data,
            "8"
        )
        viewModel.setIsInDetail(false, null)
        mBinding.model = viewModel
        mBinding.lifecycleOwner = this

        // Applies the binding expressions now instead of on the next frame, so a recycled row
        // shows this feed before it is drawn.
        mBinding.executePendingBindings()

        // The adapter check means this whole block, including the hot badge, the label and the
        // scan event, runs only on the first full bind with images for this holder.
        if (!data.ossList.isNullOrEmpty()
            && mBinding.banner.adapter == null) {

            val lp = mBinding.rlBanner.layoutParams
            lp.width = DensityUtils.getScreenWidth(mContext)
            // Height is heightPresent percent of the screen width: 1080 px wide with heightPresent
            // 75 gives 1080 * 75 / 100 = 810 px, and integer division drops any fraction.
            lp.height = DensityUtils.getScreenWidth(mContext) * data.heightPresent / 100
            mBinding.rlBanner.layoutParams = lp

            // 声明适配器
            val adapter = FeedListImageAdapter(mContext)
            val linearSnapHelper = object : PagerSnapHelper(){
                override fun findTargetSnapPosition(
                    layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int
                ): Int {
                    // Runs on a fling, so the label is set from the target page before the snap
                    // ends; a target of 2 among 5 images passes 3 and 5 to the format.
                    val targetPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                    LogUtils.e("PagerSnapHelper: ","targetPos: $targetPos")
                    mBinding.tvBannerPosition.text = String.format(
                        mContext.getString(R.string.feed_image_banner_index),
                        targetPos + 1,
                        data.ossList.size
                    )
                    return targetPos
                }
            }
            // Together with the horizontal layout manager set below, this makes the banner move
            // one image per swipe.
            linearSnapHelper.attachToRecyclerView(mBinding.banner)

            mBinding.banner.isNestedScrollingEnabled = false
            if (mBinding.banner.adapter == null) {
                val layoutManager = LinearLayoutManager(mContext).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                mBinding.banner.layoutManager = layoutManager
                mBinding.banner.adapter = adapter
            }
            // 更新图片banner大小
            adapter.setWidthAndHeight(lp.width, lp.height)
            adapter.dataList = data.ossList
            adapter.setImageClickListener(object : FeedListImageAdapter.ImageClickListener {
                override fun jimageClick(view: View?, position: Int) {
                    // The URLs are rebuilt on every click at the banner's pixel size, so the
                    // viewer's indexes match ossList positions one to one.
                    val urls: MutableList<String> = ArrayList<String>()
                    data.ossList.forEach { oss ->
                        val url =
                            ImageUtil.imageFormat(oss.ossUrl, lp.width, lp.height, null, true)
                        urls.add(url)
                    }

                    val loader = Mojito.with(mContext).urls(urls).position(position, 0, 0)
                    // With no clicked view, the viewer looks up its source views inside the banner
                    // by the R.id.image child id.
                    if (view != null) {
                        loader.viewParam(view)
                    } else {
                        loader.views(mBinding.banner, R.id.image)
                    }

                    val instanceLoader = object : InstanceLoader<IProgress> {
                        override fun providerInstance(): IProgress {
                            // 可以返回其他实现
                            return DefaultPercentProgress()
                        }
                    }
                    loader.setIndicator(NumIndicator())
                        .setProgressLoader(instanceLoader)
                        .setOnMojitoListener(object : SimpleMojitoViewCallback() {
                            // Keeps the banner and its label on the page the viewer shows, so
                            // closing the viewer lands on the same image.
                            override fun pageChange(position: Int) {
                                // 照片滑动调用，
                                mBinding.banner.scrollToPosition(position)
                                mBinding.tvBannerPosition.text = String.format(
                                    mContext.getString(R.string.feed_image_banner_index),
                                    position + 1,
                                    data.ossList.size
                                )
                            }

                            override fun onLongClick(
                                fragmentActivity: FragmentActivity?,
                                v: View,
                                x: Float,
                                y: Float,
                                position: Int
                            ) {
                                // 长按页面回调
                                fragmentActivity?.run {
                                    // Indexes the URL list built for this click, which has the
                                    // same size as ossList.
                                    DonwloadSaveImg.showSaveDialog(this, urls[position])
                                }
                            }
                        }).start()
                }
            })

            //精选状态
            if (data.isHot || data.isChosen) {
                // The animation's images load from the asset folder set next, and hot takes
                // precedence over chosen when both flags are set.
                mBinding.feedChoicenessStatus.visibility = View.VISIBLE
                mBinding.feedChoicenessStatus.imageAssetsFolder = "circle/top/images"
                mBinding.feedChoicenessStatus.setAnimation(if (data.isHot) "circle/top/hot.json" else "circle/top/recommend.json")
            } else {
                mBinding.feedChoicenessStatus.visibility = View.GONE
            }

            mBinding.tvBannerPosition.text = String.format(
                mContext.getString(R.string.feed_image_banner_index),
                1,
                data.ossList?.size.toSafe()
            )
            // The label is hidden when there is only one image.
            mBinding.tvBannerPosition.isVisible = data.ossList?.size.toSafe() > 1
            SenSorsHelper.feedPageScanEvent(data)
        }

        //vote
        if ("3" == data.type){
            // Builds the same panel as the payload path, but from the vote stored on the feed; a
            // missing vote or an id of 0 leaves the container as it was.
            val vote = data.votePkDetail
            if (vote != null && vote.id != 0L) {
                val view = FeedVoteView(mContext)
                view.updateTitle(vote.title)
                view.updateSubmit(data, vote.isFinished, vote.isCommitted, false)
                view.updateOptions(data)
                mBinding.flVoteContainer.removeAllViews()
                mBinding.flVoteContainer.addView(view)
            }
        }

        if (data.showStore){
            // Loads the store's large picture and clips it using 6 dp converted to pixels.
            mBinding.ivShopCover?.setUrl(data.storeVo.bigPic)
            mBinding.ivShopCover?.clip(DensityUtils.dp2px(BaseApplication.getApp(),6))
        }
    }
}
