/*
 * Binds one top channel tab. A selected tab gets bold text, a visible indicator and full opacity,
 * while other tabs drop to 40% opacity with no indicator. The root click is registered through
 * addMultiClickListener. A "topTabClick" event carrying the channel name is reported whenever a
 * selected tab is bound, so it fires on every rebind, not just on a tap.
 */
package com.obtara.deji.pages.square.viewholder

import android.view.View
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemSquareTabBinding
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.pages.square.bean.HomeTabBean
import com.obtara.deji.util.ex.toSafe

class SquareTabViewHolder(override val mBinding: ItemSquareTabBinding) :

    BaseRegisterViewHolder<HomeTabBean, ItemSquareTabBinding>(mBinding) {
    override fun bindData(data: HomeTabBean, payloads: List<Any>) {

        mBinding.tvName.paint.isFakeBoldText = data.isSelect
        mBinding.ivIndicator.visibility = if (data.isSelect) View.VISIBLE else View.GONE
        mBinding.tvName.alpha = if (data.isSelect) 1f else 0.4f

        mBinding.tvName.text = data.name.toSafe()
        addMultiClickListener(mBinding.root)

        if (data.isSelect) {
            SenSorsHelper.singleParamsClickEvent("topTabClick", "channel_name", data.name.toSafe())
        }
    }

}
