package com.obtara.deji.profile

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.google.gson.JsonObject
import com.obtara.backend.BackendServer
import com.obtara.deji.databinding.FragmentModifyPwdBinding
import com.obtara.deji.helper.DES
import com.obtara.deji.mall.MallTestSupport
import com.obtara.deji.mall.common.MallNavigationActivity
import com.obtara.deji.profile.modify_pwd.ModifyPwdFragment
import com.obtara.deji.retrofit.NetworkHelper
import com.obtara.deji.ui.feed.FeedTestSupport
import com.obtara.deji.ui.feed.FeedTestSupport.follow
import com.obtara.deji.ui.feed.FeedTestSupport.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The change-password page, from the program's start, opened by its deji:// route link: the SMS code asked
 * for, the new password submitted, each by a finger's tap through the window.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ModifyPwdJobTest {

    /**
     * A getter, so every use reads the application Robolectric currently holds rather than one
     * captured when the test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val phone = MallTestSupport.PHONE

    @Before
    fun setUp() = FeedTestSupport.startFresh()

    /**
     * The launcher, its privacy dialog agreed, on to the main page with the member logged in; then the page's route
     * link tapped in the browser, through the app's link handling, on to the page's host.
     */
    @Suppress("UNCHECKED_CAST")
    private fun openPage(): Pair<MallNavigationActivity, FragmentModifyPwdBinding> {
        val main = FeedTestSupport.startMain(phone)

        // CATEGORY_BROWSABLE plus MATCH_DEFAULT_ONLY limits the lookup to activities that accept
        // the link from a browser and also declare CATEGORY_DEFAULT, as a real link tap requires.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("deji://app/user/modify_pwd")).addCategory(Intent.CATEGORY_BROWSABLE)
        val resolved = app.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo.name
        // The resolved class is built with an explicit copy of the link intent, so it receives the
        // same data URI; the !! above fails the test if no activity claims the link at all.
        val browser = Robolectric.buildActivity(Class.forName(resolved) as Class<Activity>, Intent(link).setClassName(app, resolved)).setup().get()
        val host = follow(browser) as MallNavigationActivity
        var page: ModifyPwdFragment? = null
        // The fragment can be attached before its view exists; waiting for a non-null view makes
        // mViewBinding usable when it is returned.
        MallTestSupport.idleUntil("the password page") {
            page = MallTestSupport.find<ModifyPwdFragment>(host)?.takeIf { it.view != null }
            page != null
        }
        return host to page!!.mViewBinding
    }

    /** Phone typed, 获取验证码 tapped: the code the backend sent. */
    private fun askCode(b: FragmentModifyPwdBinding): String {
        b.etSmsPhone.setText(phone)
        touch(b.tvCountDown)
        // The code is only known at the server, so the wait polls the backend's state for this
        // phone rather than anything on the page.
        MallTestSupport.idleUntil("the SMS code") { BackendServer.state().lastSmsCode(phone) != null }
        return BackendServer.state().lastSmsCode(phone)!!
    }

    /**
     * Logs in through the app's own network client, bypassing the UI; the password is
     * DES-encrypted with the same fixed key before sending, and blockingFirst waits for the single
     * response whose isSuccess is the answer.
     */
    private fun canLogIn(password: String): Boolean = NetworkHelper.getDefault().pwdLogin(JsonObject().apply {
        addProperty("loginNo", phone)
        addProperty("password", DES.encrypt(password, "CHANGEME"))
    }).blockingFirst().isSuccess()

    @Test
    fun passwordIsChangedWithTheSmsCode() {
        val (host, b) = openPage()
        b.etSmsAuthcode.setText(askCode(b))
        b.etPwd.setText("654321")
        assertTrue("all three fields filled enable submit", b.btnSubmit.isEnabled)
        touch(b.btnSubmit)
        // The page closing is taken as the sign the server accepted the change; the login checks
        // below run only after it.
        MallTestSupport.idleUntil("the page to close") { host.isFinishing }

        assertTrue(canLogIn("654321"))
        assertFalse(canLogIn("123456"))
    }

    @Test
    fun aWrongCodeIsRefused() {
        val (host, b) = openPage()
        val code = askCode(b)
        // Picks a code certain to differ from the real one: if the sent code happens to be 000000,
        // 111111 is typed instead.
        b.etSmsAuthcode.setText(if (code == "000000") "111111" else "000000")
        b.etPwd.setText("654321")
        // Clears earlier toasts so the wait below can only be satisfied by the refusal's toast.
        ShadowToast.reset()
        touch(b.btnSubmit)
        MallTestSupport.idleUntil("the refusal") { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast())
        assertFalse(host.isFinishing)
        // The old password still works and the new one does not, showing the server changed
        // nothing.
        assertTrue(canLogIn("123456"))
        assertFalse(canLogIn("654321"))
    }
}
