/*
 * Parses BaseResponse JSON with Gson and checks the success rule: code 200 succeeds, and any other
 * code fails while keeping the server's code and msg.
 */
package com.obtara.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obtara.network.observer.BaseResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BaseResponseTest {

    /**
     * An anonymous TypeToken subclass keeps the full generic type, so data parses to
     * SystemConfigResponseList items rather than Gson's untyped maps.
     */
    private val type = object : TypeToken<BaseResponse<List<SystemConfigResponseList>>>() {}.type

    @Test
    fun parsesCodeMsgDataAndTreats200AsSuccess() {
        val json = """{"code":200,"msg":null,"data":[{"configKey":"agreement_version","configValue":"3"}]}"""
        val resp: BaseResponse<List<SystemConfigResponseList>> = Gson().fromJson(json, type)

        assertTrue(resp.isSuccess())
        assertTrue(resp.isSuccess)
        // The JSON sends msg as null, yet the response reads it back as an empty string.
        assertEquals("", resp.msg)
        assertEquals("agreement_version", resp.data!![0].configKey)
        assertEquals("3", resp.data!![0].configValue)
    }

    @Test
    fun otherCodeIsFailureWithServerMessage() {
        val resp: BaseResponse<List<SystemConfigResponseList>> =
            Gson().fromJson("""{"code":500305,"msg":"当前登录环境异常"}""", type)

        assertFalse(resp.isSuccess())
        assertEquals(500305, resp.code)
        assertEquals("当前登录环境异常", resp.msg)
    }
}
