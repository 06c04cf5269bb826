/*
 * View holder for the next-page tip row. It shows no data and only makes the whole row clickable.
 */
package com.obtara.deji.pages.discover.mamo.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemMamoNextTipBinding

class MamoNextPageTipViewHolder(override val mBinding: ItemMamoNextTipBinding) :
    BaseRegisterViewHolder<MamoNextTip, ItemMamoNextTipBinding>(mBinding) {

    override fun bindData(data: MamoNextTip, payloads: List<Any>) {
        // The bound MamoNextTip carries nothing, so registering the root click is the holder's
        // only work.
        addOnClickListener(mBinding.root)
    }
}
