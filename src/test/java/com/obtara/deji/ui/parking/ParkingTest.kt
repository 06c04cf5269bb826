/*
 * Checks the smart-parking pages against the seeded server. The free-space total and the empty
 * areas are read from their ViewModels, and the empty areas arrive as one list per floor. A second
 * test starts the app the way a returning user would (device id, startup initializers, accepted
 * agreement, splash, then main). It waits for the member info, routes to parking, and reads the
 * Compose texts to find the bound plate. The texts helper walks Compose semantics trees under any
 * view root.
 */
package com.obtara.deji.ui.parking

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.pages.main.activity.MainActivity
import com.obtara.deji.ui.splash.SplashActivity
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.obtara.deji.pages.discover.CultureTestSupport
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Smart parking (/membership/parking) shows the free spaces; the empty-spaces page groups the areas by floor. */
@RunWith(RobolectricTestRunner::class)
class ParkingTest {

    @Before
    fun setUp() = CultureTestSupport.startLoggedIn()

    @Test
    fun parkingShowsFreeSpacesAndEmptyAreasByFloor() {
        val parking = Robolectric.buildActivity(IntelligentParkingActivity::class.java).setup().get()
        // ViewModelProvider with the activity as owner returns the same
        // IntelligentParkingViewModel the page uses.
        val model = ViewModelProvider(parking)[IntelligentParkingViewModel::class.java]
        // seed: 12 + 0 + 30 free spaces
        CultureTestSupport.idleUntil("the free spaces") { model.freeSpaceNum.value == "42" }

        val empty = Robolectric.buildActivity(FindEmptyParkingActivity::class.java).setup().get()
        CultureTestSupport.idleUntil("the empty areas") { empty.model.data.value.isNotEmpty() }
        // Each inner list holds one floor's areas, so the key is taken from its first area. For
        // example, floor 1 maps to ["B1-A区", "B1-B区"].
        val floors = empty.model.data.value.associate { it.first().floorId to it.map { area -> area.areaName } }
        assertEquals(listOf("B1-A区", "B1-B区"), floors[1])
        assertEquals(listOf("B2-A区"), floors[2])
        // each floor's card is titled with its floor's name
        assertEquals(mapOf(1 to "B1", 2 to "B2"), empty.model.data.value.associate { it.first().floorId to it.first().floorName })
    }

    /** The texts the Compose screens under [root] show. */
    private fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        // Collects the Text semantics of n, then recurses into its children in order.
        fun add(n: SemanticsNode) { out += n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }; n.children.forEach(::add) }
        fun walk(v: View) {
            // Only Compose roots implement ViewRootForTest; ordinary ViewGroups are searched
            // further for nested roots.
            if (v is ViewRootForTest) add(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    @Test
    fun storedLoginMemberSeesTheirPlate() {
        // the program's start with the login kept from before: splash, then the main page, which loads the member
        val app = RuntimeEnvironment.getApplication()
        // the device's id, which a device always has (Robolectric's has none): the member info request sends it
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978")
        // Runs the androidx startup initializers through their provider, as a real process start
        // would.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.obtara.deji.androidx-startup")
        // Stores the accepted-agreement flag so the splash moves on to the main page.
        app.getSharedPreferences("appAgree", Context.MODE_PRIVATE).edit().putString("appAgree", "1").commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // Captures the intent the splash starts, so the main page is built from it.
        CultureTestSupport.idleUntil("the main page") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // This card number identifies the seeded member, so its arrival shows the member info was
        // loaded.
        CultureTestSupport.idleUntil("the member's info") { AppContext.getUserInfo().crmVipCard == "8800000000000001" }

        ARouter.getInstance().build("/membership/parking").navigation(main)
        var started: Intent? = null
        // The route may start the page from main or from the application context, so both are
        // checked.
        CultureTestSupport.idleUntil("the parking page") { (shadowOf(main).nextStartedActivity ?: shadowOf(app).nextStartedActivity)?.also { started = it } != null }
        val parking = Robolectric.buildActivity(IntelligentParkingActivity::class.java, started).setup().get()
        CultureTestSupport.idleUntil("the plate") { "苏A12345" in texts(parking.window.decorView) }
        assertFalse("请绑定车牌" in texts(parking.window.decorView))
        // getLatestDialog may return null; ?.isShowing == true counts that case as no dialog.
        assertFalse("no bind-card dialog", ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
