/*
 * Keeps a strong reference to the activity and opens its order dialog each time it is invoked.
 */
package com.obtara.deji.pages.discover.booking.activity.submitorder

/**
 * Click action that calls createOrderDialog on the given activity.
 */
internal class SubmitOrderActivitySubmitOrderClick(private val activity: SubmitOrderActivity) :
    Function0<Unit> {
    override fun invoke() {
        this.activity.createOrderDialog()
    }
}
