/*
 * Lists video items in a single-select grid with a preview player above it, then sends the chosen
 * video to the video editor and on to publishing. A click on a grid item moves the selection flag,
 * rebuilds the player through addVideoView and calls setRightTv. The videoView field holds the one
 * current player, and every rebuild releases the old one first. The lifecycle callbacks pause this
 * player or resume it. isPlaying is captured only when the capture screen is opened, so playback
 * resumes on return only if it was running at that moment.
 */
package com.obtara.deji.ui.publish.fragment.pick.fragment

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.aracoix.register.RegisterClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.R
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.media.bean.VideoBean
import com.obtara.deji.ui.feed.widget.VideoPlayView
import com.obtara.deji.ui.publish.fragment.PublishMainActivity
import com.obtara.deji.ui.publish.fragment.pick.presenter.PickMediaImagePresenter
import com.obtara.deji.ui.publish.fragment.pick.viewholder.EmptyMedia
import com.obtara.deji.ui.publish.presenter.VideoCropBuilder
import com.obtara.deji.util.ex.safeContext
import com.obtara.deji.util.ex.toSafe
import com.obtara.imageprocess.picker.bean.ImageItem
import com.obtara.imageprocess.picker.bean.ImageSet
import com.obtara.imageprocess.picker.bean.MimeType
import com.dueeeke.videoplayer.component.PrepareView
import com.cyvazo.videoeffect.VideoEditActivity
import com.cyvazo.videoeffect.bean.EffectVideo
import java.io.File

class PickMediaVideoFragment : BasePickMediaFragment<PickMediaImagePresenter>() {
    override val mediaSet: Set<MimeType> = MimeType.ofVideo()
    var videoView: VideoPlayView? = null
    /**
     * Holds whether the preview was playing, recorded when the capture screen is opened. onResume,
     * onStart and setUserVisibleHint resume playback only when it is true, and nothing here resets
     * it.
     */
    var isPlaying: Boolean = false
    /**
     * A new listener is built on each read. It keeps exactly one ImageItem selected. A click on
     * the item that is already selected returns at once and skips even setRightTv. Otherwise each
     * ImageItem's flag becomes whether its index equals the clicked position, so clicking position
     * 3 clears position 1 and sets position 3.
     */
    override val dataImageClickListener: RegisterClickListener get() {
        return object :RegisterClickListener{
            override fun onClick(view: View, position: Int) {
                val item = dataAdapter.list[position]
                if(item is ImageItem){
                    if(item.isSelect)return
                    dataAdapter.list.forEachIndexed{ index, it ->
                        if(it is ImageItem){
                            it.isSelect = index == position
                        }
                    }
                    // Passing Unit as a payload lets an adapter that handles payloads rebind only
                    // the selection state of each row.
                    dataAdapter.notifyItemRangeChanged(0,dataAdapter.itemCount, Unit)
                    // The old player is released before addVideoView empties the container and
                    // builds a new player that starts at once.
                    videoView?.releaseVideoView()
                    addVideoView(true,item)
                }
                setRightTv()
            }
        }
    }

    override val addClickListener: RegisterClickListener get() {
        return object :RegisterClickListener{
            override fun onClick(view: View, position: Int) {
                // Records the playback state before the capture screen takes over, and toSafe
                // turns a missing player into a plain Boolean. Index 1 opens the second page of
                // TakeMediaFragment, which is the video capture page.
                isPlaying = videoView?.isPlaying.toSafe()
                TakeMediaFragment.start(requireContext(),null, 1)
            }
        }
    }
    /**
     * An empty listener swallows clicks on the title, and the toggle arrow is hidden, so the title
     * offers no choice on this page.
     */
    override fun initSelect() {
        mViewBinding.tvTitle.setOnClickListener { }
        mViewBinding.ivTitleToggle.hide()
    }

    /**
     * The preview pauses whenever the page is hidden. It resumes on return only if it was playing
     * when the capture screen was opened.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser){
            if(isPlaying){
                videoView?.onResume()
            }
        }else{
            videoView?.onPause()
        }
    }

    /**
     * Acts on the first selected item and does nothing when none is selected. The crop parameters
     * come from the shared VideoCropBuilder instance, with the path set to the chosen video. The
     * trailing lambda receives the editor's result and turns its output file and thumbnail into a
     * VideoBean for PublishMainActivity. This activity then finishes.
     */
    override fun goNextActivity() {
        val item = dataAdapter.list.firstOrNull { it is ImageItem && it.isSelect }
        if(item is ImageItem){
            val info = EffectVideo.withPath(requireContext(),item.path)
            val param = VideoCropBuilder.getInstance().buildCropParam()
            param.path = item.path
            VideoEditActivity.intent(
                requireActivity(),
                javaClass,
                //Provides EffectVideo object description video
                info,
                param,
                1
            ) {
                val bean = VideoBean()
                bean.filePath = it.outputPath
                bean.fileUri = Uri.parse(it.outputPath).toString()
                bean.thumbnialPath = it.thumbnailOutputPath
                PublishMainActivity.startActivity(requireActivity(), bean)
                requireActivity().finish()
            }
        }
    }

