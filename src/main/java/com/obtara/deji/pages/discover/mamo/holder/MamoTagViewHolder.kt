/*
 * Renders one CMS store category as a tag chip. Its colours follow the item's isSelect flag, and
 * the whole chip is registered as clickable.
 */
package com.obtara.deji.pages.discover.mamo.holder

import android.graphics.Color

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.R
import com.obtara.deji.databinding.ItemMamoTagBinding
import com.obtara.deji.pages.cms.bean.CmsResponse.CmsNewFloor.CmsNewStoreCategoryVOS
import com.obtara.deji.util.ex.toSafe

class MamoTagViewHolder(override val mBinding: ItemMamoTagBinding) :
    BaseRegisterViewHolder<CmsNewStoreCategoryVOS, ItemMamoTagBinding>(mBinding) {

    override fun bindData(data: CmsNewStoreCategoryVOS, payloads: List<Any>) {
        // Both branches set the text colour and the background colour. A recycled holder would
        // otherwise keep the colours of the tag it showed before.
        if (!data.isSelect) {
            mBinding.tvTag.setTextColor(mContext.resources.getColor(R.color.color_999999))
            mBinding.tvTag.setBackgroundColor(mContext.resources.getColor(R.color.color_f7f7f7))

        } else {
            mBinding.tvTag.setTextColor(Color.WHITE)

            mBinding.tvTag.setBackgroundColor(
                mContext.resources.getColor(
                    R.color.black_33
                )
            )
        }
        // The title goes through toSafe before it is shown, since the title field may be unset.
        mBinding.tvTag.text = data.title.toSafe()
        addOnClickListener(mBinding.root)
    }
}
