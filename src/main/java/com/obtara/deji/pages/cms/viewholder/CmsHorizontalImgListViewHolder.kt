/*
 * Binds a CMS floor as a horizontal image list whose items are separated by spacer views. The
 * floor's image width and image spacing are both scaled by the same ratio. The width goes to each
 * CmsHorizontalImgListSubViewHolder through the values map, along with the floor. The spacing
 * becomes the width of the spacer items that mixinSpaceH inserts for SpaceHViewHolder.
 */
package com.obtara.deji.pages.cms.viewholder

import com.aracoix.register.RegisterAdapter
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.common_ui.util.ex.toSafeInt
import com.obtara.deji.base.bean.mixinSpaceH
import com.obtara.deji.databinding.ItemCmsHorizontalImgBinding
import com.obtara.deji.pages.cms.bean.CmsHorizontalImgList
import com.obtara.deji.ui.viewholder.SpaceHViewHolder

class CmsHorizontalImgListViewHolder(override val mBinding: ItemCmsHorizontalImgBinding) : CmsBaseViewHolder<CmsHorizontalImgList, ItemCmsHorizontalImgBinding>(
    mBinding
) {

    override fun bindData(data: CmsHorizontalImgList, payloads: List<Any>) {
        setFloorBg(data)

        val ratio = data.ratio()

        mBinding.root.setFloorHeight(data.floorList)
        mBinding.root.setFloorBg(data.floorList)
        RegisterAdapter().also {
            it.register(CmsHorizontalImgListSubViewHolder::class.java, values = hashMapOf("width" to data.floorList.width.toSafe().transCmsSize(ratio),
                "floor" to data))
            it.register(SpaceHViewHolder::class.java)
            it.registerTo(mBinding.rvList)
            it.loadData(data.list.mixinSpaceH(
                width = data.floorList.imageSpaced.toSafeInt().transCmsSize(ratio),
                mode = 272
            ))
        }
    }
}
