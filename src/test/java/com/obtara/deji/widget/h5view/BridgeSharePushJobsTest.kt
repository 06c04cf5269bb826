/*
 * Drives the H5 container and the app's outside entry points end to end under Robolectric, after
 * logging in through FeedTestSupport. Two tests open WebViewActivity on an invite page and take
 * the H5CallNative object that the container registered on its WebView under the script name
 * "h5CallNative", then call it directly as page script would. The third fires a push click and a
 * browser link with no app page open. Started activities are gathered by startedUntil, which keeps
 * idling and draining the shadow's started-intent queue until the expected class shows up, because
 * routing completes asynchronously.
 */
package com.obtara.deji.widget.h5view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtara.backend.BackendServer
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.activity_manage.ActivityCollector
import com.obtara.deji.R
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.pages.main.activity.MainActivity
import com.obtara.deji.push.oppo.BrowserOpenActivity
import com.obtara.deji.receiver.MiPushMessageReceiver
import com.obtara.deji.ui.feed.FeedTestSupport
import com.obtara.deji.ui.feed.FeedTestSupport.idleUntil
import com.obtara.deji.ui.topic.activity.TopicHomeActivity
import com.obtara.deji.ui.webview.WebViewActivity
import com.obtara.deji.util.share.ShareFeedDialog
import com.obtara.deji.widget.h5view.call_native.H5CallNative
import com.xiaomi.mipush.sdk.MiPushMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The H5 page calling native code through the container's bridges, the share panel's choices
 * (the share SDKs find no app installed), and push messages and deep links opening the route
 * they name.
 */
@RunWith(RobolectricTestRunner::class)
class BridgeSharePushJobsTest {

