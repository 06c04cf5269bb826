/*
 * Checks SignInterceptor alone by placing it in an OkHttpClient in front of a fake terminal
 * interceptor that records the outgoing request in sent and answers 200 with {}. setUp fills
 * AppContext with a token, sid and member id, which the tests expect back as access_token, sid and
 * userId. expectedSign recomputes the signature independently from the sent URL and body, so each
 * test compares the interceptor's sign with a reference built from what actually went out.
 */
package com.obtara.deji.retrofit

import android.app.Application
import com.obtara.basemodule.BaseApplication
import com.obtara.deji.EarlierTests
import com.obtara.deji.globledata.AppContext
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.URLDecoder
import java.security.MessageDigest

/** Every request gets the common parameters and a sign over all of them (and the body), sorted by name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInterceptorTest {

    private var sent: Request? = null

    /**
     * Lazy, so the client is first built inside a test, after setUp; interceptors run in the order
     * added, so the recorder sees the request after signing.
     */
    private val client by lazy {
        OkHttpClient.Builder()
            .addInterceptor(SignInterceptor())
            .addInterceptor(Interceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody("application/json".toMediaType())).build()
            })
            .build()
    }

    @Before
    fun setUp() {
        EarlierTests.end()
        BaseApplication.init(RuntimeEnvironment.getApplication())
        AppContext.setAccessToken("token-1")
        AppContext.setSidId("sid-1")
        AppContext.setMemberId("42")
    }

    private fun expectedSign(request: Request, body: String?): String {
        val params = sortedMapOf<String, String>()
        // Splits the raw, still-encoded query and URL-decodes each value before signing.
        request.url.query!!.split("&").forEach {
            val p = it.split("=")
            // Keeps only key=value pairs with a non-empty value, and leaves out the sign itself.
            if (p.size == 2 && p[1].isNotEmpty() && p[0] != "sign") params[p[0]] = URLDecoder.decode(p[1], "UTF-8")
        }
        // The POST body joins the map as a parameter named body, so it sorts among the query keys.
        if (body != null) params["body"] = body
        val tm = request.url.queryParameter("tm")!!.toLong()
        // sortedMapOf orders keys alphabetically; the pairs are joined with & and followed by a
        // suffix ending in tm mod 10, e.g. tm 123 gives a suffix ending in _3.
        val text = params.entries.joinToString("&") { "${it.key}=${it.value}" } + "ANDROID_KEY_PLACEHOLDER_${tm % 10}"
        // SHA-1 of the string's UTF-8 bytes, written as 40 lowercase hex characters.
        return MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    @Test
    fun getCarriesCommonParamsAndSortedSign() {
        client.newCall(Request.Builder().url("http://127.0.0.1/dj-open-api/feed/detail?feedId=7").build()).execute()
        val url = sent!!.url
        assertEquals("token-1", url.queryParameter("access_token"))
        assertEquals("sid-1", url.queryParameter("sid"))
        assertEquals("42", url.queryParameter("userId"))
        assertEquals("sha", url.queryParameter("signtype"))
        assertEquals("7", url.queryParameter("feedId"))
        // tm differs per call, so only its presence is checked here; its value feeds expectedSign.
        assertNotNull(url.queryParameter("tm"))
        assertEquals(expectedSign(sent!!, null), url.queryParameter("sign"))
    }

    @Test
    fun postBodyIsSignedUnderBodyAndKeptUnchanged() {
        val json = """{"phone":"13800000000"}"""
        client.newCall(
            Request.Builder().url("http://127.0.0.1/dj-open-api/login?userId=9")
                .post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute()
        val request = sent!!
        // an explicit userId is left as it is
        assertEquals("9", request.url.queryParameter("userId"))
        // The sign must cover the JSON body under the name body.
        assertEquals(expectedSign(request, json), request.url.queryParameter("sign"))
        val buffer = okio.Buffer()
        // The body is read back from the sent request to show signing left it whole and unchanged.
        request.body!!.writeTo(buffer)
        assertEquals(json, buffer.readUtf8())
    }
}
