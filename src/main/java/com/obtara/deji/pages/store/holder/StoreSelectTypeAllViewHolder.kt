/*
 * Binds a StoreAllTypeBean into one selectable type label for a popup list. It sets the label
 * text, swaps the text colour and background drawable according to isSelect, and registers the
 * root view for clicks through addOnClickListener.
 */
package com.obtara.deji.pages.store.holder

import android.graphics.Color
import androidx.core.view.updateLayoutParams
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.R
import com.obtara.deji.databinding.ItemPopSelectAllTypeBinding
import com.obtara.deji.pages.store.bean.StoreAllTypeBean
import com.obtara.deji.util.ex.toSafe

class StoreSelectTypeAllViewHolder(override val mBinding: ItemPopSelectAllTypeBinding) : BaseRegisterViewHolder<StoreAllTypeBean, ItemPopSelectAllTypeBinding>(mBinding) {


    override fun bindData(data: StoreAllTypeBean, payloads: List<Any?>) {
        // Any non-null "type" value narrows the root to 87dp. When the value is absent, the width
        // is left as it is.
        if(getValues()["type"]!=null){
            mBinding.root.updateLayoutParams {
                width = DensityUtils.dp2px(BaseApplication.getApp(), 87)
            }
        }
        mBinding.tvType.text = data.name.toSafe()
        // Each branch sets both the colour and the background, so a reused view never keeps the
        // previous item's selection look.
        if (data.isSelect) {
            mBinding.tvType.setTextColor(Color.BLACK)
            mBinding.tvType.setBackgroundResource(R.drawable.item_pop_select_all_check)
        } else {
            mBinding.tvType.setTextColor(mContext.resources.getColor(R.color.black_99))
            mBinding.tvType.setBackgroundResource(R.drawable.item_pop_select_all_un_check)
        }
        // The listener is registered again on every bind.
        addOnClickListener(mBinding.root)
    }
}
