/*
 * Exercises the indoor map screens under Robolectric against a local BackendServer. The tests
 * cover searching a shop as the end, picking a start, and the planned route with its step list and
 * drawer. They also cover planning under a German locale, a picked start surviving later location
 * fixes, the back arrow, and SmartImageView's ratio. openMap grants permissions and starts
 * RTMapHomeActivity on 1F of BUILDING. pick runs whichever picker the home screen started for a
 * result, chooses the first row and hands the result back. waitFor repeats a condition between
 * rounds of looper time, and tearDown stops the shared LocationApp.
 */
package com.veltara.mapkit

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalbemex.frm.nmap.MapView
import com.jalbemex.frm.nmap.entry.RouteNode
import com.jalbemex.location.LocationApp
import com.jalbemex.location.utils.RMLocationListener
import com.obtara.backend.BackendServer
import com.obtara.deji.ui.feed.FeedTestSupport
import com.veltara.mapkit.view.ClearEditText
import com.veltara.mapkit.view.SmartImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowScanResult
import java.time.Duration
import java.util.Locale

/**
 * Indoor map navigation: open the map of a building, search a shop and take it as the end, pick
 * the start, and get the route with its steps; a picked start stays while the phone is located
 * (map engine stand-in and backend stand-in below).
 */
@RunWith(RobolectricTestRunner::class)
class IndoorMapNavigationTest {

    @Before
    fun setUp() {
        BackendServer.start(0)
    }

    @After
    fun tearDown() {
        LocationApp.getInstance().stop()
    }

