/*
 * Binds one tab button of a category tab row, coloring its label and selection marker from colors
 * carried in the data. A selected tab shows the marker and uses selectedColor for both text and
 * marker. An unselected tab hides the marker and uses notSelectedColor for the text.
 */
package com.obtara.deji.pages.cms.viewholder

import android.annotation.SuppressLint
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.R
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.setInColor
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemCmsSubTapMamoBtBinding
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.util.ex.toSafe

class CmsPointTapMamoViewHolder(override val mBinding: ItemCmsSubTapMamoBtBinding) :
    BaseRegisterViewHolder<CmsResponse.CmsNewFloor.CmsNewStoreCategoryVOS, ItemCmsSubTapMamoBtBinding>(mBinding) {

    @SuppressLint("SetTextI18n")
    override fun bindData(data: CmsResponse.CmsNewFloor.CmsNewStoreCategoryVOS, payloads: List<Any>) {

        if( data.isSelect ){
            var selectColor = data.selectedColor.rgb2hex()
            // A color value of 0, which is fully transparent black, is taken as unset, so black_33
            // is used instead.
            if( selectColor == 0 ){
                selectColor = mContext.resources.getColor(R.color.black_33)
            }
            mBinding.tvDesc.setTextColor( selectColor )
            mBinding.icSelect.show()
            mBinding.icSelect.setInColor( selectColor )
        }else{
            mBinding.icSelect.hide()
            val notSelectColor = data.notSelectedColor.rgb2hex()
            // Unselected tabs fall back to black_33_half under the same zero rule.
            mBinding.tvDesc.setTextColor( if( notSelectColor == 0 ) mContext.resources.getColor(
                R.color.black_33_half) else notSelectColor )
        }
        mBinding.tvDesc.text = "${data.title.toSafe()}"
        mBinding.root.addMultiClickListener()


    }

}
