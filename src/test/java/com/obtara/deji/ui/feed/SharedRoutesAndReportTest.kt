/*
 * Checks that an old openwith deep link and the own profile's essence tile reach the feed list
 * pages with the right title and posts. It also checks that the report page refuses a submit until
 * a reason is chosen. Each test starts from a bare FragmentActivity and lets the app start the
 * next page. follow then rebuilds that page from the recorded intent and asserts its class. The
 * private touch sends real down and up events, so whether the submit button is enabled is
 * honoured.
 */
package com.obtara.deji.ui.feed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.RegisterAdapter
import com.obtara.backend.BackendServer
import com.obtara.deji.R
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.common.router.AbstractPageRouter
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.mall.MallTestSupport
import com.obtara.deji.navigation.activity.DJNavigationActivity
import com.obtara.deji.profile.activity.UserCenterActivity
import com.obtara.deji.ui.feed.view.FeedInformActivity
import com.obtara.deji.ui.feed.view.FeedLikeAndRefiningFragment
import com.obtara.deji.ui.feed.view.FeedListFragment
import com.obtara.deji.ui.feed.view.FeedTimeSequenceActivity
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
import java.time.Duration

/**
 * Routes that reach a page carrying another route (the old vote list, the essence list), and the
 * report page, which takes no report without a reason.
 */
@RunWith(RobolectricTestRunner::class)
class SharedRoutesAndReportTest {

    @Before
    fun setUp() = FeedTestSupport.startLoggedIn()

    /**
     * An empty activity that pages are started from.
     */
    private fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The page [from] started, created the way the system would. */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        var started: Intent? = null
        FeedTestSupport.idleUntil("${type.simpleName} to start") {
            started = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            started != null
        }
        // Fails, showing both names, if a different page was started.
        assertEquals(type.name, started!!.component!!.className)
        return Robolectric.buildActivity(type, started).setup().get()
    }

    private fun shownFeeds(list: FeedListFragment): List<String> {
        // getDeclaredField only searches FeedListFragment itself, so the field must be declared
        // there.
        val adapter = FeedListFragment::class.java.getDeclaredField("registerAdapter")
            .apply { isAccessible = true }.get(list) as RegisterAdapter
        return adapter.list.filterIsInstance<Feed>().map { it.feedId }
    }

    /** A finger's tap: the touch system gives a disabled view no click. */
    private fun touch(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val t = SystemClock.uptimeMillis()
        // The events go to the view itself, not through its parents, at 1,1 near its top-left
        // corner.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun oldVoteRouteOpensTheVoteList() {
        // the old page type 21 (PK and vote list), as H5 pages and the square's links send it
        val from = host()
        // parseRouteUri must report the link as handled; its path parameter carries the page type,
        // title and type as JSON.
        assertTrue(AbstractPageRouter.parseRouteUri(from, "deji://o2o.obtara.com/openwith?path={\"pageType\":\"21\",\"title\":\"投票PK\",\"type\":\"vote\"}"))
        val page = follow(from, FeedTimeSequenceActivity::class.java)
        assertEquals("投票PK", page.findViewById<TextView>(R.id.feedTimeSequenceTitle).text.toString())
        val list = page.supportFragmentManager.fragments.filterIsInstance<FeedListFragment>().first()
        FeedTestSupport.idleUntil("the vote posts") { shownFeeds(list).isNotEmpty() }
        // The list must hold exactly post 8004, the vote post voteIsCounted also uses.
        assertEquals(listOf("8004"), shownFeeds(list))
    }

    @Test
    fun essenceTileOfTheOwnProfileOpensTheEssenceList() {
        val from = host()
        // Started with the member's own id, so the profile shows the own-profile tiles.
        UserCenterActivity.start(from, FeedTestSupport.memberId())
        val profile = follow(from, UserCenterActivity::class.java)
        FeedTestSupport.tap(profile.mViewBinding.userSocialInfo.userSocialInfoBinding.xMineDigestRoot)
        val nav = follow(profile, DJNavigationActivity::class.java)
        // single() requires exactly one such page among the navigation page's fragments.
        val page = MallTestSupport.allFragments(nav.supportFragmentManager).filterIsInstance<FeedLikeAndRefiningFragment>().single()
        assertEquals(FeedLikeAndRefiningFragment.FEED_Refining_TYPE, page.type)
        assertEquals("加精", nav.findViewById<TextView>(R.id.feedTimeSequenceTitle).text.toString())
        var list: FeedListFragment? = null
        // The list fragment may appear after the page, so it is looked up again on every poll.
        FeedTestSupport.idleUntil("the chosen posts") {
            list = MallTestSupport.allFragments(nav.supportFragmentManager).filterIsInstance<FeedListFragment>().firstOrNull()
            list != null && shownFeeds(list!!).isNotEmpty()
        }
        // Exactly post 8001 is expected in the essence list.
        assertEquals(listOf("8001"), shownFeeds(list!!))
    }

    @Test
    fun reportTakesNoSubmitWithoutAReason() {
        val from = host()
        // Started through ActivityUtil, as the app opens the report page, instead of with a
        // hand-built intent.
        ActivityUtil.startFeedInformActivity(from, FeedTestSupport.feed("8002", "100002"))
        val page = follow(from, FeedInformActivity::class.java)
        val reasons = page.findViewById<RecyclerView>(R.id.feedInformTypeList)
        FeedTestSupport.idleUntil("the reasons") { (reasons.adapter?.itemCount ?: 0) == 4 }
        val submit = page.findViewById<View>(R.id.feedInformSubmit)

        assertFalse("提交 starts disabled", submit.isEnabled)
        // A touch on the disabled button must neither finish the page nor send a report.
        touch(submit)
        assertFalse(page.isFinishing)
        assertEquals(0, BackendServer.state().snapshot("reports").size())

        // Without a measure and layout pass no holders are bound, and the holder lookup below
        // would return null.
        reasons.measure(0, 0)
        reasons.layout(0, 0, 1080, 1920)
        // Choosing the first reason enables submit; it is sent as reportedType 1.
        FeedTestSupport.tap(reasons.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckedTextView>(R.id.informType))
        assertTrue(submit.isEnabled)
        touch(submit)
        FeedTestSupport.idleUntil("the report") { BackendServer.state().snapshot("reports").size() == 1 }
        assertEquals("1", BackendServer.state().snapshot("reports")[0].asJsonObject.get("reportedType").asString)
    }
}
