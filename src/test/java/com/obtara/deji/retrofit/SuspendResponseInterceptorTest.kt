/*
 * Runs SuspendResponseInterceptor over canned JSON bodies served by a fake terminal interceptor,
 * checking how business codes inside an HTTP 200 body change the login state. setUp gives
 * AppContext a logged-in member and makes sure ARouter is initialised, since JSON parsing goes
 * through ARouter's GsonService. A fresh client is built per call, so each test serves only its
 * own body. Error codes surface as MyObserverException thrown out of execute(), after which the
 * tests inspect AppContext and the activities started on the application.
 */
package com.obtara.deji.retrofit

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.BaseApplication
import com.obtara.deji.EarlierTests
import com.obtara.deji.arouter.helper.initRouter
import com.obtara.deji.base.dialog.DialogActivity
import com.obtara.deji.globledata.AppContext
import com.obtara.network.helper.MyObserverException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Business codes in a response body: 500305 ends the login, 5003051 also shows the logged-in-elsewhere dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuspendResponseInterceptorTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        EarlierTests.end()
        app = RuntimeEnvironment.getApplication()
        BaseApplication.init(app)
        // JsonService.gson is ARouter's GsonService provider
        if (runCatching { ARouter.getInstance() }.isFailure) initRouter(app)
        AppContext.setAccessToken("token-1")
        AppContext.setMemberId("42")
        AppContext.setSidId("sid-1")
    }

    private fun call(body: String): Response {
        val client = OkHttpClient.Builder()
            .addInterceptor(SuspendResponseInterceptor())
            .addInterceptor(Interceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            })
            .build()
        // The address is never contacted; the fake interceptor answers every request.
        return client.newCall(Request.Builder().url("http://127.0.0.1/dj-open-api/member").build()).execute()
    }

    @Test
    fun normalCodePassesBodyThrough() {
        val body = """{"code":200,"msg":"ok","data":{"a":1}}"""
        // A 200 code must return the body unchanged and leave the member logged in.
        assertEquals(body, call(body).body!!.string())
        assertTrue(AppContext.getInstance().isHasLogined)
    }

    @Test
    fun code500305ClearsLogin() {
        try {
            call("""{"code":500305,"msg":"x"}""")
            fail("expected MyObserverException")
        } catch (e: MyObserverException) {
            // 500305 must be thrown with that same code before the login is cleared.
            assertEquals(500305, e.code)
        }
        assertFalse(AppContext.getInstance().isHasLogined)
        // The cleared token reads back as an empty string.
        assertEquals("", AppContext.getAccessToken())
    }

    @Test
    fun code5003051OpensLoggedInElsewhereDialog() {
        try {
            call("""{"code":5003051,"msg":"您的账号在其他设备登录"}""")
            fail("expected MyObserverException")
        } catch (e: MyObserverException) {
            assertEquals(5003051, e.code)
        }
        // The dialog is started with the application context, so the start is recorded on the
        // application's shadow, carrying the server's msg unchanged.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(DialogActivity::class.java.name, started.component!!.className)
        assertEquals("您的账号在其他设备登录", started.getStringExtra("msg"))
    }

    @Test
    fun emptyBodyIsAnError() {
        try {
            // An empty body must make execute() throw an IOException rather than return a
            // response.
            call("")
            fail("expected an IOException")
        } catch (e: java.io.IOException) {
            // "暂无数据"
        }
    }
}
