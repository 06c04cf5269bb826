package com.obtara.deji.pages.square.viewholder

import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemSquareRadioBinding

class SquareRadioViewHolder(override val mBinding: ItemSquareRadioBinding) :

    BaseRegisterViewHolder<SquareRadioBean, ItemSquareRadioBinding>(mBinding) {
    override fun bindData(data: SquareRadioBean, payloads: List<Any>) {
        val list = data.list.filterNotNull()
        val adapter = TextBannerAdapter(list)

        mBinding.bannerText.setAdapter(adapter)
            .setIntercept(false)

        mBinding.coverView.multiClickListener {
            // The banner loops, so currentItem is a looped page index; getRealPosition maps it
            // back to an index in the null-filtered list shown by the adapter.
            val realPosition: Int = adapter.getRealPosition(mBinding.bannerText.currentItem) //当前页
            if (realPosition in list.indices) {
                val ad = list[realPosition]
                // Navigates only for a real URL: blank values and the literal strings "null",
                // "nil" or "undefined" (trimmed, any case) are ignored.
                if (!ad?.adUrl.isNullOrBlank() && !"null".equals(ad?.adUrl?.trim(),true) && !"nil".equals(ad?.adUrl?.trim(),true) && !"undefined".equals(ad?.adUrl?.trim(),true) && ad?.adUrl?.isNotBlank() == true) {
                    ARouter.getInstance()
                        .buildUriFrom(ad?.adUrl)
                        .navigation(mContext)
                }
            }

        }

    }

}
