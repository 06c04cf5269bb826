/*
 * Places a composable directly below the given gift-code status box with no margin and centers it
 * horizontally in the parent, as a reusable constrainAs block.
 */
package com.obtara.deji.mall.tickets.ticketgifts

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class GiftCodeStatusTopConstraint(
    private val giftCodeStatusBox: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintConstrainAs: ConstrainScope) {
        with(constraintConstrainAs) {
            top.linkTo(giftCodeStatusBox.bottom)
            this.centerHorizontallyTo(parent)
        }
    }
}
