/*
 * Shows a CMS floor as a horizontal grid of scaled tiles, with an optional scroll indicator below
 * it. The list is row height times row count tall. When sliding is on, the root grows by a 15dp
 * strip and a scroll listener moves the indicator. CmsHorizontalGridItemViewHolder binds each tile
 * from the width, height and floor passed in the adapter's values.
 */
package com.obtara.deji.pages.cms.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.RegisterAdapter
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.common_ui.util.screenWidth
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemCmsHorizontalImgBinding
import com.obtara.deji.pages.cms.bean.CmsHorizontalGridList
import com.obtara.deji.util.ex.toSafe
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.ceil

class CmsHorizontalGridListViewHolder(override val mBinding: ItemCmsHorizontalImgBinding) :
    CmsBaseViewHolder<CmsHorizontalGridList, ItemCmsHorizontalImgBinding>(mBinding) {

    init {
        with(mBinding.rvList) {
            overScrollMode = View.OVER_SCROLL_NEVER
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
    }

    override fun bindData(data: CmsHorizontalGridList, payloads: List<Any>) {
        setFloorBg(data)

        mBinding.root.setFloorMargin(data.floorList)
        val ratio = data.ratio()
        val rowsNum = data.floorList.rowsNum.toSafe()
        val rowHeight = data.floorList.height.toSafe().transCmsSize(ratio)
        val columnWidth = data.floorList.width.toSafe().transCmsSize(ratio)

        // Only the list gets this height; the indicator strip added below changes the root height
        // alone.
        var rvHeight = rowHeight * rowsNum
        mBinding.rvList.updateLayoutParams<ViewGroup.MarginLayoutParams> { height = rvHeight }

        if (data.floorList.slideStatus.toSafe()) {
            val indicatorHeight = DensityUtils.dp2px(BaseApplication.getApp(), 15)
            rvHeight += indicatorHeight

            show(mBinding.vIndicator, mBinding.vIndicatorBg)
            // A new counter is made on every bind, so the scroll offset starts again at 0 for each
            // floor.
            val x = AtomicInteger(0)
            // Example: 10 items in 2 rows give 5 columns, and at 300px each on a 1080px screen
            // canScrollDistance is 420, so after 210px of scrolling the indicator has moved half
            // of its 12dp.
            val columnSum = ceil(data.list.size.toFloat() / rowsNum).toInt()
            val canScrollDistance = (columnSum * columnWidth - screenWidth).coerceAtLeast(0)
            // distance the indicator can travel across its track
            val indicatorCanScrollDistance = DensityUtils.dp2px(BaseApplication.getApp(), 12)
            // Removes the listener from an earlier bind, so a reused holder does not stack up
            // listeners that move the indicator with old distances.
            mBinding.rvList.clearOnScrollListeners()
            mBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val scrolled = x.get() + dx
                    x.set(scrolled)
                    // A distance of zero means all columns fit on screen, so the indicator stays
                    // still and there is no division by zero.
                    if (canScrollDistance != 0) {
                        val calcDistance = scrolled * 1f / canScrollDistance
                        mBinding.vIndicator.translationX = calcDistance * indicatorCanScrollDistance
                    }
                }

            })
        } else {
            hide(mBinding.vIndicator, mBinding.vIndicatorBg)
        }

        mBinding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> { height = rvHeight }
        mBinding.root.setFloorBg(data.floorList)

        // In horizontal orientation the span count is the number of rows.
        mBinding.rvList.layoutManager =
            GridLayoutManager(mBinding.rvList.context, rowsNum, RecyclerView.HORIZONTAL, false)

        RegisterAdapter().also {
            it.register(
                CmsHorizontalGridItemViewHolder::class.java, values = hashMapOf(
                    "width" to columnWidth,
                    "height" to rowHeight,
                    "floor" to data
                )
            )
            it.registerTo(mBinding.rvList)
            it.loadData(data.list)
        }
    }
}
