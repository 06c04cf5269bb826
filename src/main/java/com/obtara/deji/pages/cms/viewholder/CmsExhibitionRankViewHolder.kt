/*
 * Binds a ranking floor. It applies the floor background and an outlined shadow to the card, sizes
 * the list container to fit every entry, and fills a non-scrolling inner RecyclerView. Each entry
 * is followed by a 25dp spacer.
 */
package com.obtara.deji.pages.cms.viewholder

import androidx.core.view.updateLayoutParams

import com.aracoix.register.RegisterAdapter
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.setOutlineShadow
import com.obtara.deji.databinding.ItemTicketGroupListBinding
import com.obtara.deji.pages.cms.bean.CmsExhibitionRank
import com.obtara.deji.ui.viewholder.SpaceBean
import com.obtara.deji.ui.viewholder.SpaceViewHolder

class CmsExhibitionRankViewHolder(override val mBinding: ItemTicketGroupListBinding) :
    CmsBaseViewHolder<CmsExhibitionRank, ItemTicketGroupListBinding>(mBinding) {

    override fun bindData(data: CmsExhibitionRank, payloads: List<Any>) {
        setFloorBg(data)

        mBinding.root.setOutlineShadow(
            DensityUtils.dp2px(BaseApplication.getApp(), 10),
            0.3f,
            DensityUtils.dp2px(BaseApplication.getApp(), 8)
        )

        mBinding.flListRoot.updateLayoutParams {
            // The height reserves 90dp per entry, plus 25dp for its spacer, plus 78dp fixed. For
            // example, 3 entries give 270 + 75 + 78 = 423dp, converted to pixels.
            height = data.list.size * DensityUtils.dp2px(BaseApplication.getApp(), 90) +
                data.list.size * DensityUtils.dp2px(BaseApplication.getApp(), 25f) +
                DensityUtils.dp2px(BaseApplication.getApp(), 78)
        }
        // The container is already tall enough for all rows, so the inner list does not scroll on
        // its own.
        mBinding.rvItemList.isNestedScrollingEnabled = false
        mBinding.rvItemList.setHasFixedSize(true)
        val adapter = RegisterAdapter()
        adapter.apply {
            register(SpaceViewHolder::class.java)
            // Every detail row receives the whole floor under the key "floor".
            register(CmsExhibitionHallDetailViewHolder::class.java, values = hashMapOf("floor" to data))
            registerTo(mBinding.rvItemList)

            data.list.forEach {
                loadData(it)
                loadData(SpaceBean(
                    DensityUtils.dp2px(BaseApplication.getApp(), 25f)
                ))
            }
        }
    }
}
