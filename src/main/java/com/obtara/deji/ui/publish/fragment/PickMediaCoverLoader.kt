/*
 * Supplies the overlay view that an image viewer draws over each full-screen page, showing and
 * toggling whether that page's image is selected. attach inflates the binding, so it must run
 * before pageChange or providerView touch mViewBinding. On each page change the overlay is
 * refreshed from dataList at that position. Its select area is then rebound so that a tap forwards
 * the item to the picker fragment's clickSelect and redraws the badge.
 */
package com.obtara.deji.ui.publish.fragment

import android.view.LayoutInflater
import android.view.View
import com.obtara.deji.base.utils.invisible
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.LayoutMediaCoverBinding
import com.obtara.deji.ui.publish.fragment.pick.fragment.PickMediaImgFragment
import com.obtara.imageprocess.picker.bean.ImageItem
import net.mikaelzero.mojito.interfaces.ActivityCoverLoader
import net.mikaelzero.mojito.interfaces.IMojitoActivity
import net.mikaelzero.mojito.interfaces.IMojitoFragment

class PickMediaCoverLoader(
    val pickMediaImgFragment: PickMediaImgFragment,
    val dataList: List<ImageItem>
) : ActivityCoverLoader {
    /**
     * Set only in attach; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: LayoutMediaCoverBinding

    override fun attach(iMojitoActivity: IMojitoActivity) {
        mViewBinding = LayoutMediaCoverBinding.inflate(LayoutInflater.from(iMojitoActivity.context))
    }

    override fun pageChange(iMojitoFragment: IMojitoFragment, totalSize: Int, position: Int) {
        updateSelect(position)
        // The listener is replaced on every page change, so it always captures the current
        // position. dataList must index the same pages as the viewer, or dataList[position]
        // throws.
        mViewBinding.clSelectRoot.setOnClickListener {
            val item = dataList[position]
            pickMediaImgFragment.clickSelect(item)
            // Redraw from the item after clickSelect, so any change it made to isSelect or
            // selectIndex appears at once.
            updateSelect(position)
        }
    }

    /**
     * A selected item shows its selectIndex as text, an unselected one hides the number, and in
     * both cases the check control mirrors isSelect.
     */
    private fun updateSelect(position: Int) {
        val item = dataList[position]
        if (item.isSelect) {
            mViewBinding.tvSelectNum.text = item.selectIndex.toString()
            mViewBinding.tvSelectNum.show()
        } else {
            mViewBinding.tvSelectNum.invisible()
        }
        mViewBinding.sciSelectImg.setSelectState(item.isSelect)
    }

    override fun providerView(): View = mViewBinding.root

    /**
     * Drag and release gestures need no reaction from this overlay, so both hooks are empty.
     */
    override fun move(moveX: Float, moveY: Float) {
    }

    override fun fingerRelease(isToMax: Boolean, isToMin: Boolean) {
    }
}
