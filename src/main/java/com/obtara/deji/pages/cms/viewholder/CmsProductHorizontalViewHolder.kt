/*
 * Renders a CMS floor as a horizontally scrolling list of products. Each bind applies the floor's
 * margin and background, then builds a fresh `RegisterAdapter` with a spacer holder and the
 * product item holder. The whole floor is handed to each item through `values`, so the items can
 * find their own index. The products are then loaded with a spacer between them.
 */
package com.obtara.deji.pages.cms.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import com.aracoix.register.RegisterAdapter
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.databinding.ItemCmsProductListContainerBinding
import com.obtara.deji.pages.cms.bean.CmsProductHorizontal
import com.obtara.deji.ui.viewholder.SpaceHBean
import com.obtara.deji.ui.viewholder.SpaceHViewHolder

class CmsProductHorizontalViewHolder(override val mBinding: ItemCmsProductListContainerBinding) :
    CmsBaseViewHolder<CmsProductHorizontal, ItemCmsProductListContainerBinding>(mBinding) {
    override fun bindData(data: CmsProductHorizontal, payloads: List<Any>) {
        mBinding.root.setFloorMargin( data.floorList)
        mBinding.root.setFloorBg( data.floorList )

        // The adapter is rebuilt on every bind. The "floor" entry must match the key
        // `CmsProductHorizontalItemViewHolder` reads.
        val builder = RegisterAdapter().apply {
            register(SpaceHViewHolder::class.java)
            register(CmsProductHorizontalItemViewHolder::class.java, values = hashMapOf("floor" to data))
        }
        mBinding.rvContainerList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        builder.registerTo(mBinding.rvContainerList)

        val dataList = mutableListOf<Any>()
        // A 10dp spacer follows every product, including the last. So 3 products give 6 entries:
        // product, space, product, space, product, space.
        data.list.forEach { dataList.add(it);dataList.add(SpaceHBean(DensityUtils.dp2px(BaseApplication.getApp(),10))) }
        builder.loadData(dataList)
    }
}
