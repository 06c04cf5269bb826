/*
 * Builds the newer point-product floor: a horizontal RecyclerView of product cards whose count the
 * floor's showMaxNum can cap. Each bind paints the floor background and gives one specially named
 * floor a white list background. It then makes a fresh adapter, trims the product list, adds 9dp
 * gaps and optional 14dp edge spacers, and loads the result.
 */
package com.obtara.deji.pages.cms.viewholder

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.RegisterAdapter
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.base.bean.mixinSpaceH
import com.obtara.deji.databinding.ItemCmsPointProductListContainerBinding
import com.obtara.deji.pages.cms.bean.CmsNewPointProductHorizontal
import com.obtara.deji.ui.viewholder.SpaceHBean
import com.obtara.deji.ui.viewholder.SpaceHViewHolder
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeInt
import com.obtara.deji.util.ex.toSafeMutableList
import kotlin.math.min

class CmsPointProductNewViewHolder(override val mBinding: ItemCmsPointProductListContainerBinding) :
    CmsBaseViewHolder<CmsNewPointProductHorizontal, ItemCmsPointProductListContainerBinding>(mBinding) {

    override fun bindData(data: CmsNewPointProductHorizontal, payloads: List<Any>) {
        mBinding.root.setFloorBg(data.floorList)
        val adapter = RegisterAdapter()
        adapter.register(SpaceHViewHolder::class.java)
        adapter.register(CmsNewPointProductHorizontalItemViewHolder::class.java)
        // Only an exact match on this floor name turns the list background white.
        if( data.floorList.floorName.equals("新积分商城列表")){
            mBinding.rvContainerList.setBackgroundColor(Color.WHITE)
        }
        mBinding.rvContainerList.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        adapter.registerTo(mBinding.rvContainerList)
        val originList = data.pointContent.pointProductVOList.toSafeMutableList()
        // Int.MAX_VALUE is the fallback handed to toSafeInt, so when that fallback is used the min
        // below keeps the whole list.
        val maxCount = data.pointContent.showMaxNum.toSafeInt(Int.MAX_VALUE)
        // Keeps the first min(size, maxCount) products: 10 products with showMaxNum 6 give items 0
        // to 5, a cap of 20 keeps all 10, and an empty list stays empty. subList returns a view on
        // originList, not a copy.
        val list = originList.subList(0, min(originList.size, maxCount))
        adapter.loadData(list.mixinSpaceH(
            DensityUtils.dp2px(
                BaseApplication.getApp(),
                9
            )
        ).toMutableList().apply {
            // With the edge flag false, 14dp spacers frame the cards at both ends, as in the older
            // point-product floor.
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
