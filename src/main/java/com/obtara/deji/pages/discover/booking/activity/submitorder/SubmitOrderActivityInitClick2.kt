package com.obtara.deji.pages.discover.booking.activity.submitorder

/**
 * Same action as SubmitOrderActivityInitClick1: calls createOrderDialog.
 */
internal class SubmitOrderActivityInitClick2(private val activity: SubmitOrderActivity) :
    Function0<Unit> {
    override fun invoke() {
        this.activity.createOrderDialog()
    }
}
