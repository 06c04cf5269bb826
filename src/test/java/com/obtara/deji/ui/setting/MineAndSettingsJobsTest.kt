/*
 * Checks member-page and settings behaviour against a local BackendServer: the next-level tip
 * text, the member QR code page, the recommendation switch round trip and the unread count after
 * logout. setUp resets the server and stores a login for one phone number, taking its token and
 * member id from the server's state. It also sets the card number that the QR page shows.
 * Asynchronous results are awaited with idleUntil, which alternates looper time with real sleep.
 */
package com.obtara.deji.ui.setting

import android.os.Looper
import android.view.View
import com.obtara.backend.BackendServer
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.databinding.ActivityQrCodeLayoutBinding
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.pages.main.activity.MainActivity
import com.obtara.deji.profile.bean.LoginResponse
import com.obtara.deji.profile.bean.LoginResult
import com.obtara.deji.profile.bean.UserInfo
import com.obtara.deji.ui.mine.QrcodeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Mine & settings: the member code page draws the server's code, and the settings page's
 * personal-recommendation switch is kept on the server.
 */
@RunWith(RobolectricTestRunner::class)
class MineAndSettingsJobsTest {

    private val phone = "13800000001"

    @Before
    fun setUp() {
        BackendServer.start(0)
        BackendServer.reset()
        ActivityUtil.setUserLocalInfo(LoginResult().apply {
            // The token and the member id both come from the reset server's state for the same
            // phone, so requests made with this login match that member.
            accessToken = LoginResult.AccessToken().apply { access_token = BackendServer.state().tokenFor(phone) }
            response = LoginResponse().apply { id = BackendServer.state().memberIdOf(phone) }
        })
        // This card number reappears as the ID text asserted in memberCodeIsDrawn.
        AppContext.setUserInfo(UserInfo().apply { crmVipCard = "8800000000000001" })
    }

    /**
     * Waits up to 60 s of wall time. Each round advances the main looper by 100 ms and then sleeps
     * 20 ms, so background work such as network replies can post back.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun nextLevelTipGivesWhatIsLeftToSpend() {
        val info = UserInfo().apply { consumeAmount = "15000"; currentConsumeAmount = "3000"; nextLevelMinConsumeAmount = "5000" }
        // The expected 2000 equals nextLevelMinConsumeAmount minus currentConsumeAmount (5000 −
        // 3000). consumeAmount 15000 does not enter it.
        assertEquals("再消费2000升到下一等级", info.nextLevelTipTitle)
    }

    @Test
    fun memberCodeIsDrawn() {
        val activity = Robolectric.buildActivity(QrcodeActivity::class.java).setup().get()
        val binding: ActivityQrCodeLayoutBinding = activity.mViewBinding
        // The code image is set asynchronously, so the test waits for a drawable. Once it appears,
        // the error container must be hidden.
        idleUntil("the member code") { binding.qrCodeImg.drawable != null }
        assertEquals(View.GONE, binding.qrCodeErrorContainerLayout.visibility)
        assertEquals("ID:8800000000000001", binding.qrCodeIdTxt.text.toString())
    }

    @Test
    fun recommendSwitchIsKeptOnTheServer() = runBlocking {
        val model = SettingViewModel()
        assertTrue(model.closeRecommend())
        // closeRecommend already set false: clear it, or the wait below ends before this query's
        // answer lands and the answer (false) can overwrite the later query's true
        model.isRecommendOpen.value = null
        model.queryRecommendIsOpen()
        idleUntil("the switch state") { model.isRecommendOpen.value == false }
        assertTrue(model.openRecommend())
        model.isRecommendOpen.value = null
        model.queryRecommendIsOpen()
        idleUntil("the switch state") { model.isRecommendOpen.value == true }
    }

    @Test
    fun logoutClearsTheMineTitlesMessageCount() {
        com.obtara.deji.ui.feed.FeedTestSupport.startLoggedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mainModel.getMsgNum()
        // The count is first loaded while logged in and must be positive. clearLoginInfo must then
        // bring it back to 0 without another getMsgNum call.
        idleUntil("the member's unread count") { main.mainModel.msgNum.value > 0 }
        ActivityUtil.clearLoginInfo()
        idleUntil("the logged-out mine title to show no count") { main.mainModel.msgNum.value == 0 }
    }
}
