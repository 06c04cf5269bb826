/*
 * Covers links arriving from outside the app and two bridge actions that need outside apps. open()
 * asks the package manager which activity handles a link intent and builds that activity, so the
 * manifest's intent filters are what get tested. Two ContentProviders declared here answer for
 * WeChat's SDK provider and for the media store, and they record what they receive in
 * companion-object lists that the tests clear before use. Bridge tests open WebViewActivity and
 * call the H5CallNative object registered on its WebView, then watch toasts, dialogs and provider
 * calls while idling.
 */
package com.obtara.deji.widget.h5view

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obtara.backend.BackendServer
import com.obtara.deji.R
import com.obtara.deji.push.oppo.BrowserOpenActivity
import com.obtara.deji.push.oppo.ThirdPushMessageActivity
import com.obtara.deji.ui.feed.FeedTestSupport
import com.obtara.deji.ui.feed.FeedTestSupport.idleUntil
import com.obtara.deji.ui.topic.activity.TopicHomeActivity
import com.obtara.deji.ui.webview.WebViewActivity
import com.obtara.deji.util.share.SaveShareImgDialog
import com.obtara.deji.util.share.ShareFeedDialog
import com.obtara.deji.widget.h5view.call_native.H5CallNative
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/**
 * Links from outside (an OPPO push click, a deji:// link in the browser) reaching their page through
 * the system's intent resolution, an H5 page opening a WeChat mini program, and the share panel's
 * poster saved to the gallery.
 */
@RunWith(RobolectricTestRunner::class)
class LinksJobsTest {

