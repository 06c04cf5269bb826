/*
 * A progress callback for the top bar: it tints the home and back icons and the title text from
 * white to black, and it shrinks the title row as p1 grows.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition

import android.animation.ArgbEvaluator
import android.graphics.Color
import com.obtara.deji.base.utils.setInColor

internal class TicketArtSpaceFragmentInitTargetBehaviorTitle(
    private val evaluator: ArgbEvaluator,
    private val fragment: TicketArtSpaceFragment,
    private val maxScale: Float
) : (Float) -> Unit {
    override fun invoke(p1: Float){
	// runCatching drops any exception, so a failed update is skipped silently.
	runCatching {
                val color = evaluator.evaluate(p1,Color.WHITE,Color.BLACK) as Int
                fragment.mViewBinding.ivHome.setInColor(color)
                fragment.mViewBinding.ivBack.setInColor(color)
                fragment.mViewBinding.tvTitle.setTextColor(color)
		//修改缩小范围
                fragment.mViewBinding.llTvRoot.scaleX= (1-maxScale*p1)
                // Both axes use 1 - maxScale * p1: maxScale 0.2 and p1 1 give 0.8, and p1 0.5
                // gives 0.9.
                fragment.mViewBinding.llTvRoot.scaleY= (1-maxScale*p1)
            }
    }
}