    /**
     * Rebuilds the preview for item. The container is emptied, then the video view is added first
     * and the PrepareView on top of it. isAutoPlay is true for user clicks and false for data
     * loads and recovery. Every caller releases the previous videoView before calling this.
     */
    private fun addVideoView(isAutoPlay:Boolean,item:ImageItem){
        mViewBinding.vpVideo.removeAllViews()
        item.isSelect = true
        val prepareView = PrepareView(requireContext())
        prepareView.getmStartPlay()?.let { start ->
            val layoutParams = start.layoutParams
            // Resizes the start button to a 60 dp square with no padding and swaps in a larger
            // play icon.
            layoutParams.width = DensityUtils.dp2px(BaseApplication.getApp(), 60f)
            layoutParams.height = DensityUtils.dp2px(BaseApplication.getApp(), 60f)
            start.layoutParams = layoutParams
            start.setPadding(0, 0, 0, 0)
            start.setImageResource(R.mipmap.ic_play_big)
        }
        videoView = VideoPlayView(requireContext(), item.path, isAutoPlay).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        }
        prepareView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        videoView?.setScaleType(5)
        videoView?.getmController()?.addControlComponent(prepareView, true)
        mViewBinding.vpVideo.addView(videoView)
        mViewBinding.vpVideo.addView(prepareView)
        prepareView.getmThumb()?.show()
        prepareView.getmStartPlay()?.show()
        activity?.safeContext {
            // The load is tied to the activity, and the disk cache is skipped for the thumbnail.
            Glide.with(this)
                .load(item.videoImageUri)
                .apply(RequestOptions().centerCrop())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(prepareView.getmThumb())
        }
        prepareView.setClickStart()
        setRightTv()
    }

    /**
     * Only one video can be selected, which matches goNextActivity taking just the first selected
     * item.
     */
    override val maxSelectSize: Int get() {
        return 1
    }

    /**
     * A list of exactly one element skips the preview rebuild, as with the lone EmptyMedia
     * placeholder that onResume passes when no video is left. Any other size shows the first
     * ImageItem without autoplay. The base class handles the list in every case.
     */
    override fun onDataChange(imageItems: List<Any>, imageSet: ImageSet?) {
        if(imageItems.size!=1){
            mViewBinding.vpVideo.show()
            val imageItem = imageItems.firstOrNull { it is ImageItem } as? ImageItem
            if(imageItem!=null){
                videoView?.releaseVideoView()
                addVideoView(false,imageItem)
            }
        }
        super.onDataChange(imageItems, imageSet)
    }
    override fun onResume() {
        super.onResume()
        if(isPlaying)videoView?.onResume()
        // Nothing is checked before data has loaded, or while no ImageSet in the list is marked
        // selected.
        if(dataAdapter.itemCount==0)return
        val imageSet = dataAdapter.list.firstOrNull { it is ImageSet && it.isSelected } as? ImageSet ?: return
        // maxIndex holds the first selected element, or null when none is selected.
        val maxIndex = dataAdapter.list.firstOrNull { it is ImageItem && it.isSelect }
        // The selected video may have been deleted while the page was in the background
        if (maxIndex is ImageItem && !File(maxIndex.path).exists()) {
            dataAdapter.removeData(maxIndex)
            // After the removal, the first remaining ImageItem takes the selection and gets a
            // paused preview. If none remains, the page falls back to the empty placeholder.
            val firstOrNull = dataAdapter.list.firstOrNull { it is ImageItem }
            if (firstOrNull is ImageItem) {
                firstOrNull.isSelect = true
                dataAdapter.notifyItemRangeChanged(0, dataAdapter.itemCount, Unit)
                videoView?.releaseVideoView()
                addVideoView(false, firstOrNull)
            } else {
                onDataChange(arrayListOf<Any>(EmptyMedia(true)), imageSet)
            }
        }
    }

    override fun isVideo(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        if(isPlaying)videoView?.onStart()
    }

    override fun onPause() {
        // The player is paused before the base class pauses the fragment.
        videoView?.onPause()
        super.onPause()
    }
}
