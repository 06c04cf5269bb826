/*
 * Maps a progress from 0 to 1 onto the call and share icons. Both get the same tint from the
 * shared ArgbEvaluator, but only ivCall is scaled, linearly toward baseRate.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition

import android.animation.ArgbEvaluator
import android.graphics.Color
import com.obtara.deji.base.utils.setInColor

internal class TicketArtSpaceFragmentInitTargetBehaviorCall(
    private val evaluator: ArgbEvaluator,
    private val fragment: TicketArtSpaceFragment,
    private val baseRate: Float
) : (Float) -> Unit {
    override fun invoke(p1: Float){
	// p1 runs 0..1. At 0 the icons are white at scale 1; at 1 they are black at baseRate.
	val color = evaluator.evaluate(p1,Color.WHITE,Color.BLACK) as Int
            fragment.mViewBinding.ivCall.setInColor(color)
            fragment.mViewBinding.ivShare.setInColor(color)
            // For example, baseRate 1.2 and p1 0.5 give a scale of 1.1.
            fragment.mViewBinding.ivCall.scaleX= (1+(baseRate-1)*p1)
            // ivCall's scaleY matches its scaleX; ivShare is never scaled, and a baseRate below 1
            // makes ivCall shrink rather than grow.
            fragment.mViewBinding.ivCall.scaleY= (1+(baseRate-1)*p1)
    }
}
