/*
 * Opens ArHomeActivity under Robolectric against a local BackendServer. One test sets wifi scan
 * results so the phone is located on 1F and navigation to a given end POI starts. The other checks
 * how the route view projects a point at the initial heading. openAr grants permissions and
 * applies an AppCompat theme before setup, and waitFor repeats a condition while advancing the
 * main looper. tearDown stops the shared LocationApp so locating from one test does not carry into
 * the next.
 */
package com.solrotro.libnar

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jalbemex.common.model.POI
import com.jalbemex.core.model.Location
import com.jalbemex.frm.nmap.MapView
import com.jalbemex.location.LocationApp
import com.obtara.backend.BackendServer
import com.solrotro.libnar.widget.CMView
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

/**
 * AR navigation: the AR page loads the floor, locates the phone from the wifi access points it
 * hears and starts navigating to the end it was given.
 */
@RunWith(RobolectricTestRunner::class)
class ArNavigationTest {

    @Before
    fun setUp() {
        BackendServer.start(0)
    }

    @After
    fun tearDown() {
        LocationApp.getInstance().stop()
    }

    @Test
    fun locatesThePhoneAndStartsNavigatingToTheEnd() {
        val app = RuntimeEnvironment.getApplication()
        // the phone stands on 1F near the west end, where these access points are heard
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setScanResults(listOf(
            ShadowScanResult.newInstance("deji", "0c:81:12:1f:00:01", "", -45, 2437),
            ShadowScanResult.newInstance("deji", "0c:81:12:1f:00:03", "", -60, 5180),
            ShadowScanResult.newInstance("deji", "0c:81:12:1f:00:02", "", -80, 2437)))

        // The end is on 2F while the phone is on 1F, so the route has to cross floors. The end's
        // floor and name make up the expected title.
        val end = POI("862200010020300007", "2F", 301, "禾木茶室", 35f, 70f)
        val intent = Intent(app, ArHomeActivity::class.java).putExtra("buildId", "862200010020300007")
            .putExtra("floor", "1F").putExtra("end", end)
        val ar = openAr(intent)
        val map = ar.findViewById<MapView>(R.id.v_map)
        val title = ar.findViewById<TextView>(R.id.v_title)

        // Both parts must hold in the same round: the router layer is navigating and the title
        // already names the end.
        waitFor("navigation to the end") { map.routerLayer.isNavigating && title.text.toString() == "导航至 2F 禾木茶室" }
        assertTrue(map.isLoadOver)
        assertEquals("1F", map.currentLocation.floor)
        // An x below 40 checks that the fix landed at the west end described by the scan results.
        assertTrue(map.currentLocation.x < 40)
        assertEquals(View.VISIBLE, ar.findViewById<View>(R.id.v_trbtn).visibility)
        // The route's last point lies on 2F, the end's floor.
        assertEquals("2F", map.routerLayer.navigateRoutePoints.last().floor)
    }

    @Test
    fun theRouteViewPlacesRoutePointsAtTheFirstHeading() {
        val app = RuntimeEnvironment.getApplication()
        val ar = openAr(Intent(app, ArHomeActivity::class.java).putExtra("buildId", "862200010020300007").putExtra("floor", "1F"))
        val map = ar.findViewById<MapView>(R.id.v_map)
        waitFor("the map of 1F") { map.isLoadOver }
        // A fresh CMView is attached to the loaded map and given a 400×600 layout, so it has a
        // size to project onto. The point 35, 70 is the end's position from the other test.
        val route = CMView(ar)
        route.setMapView(map)
        route.setCenter(Location(20f, 30f))
        route.layout(0, 0, 400, 600)
        // the first heading is north, the angle the view starts at
        route.updateAngle(0f)
        val point = route.fromLocation(35f, 70f)
        // The test passes as long as both screen coordinates are finite, neither NaN nor infinite.
        assertTrue("${point.x}, ${point.y}", point.x.isFinite() && point.y.isFinite())
    }

    /** The AR page for the intent, its permissions granted. */
    private fun openAr(intent: Intent): ArHomeActivity {
        val app = RuntimeEnvironment.getApplication()
        // requestedPermissions is null when the manifest declares none, hence the empty-list
        // fallback. Camera, storage and location permissions are added on top.
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        val permissions = (requested?.toList() ?: emptyList()) + listOf(android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app).grantPermissions(*permissions.toTypedArray())
        val controller = Robolectric.buildActivity(ArHomeActivity::class.java, intent)
        // The theme is set on the unstarted activity, before setup() runs onCreate and inflates
        // the layout.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Runs at most 400 rounds of 100 ms looper time plus a 10 ms sleep, about 40 s of looper
        // time, and then fails with the given description.
        repeat(400) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }
}
