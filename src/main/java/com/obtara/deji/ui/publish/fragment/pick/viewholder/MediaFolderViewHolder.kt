/*
 * Binds one album folder row from an ImageSet: its name, its count and a Glide cover thumbnail,
 * with the root taking clicks.
 */
package com.obtara.deji.ui.publish.fragment.pick.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.databinding.ItemImageMediaTitleBinding
import com.obtara.deji.util.ex.safeContext
import com.obtara.imageprocess.picker.bean.ImageSet

class MediaFolderViewHolder(override val mBinding: ItemImageMediaTitleBinding) : BaseRegisterViewHolder<ImageSet, ItemImageMediaTitleBinding>(mBinding) {
    override fun bindData(data: ImageSet, payloads: List<Any>) {
        mBinding.tvFolderTitle.text = data.name
        // The count is turned into text here, because an Int passed to setText would be read as a
        // string resource id.
        mBinding.tvFolderCount.text = data.count.toString() + ""
        // RGB_565 halves pixel memory against ARGB_8888, and override decodes at 51dp in pixels.
        val options: RequestOptions = RequestOptions().format(DecodeFormat.PREFER_RGB_565)
            .override(DensityUtils.dp2px(BaseApplication.getApp(), 51))
        mContext.safeContext {
            // With no disk cache, only Glide's memory cache can spare a rebind a fresh decode.
            Glide.with(mContext).load(data.coverPath).apply(options).diskCacheStrategy(DiskCacheStrategy.NONE).into(mBinding.ivFolderCover)
        }
        addOnClickListener(mBinding.root)
    }
}
