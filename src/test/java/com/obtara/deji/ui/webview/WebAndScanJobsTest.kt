/*
 * Checks the H5 container, the share info and scanning from the album. The WebView tests start
 * WebViewActivity with a url, look up its WebView in the window and use the shadow's record of
 * loaded urls and of the chrome client. The file chooser test calls the client's onShowFileChooser
 * as a page would, answers the chooser it starts with two images and checks that both reach the
 * page's callback. The scan test draws a real QR code into a PNG, returns it as the album pick to
 * CaptureActivity and expects the decoded text in GlobalViewModel.scanResult.
 */
package com.obtara.deji.ui.webview

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.obtara.backend.BackendServer
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.ui.zxing.android.CaptureActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * H5 container, share and scan: a web page opens in the H5 container, the share panel gets the
 * server's share info, and a QR code picked from the album is handed back to the H5 page that
 * asked for it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebAndScanJobsTest {

    /**
     * Fails after 60 s; each pass idles the looper 100 ms and sleeps 20 ms so network threads can
     * deliver.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first; returns the first WebView found, or null when the tree has none yet.
     */
    private fun findWebView(view: View): WebView? {
        if (view is WebView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findWebView(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    @Test
    fun webPageOpensInTheContainer() {
        BackendServer.start(0)
        // logged out, as in a new process (a login left by an earlier test makes the page's last load javascript:userLogined())
        GlobalViewModel.logined.value = false
        val url = BackendServer.baseUrl() + "img/page.png"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("url", url)
            .putExtra("title", "活动")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // The WebView and its first load come after setup, so both are polled for.
        idleUntil("the web view") { findWebView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        // A prefix check, so anything the container appends to the url still passes.
        assertTrue(shadowOf(findWebView(activity.window.decorView)!!).lastLoadedUrl.startsWith(url))
    }

    @Test
    fun severalPicturesPickedForThePageReachIt() {
        BackendServer.start(0)
        GlobalViewModel.logined.value = false
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("url", BackendServer.baseUrl() + "h5/invite")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // The chrome client is set after the WebView is created; polling for it keeps the call
        // below from failing on a null client.
        idleUntil("the web view") { findWebView(activity.window.decorView)?.let { shadowOf(it).webChromeClient } != null }
        val webView = findWebView(activity.window.decorView)!!

        // the page's <input type="file" accept="image/*" multiple>
        var got: Array<Uri>? = null
        // The callback stores what the page would receive; the params describe a multiple-image
        // input, so the container must hand back every picked item.
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, ValueCallback { got = it }, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN_MULTIPLE
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent()
        })
        // The container is expected to start a picker for a result; the request is taken from the
        // shadow to answer it.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        val first = Uri.parse("content://media/external/images/media/1")
        val second = Uri.parse("content://media/external/images/media/2")
        // The two picks arrive as clip data, the form a multi-select picker uses, not as the
        // single data uri.
        val picked = Intent().apply { clipData = ClipData.newRawUri("", first).apply { addItem(ClipData.Item(second)) } }
        // Delivers the result for the chooser's own intent, so it is routed to the request the
        // container made.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, picked)
        shadowOf(Looper.getMainLooper()).idle()

        // Both uris must arrive, in the order picked.
        assertArrayEquals(arrayOf(first, second), got)
    }

    @Test
    fun shareInfoComesFromTheServer() {
        BackendServer.start(0)
        BackendServer.reset()
        // Passed to getShareInfo as the activity it needs.
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val model = WebviewViewModel()
        model.getShareInfo("1", activity)
        // shareInfo is null until the server's answer is set.
        idleUntil("the share info") { model.shareInfo.value != null }
        val info = model.shareInfo.value!!
        assertEquals(BackendServer.baseUrl() + "h5/invite", info.url)
        assertEquals("来德基，一起逛", info.title)
    }

    @Test
    fun albumQrCodeGoesBackToTheH5Page() {
        val text = "https://example.invalid/ticket?id=42"
        // The text is encoded into a 300 x 300 bit matrix in which true marks a dark module.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // Each set module becomes a black pixel on a white ground, so the decoder reads a plain
        // image.
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "qr.png")
        // Written to the cache dir, so the picked uri points at a real file the activity can read.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val intent = Intent(RuntimeEnvironment.getApplication(), CaptureActivity::class.java).putExtra(CaptureActivity.TYPE, 1)
        val activity = Robolectric.buildActivity(CaptureActivity::class.java, intent).setup().get()
        // Tapping the album area must start a picker for a result.
        activity.findViewById<View>(com.obtara.deji.R.id.albumLayout).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Returns the PNG as the picked image through the picker's own request intent.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Decoding and the handoff finish once the posted tasks have run.
        shadowOf(Looper.getMainLooper()).idle()

        // The decoded text is published through the global model, where the H5 page reads it.
        assertEquals(text, GlobalViewModel.scanResult.value)
        // The scanner closes itself after handing the result back.
        assertTrue(activity.isFinishing)
    }
}
