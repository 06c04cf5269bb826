/*
 * Checks that ActivityUtil.setUserLocalInfo stores a login through AppContext and that
 * clearLoginInfo resets it. The checks cover both AppContext's getters and the PreferHelper store,
 * plus GlobalViewModel.logined. setUp clears the login first, so each test starts logged out even
 * though AppContext and the store are shared.
 */
package com.obtara.deji.globledata

import android.app.Application
import com.obtara.basemodule.BaseApplication
import com.obtara.deji.EarlierTests
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.profile.bean.LoginResponse
import com.obtara.deji.profile.bean.LoginResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A login answer is kept in AppContext (through PreferHelper's store) and forgotten on clear. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginStateTest {

    @Before
    fun setUp() {
        EarlierTests.end()
        BaseApplication.init(RuntimeEnvironment.getApplication())
        // Starts each test logged out, which is why the first assertion below expects no login.
        ActivityUtil.clearLoginInfo()
    }

    /**
     * Builds a login answer with only the fields the assertions read: the access token, the member
     * id, the session id and the phone.
     */
    private fun loginResult() = LoginResult().apply {
        accessToken = LoginResult.AccessToken().apply { access_token = "tok-9" }
        response = LoginResponse().apply {
            id = "1001"
            sid = "sid-9"
            phone = "13800000000"
        }
    }

    @Test
    fun loginIsKeptAndReadBack() {
        assertFalse(AppContext.getInstance().isHasLogined)
        ActivityUtil.setUserLocalInfo(loginResult())

        assertTrue(AppContext.getInstance().isHasLogined)
        // Each getter returns the field of the login answer that was just stored.
        assertEquals("tok-9", AppContext.getAccessToken())
        assertEquals("1001", AppContext.getMemberId())
        assertEquals("sid-9", AppContext.getSidId())
        assertEquals("13800000000", AppContext.getLoginAccountNo())
        assertEquals("tok-9", AppContext.getLoginResult()!!.accessToken!!.access_token)
        assertTrue(GlobalViewModel.logined.value)
        // the values live in the key-value store, not only in memory
        assertEquals("1001", PreferHelper.getString("MEMBER_ID", "0"))
    }

    @Test
    fun clearForgetsTheLogin() {
        ActivityUtil.setUserLocalInfo(loginResult())
        ActivityUtil.clearLoginInfo()

        assertFalse(AppContext.getInstance().isHasLogined)
        // After clearing, the member id falls back to UN_LOGIN_USER_ID, and the string values read
        // back as empty strings instead of null.
        assertEquals(AppContext.UN_LOGIN_USER_ID, AppContext.getMemberId())
        assertEquals("", AppContext.getAccessToken())
        assertEquals("", AppContext.getSidId())
        assertNull(AppContext.getLoginResult())
        // Clearing also sets logined back to false, the flag the router's login collector
        // observes.
        assertFalse(GlobalViewModel.logined.value)
    }
}
