/*
 * Builds a floor holding a horizontal row of point tabs and keeps the chosen tab in
 * data.selectPosition, so the choice survives rebinding. A tab click marks only that tab selected
 * and redraws the row with a payload. It then passes the click up to this floor's own listener
 * together with the floor's position.
 */
package com.obtara.deji.pages.cms.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.obtara.deji.databinding.ItemCmsSubTapBinding
import com.obtara.deji.pages.cms.bean.CmsPointTap
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.util.ex.toSafe

class CmsPointTapViewHolder(override val mBinding: ItemCmsSubTapBinding) :
    CmsBaseViewHolder<CmsPointTap, ItemCmsSubTapBinding>(mBinding) {

    override fun bindData(data: CmsPointTap, payloads: List<Any>) {
        // A non-empty payload means a partial refresh, so the tab row built on the last full bind
        // is kept as it is.
        if( payloads.isNotEmpty() ){
            return
        }
        setIsRecyclable(false)  // 设置该 ViewHolder 不可复用

        setFloorBg(data)
        val adapter = RegisterAdapter()
        mBinding.root.setFloorBg(data.floorList)
        mBinding.rvTabList.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        adapter.register(CmsSubTapBtViewHolder::class.java, object : RegisterClickListener {
            override fun onDataSet(data1: Any, position: Int) {
                super.onDataSet(data1, position)
                adapter.list.forEachIndexed { index, it ->
                    if(it is CmsResponse.CmsNewFloor.CmsNewPointTabVOList){
                        it.isSelect = index == position
                    }
                }
                data.selectPosition = position
                // The Unit payload makes each tab rebind as a partial update rather than a full
                // one.
                adapter.notifyItemRangeChanged(0, adapter.itemCount, Unit)
                clickListener?.onDataSet(data1, layoutPosition)
            }
        }, hashMapOf(
            "floorId" to data.floorList.floorId.toSafe()
        ))
        adapter.registerTo(mBinding.rvTabList)
        // Every item in data.list must be a CmsNewPointTabVOList or the cast throws. Selection is
        // restored from selectPosition before the list is loaded.
        data.list.forEachIndexed { index, any ->
            (any as CmsResponse.CmsNewFloor.CmsNewPointTabVOList).isSelect =
                data.selectPosition == index
        }
        adapter.loadData(data.list)


    }

}
