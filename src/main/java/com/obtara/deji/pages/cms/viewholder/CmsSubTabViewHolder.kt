/*
 * Builds a container as tall as the screen that holds a ViewPager2 with one CmsFragment per
 * sub-tab and a horizontal strip of tab buttons. Selection is kept in step both ways: a tab tap
 * sets the pager page and marks only that tab checked, and a page change marks the matching tab.
 * All of this runs only when the context is an AppCompatActivity; otherwise only the height is
 * set.
 */
package com.obtara.deji.pages.cms.viewholder

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.databinding.ItemCmsSubTabBinding
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.pages.cms.bean.CmsSubTap
import com.obtara.deji.pages.cms.frgment.CmsFragment
import com.obtara.deji.util.ex.toSafe
import net.mikaelzero.mojito.tools.ScreenUtils

class CmsSubTabViewHolder(override val mBinding: ItemCmsSubTabBinding) :
    CmsBaseViewHolder<CmsSubTap, ItemCmsSubTabBinding>(mBinding) {


    override fun bindData(data: CmsSubTap, payloads: List<Any>) {
        setIsRecyclable(false)
        LogUtils.d("CumSubTabtViewHolder", "CumSubTabtViewHolder")
        val mContext = this.mContext
        val relativeLayout = mBinding.root
        relativeLayout.updateLayoutParams {
            // The root view is set to the full screen height, which leaves room for the embedded
            // pages.
            height = ScreenUtils.getScreenHeight(mContext)
        }


        if (mContext is AppCompatActivity) {
            val adapter = CmsTabFragmentAdapter(
                mContext,
                data.list.map { CmsFragment.newInstance(it.pageCode.toSafe()) }
            )
            // Swiping is turned off, so pages change only when a tab is tapped.
            mBinding.vpTab.isUserInputEnabled = false
            mBinding.vpTab.adapter = adapter
            val tabAdapter = RegisterAdapter()
            tabAdapter.register(CmsSubTabBtViewHolder::class.java, object : RegisterClickListener {
                override fun onDataSet(data: Any, position: Int) {
                    mBinding.vpTab.currentItem = position
                    tabAdapter.list.forEachIndexed { index, any ->
                        when (any) {
                            is CmsResponse.CmsNewFloor.CmsNewChildTabVOList -> {
                                // Only the tapped index is marked checked; every other tab is
                                // unchecked.
                                any.isCheck = position == index
                            }
                        }
                    }
                    // Passing Unit as the payload rebinds every tab, which updates each tab's
                    // checked styling.
                    tabAdapter.notifyItemRangeChanged(0, tabAdapter.itemCount, Unit)
                }
            })
            mBinding.rvTab.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            // Keep the tab selection in sync with the current page
            mBinding.vpTab.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    tabAdapter.list.forEachIndexed() { index, any ->
                        when (any) {
                            is CmsResponse.CmsNewFloor.CmsNewChildTabVOList -> {
                                any.isCheck = position == index
                            }
                        }
                    }
                    tabAdapter.notifyItemRangeChanged(0, tabAdapter.itemCount, Unit)
                }
            })
            tabAdapter.registerTo(mBinding.rvTab)

            // An empty list loads no tabs; otherwise the first tab is marked checked to match the
            // pager's starting page 0.
            if (data.list.isNotEmpty()) {
                data.list.first().isCheck = true
                tabAdapter.loadData(data.list)
            }
        }


    }

}
