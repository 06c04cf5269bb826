/*
 * Binds one thumbnail in the selected-media strip. It wires the close button's click, then loads
 * the item's content Uri into a 46dp image with Glide, skipping the disk cache; it falls back to
 * the file path when there is no Uri.
 */
package com.obtara.deji.ui.publish.fragment.pick.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.databinding.ItemImageMediaSelectBinding
import com.obtara.deji.util.ex.safeContext
import com.obtara.imageprocess.picker.bean.ImageItem

class SelectMediaViewHolder(override val mBinding: ItemImageMediaSelectBinding)  : BaseRegisterViewHolder<ImageItem, ItemImageMediaSelectBinding>(mBinding) {

    override fun bindData(data: ImageItem, payloads: List<Any>) {
        mBinding.ivClose.addOnClickListener()
        // Decodes at 46dp, preferring RGB_565 to cut memory per bitmap.
        val options = RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
            .override(DensityUtils.dp2px(BaseApplication.getApp(), 46))
        val any = data.getUri() ?: data.path
        // The Glide load runs only inside the safeContext block on mContext.
        mContext.safeContext {
            Glide.with(mContext)
                .load(any)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mBinding.ivSelect)
        }
    }
}
