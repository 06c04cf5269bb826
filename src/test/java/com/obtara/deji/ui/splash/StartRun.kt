/*
 * Launches the app the way a launcher does, against the backend on its fixed default port, and
 * records every screen on the way. The launcher activity is taken from the package manager, shown
 * together with its dialog, and the dialog is then accepted. The test follows the intent the
 * splash starts into MainActivity and shows each tab in turn. For every screen, show prints one
 * "START" line with the visible texts and list sizes and writes a PNG into target/start/. run only
 * waits and never fails, so each step goes on after its time limit whatever state it reached.
 */
package com.obtara.deji.ui.splash

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.viewpager2.widget.ViewPager2
import com.obtara.backend.BackendServer
import com.obtara.deji.R
import com.obtara.deji.pages.main.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README): runs the program as its host does, against the backend on its default port, and prints
 * one line per screen with a screenshot in target/start/. Not a CI test (the name is outside Surefire's includes).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartRun {

    /**
     * Created as the class is constructed, so every screenshot has a directory to go into.
     */
    private val out = File("target/start").apply { mkdirs() }

    /** Runs the main looper for [ms] (or until [done]); the app also works on OkHttp and IO threads. */
    private fun run(ms: Long, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Texts (views and Compose semantics) and list sizes of a view tree. */
    private fun describe(root: View): String {
        // Ordered and free of duplicates, so a text shown twice is reported once, at its first
        // position.
        val texts = LinkedHashSet<String>()
        val lists = ArrayList<String>()
        fun semantics(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::semantics)
        }
        fun walk(v: View) {
            // A hidden view ends the walk for its whole subtree, so only what is on screen is
            // described.
            if (!v.isShown) return
            // Generated ids have no resource entry and getResourceEntryName throws for them;
            // runCatching turns that case into a null name.
            val name = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            when (v) {
                is TextView -> v.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { texts += it }
                is RecyclerView -> lists += "${name ?: "list"}=${v.adapter?.itemCount ?: 0}"
                is ViewPager2 -> lists += "${name ?: "pager"}=${v.adapter?.itemCount ?: 0}"
                is ViewRootForTest -> semantics(v.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        // Keeps the line short: at most 8 texts, each flattened to one line and cut to 20
        // characters.
        return "texts ${texts.map { it.replace('\n', ' ').take(20) }.take(8)}, lists $lists"
    }

    private fun shoot(name: String, view: View) {
        // createBitmap rejects zero sizes, so a view not yet laid out still gets a 1 x 1 bitmap.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // images load once drawn (their size is known then): draw, let them load, draw again
        view.draw(Canvas(bitmap))
        run(2000)
        // Cleared before the second draw, so nothing from the first pass shows through transparent
        // areas.
        bitmap.eraseColor(Color.WHITE)
        view.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * content lets a tab print only its page's texts while the shot covers the whole window.
     */
    private fun show(step: Int, screen: String, view: View, content: View = view) {
        println("START $step $screen: ${describe(content)} -> ${File(out, "$step-$screen.png").absolutePath}")
        shoot("$step-$screen", view)
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    @Test
    fun start() {
        // The default port, unlike the 0 used in the tests, so the app reaches the backend at the
        // address it is configured for.
        BackendServer.start(BackendServer.DEFAULT_PORT)
        // Robolectric creates no content providers; this one runs the androidx.startup
        // initializers as a real launch would.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.obtara.deji.androidx-startup")
        val app = RuntimeEnvironment.getApplication()
        println("START app ${app.javaClass.name}, backend ${BackendServer.baseUrl()}")

        // the launcher activity, as the home screen finds it
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).first().activityInfo
        val splash = start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, launcher.name))
        // Up to 1 s for the splash to show its dialog; the step then goes on even if none
        // appeared.
        run(1000) { ShadowDialog.getLatestDialog() != null }
        show(0, splash.javaClass.simpleName, splash.window.decorView)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        show(1, dialog.javaClass.simpleName, dialog.window!!.decorView)

        // the user agrees; the splash goes on to the page it starts
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        var next: Intent? = null
        // Stops at the first intent the splash starts and keeps it for the next step.
        run(30_000) { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        val main = start(next!!) as MainActivity
        run(30_000) { main.mViewBinding.vpContainer.adapter != null }
        val tabs = main.mViewBinding.vpContainer.adapter!!.itemCount
        for (i in 0 until tabs) {
            main.showIndex(i)
            run(3000)
            // Only the shown tab is resumed with a view, so this picks its page among the
            // fragments the pager keeps.
            val page = main.supportFragmentManager.fragments.first { it.isResumed && it.view != null }
            // Screens are numbered from 2 because the splash and its dialog took 0 and 1.
            show(2 + i, "${main.javaClass.simpleName}-tab$i-${page.javaClass.simpleName}", main.window.decorView, page.requireView())
        }
        // Stopped at the end so the fixed port is released for the next run.
        BackendServer.stop()
    }
}