    /** The user grants everything the app asks for. */
    private fun grantAll() {
        val app = RuntimeEnvironment.getApplication()
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        // requestedPermissions is null when none are declared, hence the empty-list fallback.
        // Storage and location permissions are added either way.
        val permissions = (requested?.toList() ?: emptyList()) + listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app).grantPermissions(*permissions.toTypedArray())
    }

    @Test
    fun searchesAShopPicksTheStartAndPlansTheRoute() {
        val home = openMap()
        val map = home.findViewById<MapView>(R.id.mv_map)
        waitFor("the map of 1F") { map.isLoadOver }
        waitFor("the building name") { home.findViewById<TextView>(R.id.tv_title).text.toString() == "德基广场" }
        // The floor holds exactly one POI named Atelier 时装, which is the one later picked with the
        // keyword Atelier.
        assertEquals(1, map.findPoisByName("Atelier 时装", true).size)

        // search a shop and go there
        home.findViewById<View>(R.id.tv_search).performClick()
        // The search screen's first 周生生 result becomes the end and shows in tv_nav_end once the
        // result is delivered.
        val search = pick(home, RTMapASearchActivity::class.java, "周生生")
        assertEquals("周生生", home.findViewById<TextView>(R.id.tv_nav_end).text.toString())

        // pick the start
        home.findViewById<View>(R.id.tv_nav_start).performClick()
        pick(home, RTMapSelectPoiActivity::class.java, "Atelier")
        assertTrue(search.isFinishing)
        // The routebook layout turning visible marks that a route was planned from the two chosen
        // ends.
        waitFor("the route") { home.findViewById<View>(R.id.rl_routbook_lay).visibility == View.VISIBLE }

        assertEquals("全程110米 步行约1.5分钟", home.findViewById<TextView>(R.id.tv_wallk).text.toString())
        // left, right, left, right, then the end
        assertEquals(listOf(3, 2, 3, 2, 8), map.routerLayer.routeNodes.map(RouteNode::getAction))
        val book = home.findViewById<RecyclerView>(R.id.lst_routebook).adapter!!
        // Seven rows: the five route nodes plus two more.
        assertEquals(1 + 5 + 1, book.itemCount)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tv_navi_go).visibility)

        // a finger on the route book's header opens it to its steps, and again closes it
        val drawer = home.findViewById<View>(R.id.sd_routebook_drawer)
        val steps = home.findViewById<RecyclerView>(R.id.lst_routebook)
        // closed is the drawer's height before the first touch. Opening must more than double it,
        // and closing must bring it back exactly.
        val closed = drawer.height
        FeedTestSupport.touch(home.findViewById(R.id.tv_wallk))
        // All of these must hold at once: the step list is shown, laid out and holding rows, and
        // the drawer has grown.
        waitFor("the steps") { steps.isShown && steps.height > 0 && steps.childCount > 0 && drawer.height > closed * 2 }
        FeedTestSupport.touch(home.findViewById(R.id.tv_wallk))
        waitFor("the book closed") { !steps.isShown && drawer.height == closed }
    }

    @Test
    fun aRouteIsPlannedOnAPhoneThatWritesDecimalCommas() {
        val locale = Locale.getDefault()
        // Locale.GERMANY formats decimals with commas. The route must still be planned and the
        // walk text must still read 1.5 minutes.
        Locale.setDefault(Locale.GERMANY)
        try {
            val home = openMap()
            waitFor("the map of 1F") { home.findViewById<MapView>(R.id.mv_map).isLoadOver }
            home.findViewById<View>(R.id.tv_search).performClick()
            pick(home, RTMapASearchActivity::class.java, "周生生")
            home.findViewById<View>(R.id.tv_nav_start).performClick()
            pick(home, RTMapSelectPoiActivity::class.java, "Atelier")
            waitFor("the route") { home.findViewById<TextView>(R.id.tv_wallk).text.toString() == "全程110米 步行约1.5分钟" }
        } finally {
            // The previous default is restored in finally, so later tests in the same JVM are not
            // left on German formatting even when a wait fails.
            Locale.setDefault(locale)
        }
    }

    @Test
    fun aStartPickedFromTheResultsStaysWhileThePhoneIsLocated() {
        val app = RuntimeEnvironment.getApplication()
        // the phone stands on 1F near the west end, where these access points are heard
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setScanResults(listOf(
            ShadowScanResult.newInstance("deji", "0c:81:12:1f:00:01", "", -45, 2437),
            ShadowScanResult.newInstance("deji", "0c:81:12:1f:00:03", "", -60, 5180),
            ShadowScanResult.newInstance("deji", "0c:81:12:1f:00:02", "", -80, 2437)))
        val home = openMap()
        val start = home.findViewById<TextView>(R.id.tv_nav_start)
        // With the scan results set, the first fix fills the start with 我的位置 before anything is
        // picked.
        waitFor("the phone's position as the start") { start.text.toString() == "我的位置" }

        home.findViewById<View>(R.id.tv_search).performClick()
        pick(home, RTMapASearchActivity::class.java, "周生生")
        // 设为起点 on a result of the start's search
        start.performClick()
        pick(home, RTMapSelectPoiActivity::class.java, "Atelier")
        waitFor("the route") { home.findViewById<TextView>(R.id.tv_wallk).text.toString() == "全程110米 步行约1.5分钟" }

        // the phone keeps being located: the chosen start stays
        var fixes = 0
        // Counts successful fixes, those with error 0, made after the start was picked. Two must
        // arrive before checking that neither changed the start or the route.
        val counter = RMLocationListener { if (it.error == 0) fixes++ }
        LocationApp.getInstance().registerLocationListener(counter)
        waitFor("two more fixes") { fixes >= 2 }
        LocationApp.getInstance().unRegisterLocationListener(counter)
        assertEquals("Atelier 时装", start.text.toString())
        assertEquals("全程110米 步行约1.5分钟", home.findViewById<TextView>(R.id.tv_wallk).text.toString())
    }

    @Test
    fun aFingerOnTheBackArrowClosesTheMap() {
        val home = openMap()
        waitFor("the map of 1F") { home.findViewById<MapView>(R.id.mv_map).isLoadOver }
        // the locate button sits low on the map, not over the title bar
        FeedTestSupport.touch(home.findViewById(R.id.iv_goback))
        // The finish is checked right after the touch, with no wait.
        assertTrue(home.isFinishing)
    }

    @Test
    fun aNewRatioReshapesALaidOutImage() {
        val app = RuntimeEnvironment.getApplication()
        val screen = launch(Activity::class.java, Intent(app, Activity::class.java))
        val image = SmartImageView(screen)
        // The image is 300 pixels wide with a wrap_content height, so its height follows its
        // ratio. It is 123 before any setRatio call, and with ratio 1 it equals the width, 300.
        screen.setContentView(image, ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(123, image.height)
        image.setRatio(1f)
        // The looper is idled again so the layout pass that follows setRatio runs before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(300, image.height)
    }

    /** The indoor map of the building's 1F, its permissions granted. */
    private fun openMap(): RTMapHomeActivity {
        grantAll()
        val app = RuntimeEnvironment.getApplication()
        return launch(RTMapHomeActivity::class.java,
            Intent(app, RTMapHomeActivity::class.java).putExtra("buildingId", BUILDING).putExtra("floor", "1F"))
    }

    /** Runs the picking screen the home screen started, types a keyword and takes the first result. */
    private fun <T : Activity> pick(home: RTMapHomeActivity, screen: Class<T>, keyword: String): T {
        // The picker is found as the home screen's latest start for a result and is launched with
        // that same intent, so it sees the extras home put in.
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(screen.name, started.intent.component!!.className)
        val activity = launch(screen, started.intent)
        activity.findViewById<ClearEditText>(R.id.esearch).setText(keyword)
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // Waits until the adapter has rows and row 0 has a bound ViewHolder, since the results
        // arrive after the keyword is typed.
        waitFor("results for $keyword") { (list.adapter?.itemCount ?: 0) > 0 && list.findViewHolderForAdapterPosition(0) != null }
        // Clicking the first row's selection button picks that row, which must finish the picker.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_select_set).performClick()
        assertTrue(activity.isFinishing)
        // receiveResult matches the intent to the request code home used, so home's
        // onActivityResult gets the picker's code and data. Idling the looper lets home apply
        // them.
        shadowOf(home).receiveResult(started.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun <T : Activity> launch(screen: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(screen, intent)
        // The AppCompat theme is set before setup() runs onCreate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Runs at most 400 rounds of 50 ms looper time plus a 10 ms sleep, 20 s of looper time,
        // before failing with the description.
        repeat(400) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    companion object {
        /**
         * The building id that openMap passes to the home screen as buildingId.
         */
        const val BUILDING = "862200010020300007"
    }
}
