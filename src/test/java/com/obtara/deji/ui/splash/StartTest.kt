/*
 * Tests the cold start: the application object the manifest names, the splash's agreement dialog,
 * and then MainActivity with its bottom tabs. Setup starts and resets the backend, clears the
 * app's cached system config and creates the androidx.startup provider, so each test starts like a
 * new process. The first test walks one refusal and then consent into MainActivity and shows each
 * of its four tabs. The second switches the app_config_list flag on for five tabs and waits for
 * every tab to show data from the backend. In that test the flag is set back in finally, so the
 * backend state it changed does not carry into later tests.
 */
package com.obtara.deji.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import com.obtara.backend.BackendServer
import com.obtara.deji.R
import com.obtara.deji.pages.cultural.CulturalFragment
import com.obtara.deji.pages.discover.ticket.frgment.main.TicketMainFragment
import com.obtara.deji.pages.main.activity.MainActivity
import com.obtara.deji.pages.mine.ComposeMineFragment
import com.obtara.deji.pages.square.SquareMainFragment
import com.obtara.deji.pages.store.StoreFragment
import com.obtara.deji.ui.App
import com.obtara.deji.widget.appupdate.AgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start: App from the manifest, the launcher SplashActivity with its privacy dialog, then MainActivity
 * and its bottom tabs, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        BackendServer.start(0)
        BackendServer.reset()
        noConfigCached()
        // Robolectric creates no content providers: androidx.startup's provider starts ProcessLifecycleOwner
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.obtara.deji.androidx-startup")
    }

    /** A new process starts with no config cached and none loading (the sandbox keeps statics between tests). */
    private fun noConfigCached() {
        // Waits until the semaphore shows one free permit, so a load left running by an earlier
        // test cannot fill the cache after it is cleared.
        idleUntil("an earlier load of the config") { com.obtara.network.semaphore.availablePermits == 1 }
        // Empties the cached configs and zeroes the time of the last request, so the next start
        // loads the config again from the server.
        com.obtara.network.systemConfigs.clear()
        com.obtara.network.lastRequestTime.set(0)
    }

    /** Runs the main looper until [done] holds; work also finishes on OkHttp and IO threads. */
    private fun idleUntil(what: String, seconds: Long = 60, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun agreeingOnSplashReachesMainWithItsTabs() {
        val app: Context = RuntimeEnvironment.getApplication()
        // Robolectric builds the application class the manifest names, so this checks the manifest
        // rather than the test setup.
        assertTrue("the application is the manifest's App", app is App)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Drains the tasks posted at creation; the dialog is shown from one of them.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AgreementDialog
        assertTrue(dialog.isShowing)

        // a first refusal asks again
        dialog.findViewById<View>(R.id.tv_cancel).performClick()
        // Lets the refusal's click handling run before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("a first refusal keeps the dialog", dialog.isShowing)
        // The title read after the refusal shows the text the dialog asks again with.
        assertEquals("温馨提示", dialog.findViewById<TextView>(R.id.tv_title).text.toString())

        dialog.findViewById<View>(R.id.tv_ok).performClick()

        val prefs = app.getSharedPreferences("appAgree", Context.MODE_PRIVATE)
        // "0" is the default for a missing key, so only a stored "1" passes.
        assertEquals("agreeing stores appAgree", "1", prefs.getString("appAgree", "0"))

        var main: Intent? = null
        idleUntil("the splash to start the main page") {
            // Polled because the splash starts MainActivity only after its own asynchronous work.
            main = shadowOf(splash).nextStartedActivity
            main != null
        }
        assertEquals(MainActivity::class.java.name, main!!.component!!.className)

        // Built from the splash's intent, so MainActivity receives any extras the splash set.
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        idleUntil("the tab pages") { activity.mViewBinding.vpContainer.adapter != null }
        // the seed's system config app_config_list has secondTabEnable false: the four-tab layout
        assertEquals(4, activity.mViewBinding.vpContainer.adapter!!.itemCount)
        idleUntil("the home tab's page") { activity.supportFragmentManager.fragments.isNotEmpty() }
        // Non-null only because setUp created the startup provider.
        assertNotNull(ProcessLifecycleOwner.get())

        // the home tab shows the CMS floors of the backend's square page
        val home = activity.supportFragmentManager.fragments.filterIsInstance<SquareMainFragment>().first()
        // A missing adapter counts as zero floors, so the wait holds until the backend's floors
        // are bound.
        idleUntil("the home tab's CMS floors") { (home.mViewBinding.rvCms.adapter?.itemCount ?: 0) > 0 }

        // every tab can be shown
        for (i in 0 until 4) {
            // Each index must become the pager's current item right after idling, with no extra
            // wait.
            activity.showIndex(i)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(i, activity.mViewBinding.vpContainer.currentItem)
        }
    }

    /** The texts shown in a view tree. */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun fiveTabConfigGivesFiveTabsEachShowingTheBackendsData() {
        // the operators turn the second tab on: app_config_list's secondTabEnable
        BackendServer.state().setConfig("app_config_list", """{"secondTabEnable":true}""")
        // Cleared again after the change, so the start below loads the new flag rather than a
        // cached config.
        noConfigCached()
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
            var main: Intent? = null
            idleUntil("the main page") { shadowOf(splash).nextStartedActivity?.also { main = it } != null }
            val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
            idleUntil("the tab pages") { activity.mViewBinding.vpContainer.adapter != null }
            assertEquals(5, activity.mViewBinding.vpContainer.adapter!!.itemCount)

            // each tab shows what the backend serves for it
            val loaded = listOf<Pair<String, (Fragment) -> Boolean>>(
                "home CMS floors" to { ((it as? SquareMainFragment)?.mViewBinding?.rvCms?.adapter?.itemCount ?: 0) > 0 },
                "culture CMS floors" to { ((it as? CulturalFragment)?.mViewBinding?.rvCmsContent?.adapter?.itemCount ?: 0) > 0 },
                "the exhibition on show" to { it is TicketMainFragment && "光影之间：沉浸式艺术展" in texts(it.requireView()) },
                "the store tabs of store_navigation_bar_title_newer" to { (it as? StoreFragment)?.mViewBinding?.pager?.adapter?.count == 2 },
                "the mine page's CMS floors" to { ((it as? ComposeMineFragment)?.mViewBinding?.rvCmsContent?.adapter?.itemCount ?: 0) > 0 },
            )
            loaded.forEachIndexed { i, (what, done) ->
                activity.showIndex(i)
                idleUntil("tab $i: $what") {
                    // Any resumed fragment with a view may satisfy the check, because the pager
                    // keeps more than one page attached.
                    activity.supportFragmentManager.fragments.any { it.isResumed && it.view != null && done(it) }
                }
            }
        } finally {
            // Runs even when an assertion fails, so later tests see the four-tab config.
            BackendServer.state().setConfig("app_config_list", """{"secondTabEnable":false}""")
        }
    }
}
