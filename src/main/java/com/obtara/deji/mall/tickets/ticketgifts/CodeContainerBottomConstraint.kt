/*
 * Pins a composable's bottom edge to the bottom of the given code-container reference and centers
 * it horizontally in the parent, for use as a constrainAs block.
 */
package com.obtara.deji.mall.tickets.ticketgifts

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class CodeContainerBottomConstraint(
    private val codeContainerBox: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintConstrainAs: ConstrainScope) {
        with(constraintConstrainAs) {
            bottom.linkTo(codeContainerBox.bottom)
            centerHorizontallyTo(parent)
        }
    }
}
