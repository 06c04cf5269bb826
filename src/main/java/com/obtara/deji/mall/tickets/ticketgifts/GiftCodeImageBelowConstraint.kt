/*
 * Places a composable under the given gift-code image and centers it horizontally in the parent,
 * as a constrainAs block. The top link uses a negative -3.5dp margin rather than a gap.
 */
package com.obtara.deji.mall.tickets.ticketgifts

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class GiftCodeImageBelowConstraint(
    private val giftCodeImage: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintConstrainAs: ConstrainScope) {
        with(constraintConstrainAs) {
            top.linkTo(giftCodeImage.bottom, (-3.5).dp)
            centerHorizontallyTo(parent)
        }
    }
}
