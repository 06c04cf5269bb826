/*
 * Exercises profile features against the test backend by operating the UI as a user would. Compose
 * screens are driven through their semantics nodes (node, click, type), View screens through real
 * MotionEvents, and results are checked at the backend or by decoding the rendered QR bitmap with
 * ZXing. setUp logs the member in and re-posts any Compose dispatch the dispatcher still counts as
 * pending, which must happen before any Compose screen is used. Helpers poll with
 * CultureTestSupport.idleUntil, so each step waits: an activity starts, its recorded intent is
 * found with started, then a new activity is built from it.
 */
package com.obtara.deji.profile

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.obtara.backend.BackendServer
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.R
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.pages.discover.CultureTestSupport
import com.obtara.deji.pages.main.activity.MainActivity
import com.obtara.deji.pages.mine.ComposeMineFragment
import com.obtara.deji.pages.point.fragment.PointFragment
import com.obtara.deji.profile.activity.EditUserInfoActivity
import com.obtara.deji.profile.activity.UpdateNicknameActivity
import com.obtara.deji.profile.activity.UpdateSignatureActivity
import com.obtara.deji.retrofit.NetworkHelper
import com.obtara.deji.service.WebSocketService
import com.obtara.deji.ui.feed.FeedTestSupport
import com.obtara.deji.ui.mine.QrcodeActivity
import com.obtara.deji.ui.webview.WebViewActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import kotlin.coroutines.ContinuationInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Profile: show the member code, edit nickname and signature (the password page: ModifyPwdJobTest),
 * reach customer service (online H5 and the hotline), each from the page the app opens, and the venue gate's scan
 * of the member code (its socket).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    @Before
    fun setUp() {
        CultureTestSupport.startLoggedIn()
        wakeComposeDispatcher()
    }

    /**
     * Compose applies state writes and recomposes on one static main-thread dispatcher. When an
     * earlier test class ended with a dispatch pending, Robolectric's looper reset dropped the
     * posted message and frame callback while the dispatcher still counts them as scheduled, so
     * nothing typed would ever show. Post its callback again, as its own dispatch() does.
     */
    private fun wakeComposeDispatcher() {
        // The Main context's ContinuationInterceptor element is the AndroidUiDispatcher instance
        // whose private flags are inspected below.
        val d = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        // The fields are private, so each is looked up by name through reflection and opened for
        // access; a missing name throws NoSuchFieldException.
        fun flag(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val callback = flag("dispatchCallback").get(d)
        // Each flag is checked on its own. A pending trampoline dispatch is re-posted on the main
        // Handler, and a pending frame dispatch on the dispatcher's Choreographer, with the same
        // callback object serving as Runnable and FrameCallback. When neither flag is set, nothing
        // is posted.
        if (flag("scheduledTrampolineDispatch").getBoolean(d)) Handler(Looper.getMainLooper()).post(callback as Runnable)
        if (flag("scheduledFrameDispatch").getBoolean(d)) d.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }

    /** The merged Compose semantics nodes shown in [activity]'s window. */
    private fun nodes(activity: Activity): List<SemanticsNode> = FeedTestSupport.composeNodes(activity.window.decorView)

    /** The node showing [label] (as text or content description), once it is there. */
    private fun node(activity: Activity, label: String): SemanticsNode {
        var found: SemanticsNode? = null
        CultureTestSupport.idleUntil("\"$label\" on ${activity.javaClass.simpleName}") {
            // Compares the label exactly with every Text entry and every content description of a
            // node; the first match in tree order wins, so a repeated label resolves to the
            // earlier node.
            found = nodes(activity).firstOrNull { n ->
                (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { it == label }
            }
            found != null
        }
        return found!!
    }

    private fun click(activity: Activity, label: String) {
        // Invokes the node's OnClick semantics action directly instead of a touch; the !! fails
        // when the node carries no click action.
        node(activity, label).config[SemanticsActions.OnClick].action!!.invoke()
        // With an always-true condition this call only lets the click's pending work run before
        // the next step.
        CultureTestSupport.idleUntil("the click") { true }
    }

    private fun type(activity: Activity, text: String) {
        var field: SemanticsNode? = null
        CultureTestSupport.idleUntil("a text field") {
            // Takes the first node that exposes SetText, so a screen with several text fields
            // always receives the text in the first one.
            field = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            field != null
        }
        field!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // Waits until some node's EditableText equals the typed text exactly, which shows the
        // state write has been recomposed onto the screen.
        CultureTestSupport.idleUntil("the text") { nodes(activity).any { n -> n.config.getOrNull(SemanticsProperties.EditableText)?.text == text } }
    }

    /** The next activity [from] (or the application) starts whose class is [cls]. */
    private fun started(from: Activity, cls: Class<*>): Intent {
        var intent: Intent? = null
        CultureTestSupport.idleUntil("${cls.simpleName} to start") {
            // Looks at the activity's own started intents first, then the application's, since
            // starts made with the application context are recorded there. Each poll consumes the
            // intent it reads, so intents for other classes are dropped.
            val next = shadowOf(from).nextStartedActivity ?: shadowOf(from.application).nextStartedActivity
            if (next?.component?.className == cls.name) intent = next
            intent != null
        }
        return intent!!
    }

    /** The code the member code page shows, read off its QR picture as a scanner reads it. */
    private fun shownCode(qr: QrcodeActivity): String {
        CultureTestSupport.idleUntil("the member code") {
            // Both conditions are needed: an image alone could sit beside a visible error, which
            // is not decoded.
            qr.mViewBinding.qrCodeImg.drawable != null && qr.mViewBinding.qrCodeErrorContainerLayout.visibility == View.GONE
        }
        val bitmap = (qr.mViewBinding.qrCodeImg.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // Copies the bitmap's ARGB pixels row by row (stride = width) into one int array for
        // ZXing.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // HybridBinarizer plus QRCodeReader decode the picture as a scanner would; decode throws
        // NotFoundException when no code is found, failing the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    /** The venue gate (a device) scans [code]: the backend's answer code. */
    private fun scan(code: String): Int {
        // Posts straight to the backend's gate endpoint in place of the venue device, with a
        // hand-built JSON body.
        val http = URL(BackendServer.baseUrl() + "gate/scan").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use { it.write("{\"code\":\"$code\"}".toByteArray()) }
        // The number returned is the response body's code field, not the HTTP status line.
        return JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject["code"].asInt
    }

    /** A finger held on the item below [wheel]'s centre, which turns it on one item at a time, until it is at its end. */
    private fun holdBelowCentre(wheel: NumberPicker) {
        val at = IntArray(2).also { wheel.getLocationInWindow(it) }
        // The touch point is centred horizontally and 5/6 of the height down, in the item below
        // the centre; on a 300 px tall wheel that is 250 px below its top.
        val (x, y) = at[0] + wheel.width / 2f to at[1] + wheel.height * 5 / 6f
        val t = SystemClock.uptimeMillis()
        wheel.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // The finger stays down while the picker keeps stepping; the UP is sent only once value
        // reaches maxValue, reusing the DOWN's time t as its down time.
        CultureTestSupport.idleUntil("the wheel's end") { wheel.value == wheel.maxValue }
        wheel.rootView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun job9_homeTitleShowsTheServersMemberCode() {
        // MainActivity is built directly, skipping the launcher; the login comes from setUp.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main, "会员码")
        // The intent MainActivity recorded is replayed into a newly built QrcodeActivity, because
        // Robolectric records starts but does not perform them.
        val qr = Robolectric.buildActivity(QrcodeActivity::class.java, started(main, QrcodeActivity::class.java)).setup().get()
        val text = shownCode(qr)
        // the server's code for the member's card (the minute it was made is appended)
        assertTrue(text, text.startsWith("DJM8800000000000001"))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun job40_gateScanOfTheMemberCodeOpensTheGamePage() {
        // This test restarts from FeedTestSupport's fresh start and logs in through startMain
        // instead of relying on setUp's state.
        FeedTestSupport.startFresh()
        val main = FeedTestSupport.startMain(FeedTestSupport.PHONE)
        main.showIndex(3)
        // Index 3 is only accepted as the mine tab once a resumed ComposeMineFragment is present.
        CultureTestSupport.idleUntil("the mine page") { main.supportFragmentManager.fragments.any { it is ComposeMineFragment && it.isResumed } }
        FeedTestSupport.touchText(main.window.decorView, "会员码")
        val qr = FeedTestSupport.follow(main) as QrcodeActivity
        // the OS starts the socket service the page started
        var intent: Intent? = null
        CultureTestSupport.idleUntil("the socket service") {
            // generateSequence drains the application's started-service queue until it returns
            // null; the first WebSocketService intent is kept, and any service intents before it
            // are consumed.
            intent = generateSequence { shadowOf(main.application).nextStartedService }.firstOrNull { it.component?.className == WebSocketService::class.java.name }
            intent != null
        }
        // Robolectric does not run started services, so the service is created from the caught
        // intent and given one start command (flags 0, startId 1).
        val service = Robolectric.buildService(WebSocketService::class.java, intent).create().startCommand(0, 1)
        val member = FeedTestSupport.memberId()
        // A heartbeat recorded for this member at the backend shows the socket is connected before
        // any scan is sent.
        CultureTestSupport.idleUntil("a heartbeat") { BackendServer.gate().heartbeats(member).isNotEmpty() }
        val code = shownCode(qr)

        // An unknown code answers 404, and after a second of looper time the member code page must
        // still be open.
        assertEquals(404, scan("DJM0"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(qr.isFinishing)

        // The real code answers 200; the test then expects the code page to close and the game
        // page to open at CURRENT_ENV.BASE_URL plus game/jinlingtu.
        assertEquals(200, scan(code))
        CultureTestSupport.idleUntil("the member code page to close") { qr.isFinishing }
        val game = FeedTestSupport.follow(qr)
        assertTrue(game is WebViewActivity)
        assertEquals(CURRENT_ENV.BASE_URL + "game/jinlingtu", game.intent.getStringExtra("url"))
        // Waits for the backend to record a receipt from this member that mentions the game path.
        CultureTestSupport.idleUntil("the receipt") { BackendServer.gate().receipts(member).any { "game/jinlingtu" in it } }
        // The service was built outside any lifecycle, so the test destroys it itself.
        service.destroy()
    }

    @Test
    fun job47_nicknameAndSignatureAreSavedOnTheServer() {
        // A bare FragmentActivity only serves as the context for EditUserInfoActivity.start; the
        // intent it records is then replayed.
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        EditUserInfoActivity.start(from)
        val edit = Robolectric.buildActivity(EditUserInfoActivity::class.java, started(from, EditUserInfoActivity::class.java)).setup().get()
        click(edit, "昵称")
        val nickname = Robolectric.buildActivity(UpdateNicknameActivity::class.java, started(edit, UpdateNicknameActivity::class.java)).setup().get()
        // Waiting for the label ensures the nickname page has composed before the text is typed.
        node(nickname, "昵称") // the field's label names the nickname
        type(nickname, "看展的人")
        click(nickname, "确定")
        CultureTestSupport.idleUntil("the nickname page to close") { nickname.isFinishing }
        // the edit page shows the new name
        node(edit, "看展的人")

        // nothing in the app opens the signature page; it is opened as its own activity
        val signature = Robolectric.buildActivity(UpdateSignatureActivity::class.java).setup().get()
        type(signature, "周末去看展")
        click(signature, "确定")
        CultureTestSupport.idleUntil("the signature page to close") { signature.isFinishing }

        // Reads the profile back from the server, so the test passes only if both edits were sent
        // there, not merely shown on the page.
        val base = NetworkHelper.getDefault().getMyMemberBaseInfo(AppContext.getMemberId(), "android", "", "", "").blockingFirst()
        assertEquals("看展的人", base.data!!.nickName)
        assertEquals("周末去看展", base.data!!.signature)
    }

    @Test
    fun job47_birthdayPickedLaterThisYearIsNotAfterToday() {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        EditUserInfoActivity.start(from)
        val edit = Robolectric.buildActivity(EditUserInfoActivity::class.java, started(from, EditUserInfoActivity::class.java)).setup().get()
        click(edit, "生日")
        // Read right after the click's idle, so the birthday row's bottom sheet must already be
        // the latest dialog.
        val sheet = ShadowDialog.getLatestDialog()
        // A view followed by all its descendants, depth first in child order.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // Relies on the first three NumberPickers in tree order being year, month and day; fewer
        // than three throws on destructuring.
        val (year, month, day) = views(sheet.window!!.decorView).filterIsInstance<NumberPicker>()
        // The wheels need a laid-out height before touches can land on them.
        CultureTestSupport.idleUntil("the wheels") { day.height > 0 }
        // it opens at today (no birthday yet): the month wheel turned on to December, the day wheel to its last day
        // (a later month, or in December a later day; only on 31 December is no later date left in the year)
        assertEquals(year.maxValue, year.value)
        // The month is turned first, so the day wheel's maximum is December's when it is turned.
        holdBelowCentre(month)
        holdBelowCentre(day)
        // The sheet's own 确定 text is tapped; the wait then requires a different, showing dialog to
        // be the latest one.
        FeedTestSupport.touch(views(sheet.window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == "确定" })
        CultureTestSupport.idleUntil("the confirm dialog") { ShadowDialog.getLatestDialog() !== sheet && ShadowDialog.getLatestDialog().isShowing }
        FeedTestSupport.touch(ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm))
        var shown: String? = null
        CultureTestSupport.idleUntil("the birthday on the page") {
            // Any text node shaped like yyyy-MM-dd is taken as the shown birthday.
            shown = nodes(edit).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
                .firstOrNull { it.matches(Regex("\\d{4}-\\d{2}-\\d{2}")) }
            shown != null
        }
        // LocalDate.parse accepts the yyyy-MM-dd form matched above; the date must not be after
        // today and must equal the server's stored birthday exactly.
        assertFalse("birthday $shown is after today", LocalDate.parse(shown).isAfter(LocalDate.now()))
        val base = NetworkHelper.getDefault().getMyMemberBaseInfo(AppContext.getMemberId(), "android", "", "", "").blockingFirst()
        assertEquals(shown, base.data!!.birthday)
    }

    @Test
    fun job49_customerServiceOpensTheH5AndTheHotline() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        CultureTestSupport.idleUntil("the tab pages") { main.mViewBinding.vpContainer.adapter != null }
        // The mine tab is taken as the pager's last page, counted from its adapter once it exists.
        main.showIndex(main.mViewBinding.vpContainer.adapter!!.itemCount - 1)
        CultureTestSupport.idleUntil("the mine page") { main.supportFragmentManager.fragments.any { it is ComposeMineFragment && it.isResumed } }
        click(main, "客服")
        var web: Intent? = null
        CultureTestSupport.idleUntil("the online service page") {
            // Each poll consumes one started intent, so intents that fail the check below are
            // dropped.
            web = shadowOf(main).nextStartedActivity ?: shadowOf(main.application).nextStartedActivity
            // An intent is accepted only if some extra, in its string form, contains the smart
            // customer-service address from CURRENT_ENV.
            web?.extras?.keySet()?.any { web!!.extras!!.get(it)?.toString()?.contains(CURRENT_ENV.SMART_CYSTOMER_SERVICE) == true } == true
        }

        // the points page's phone icon (pageType 27): the hotline dialog, then the dialer
        val points = CultureTestSupport.show(PointFragment())
        FeedTestSupport.tap(points.mViewBinding.ivPhone)
        // A null latest dialog compares as not ready, so the wait continues until one shows.
        CultureTestSupport.idleUntil("the hotline dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("拨打：025-00000000", dialog.findViewById<TextView>(R.id.tv_report).text.toString())
        // Clicking the report text is what starts the dial intent, whose tel: URI keeps the
        // number's hyphen.
        dialog.findViewById<View>(R.id.tv_report).performClick()
        // The dial intent is looked for on the application first, then on the activity.
        val dial = shadowOf(points.requireActivity().application).nextStartedActivity ?: shadowOf(points.requireActivity()).nextStartedActivity
        assertEquals("tel:025-00000000", dial.dataString)
    }
}
