/*
 * Recolors the promotion detail header as the app bar changes state. When collapsed, the back and
 * share icons and the title turn black over a white page background. In every other state they
 * turn white over the light page color.
 */
package com.obtara.deji.mall.promotions.detail

import android.graphics.Color
import com.obtara.basemodule.ex.getColor
import com.obtara.deji.base.utils.setInColor
import com.obtara.deji.common.AppBarStateChangeListener
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.FragmentPromotionDetailAppbarBinding
import com.google.android.material.appbar.AppBarLayout

class PromotionDetailAppBarListener(
    private val appbarBinding: FragmentPromotionDetailAppbarBinding,
    private val fragment: PromotionDetailFragment,
) : AppBarStateChangeListener() {
    override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
        // Only the fully collapsed state takes this branch; every other state falls to the else
        // branch.
        if (state == State.COLLAPSED) {
            appbarBinding.ivBack.setInColor(Color.BLACK)
            appbarBinding.ivShare.setInColor(Color.BLACK)

            appbarBinding.tvPageTitle.setTextColor(Color.BLACK)
            // The coordinator background changes together with the icons, so the dark icons sit on
            // a light background.
            fragment.mViewBinding.coordinator.setBackgroundColor(
                Color.WHITE
            )
        } else {
            appbarBinding.ivBack.setInColor(Color.WHITE)
            appbarBinding.ivShare.setInColor(Color.WHITE)

            appbarBinding.tvPageTitle.setTextColor(Color.WHITE)
            fragment.mViewBinding.coordinator.setBackgroundColor(
                fragment.getColor(R.color.black_F8)
            )
        }
    }
}
