/*
 * A progress callback for the location icon: the shared evaluator blends its tint, and its scale
 * follows the same linear formula as the call icon, reading the fragment's binding on every call.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition

import android.animation.ArgbEvaluator
import android.graphics.Color
import com.obtara.deji.base.utils.setInColor

internal class TicketArtSpaceFragmentInitTargetBehaviorLocation(
    private val evaluator: ArgbEvaluator,
    private val fragment: TicketArtSpaceFragment,
    private val baseRate: Float
) : (Float) -> Unit {
    override fun invoke(p1: Float){
	// This is the same white-to-black blend, applied to ivLocation alone.
	val color = evaluator.evaluate(p1,Color.WHITE,Color.BLACK) as Int
            fragment.mViewBinding.ivLocation.setInColor(color)
            // The scale grows linearly from 1 at p1 0 to baseRate at p1 1.
            fragment.mViewBinding.ivLocation.scaleX= (1+(baseRate-1)*p1)
            // Nothing clamps p1, so values past 1 push both scales beyond baseRate.
            fragment.mViewBinding.ivLocation.scaleY= (1+(baseRate-1)*p1)
    }
}
