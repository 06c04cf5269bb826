/*
 * Covers the app-update popup end to end under Robolectric. In the first test, a watcher records
 * each outcome of UpdatePopWindow's check in order, and the test asserts the sequence need, ignore
 * and needless. In the second test, the full app is started through FeedTestSupport, the update is
 * tapped until it is ready to install, and the test checks the install intent. setUp makes the
 * installed version older than the server's and resets the shared popup controller.
 */
package com.obtara.deji.common.pop_manager

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.backend.BackendServer
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.R
import com.obtara.deji.arouter.helper.initRouter
import com.obtara.deji.common.pop_manager.pop_window.UpdatePopWindow
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.retrofit.NetworkHelper
import com.obtara.deji.ui.TestApp
import com.obtara.deji.ui.feed.FeedTestSupport
import com.obtara.deji.widget.appupdate.VersionUpdateDialog
import org.junit.Assert.assertEquals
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

/**
 * The update check (job 64): a newer version on the server shows the update dialog; closing it
 * ignores that version, and the next check of the same version shows nothing; 立即更新 downloads the
 * server's package and 立即安装 hands it to the system's installer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateIgnoreVersionTest {

    /**
     * Outcomes in the order the check reported them; check counts its entries, so the list is
     * cumulative within a test.
     */
    private val results = mutableListOf<String>()
    private val watcher = object : UpdatePopWindow.VersionCheckWatcher {
        override fun needlessUpdate() { results += "needless" }
        override fun needUpdate() { results += "need" }
        override fun ignoreUpdate() { results += "ignore" }
    }

    @Before
    fun setUp() {
        // the installed app is older than the server's latest (222)
        val app = RuntimeEnvironment.getApplication()
        // Installed versionCode 200 is below the server's latest of 222, so the check finds an
        // update.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 200
        // Zeroes AppContext's static versionCode field so no value left by an earlier test in the
        // process takes part in the check.
        AppContext::class.java.getDeclaredField("versionCode").apply { isAccessible = true }.setInt(null, 0)
        // The shared controller must be IDLE, or the update popup could be refused by the priority
        // of an earlier popup.
        PopWindowController.getInstance().popWindowDismiss()
    }

    /**
     * answers is the total size results must reach, not the number of new results. It advances the
     * main looper 100 ms at a time and fails after 60 s.
     */
    private fun check(activity: Activity, answers: Int) {
        UpdatePopWindow.getInstance().applyPop(activity, hashMapOf<String, Any>(IPopWindow.TAG_KEY_WATCHER to watcher))
        val end = System.currentTimeMillis() + 60_000
        while (results.size < answers) {
            assertTrue("timed out waiting for the update check", System.currentTimeMillis() < end)
            // idleFor also moves the main looper's clock forward, so delayed posts from the check
            // get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun closingTheDialogIgnoresThatVersion() {
        BackendServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        BaseApplication.init(app)
        // the response interceptor reads JsonService.gson, ARouter's GsonService provider
        if (runCatching { ARouter.getInstance() }.isFailure) initRouter(app)
        // Points the network layer at the OPEN_API environment before any request is made.
        NetworkHelper.init(CURRENT_ENV.OPEN_API)
        // Clears any ignored version, so the first check shows the dialog.
        PreferHelper.setInt("IGNORE_VERSION", 0)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        check(activity, 1)
        assertEquals(listOf("need"), results)
        val dialog = ShadowDialog.getLatestDialog() as VersionUpdateDialog
        assertTrue(dialog.isShowing)

        // iv_finish is the dialog's close button, and closing is what records the ignore.
        dialog.findViewById<View>(R.id.iv_finish).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("need", "ignore"), results)
        // the value the dialog stores is the one the check reads
        assertEquals(222, PreferHelper.getInt("IGNORE_VERSION", 0))

        // Expects 3 because results already holds need and ignore; the third answer is the
        // needless from the ignored version.
        check(activity, 3)
        assertEquals(listOf("need", "ignore", "needless"), results)
        // The latest dialog is still the closed one, so this check opened no dialog.
        assertTrue("no second dialog", ShadowDialog.getLatestDialog() === dialog && !dialog.isShowing)
    }

    @Test
    @Config(application = TestApp::class, qualifiers = "w360dp-h780dp-xhdpi")
    fun updateDownloadsThePackageAndOpensTheInstaller() {
        // Resets app state, and startMain then opens the main screen, whose start runs the update
        // check.
        FeedTestSupport.startFresh()
        val main = FeedTestSupport.startMain()
        var dialog: VersionUpdateDialog? = null
        FeedTestSupport.idleUntil("发现新版本") {
            // Picks the first shown VersionUpdateDialog that is still showing, and keeps polling
            // until one is.
            dialog = ShadowDialog.getShownDialogs().filterIsInstance<VersionUpdateDialog>().firstOrNull { it.isShowing }
            dialog != null
        }
        val button = dialog!!.findViewById<TextView>(R.id.tv_RightBtn)
        val bar = dialog!!.findViewById<ProgressBar>(R.id.pb_pro)
        val shown = mutableListOf<String>()
        // Records every progress text set while the bar is visible, so the assertion below sees
        // the percentages the user saw.
        dialog!!.findViewById<TextView>(R.id.tv_pro).doAfterTextChanged { if (bar.isShown) shown += "$it" }
        FeedTestSupport.touch(button)
        // Waits for the button text to change to 立即安装, which marks the end of the download.
        FeedTestSupport.idleUntil("立即安装") { button.isShown && button.text.toString() == "立即安装" }
        // the progress went by under the bar while the package came
        assertTrue(shown.toString(), "50%" in shown && shown.last() == "100%")
        // The file the download is expected to have written under the activity's external apk
        // directory.
        val apk = java.io.File(main.getExternalFilesDir("apk"), "com.obtara.deji7.9.10.apk")

        // the button drops a tap within 500 ms (wall clock) of the last
        Thread.sleep(600)
        FeedTestSupport.touch(button)
        var installer: Intent? = null
        FeedTestSupport.idleUntil("the installer") {
            // Draws started intents from the activity and then from the application until both are
            // empty; generateSequence ends at the first null, and the first ACTION_VIEW found is
            // the install request.
            installer = generateSequence { shadowOf(main).nextStartedActivity ?: shadowOf(main.application).nextStartedActivity }
                .firstOrNull { it.action == Intent.ACTION_VIEW }
            installer != null
        }
        assertEquals("application/vnd.android.package-archive", installer!!.type)
        // The package is shared through the app's FileProvider authority, so the data is a content
        // URI for the downloaded file.
        assertEquals(FileProvider.getUriForFile(main, "com.obtara.deji.fileProvider", apk), installer!!.data)
    }
}
