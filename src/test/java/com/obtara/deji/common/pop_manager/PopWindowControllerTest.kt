/*
 * Exercises the priority gate of the shared PopWindowController singleton. Each test shows popups
 * with null content and then reads the controller's private currentPriority by reflection. setUp
 * dismisses first, because the singleton keeps its priority across tests.
 */
package com.obtara.deji.common.pop_manager

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.app.Activity

/** Only a popup of at least the current priority is shown; a dismissed popup lets any priority in again. */
@RunWith(RobolectricTestRunner::class)
class PopWindowControllerTest {

    /**
     * Singleton, so state from an earlier test stays in it unless setUp dismisses.
     */
    private val controller = PopWindowController.getInstance()
    private lateinit var activity: Activity

    /**
     * currentPriority is private and has no getter, so it is read by reflection, and the cast
     * assumes the field's type is Priority.
     */
    private fun current(): PopWindowController.Priority =
        PopWindowController::class.java.getDeclaredField("currentPriority")
            .apply { isAccessible = true }.get(controller) as PopWindowController.Priority

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Resets the controller to IDLE so each test starts with any priority allowed.
        controller.popWindowDismiss()
    }

    @Test
    fun higherPriorityWinsLowerIsDropped() {
        controller.showPopWindow(PopWindowController.Priority.ADS, activity, null)
        assertEquals(PopWindowController.Priority.ADS, current())

        controller.showPopWindow(PopWindowController.Priority.LOADING, activity, null)
        // LOADING is below ADS and is dropped, so ADS stays current.
        assertEquals(PopWindowController.Priority.ADS, current())

        controller.showPopWindow(PopWindowController.Priority.BEGINNER_LEAD, activity, null)
        assertEquals(PopWindowController.Priority.BEGINNER_LEAD, current())

        controller.showPopWindow(PopWindowController.Priority.ADS, activity, null)
        // Once BEGINNER_LEAD is current, ADS is refused, which places BEGINNER_LEAD above ADS and
        // ADS above LOADING.
        assertEquals(PopWindowController.Priority.BEGINNER_LEAD, current())

        controller.showPopWindow(PopWindowController.Priority.BEGINNER_LEAD, activity, null)
        // A popup of the same priority as the current one is accepted.
        assertEquals(PopWindowController.Priority.BEGINNER_LEAD, current())
    }

    @Test
    fun dismissOpensTheQueueAgain() {
        controller.showPopWindow(PopWindowController.Priority.FUNCTION_LEAD, activity, null)
        controller.popWindowDismiss()
        // After dismiss the controller is IDLE, so LOADING, which was dropped under ADS, is now
        // accepted.
        assertEquals(PopWindowController.Priority.IDLE, current())
        controller.showPopWindow(PopWindowController.Priority.LOADING, activity, null)
        assertEquals(PopWindowController.Priority.LOADING, current())
    }
}
