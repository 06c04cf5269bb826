/*
 * Drives two dialogs on a Robolectric host activity. The centred confirm dialog shows the given
 * text as its title, and its left and right buttons call the listener's confirm and cancel
 * callbacks and close it. The normal dialog gets its title, content, button texts and actions
 * through chained setters, and a tap on a button runs that button's action. Each show and click is
 * followed by idling the main looper, so posted callbacks and dismissals have run before the
 * assertions.
 */
package com.obtara.common_ui.dialog

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.obtara.common_ui.R
import com.obtara.common_ui.dialog.listener.ConfirmOrCancleListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A confirm dialog reports which button was pressed and closes. */
@RunWith(RobolectricTestRunner::class)
class DialogConfirmTest {

    class Host : AppCompatActivity() {
        /**
         * The theme is set before super.onCreate, because AppCompat widgets and dialogs built on
         * this host need an AppCompat theme.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Runs every message queued on Robolectric's paused main looper, so work posted by show, click
     * or dismiss takes effect.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun centerConfirmDialogReportsConfirmAndCancel() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val events = mutableListOf<String>()
        val listener = object : ConfirmOrCancleListener {
            override fun onConfirmClick() { events += "confirm" }
            override fun onCancleClick() { events += "cancel" }
        }

        val dialog = CenterConfirmDialog(host, "删除这条记录？")
        dialog.setConfirmOrCancleListener(listener)
        dialog.show()
        idle()
        assertEquals("删除这条记录？", dialog.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // The left button maps to confirm: the listener records only confirm, and the dialog
        // closes itself without the test dismissing it.
        dialog.findViewById<TextView>(R.id.tv_left_btn)!!.performClick()
        idle()
        assertEquals(listOf("confirm"), events)
        assertFalse(dialog.isShowing)

        val second = CenterConfirmDialog(host, "")
        second.setConfirmOrCancleListener(listener)
        second.show()
        // The second dialog has an empty title and is clicked without idling after show; its right
        // button still reaches the cancel callback, which is appended after the first event.
        second.findViewById<TextView>(R.id.tv_right_btn)!!.performClick()
        idle()
        assertEquals(listOf("confirm", "cancel"), events)
        assertFalse(second.isShowing)
    }

    @Test
    fun normalDialogRunsTheTappedButtonsAction() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val events = mutableListOf<String>()
        val dialog = NormalDialog(host)
        dialog.isTitleShow(true).title("提示").content("确定删除吗？").btnText("否", "是")
        dialog.setOnBtnClickL({ events += "no"; dialog.dismiss() }, { events += "yes"; dialog.dismiss() })
        dialog.show()
        idle()
        assertTrue(dialog.isShowing)
        val texts = mutableListOf<TextView>()
        // Walks the decor view tree depth-first and collects every TextView, since the normal
        // dialog's content and buttons are found here by their text, not by an id.
        fun collect(view: android.view.View) {
            if (view is TextView) texts += view
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(dialog.window!!.decorView)
        assertTrue(texts.any { it.text.toString() == "确定删除吗？" })
        // The view showing the second label passed to btnText runs the second action given to
        // setOnBtnClickL, so only yes is recorded and that action's dismiss closes the dialog.
        texts.first { it.text.toString() == "是" }.performClick()
        idle()
        assertEquals(listOf("yes"), events)
        assertFalse(dialog.isShowing)
    }
}
