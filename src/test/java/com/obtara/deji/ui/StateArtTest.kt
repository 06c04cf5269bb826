/*
 * Checks that the SMS login page's agreement control draws its tick as a picture and that a real
 * tap ticks it. MainActivity routes to /user/login, and the test then reaches the PactView inside
 * SMSLoginFragment. The tick helper samples the centre pixel of the image span over the first
 * seven characters. A down/up pair is then sent through the root view at that spot. The test
 * checks both the checked flag and that the sampled colour changed, so a flag that flips without a
 * redraw still fails.
 */
package com.obtara.deji.ui

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.MotionEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.deji.R
import com.obtara.deji.ui.feed.FeedTestSupport
import com.obtara.deji.ui.feed.FeedTestSupport.follow
import com.obtara.deji.ui.login.view.LoginActivity
import com.obtara.deji.ui.login.view.SMSLoginFragment
import com.obtara.deji.widget.PactView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The login page's agreement tick: a picture, not the text "<image>", that a finger's tap turns to ticked. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class StateArtTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = FeedTestSupport.startFresh()

    /** The colour in the middle of the tick drawn over the text's first 7 characters (the last picture set there). */
    private fun tick(pv: PactView): Int {
        // getSpans returns every ImageSpan overlapping characters 0–7. An empty array means the
        // tick came out as plain text, which the assertion rejects.
        val spans = (pv.text as Spanned).getSpans(0, 7, ImageSpan::class.java)
        assertTrue("the tick is a picture, not the text <image>", spans.isNotEmpty())
        // The cast requires a BitmapDrawable. For a 40×40 bitmap the sampled pixel is getPixel(20,
        // 20).
        val bitmap = (spans.last().drawable as BitmapDrawable).bitmap
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    }

    @Test
    fun loginTickIsAPictureThatATapTicks() {
        val main = FeedTestSupport.startMain(null)
        // The route is navigated with main as the context, so the started intent is recorded where
        // follow(main) looks for it.
        ARouter.getInstance().build("/user/login").navigation(main)
        val login = follow(main) as LoginActivity
        val pv = login.supportFragmentManager.fragments.filterIsInstance<SMSLoginFragment>().first().requireView().findViewById<PactView>(R.id.pv)
        assertFalse(pv.checked)
        // The colour is captured before the tap so the final assertion has something to compare
        // against.
        val unticked = tick(pv)

        // a finger on the tick, at the start of the first line, through the window
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // Window coordinates are used because the events are dispatched to the root view, not to
        // the PactView itself.
        val at = IntArray(2).also { pv.getLocationInWindow(it) }
        // The x position is halfway across the first seven characters. With the view at window x
        // 20, total left padding 10 and getPrimaryHorizontal(7) of 60, x is 20 + 10 + 30 = 60.
        val x = at[0] + pv.totalPaddingLeft + pv.layout.getPrimaryHorizontal(7) / 2
        // The y position is the middle of the first line, measured from the layout's line top and
        // bottom and shifted by the view's window y and top padding.
        val y = at[1] + pv.totalPaddingTop + (pv.layout.getLineTop(0) + pv.layout.getLineBottom(0)) / 2f
        val t = SystemClock.uptimeMillis()
        // Dispatching through rootView makes the touch go through the window's normal hit-testing,
        // as a finger's would.
        pv.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // ACTION_UP comes 50 ms after the down at the same point, so the pair is read as a short
        // tap rather than a long press or drag.
        pv.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // The main looper is idled so any work the click posts finishes before the assertions run.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(pv.checked)
        assertNotEquals("ticked and unticked look different", unticked, tick(pv))
    }
}
