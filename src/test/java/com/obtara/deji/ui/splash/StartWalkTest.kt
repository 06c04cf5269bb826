/*
 * Walks from a fresh start through the app by touch, as a user would. Each control is checked
 * before it is touched: reach asks that it be on screen, at least half its width visible, and that
 * a hit test at its centre lands in its nearest clickable ancestor. reachText asks the same of
 * Compose nodes by their bounds. The walk goes through the privacy dialog, the ad, the four tabs
 * and one entry from each; started asserts which activity opened and gives it time to load.
 * Screens are left with finish or dismiss, so the walk goes on from the main page.
 */
package com.obtara.deji.ui.splash

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obtara.deji.R
import com.obtara.deji.ui.feed.FeedTestSupport
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The walk from the start on a 360 x 740 dp phone, by touch: the privacy dialog, the ad, the four tabs and a way in
 * from each (a list item, a filter, the sign-in). Each control touched must have a size, lie on the screen and take the
 * touch at its centre (nothing drawn over it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartWalkTest {

    /**
     * Moves only the looper's clock, without sleeping, so work on other threads gets no real time
     * here.
     */
    private fun run(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The view that a touch at (x, y) of [v]'s window reaches: the topmost clickable one, as the window dispatches it. */
    private fun receiver(v: View, x: Int, y: Int): View? {
        // The view's visible part in window coordinates; views out of view or clipped away do not
        // contain the point.
        val r = Rect().also { v.getGlobalVisibleRect(it) }
        if (!v.isShown || !r.contains(x, y)) return null
        // Children are tried from last to first because later children are drawn on top, as touch
        // dispatch does.
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) receiver(v.getChildAt(i), x, y)?.let { return it }
        // A view whose children all miss answers only if it is clickable itself; otherwise the
        // search falls back to its parent.
        return v.takeIf { it.isClickable }
    }

    /** Touches [view] (or the clickable item it lies in) at its centre once it is shown whole enough on the screen. */
    private fun reach(what: String, view: View) {
        val seen = Rect()
        assertTrue("$what has a size", view.isShown && view.width > 0 && view.height > 0)
        // At least half the width must be visible: a 100 px view passes with 50 px showing and
        // fails with 49.
        assertTrue("$what lies on the screen", view.getGlobalVisibleRect(seen) && seen.width() * 2 >= view.width)
        var target: View = view
        // Climbs to the nearest clickable ancestor, since a row's label is often inside the
        // clickable item; without one it stops at the root.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        val got = receiver(view.rootView, seen.centerX(), seen.centerY())
        var p: View? = got
        // Walks up from the view that got the hit; it passes when that view is the target or lies
        // inside it, and fails if something else on top took it.
        while (p != null && p !== target) p = p.parent as? View
        assertTrue("$what takes the touch (it went to $got)", p === target)
        FeedTestSupport.touch(view)
    }

    /** Touches the Compose node that shows [label] under [root], once it has a size on the screen. */
    private fun reachText(root: View, label: String) {
        // Matches the label against the node's texts and content descriptions, so icon buttons are
        // found as well; first throws if none has it.
        val node = FeedTestSupport.composeNodes(root).first { n ->
            (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).contains(label)
        }
        val b = node.boundsInWindow
        // The node must have a size and lie fully inside the root's width and height.
        assertTrue("\"$label\" lies on the screen", b.width > 0 && b.height > 0 && b.top >= 0 && b.bottom <= root.height && b.right <= root.width)
        FeedTestSupport.touchText(root, label)
    }

    private fun shown(root: View, id: Int): View? {
        // Depth-first, parents before children, returning the first shown view with the id; a
        // hidden match is skipped while the search goes on.
        fun walk(v: View): View? = if (v.id == id && v.isShown) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return walk(root)
    }

    /**
     * Follows the last started activity, checks its class by simple name, then runs 2 s so the
     * page loads before the caller uses or finishes it.
     */
    private fun started(from: Activity, page: String): Activity = FeedTestSupport.follow(from).also {
        assertTrue("$page opens", it.javaClass.simpleName == page)
        run(2000)
    }

    @Test
    fun eachWayInFromTheStartTakesATouch() {
        FeedTestSupport.startFresh()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        run(500)
        reach("the privacy dialog's 同意", ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok))
        // The splash must lead straight to MainActivity after consent.
        val main = FeedTestSupport.follow(splash) as com.obtara.deji.pages.main.activity.MainActivity
        FeedTestSupport.idleUntil("the home page's ad") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.iv_finish)?.isShown == true }
        val ad = ShadowDialog.getLatestDialog()
        reach("the ad's close", ad.findViewById(R.id.iv_finish))
        // Checks that the touch on the close control actually closed the dialog.
        assertTrue("the ad closes", !ad.isShowing)
        val root = main.window.decorView
        // Tab labels come from the app's string resources, so they stay right in any language.
        val tabs = listOf(R.string.home_tab_index, R.string.home_tab_art, R.string.home_tab_store, R.string.home_tab_mine).map(main::getString)

        // home: the parking entry of the title bar
        reachText(root, "停车缴费")
        started(main, "IntelligentParkingActivity").finish()
        // art: the first exhibition of the list opens its detail
        reachText(root, tabs[1])
        FeedTestSupport.idleUntil("the exhibitions") { shown(root, R.id.tvExhibitionName) != null }
        reach("an exhibition", shown(root, R.id.tvExhibitionName)!!)
        started(main, "DJNavigationActivity").finish()
        // store: the category filter opens its list
        reachText(root, tabs[2])
        FeedTestSupport.idleUntil("the store's filters") { shown(root, R.id.clTabAll) != null }
        reach("the category filter", shown(root, R.id.clTabAll)!!)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // A popup with zero content height counts as not shown.
        assertTrue("the category list shows", popup?.isShowing == true && popup.contentView.height > 0)
        popup.dismiss()
        // mine: the sign-in, and its password page
        reachText(root, tabs[3])
        reachText(root, "请先登录")
        val login = started(main, "LoginActivity")
        // All three controls must be shown before the switch to the password page is touched.
        listOf(R.id.et_sms_phone, R.id.tv_count_down, R.id.tv_login_by_vipcard).forEach { id ->
            assertTrue("the sign-in shows ${login.resources.getResourceEntryName(id)}", shown(login.window.decorView, id) != null)
        }
        reach("密码登录", shown(login.window.decorView, R.id.tv_login_by_vipcard)!!)
        FeedTestSupport.idleUntil("the password page") { shown(login.window.decorView, R.id.et_login_password) != null }
        reach("the card number", shown(login.window.decorView, R.id.et_login_cardcode)!!)
        reach("the password field", shown(login.window.decorView, R.id.et_login_password)!!)
    }
}
