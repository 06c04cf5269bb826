package com.obtara.deji.ui.feed.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.databinding.ItemLineBinding
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.base.bean.LineBean
import com.obtara.deji.base.utils.addLeftMargin
import com.obtara.deji.base.utils.addRightMargin

class FeedCommentLineHolder(override val mBinding: ItemLineBinding) : BaseRegisterViewHolder<LineBean, ItemLineBinding>(
    mBinding
) {

    override fun bindData(data: LineBean, payloads: List<Any>) {
        // The dp-to-px conversion keeps the inset the same physical size on every screen, e.g. 47
        // dp becomes 94 px at density 2.
        mBinding.line.addLeftMargin(DensityUtils.dp2px(BaseApplication.getApp(),47));
        mBinding.line.addRightMargin(DensityUtils.dp2px(BaseApplication.getApp(),12));

    }
}
