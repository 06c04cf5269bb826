/*
 * Builds a floor that lays its point products out in one horizontal RecyclerView. Each bind paints
 * the floor background, creates a fresh RegisterAdapter holding spacer and gift-card holders,
 * attaches it, and loads the products with spacers mixed in.
 */
package com.obtara.deji.pages.cms.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.RegisterAdapter
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.base.bean.mixinSpaceH
import com.obtara.deji.databinding.ItemCmsPointProductListContainerBinding
import com.obtara.deji.pages.cms.bean.CmsPointProductHorizontal
import com.obtara.deji.ui.viewholder.SpaceHBean
import com.obtara.deji.ui.viewholder.SpaceHViewHolder
import com.obtara.deji.util.ex.toSafe

class CmsPointProductHorizontalViewHolder(override val mBinding: ItemCmsPointProductListContainerBinding) :
    CmsBaseViewHolder<CmsPointProductHorizontal, ItemCmsPointProductListContainerBinding>(mBinding) {

    override fun bindData(data: CmsPointProductHorizontal, payloads: List<Any>) {
        mBinding.root.setFloorBg(data.floorList)
        // A new adapter on every bind leaves nothing from a previously bound floor in this list.
        val adapter = RegisterAdapter()
        adapter.register(SpaceHViewHolder::class.java)
        adapter.register(CmsPointProductHorizontalItemViewHolder::class.java)
        mBinding.rvContainerList.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        adapter.registerTo(mBinding.rvContainerList)
        // mixinSpaceH gets a 9dp gap converted to pixels for the current screen density.
        adapter.loadData(data.list.mixinSpaceH(
            DensityUtils.dp2px(
                BaseApplication.getApp(),
                9
            )
        ).toMutableList().apply {
            // When leftRightTopEdgeStatus.toSafe() is false, a 14dp spacer goes at index 0 and
            // another at the end, so the first and last cards get outer margins.
            if( false == data.floorList.leftRightTopEdgeStatus.toSafe() ){
                add(0, SpaceHBean(
                    DensityUtils.dp2px(
                    BaseApplication.getApp(),
                    14f
                )
                ))
                add( SpaceHBean(
                    DensityUtils.dp2px(
                    BaseApplication.getApp(),
                    14f
                )
                ))
            }
        })


    }

}
