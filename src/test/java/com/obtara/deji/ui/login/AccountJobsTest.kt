/*
 * Exercises account flows against BackendServer: SMS-code and password login through
 * LoginActivity, logout, account cancellation, nickname editing, and WeChat sign-in with and
 * without phone binding. setUp starts the server, points NetworkHelper at it and resets both
 * server and local login, so each test begins unlogged on the seed data. Page-driven tests type
 * into real views and then use idleUntil to pump the main looper while network calls finish on
 * other threads. ViewModel tests use logIn to write a stored login directly and skip the UI. The
 * WeChat tests feed a token into the login page's event flow, then walk through the bind page, the
 * image captcha and the SMS code.
 */
package com.obtara.deji.ui.login

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.EditText
import com.obtara.backend.BackendServer
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.R
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.profile.activity.UnsubscribeViewModel
import com.obtara.deji.profile.activity.UpdateUserInfoViewModel
import com.obtara.deji.profile.bean.LoginResponse
import com.obtara.deji.profile.bean.LoginResult
import com.obtara.deji.retrofit.NetworkHelper
import com.obtara.deji.ui.feed.FeedTestSupport
import com.obtara.deji.ui.login.presenter.BindThirdAccountPresenter
import com.obtara.deji.ui.login.view.BindThirdAccountActivity
import com.obtara.deji.ui.login.view.LoginActivity
import com.obtara.deji.ui.login.view.PwdLoginFragment
import com.obtara.deji.ui.login.view.SMSLoginFragment
import com.obtara.deji.ui.setting.SettingViewModel
import com.obtara.deji.pay.PayGlobalViewModel
import com.obtara.deji.util.CoroutineUtil
import com.obtara.deji.wxapi.WechatToken
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Account: log in by SMS code and by password through the login page, log out, cancel the
 * account and edit the nickname, each against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * This seed phone is used for login, for looking up its token and member id in BackendServer,
     * and for the seed's WeChat binding.
     */
    private val phone = "13800000001"

    @Before
    fun setUp() {
        // The server must be running before NetworkHelper.init builds its clients; reset then
        // restores the seed data, and clearLoginInfo drops any login left by an earlier test.
        BackendServer.start(0)
        // what the app's start-up does once the agreement is accepted (SdkInitializer)
        NetworkHelper.init(CURRENT_ENV.OPEN_API)
        BackendServer.reset()
        ActivityUtil.clearLoginInfo()
    }

    /**
     * Each round advances the main looper's clock by 100 ms and then sleeps 20 ms of real time so
     * background network threads can deliver. The test fails once 60 s of wall-clock time pass
     * without done() turning true.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The pages ignore a second tap within a second. */
    private fun tap(view: View) {
        // Idle first so earlier posted work settles, then sleep 1100 ms so the wall clock clears
        // the one-second repeat guard. The final idle runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(1100)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun logIn() {
        ActivityUtil.setUserLocalInfo(LoginResult().apply {
            accessToken = LoginResult.AccessToken().apply { access_token = BackendServer.state().tokenFor(phone) }
            response = LoginResponse().apply { id = BackendServer.state().memberIdOf(phone); phone = this@AccountJobsTest.phone }
        })
    }

    @Test
    fun smsLoginStoresTheToken() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SMSLoginFragment>().first().requireView()
        page.findViewById<EditText>(R.id.et_sms_phone).setText(phone)
        // 第一次点“获取验证码”先显示图形验证码
        tap(page.findViewById(R.id.tv_count_down))
        // uuid is a private field of the fragment, read by reflection after the first tap. The
        // server keys the image captcha by this uuid, so the test can look up its answer.
        val uuid = SMSLoginFragment::class.java.getDeclaredField("uuid").apply { isAccessible = true }
            .get(activity.supportFragmentManager.fragments.filterIsInstance<SMSLoginFragment>().first()) as String
        // the page shows the image through Glide; when it has not asked for it yet, ask as it would
        val shown = System.currentTimeMillis() + 3000
        // Waits up to 3 s for the page's own image request to reach the server.
        while (BackendServer.state().imageCaptcha(uuid) == null && System.currentTimeMillis() < shown) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // When the page has not asked for the image yet, the same URL is built through Retrofit's
        // request() without executing the call and fetched directly, which makes the server record
        // a captcha for uuid.
        if (BackendServer.state().imageCaptcha(uuid) == null) {
            val url = com.obtara.deji.retrofit.NetworkHelper.getDefault()
                .getCaptchaImage("mac", "app_android", System.currentTimeMillis(), uuid).request().url.toString()
            java.net.URL(url).readBytes()
        }
        idleUntil("the image captcha") { BackendServer.state().imageCaptcha(uuid) != null }
        page.findViewById<EditText>(R.id.et_login_captcha).setText(BackendServer.state().imageCaptcha(uuid))
        // Sets the agreement flag the presenter holds, as ticking the box would.
        activity.mPresenter.getLoginPactChecked().value = true
        tap(page.findViewById(R.id.tv_count_down))
        idleUntil("the SMS code") { BackendServer.state().lastSmsCode(phone) != null }

        page.findViewById<EditText>(R.id.et_sms_authcode).setText(BackendServer.state().lastSmsCode(phone))
        tap(page.findViewById(R.id.btn_login))
        // The login page finishing is the sign that login completed and was stored.
        idleUntil("the login") { activity.isFinishing }

        assertEquals(BackendServer.state().memberIdOf(phone), AppContext.getMemberId())
        assertTrue(AppContext.getAccessToken().isNotEmpty())
        // The nickname comes from the seeded member, so this also proves the member info was
        // fetched after login.
        assertEquals("德基小鹿", AppContext.getUserInfo().nickName)
    }

    @Test
    fun passwordLoginSendsTheEncryptedPassword() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.showPwdLoginPage()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<PwdLoginFragment>().first().requireView()
        page.findViewById<EditText>(R.id.et_login_cardcode).setText(phone)
        page.findViewById<EditText>(R.id.et_login_password).setText("123456")
        activity.mPresenter.getLoginPactChecked().value = true
        tap(page.findViewById(R.id.btn_login))
        idleUntil("the login") { activity.isFinishing }

        assertEquals(BackendServer.state().memberIdOf(phone), AppContext.getMemberId())
        assertTrue(AppContext.getInstance().isHasLogined)
    }

    @Test
    fun logoutForgetsTheLogin() = runBlocking {
        logIn()
        // exitLogin returns true on success; after it the stored login is cleared, and the access
        // token reads as an empty string.
        assertTrue(SettingViewModel().exitLogin())
        assertFalse(AppContext.getInstance().isHasLogined)
        assertEquals("", AppContext.getAccessToken())
    }

    @Test
    fun cancelledAccountCannotLogInAgain() {
        logIn()
        val model = UnsubscribeViewModel()
        // the page collects on the main thread, where the answer arrives: keep the main looper running
        var done = false
        // The collector is started before the request so the answer is not missed; first()
        // suspends until isUnsubscribe emits, and done is only polled on the test thread.
        model.launch { done = model.isUnsubscribe.first() }
        model.loginBackList("不再使用")
        idleUntil("the cancellation") { done }
        // the server no longer lets the phone log in
        val again = com.obtara.deji.retrofit.NetworkHelper.getDefault().pwdLogin(com.google.gson.JsonObject().apply {
            addProperty("loginNo", phone)
            // The password is DES-encrypted, matching what the password page sends.
            addProperty("password", com.obtara.deji.helper.DES.encrypt("123456", "CHANGEME"))
        }).blockingFirst()
        assertFalse(again.isSuccess())
    }

    @Test
    fun nicknameIsSavedOnTheServer() = runBlocking {
        logIn()
        // An empty UserInfo is stored first, so the nickname seen afterwards can only have come
        // from setUpNickName.
        AppContext.setUserInfo(com.obtara.deji.profile.bean.UserInfo())
        assertTrue(UpdateUserInfoViewModel().setUpNickName("看展的人"))
        assertEquals("看展的人", AppContext.getUserInfo().nickName)
        // Reads the member back from the server to show the change was saved there and not only
        // locally.
        val base = com.obtara.deji.retrofit.NetworkHelper.getDefault()
            .getMyMemberBaseInfo(AppContext.getMemberId(), "android", "", "", "").blockingFirst()
        assertEquals("看展的人", base.data!!.nickName)
    }

    @Test
    fun wechatSignInLogsInTheBoundMember() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // WeChat hands the login page its token as WXEntryActivity does (the WeChat app itself is not here);
        // the seed binds this openid to 13800000001
        CoroutineUtil.emit(activity, PayGlobalViewModel.wechatTokenEvent, WechatToken("o6_wx_100001", "wx-token", null, null))
        // No tap is needed here: the token alone logs in the bound member, and the page closes.
        idleUntil("the login") { activity.isFinishing }

        assertEquals(BackendServer.state().memberIdOf(phone), AppContext.getMemberId())
        assertTrue(AppContext.getAccessToken().isNotEmpty())
        assertEquals("德基小鹿", AppContext.getUserInfo().nickName)
    }

    /** A finger's tap (the login pages drop one within a second of the last by the wall clock). */
    private fun touch(view: View) {
        // Unlike tap, this does not idle the looper first; the 1100 ms sleep clears the wall-clock
        // guard.
        Thread.sleep(1100)
        FeedTestSupport.touch(view)
    }

    /** The Compose node of [main] showing [text], or null. */
    private fun node(main: android.app.Activity, text: String) = FeedTestSupport.composeNodes(main.window.decorView)
        .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /** WeChat's answer reaching [login] as WXEntryActivity hands it over; the bind page it opens, a code sent to [phone]. */
    private fun bindPage(login: LoginActivity, openid: String, phone: String): BindThirdAccountActivity {
        CoroutineUtil.emit(login, PayGlobalViewModel.wechatTokenEvent, WechatToken(openid, "wx-token", null, null))
        // The activity that follow finds started from login is cast to the bind page; any other
        // page fails the cast.
        val page = FeedTestSupport.follow(login) as BindThirdAccountActivity
        val b = page.mViewBinding
        b.etBindPhone.setText(phone)
        // the first tap on 获取验证码 shows the image captcha
        touch(b.tvBindGetCaptcha)
        // The presenter owns the captcha uuid here, so reflection reads it from mPresenter rather
        // than the page.
        val uuid = BindThirdAccountPresenter::class.java.getDeclaredField("uuid").apply { isAccessible = true }.get(page.mPresenter) as String
        idleUntil("the image captcha") { BackendServer.state().imageCaptcha(uuid) != null }
        b.etLoginCaptcha.setText(BackendServer.state().imageCaptcha(uuid))
        touch(b.tvBindGetCaptcha)
        idleUntil("the SMS code") { BackendServer.state().lastSmsCode(phone) != null }
        return page
    }

    @Test
    fun wechatSignInOfANewOpenidBindsAPhone() {
        // Starts the app fresh with no login, opens tab index 3 and taps its "请先登录" text, which
        // starts the login page.
        FeedTestSupport.startFresh()
        val main = FeedTestSupport.startMain(null)
        main.showIndex(3)
        FeedTestSupport.touchText(main.window.decorView, "请先登录")
        val login = FeedTestSupport.follow(main) as LoginActivity
        var page = bindPage(login, "o-new-openid", "13900000009")
        // a wrong code is refused and the page stays
        page.mViewBinding.etBindCaptcha.setText("000000")
        touch(page.mViewBinding.btnBind)
        idleUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误或已失效" }
        assertFalse(page.isFinishing || login.isFinishing)
        page.mViewBinding.etBindCaptcha.setText(BackendServer.state().lastSmsCode("13900000009"))
        touch(page.mViewBinding.btnBind)
        // Success requires both pages to close and the main page's Compose tree to show "微信用户".
        idleUntil("the mine tab's member") { page.isFinishing && login.isFinishing && node(main, "微信用户") != null }
        val member = BackendServer.state().memberIdOf("13900000009")
        assertEquals(member, AppContext.getMemberId())

        // that WeChat account now signs in without the bind page
        ActivityUtil.clearLoginInfo()
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        CoroutineUtil.emit(again, PayGlobalViewModel.wechatTokenEvent, WechatToken("o-new-openid", "wx-token", null, null))
        // (a login page closes on any member info: wait for the login itself)
        idleUntil("the login") { AppContext.getMemberId() == member }
        // No started activity means the bind page was skipped for the now-bound openid.
        assertEquals(null, shadowOf(again).nextStartedActivity)

        // another new WeChat account binding member 100003's phone signs in as that member
        ActivityUtil.clearLoginInfo()
        val other = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A new openid bound to an existing member's phone must log in as that member, 100003,
        // rather than create one.
        page = bindPage(other, "o-other-openid", "13800000003")
        page.mViewBinding.etBindCaptcha.setText(BackendServer.state().lastSmsCode("13800000003"))
        touch(page.mViewBinding.btnBind)
        idleUntil("the login as member 100003") { page.isFinishing && AppContext.getMemberId() == "100003" }
    }
}
