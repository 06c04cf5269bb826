/*
 * Binds one picker grid cell for an ImageItem: it sets the selection icon, the order number, the
 * press mask and the video duration, then loads the preview with Glide. A first full bind loads a
 * tiny 8dp thumbnail. A later bind carrying a Media2Clear payload only refreshes the selection
 * views and reloads the same item at 60dp. The ImageView tag, written as "id / thumb" in setUrl
 * and cleared in unBindData, ties these calls together: it tells the payload path whether the
 * larger image is already loaded, and tells setUrl whether to keep the current drawable as
 * placeholder.
 */
package com.obtara.deji.ui.publish.fragment.pick.viewholder

import android.widget.ImageView
import com.aracoix.register.BaseRegisterViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.R
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemImageMediaBinding
import com.obtara.imageprocess.picker.bean.ImageItem
import com.obtara.imageprocess.picker.bean.MimeType
import com.obtara.imageprocess.picker.utils.PDateUtil

class MediaImageViewHolder(override val mBinding : ItemImageMediaBinding)  : BaseRegisterViewHolder<ImageItem, ItemImageMediaBinding>(mBinding) {

    override fun unBindData() {
        // Forget which item was loaded so the next bind does not reuse its drawable as placeholder
        mBinding.ivMedia.tag = null
    }

    override fun bindData(data: ImageItem, payloads: List<Any>) {
        // Videos use the check icon and never show an order number; images use the select icon
        // with their selection index.
        val isVideo = MimeType.isVideo(data.mimeType)
        if (isVideo) {
            mBinding.sciSelectImg.select = R.mipmap.ic_state_check
        } else {
            mBinding.sciSelectImg.select = R.mipmap.ic_state_select
        }
        mBinding.sciSelectImg.setSelectState(data.isSelect())

        if (data.isSelect()) {
            mBinding.tvSelectNum.show()
            mBinding.pickerMasker.hide()
            if (!isVideo){
                mBinding.tvSelectNum.text = data.getSelectIndex().toString()
            }else{
                mBinding.tvSelectNum.hide()
            }
        } else {
            mBinding.tvSelectNum.hide()
            // An unselected but pressed item is masked, and its select area gets an empty
            // listener, so taps on it do nothing.
            if (data.isPress()) {
                mBinding.pickerMasker.show()
                mBinding.clSelectRoot.setOnClickListener{}
            } else {
                mBinding.pickerMasker.hide()
                mBinding.clSelectRoot.addOnClickListener()
            }
        }

        // Any payload makes this a partial bind: the selection views above are refreshed, but the
        // duration, listeners and thumbnail load below are skipped.
        if (payloads.isNotEmpty()){
            if (payloads.first() is Media2Clear) {
                // Skips the reload when the tag already reads, for example, "42 / false", meaning
                // the 60dp image of item 42 is loaded.
                if (mBinding.ivMedia.tag != "${data.id} / false"){
                    mBinding.ivMedia.setUrl(data, isVideo, false)
                }
            }
            return
        }

        if (isVideo) {
            mBinding.flVideoTime.show()
            mBinding.tvVideoTime.text = PDateUtil.getVideoDuration(data.duration)
        } else {
            mBinding.flVideoTime.hide()
        }
        // Keeps the empty listener set above in place for pressed, unselected items instead of
        // overwriting it.
        if (data.isSelect() || !data.isPress()) {
            mBinding.clSelectRoot.addOnClickListener()
        }
        mBinding.ivMedia.addOnClickListener()
        mBinding.ivMedia.setUrl(data, isVideo, true)
    }

    private fun ImageView.setUrl(data: ImageItem, isVideo: Boolean, thumb: Boolean){
        val options = RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
            .priority(Priority.IMMEDIATE)
            .override(DensityUtils.dp2px(BaseApplication.getApp(), if (thumb) 8 else 60))
        val any = if (isVideo) {
            data.getVideoImageUri()
        } else {
            data.getUri() ?: data.path
        }
        val factory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()
        val build = Glide.with(mContext)
            .load(any)
            .apply(options).let {
                // Same item already shown: keep its current drawable while reloading
                if (this.tag?.toString()?.split(" / ")?.first() == data.id.toString()){
                    it.placeholder(this.drawable)
                }else{
                    it.transition(DrawableTransitionOptions.with(factory))
                }
            }
        // Item 42 loading at 60dp stores "42 / false", which the check above splits back to "42"
        // on the next call.
        this.tag = "${data.id} / $thumb"
        build.diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(this)
    }
}
