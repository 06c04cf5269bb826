/*
 * Checks the service that fills LandingPage's H5 addresses, using Robolectric to start it against
 * the real assets and filesDir. Each test decides whether a cached download exists, starts the
 * service and polls LandingPage until the expected address appears. The service does its work off
 * the test thread, so results are read through waitFor rather than right after the start. Every
 * started controller goes into services so tearDown can destroy it.
 */
package com.obtara.deji.app

import android.app.Application
import com.google.gson.JsonParser
import com.obtara.basemodule.BaseApplication
import com.obtara.deji.globledata.appInitComplete
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import java.io.File

/**
 * The H5 page addresses come from the bundled urlConfig.json when the service starts; a config
 * downloaded earlier (cached in filesDir) is applied after it and wins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebConfigJsonServiceTest {

    /**
     * A getter, so every use reads the Application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The services started here: each waits for the app's start to fetch the downloaded addresses, so end them with the test. */
    private val services = ArrayList<ServiceController<WebConfigJsonService>>()

    /**
     * Destroys every service the test started so none outlives its test.
     */
    @After
    fun tearDown() = services.forEach { it.destroy() }

    @Before
    fun setUp() {
        // as in a new process under a plain Application: the app's init has not completed, so the services wait
        appInitComplete.value = false
        BaseApplication.init(app)
        // Seeds the pages with addresses of its own, so the waits below can pass only after the
        // service has replaced them.
        LandingPage.useConfig("""{"myPoints":"about:blank#points","myWallet":"about:blank#wallet"}""")
    }

    /**
     * Reads one key from the bundled urlConfig.json, so expectations follow the shipped file and
     * not copied values.
     */
    private fun asset(key: String): String =
        app.assets.open("urlConfig.json").reader().use { JsonParser.parseReader(it).asJsonObject.get(key).asString }

    /**
     * Polls done every 20 ms and fails the test once 10 s of wall-clock time have passed without
     * it becoming true.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    @Test
    fun bundledConfigFillsThePages() {
        // Removes any cached download so only the bundled file can supply the addresses.
        File(app.filesDir, "appWebConfigJson.json").delete()
        // Runs the service's create and start, with flags 0 and start id 1.
        services += Robolectric.buildService(WebConfigJsonService::class.java).create().startCommand(0, 1)

        waitFor("the bundled config") { LandingPage[LandingPageKey.MyPoints] == asset("myPoints") }
        assertEquals(asset("myWallet"), LandingPage[LandingPageKey.MyWallet])
    }

    @Test
    fun cachedDownloadOverridesTheBundledConfig() {
        // The cached file names only myWallet, so myPoints shows whether the bundled value is
        // still applied underneath.
        File(app.filesDir, "appWebConfigJson.json").writeText("""{"myWallet":"https://h5.example/wallet-v2"}""")
        services += Robolectric.buildService(WebConfigJsonService::class.java).create().startCommand(0, 1)

        waitFor("the cached config") { LandingPage[LandingPageKey.MyWallet] == "https://h5.example/wallet-v2" }
        // keys the cached file does not name keep the bundled address
        assertEquals(asset("myPoints"), LandingPage[LandingPageKey.MyPoints])
    }
}
