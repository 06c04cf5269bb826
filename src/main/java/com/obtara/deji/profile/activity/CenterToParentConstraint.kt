/*
 * Supplies a ConstraintLayout constraint block that centers the constrained composable within its
 * parent.
 */
package com.obtara.deji.profile.activity

import androidx.constraintlayout.compose.ConstrainScope

internal object CenterToParentConstraint : (ConstrainScope) -> Unit {

    override fun invoke(constraint: ConstrainScope) {
        constraint.centerTo(constraint.parent)
    }
}
