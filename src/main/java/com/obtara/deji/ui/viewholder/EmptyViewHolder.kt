/*
 * Fills a row that spans all columns with an EmptyBean's image, description and button text. The
 * button is shown and gets a click listener only when userRefresh is true. Otherwise the button is
 * hidden and the description gets a 5dp top margin. When fullScreen is false, the outer container
 * wraps its content and the inner block's top margin is set to zero.
 */
package com.obtara.deji.ui.viewholder

import android.content.Context
import android.view.ViewGroup
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.databinding.ItemEmptyViewHolderBinding
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.utils.addTopMargin
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show

class EmptyViewHolder(override val mBinding : ItemEmptyViewHolderBinding): BaseRegisterViewHolder<EmptyBean, ItemEmptyViewHolderBinding>(mBinding) {

    override var fullSpan: Boolean = true

    override fun bindData(data: EmptyBean, payloads: List<*>) {
        mBinding.ivNoData.setImageResource(data.img)
        mBinding.tvNoDataDesc.text = data.desc
        mBinding.tvRefresh.text = data.btText
        if (data.userRefresh){
            mBinding.tvRefresh.show()
            addOnClickListener(mBinding.tvRefresh)
        } else {
            mBinding.tvRefresh.hide()
            mBinding.tvNoDataDesc.addTopMargin(DensityUtils.dp2px(BaseApplication.getApp(),5))
        }
        if (!data.fullScreen){
            mBinding.rlEmpty.layoutParams = mBinding.rlEmpty.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            mBinding.llNodate.layoutParams = (mBinding.llNodate.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = 0
            }
        }
    }
}