    /**
     * Depth-first search in child order that returns the first WebView it meets, or null when the
     * tree holds none.
     */
    private fun findWebView(view: View): WebView? {
        if (view is WebView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findWebView(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    /** Opens a page in the H5 container; returns the container and the page's web view. */
    private fun openPage(): Pair<WebViewActivity, WebView> {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("url", BackendServer.baseUrl() + "h5/invite")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // A recorded lastLoadedUrl means the container has built its WebView and called loadUrl,
        // so the bridge lookup that follows finds the registered interface.
        idleUntil("the web view") { findWebView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        return activity to findWebView(activity.window.decorView)!!
    }

    /** The activities started from [context] until one of class [name] (ARouter runs its interceptors on a pool thread). */
    private fun startedUntil(context: Context, name: String): List<Intent> {
        val started = mutableListOf<Intent>()
        // An Activity records its own starts on its shadow, while starts made from a plain
        // context, such as the push receiver given the application, are recorded on the
        // application's shadow.
        val shadow = if (context is Activity) shadowOf(context) else shadowOf(RuntimeEnvironment.getApplication())
        idleUntil("$name to start") {
            // generateSequence keeps pulling until nextStartedActivity returns null, so every
            // start seen on each pass is kept, including ones before the target, such as
            // MainActivity ahead of the topic page.
            generateSequence { shadow.nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == name }
        }
        return started
    }

    /**
     * first throws when no intent of that class was started, so a missing page fails the test at
     * this lookup.
     */
    private fun List<Intent>.of(name: String) = first { it.component?.className == name }

    @Test
    fun pageGetsLoginInfoAndOpensAppPages() {
        FeedTestSupport.startLoggedIn()
        val (activity, webView) = openPage()
        // Taking the interface object from the shadow lets the test call native methods without
        // running any script.
        val bridge = shadowOf(webView).getJavascriptInterface("h5CallNative") as H5CallNative

        // The !! makes a null result fail here rather than inside the JSONObject constructor.
        val info = JSONObject(bridge.getNativeLoginInfo()!!)
        assertEquals(AppContext.getAccessToken(), info.getString("access_token"))
        // The uid must equal the member id the backend assigned to the test phone number, not the
        // phone number itself.
        assertEquals(BackendServer.state().memberIdOf(FeedTestSupport.PHONE), info.getString("uid"))
        assertEquals(FeedTestSupport.PHONE, info.getString("phone"))

        // The topicId query value of the route must arrive as the "topicId" extra on the started
        // TopicHomeActivity.
        bridge.h5OpenAppPage("deji://app/community/topic?topicId=t9")
        val topic = startedUntil(activity, TopicHomeActivity::class.java.name).of(TopicHomeActivity::class.java.name)
        assertEquals("t9", topic.getStringExtra("topicId"))

        bridge.finishH5()
        // The test idles until isFinishing turns true instead of asserting at once, so a finish
        // that is posted to the main looper still passes.
        idleUntil("the page to close") { activity.isFinishing }
    }

    @Test
    fun sharePanelFromThePageOffersTheServersChannels() {
        FeedTestSupport.startLoggedIn()
        val (activity, webView) = openPage()
        val bridge = shadowOf(webView).getJavascriptInterface("h5CallNative") as H5CallNative
        // NEOBridge hands the action to the JsFunctions registered at start
        bridge.NEOBridge("""{"action":"openShare","params":{"sharingInfoId":"1"}}""")
        // The panel is opened through the registered action, not by a direct call, so the test
        // waits for it to become the latest dialog.
        idleUntil("the share panel") { ShadowDialog.getLatestDialog() is ShareFeedDialog }
        val dialog = ShadowDialog.getLatestDialog() as ShareFeedDialog
        val list = dialog.findViewById<RecyclerView>(R.id.share_action_item_rl)!!
        // 100 ms of main-looper time lets the RecyclerView lay out its rows, because childCount
        // counts only laid-out children.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Titles are read in on-screen order; the expected list fixes both the five channels and
        // their order.
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.item_dialog_share_title).text.toString() }
        val res = activity.resources
        assertEquals(listOf(R.string.common_share_action_wxfriend, R.string.common_share_action_wxcircle, R.string.common_share_action_wxminiprogram,
            R.string.common_share_action_sina, R.string.common_share_action_qq).map { res.getString(it) }, titles)

        // WeChat, Weibo and QQ are not installed here: the panel says so and stays open
        for ((index, tip) in listOf(0 to R.string.uninstall_wechat_tip, 3 to R.string.uninstall_weibo_tip, 4 to R.string.uninstall_qq_tip)) {
            // Resetting first makes the latest toast belong to this tap alone. Indices 0, 3 and 4
            // are the WeChat friend, Weibo and QQ rows in the order asserted above.
            ShadowToast.reset()
            FeedTestSupport.touch(list.getChildAt(index).findViewById(R.id.item_dialog_share_container))
            assertEquals(res.getString(tip), ShadowToast.getTextOfLatestToast())
            assertTrue(dialog.isShowing)
        }
        val cancel = dialog.findViewById<TextView>(R.id.tv_cancle)!!
        // Unlike the channel titles, the cancel label is compared as literal text.
        assertEquals("取消", cancel.text.toString())
        FeedTestSupport.touch(cancel)
        // The check runs straight after the touch with no idling, so cancel must dismiss the
        // dialog synchronously.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun pushAndDeepLinkOpenTheirRoute() {
        FeedTestSupport.startLoggedIn()
        // a cold start: no page of the app open (earlier test classes in this sandbox leave theirs, e.g. a MainActivity, in the shared stack)
        BaseApplication.getActivityStack().forEach { ActivityCollector.onActivityDestroyed(it) }
        val app = RuntimeEnvironment.getApplication()
        // a tapped Mi push notification carrying its link
        MiPushMessageReceiver().onNotificationMessageClicked(app, MiPushMessage().apply {
            // The receiver gets JSON with a type and a param; the route to open travels in param.
            content = """{"type":1,"param":"deji://app/community/topic?topicId=t9"}"""
        })
        // The application is passed here because the receiver starts activities from it, not from
        // an Activity.
        val fromPush = startedUntil(app, TopicHomeActivity::class.java.name)
        assertEquals("t9", fromPush.of(TopicHomeActivity::class.java.name).getStringExtra("topicId"))

        // a link from the browser: the main page first, then the page it names
        val link = Uri.parse("deji://app/open?path=" + Uri.encode("deji://app/community/topic?topicId=t10"))
        val browser = Robolectric.buildActivity(BrowserOpenActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val fromLink = startedUntil(browser, TopicHomeActivity::class.java.name)
        // of() throws when MainActivity was not started, so this line alone asserts that the main
        // page opens before the named one.
        fromLink.of(MainActivity::class.java.name)
        assertEquals("t10", fromLink.of(TopicHomeActivity::class.java.name).getStringExtra("topicId"))
        // The browser entry activity must finish itself once it has forwarded the link.
        assertTrue(browser.isFinishing)
    }

}
