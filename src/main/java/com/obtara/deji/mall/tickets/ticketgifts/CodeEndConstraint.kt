/*
 * Anchors a composable's end edge 82dp in from the parent's end and leaves its other edges
 * unconstrained; as an object it keeps no layout reference.
 */
package com.obtara.deji.mall.tickets.ticketgifts

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object CodeEndConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintConstrainAs: ConstrainScope) {
        with(constraintConstrainAs) {
            end.linkTo(parent.end, 82.dp)
        }
    }
}
