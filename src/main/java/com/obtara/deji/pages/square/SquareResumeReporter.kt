/*
 * Lifecycle event callback that reports a square-page resume through SenSorsHelper, whatever event
 * it is given.
 */
package com.obtara.deji.pages.square

import com.obtara.deji.helper.SenSorsHelper

internal object SquareResumeReporter : (androidx.lifecycle.Lifecycle.Event) -> Unit {
    override fun invoke(event: androidx.lifecycle.Lifecycle.Event) {
        SenSorsHelper.reportSquareResume()
    }
}
