/*
 * Binds a single product tile in a vertical CMS grid. It applies the floor background and height,
 * loads the cover at half the screen width and a height derived from the floor config, and wires
 * click tracking. `setIsRecyclable(false)` keeps this holder out of RecyclerView's recycling pool.
 */
package com.obtara.deji.pages.cms.viewholder

import com.obtara.common_ui.util.getScreenWidth
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.databinding.ItemCmsProductVerticalItemBinding
import com.obtara.deji.pages.cms.bean.CmsProductVertical
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class CmsProductVerticalViewHolder(override val mBinding: ItemCmsProductVerticalItemBinding): CmsBaseViewHolder<CmsProductVertical, ItemCmsProductVerticalItemBinding>(mBinding){
    override fun bindData(data: CmsProductVertical, payloads: List<Any>) {
        setIsRecyclable(false)
        setFloorBg( data)
        val screenWidth = getScreenWidth()/2
        // A null configured height is turned into a value by `toSafe()`. `transCmsSize` then
        // scales it with the floor's ratio.
        val height = data.floorList.height.toSafe().transCmsSize( data.ratio() )
        mBinding.root.setFloorHeight( data.floorList )

        // The image request is resized to half the screen width by the computed height.
        mBinding.ivBookCover.setUrl(data.bean.pic){
            builder = {
                it.override(screenWidth, height)
            }
        }
        mBinding.tvBookPrice.text = "\u00A5" + data.bean.price.toSafe()
        mBinding.tvBookName.text = data.bean.name.toSafe()
        // Unlike the horizontal item, no position argument is passed.
        mBinding.root.cmsClickAndTrack( floor = data,data.bean )
    }
}