    /**
     * A getter, so each use reads the application of the running test environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** WeChat's side of the SDK: the calls it gets, by path, with their arguments. */
    class WeChat : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
            // Each query is logged as its path plus selection arguments; the null cursor gives the
            // SDK no data back, and the test only inspects the log.
            calls += uri.path.orEmpty() to selectionArgs.orEmpty().toList()
            return null
        }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

        companion object {
            /**
             * The log lives in the companion object, so it is shared by every provider instance
             * and kept until cleared.
             */
            val calls = mutableListOf<Pair<String, List<String>>>()
        }
    }

    /** The phone's gallery: the rows inserted, each with a file the inserting app writes. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // A null ContentValues is stored as an empty one, so rows.size still counts every
            // insert and row numbers stay aligned with file names.
            rows += values ?: ContentValues()
            // The row URI is the given URI plus the row count, so the first insert returns
            // ".../1", which maps to Gallery.file(1).
            val row = uri.buildUpon().appendPath(rows.size.toString()).build()
            val file = file(rows.size)
            // The shadow resolver hands out a FileOutputStream for this row when the app opens an
            // output stream on it, so the saved bytes land in cache file gallery-N, where the test
            // can measure them.
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStreamSupplier(row) { FileOutputStream(file) }
            return row
        }
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

        companion object {
            val rows = mutableListOf<ContentValues>()
            /**
             * Ids are 1-based, matching the number appended to the row URI.
             */
            fun file(id: Int) = File(RuntimeEnvironment.getApplication().cacheDir, "gallery-$id")
        }
    }

    /** The page the system opens for a link: the activity the package manager resolves from the manifest, started with it. */
    @Suppress("UNCHECKED_CAST")
    private fun open(link: Intent): Activity {
        // MATCH_DEFAULT_ONLY considers only activities whose filters include CATEGORY_DEFAULT, the
        // way implicit starts resolve; no match throws an AssertionError naming the link's data.
        val resolved = app.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)
            ?: throw AssertionError("no page for ${link.data}")
        // The resolved class is loaded by name and cast unchecked; it must be an Activity subclass
        // on the test classpath.
        val page = Class.forName(resolved.activityInfo.name) as Class<Activity>
        // The started intent is a copy of the link with an explicit class, so the page gets the
        // same action, data and categories the system would deliver.
        return Robolectric.buildActivity(page, Intent(link).setClassName(app, resolved.activityInfo.name)).setup().get()
    }

    /** The activities started from [page] until one of class [name]. */
    private fun startedUntil(page: Activity, name: String): List<Intent> {
        val started = mutableListOf<Intent>()
        idleUntil("$name to start") {
            // The page's shadow is checked first and the application's second, so starts recorded
            // on either are collected; the sequence ends once both are empty.
            generateSequence { shadowOf(page).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == name }
        }
        return started
    }

    private fun findWebView(view: View): WebView? {
        if (view is WebView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findWebView(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    /** An H5 page in the app's container; returns the container and the page's native bridge. */
    private fun openPage(): Pair<WebViewActivity, H5CallNative> {
        val intent = Intent(app, WebViewActivity::class.java).putExtra("url", BackendServer.baseUrl() + "h5/invite")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        idleUntil("the web view") { findWebView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        // Returns the bridge itself rather than the web view, since these tests only call it.
        return activity to shadowOf(findWebView(activity.window.decorView)!!).getJavascriptInterface("h5CallNative") as H5CallNative
    }

    @Test
    fun pushClickAndBrowserLinkOpenTheirPages() {
        FeedTestSupport.startLoggedIn()
        // an OPPO notification tapped: its intent carries the link after action=
        val push = open(Intent(Intent.ACTION_VIEW, Uri.parse("thirdpush://com.obtara.deji/notification?action=deji://app/community/topic?topicId=t11")))
        assertTrue(push is ThirdPushMessageActivity)
        assertEquals("t11", startedUntil(push, TopicHomeActivity::class.java.name)
            .first { it.component?.className == TopicHomeActivity::class.java.name }.getStringExtra("topicId"))
        // The push entry activity must finish itself after forwarding the route.
        assertTrue(push.isFinishing)

        // a deji:// link tapped in the browser
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("deji://app/community/topic?topicId=t12")).addCategory(Intent.CATEGORY_BROWSABLE)
        val browser = open(link)
        assertTrue(browser is BrowserOpenActivity)
        assertEquals("t12", startedUntil(browser, TopicHomeActivity::class.java.name)
            .first { it.component?.className == TopicHomeActivity::class.java.name }.getStringExtra("topicId"))
    }

    @Test
    fun pageOpensAMiniProgramWhereWeChatIsInstalled() {
        FeedTestSupport.startLoggedIn()
        val (_, bridge) = openPage()
        // The same payload is sent twice, first without WeChat installed and then with it.
        val call = """{"action":"openwxmp","params":{"userName":"gh_5e1f0c2a9b7d","path":"pages/exhibition/index?id=7","type":0}}"""

        ShadowToast.reset()
        bridge.NEOBridge(call)
        idleUntil("the toast") { ShadowToast.getTextOfLatestToast() != null }
        // With no WeChat package present, the action ends in this toast instead of a launch.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())

        // WeChat installed: its package (the SDK's check) with a launcher page, and its provider
        val pm = shadowOf(app.packageManager)
        // The package is installed with its ApplicationInfo set, so package queries on it succeed.
        pm.installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        val launcher = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        pm.addActivityIfNotPresent(launcher)
        // The launcher activity with a MAIN/LAUNCHER filter gives the package a resolvable entry
        // point as well as its package record.
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // Registering under this authority routes the SDK's content queries to the WeChat provider
        // class declared above.
        Robolectric.setupContentProvider(WeChat::class.java, "com.tencent.mm.sdk.comm.provider")
        // Cleared after setup and just before the second call, so only calls made by this launch
        // are counted.
        WeChat.calls.clear()
        bridge.NEOBridge(call)
        // The launch shows up as a query whose path is "/launchWXMiniprogram".
        idleUntil("WeChat to be asked") { WeChat.calls.any { it.first == "/launchWXMiniprogram" } }
        val args = WeChat.calls.first { it.first == "/launchWXMiniprogram" }.second
        // The whole argument list is the failure message, so a mismatch shows what the SDK
        // actually passed.
        assertTrue(args.toString(), args.contains("gh_5e1f0c2a9b7d"))
        assertTrue(args.toString(), args.contains("pages/exhibition/index?id=7"))
    }

    @Test
    fun posterFromTheSharePanelIsSaved() {
        FeedTestSupport.startLoggedIn()
        // Cleared first, so single() and file(1) below refer only to this test's insert.
        Gallery.rows.clear()
        // Registering the Gallery under MediaStore.AUTHORITY makes the app's MediaStore inserts
        // land in it.
        Robolectric.buildContentProvider(Gallery::class.java).create(MediaStore.AUTHORITY)
        // Both the storage permissions and the media permissions are granted, so the app's runtime
        // check passes whichever set it asks for.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
        val (_, bridge) = openPage()
        // The share info offers two channels and a poster image URL, so the panel should show
        // exactly two rows.
        bridge.showShareDialog(JSONObject().put("url", BackendServer.baseUrl() + "h5/invite").put("title", "邀请")
            .put("shareChannels", org.json.JSONArray(listOf("0", "5"))).put("postImage", BackendServer.baseUrl() + "img/poster.png").toString())
        idleUntil("the share panel") { ShadowDialog.getLatestDialog() is ShareFeedDialog }
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.share_action_item_rl)!!
        idleUntil("the channels") { list.childCount == 2 }
        // The second row is the channel that opens the poster.
        FeedTestSupport.tap(list.getChildAt(1).findViewById(R.id.item_dialog_share_container))

        // 保存图片: the poster opens over the page, its picture loads, and 保存 puts it in the gallery
        idleUntil("the poster") { ShadowDialog.getLatestDialog() is SaveShareImgDialog }
        val poster = ShadowDialog.getLatestDialog() as SaveShareImgDialog
        assertTrue(poster.isShowing)
        // Save is tapped only after the poster's image view holds a drawable.
        idleUntil("the poster's picture") { poster.findViewById<ImageView>(R.id.iv_bg_image)!!.drawable != null }
        ShadowToast.reset()
        FeedTestSupport.tap(poster.findViewById(R.id.tv_saveImage)!!)
        idleUntil("the save") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // single() fails on zero rows or on more than one, so the save must insert exactly one
        // gallery row, marked as JPEG.
        assertEquals("image/jpeg", Gallery.rows.single().getAsString(MediaStore.Images.Media.MIME_TYPE))
        // The file gets content only if the app wrote through the output stream registered for row
        // 1.
        assertTrue(Gallery.file(1).length() > 0)
        // The poster dialog closes after a successful save.
        assertTrue(!poster.isShowing)
    }
}
