/*
 * A Function0 wrapper, so this click can be passed wherever a no-argument lambda is expected; it
 * keeps a strong reference to the activity.
 */
package com.obtara.deji.pages.discover.booking.activity.submitorder

/**
 * Same action as SubmitOrderActivitySubmitOrderClick: calls createOrderDialog.
 */
internal class SubmitOrderActivitySubmitBookClick(private val activity: SubmitOrderActivity) :
    Function0<Unit> {
    override fun invoke() {
        this.activity.createOrderDialog()
    }
}
