/*
 * Binds a voice-guide item's cover and name. On tap it routes through ARouter to guideListH5Url,
 * but only when that URL holds real text.
 */
package com.obtara.deji.pages.discover.ticket.holder

import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemVoiceGuideBinding
import com.obtara.deji.pages.discover.ticket.bean.ExhibitionVoiceGuideResp.ExhibitionVoiceGuideRespList.ExhibitionVoiceBean
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

/**
 * 语音讲解
 * */
class ExhibitionVoiceGuideViewHolder(override val mBinding: ItemVoiceGuideBinding) :
    BaseRegisterViewHolder<ExhibitionVoiceBean, ItemVoiceGuideBinding>(mBinding) {


    override fun bindData(data: ExhibitionVoiceBean, payloads: List<Any>) {
        mBinding.ivCover.setUrl(data.coverPicture)
        mBinding.tvDesc.text = data.guideName.toSafe()
        mBinding.root.multiClickListener{
            // The tap does nothing unless the URL is non-blank and its trimmed text is not "null",
            // "nil" or "undefined" in any letter case.
            data.guideListH5Url?.takeIf { it.isNotEmpty() && !"null".equals(it.trim(),true) && !"nil".equals(it.trim(),true)  && !"undefined".equals(it.trim(),true) && !it.isNullOrBlank()}?.let{
                // buildUriFrom parses the string as a URI; the books holder calls build with a
                // path instead.
                val tripUrl = ARouter.getInstance().buildUriFrom(data.guideListH5Url)
                tripUrl.navigation(mContext)
            }
        }

    }
}
