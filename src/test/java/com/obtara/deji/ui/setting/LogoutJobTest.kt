/*
 * Drives the settings screen under Robolectric through three flows: logout from launch through the
 * confirmation dialog, a finger drag on a small screen, and a debounced-click row that must read
 * its latest state. Screens are inspected through Compose semantics nodes. Each wait goes through
 * CultureTestSupport.idleUntil, which repeats a condition until it holds. The tap helper finds a
 * node by its shown text and invokes the node's click action directly. Only the scroll test
 * dispatches real MotionEvents.
 */
package com.obtara.deji.ui.setting

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.obtara.common_ui.ui.component.debouncedClickable
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.pages.discover.CultureTestSupport
import com.obtara.deji.pages.main.activity.MainActivity
import com.obtara.deji.ui.feed.FeedTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Settings → 退出登录 → 退出: the server ends the session, the login is forgotten and the main page opens. */
@RunWith(RobolectricTestRunner::class)
class LogoutJobTest {

    /**
     * Each test starts from CultureTestSupport.startLoggedIn, the state that the logout test then
     * clears.
     */
    @Before
    fun setUp() = CultureTestSupport.startLoggedIn()

    private fun nodes(root: View): List<SemanticsNode> = FeedTestSupport.composeNodes(root)

    /** Taps the Compose node under [root] that shows [label]. */
    private fun tap(root: View, label: String) {
        // The search runs inside the wait lambda, so found is kept in a var outside it. A node
        // matches only if it carries both the exact text and an OnClick action, so a plain label
        // with the same text is skipped. The !! below relies on the condition returning true only
        // once found is set.
        var found: SemanticsNode? = null
        CultureTestSupport.idleUntil("\"$label\"") {
            found = nodes(root).firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } &&
                    n.config.getOrNull(SemanticsActions.OnClick) != null
            }
            found != null
        }
        // Invokes the semantics OnClick lambda directly instead of dispatching a touch, so the
        // node's position and size play no part.
        found!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun logoutEndsTheSessionAndReturnsToTheMainPage() {
        // A plain FragmentActivity acts as the caller of SettingActivity.go.
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        SettingActivity.go(from)
        var started: Intent? = null
        CultureTestSupport.idleUntil("the settings page") {
            // A start from an activity is recorded on that activity's shadow, and a start from the
            // application context is recorded on the application's shadow, so both are checked.
            started = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            started != null
        }
        // The settings screen is built from the captured intent, so whatever go put in it is
        // delivered.
        val settings = Robolectric.buildActivity(SettingActivity::class.java, started).setup().get()

        // the page has its title bar
        CultureTestSupport.idleUntil("the title 设置") {
            nodes(settings.window.decorView).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "设置" } }
        }
        tap(settings.window.decorView, "退出登录")
        CultureTestSupport.idleUntil("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog has its own window, so its nodes are searched under the dialog's decorView,
        // not under the activity's.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "退出")
        // the login is forgotten only once the server has answered the logout
        CultureTestSupport.idleUntil("the logout") { settings.isFinishing }
        assertFalse(AppContext.getInstance().isHasLogined)
        assertEquals("", AppContext.getAccessToken())
        // The next started screen is looked up on both shadows again, for the same reason as at
        // launch.
        val next = shadowOf(settings).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    /**
     * The 320×480 dp screen is small enough for the settings rows to need scrolling.
     */
    @Test
    @Config(qualifiers = "w320dp-h480dp")
    fun aFingerScrollsTheRowsOnASmallScreen() {
        val root = Robolectric.buildActivity(SettingActivity::class.java).setup().get().window.decorView
        // rowTop gives the y of the 推送开关 row in root coordinates, or null until that row is
        // composed.
        fun rowTop(): Float? = nodes(root).firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "推送开关" }
        }?.positionInRoot?.y
        CultureTestSupport.idleUntil("the rows") { rowTop() != null }
        val before = rowTop()!!

        // a finger drags the list up
        val x = root.width / 2f
        // The gesture goes down at 60% of the height, then makes ten moves of 4% each, 16 ms
        // apart, up to 20%, then lifts. On a 480-pixel root the finger travels from 288 to 96. The
        // looper advances 16 ms after each move so every move is handled before the next.
        var time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, root.height * 0.6f, 0))
        for (i in 1..10) {
            time += 16
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, root.height * (0.6f - 0.04f * i), 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 16, MotionEvent.ACTION_UP, x, root.height * 0.2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // The row must rise by more than a fifth of the height, half the finger's 40% travel. On a
        // 480-pixel root it must end more than 96 pixels above where it started.
        assertTrue("the rows stayed at $before", rowTop()!! < before - root.height * 0.2f)
    }

    @Test
    fun aRowTappedAgainRunsItsActionAsLastComposed() {
        // a settings row whose action reads what the page shows now (debouncedClickable, as the settings rows)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // seen records the value each click read. If the click action were kept from the first
        // composition, both taps would record 0 and the list would be [0, 0].
        val seen = mutableListOf<Int>()
        host.setContentView(ComposeView(host).apply {
            setContent {
                var taps by remember { mutableStateOf(0) }
                val shown = taps
                // Each click records the shown count and then raises it, which recomposes the Text
                // as 已点1, so the second tap searches for the new label.
                Text("已点$shown", Modifier.debouncedClickable(delay = 0) { seen += shown; taps = shown + 1 })
            }
        })
        // the row is composed and waits for taps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        tap(host.window.decorView, "已点0")
        tap(host.window.decorView, "已点1")
        CultureTestSupport.idleUntil("the second tap") { seen.size == 2 }
        assertEquals(listOf(0, 1), seen)
    }
}
