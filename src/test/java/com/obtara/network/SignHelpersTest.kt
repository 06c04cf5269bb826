/*
 * Checks that MapKeyComparator orders keys as access_token, cId, tm, and that SHA.encryptToSHA
 * returns the well-known SHA-1 of abc as uppercase hex.
 */
package com.obtara.network

import com.obtara.network.interceptor.MapKeyComparator
import com.obtara.network.utils.SHA
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.TreeMap

class SignHelpersTest {

    @Test
    fun sortsKeysAndHashesWithSha1() {
        val params = TreeMap<String, String>(MapKeyComparator()).apply {
            put("tm", "1"); put("access_token", "t"); put("cId", "c")
        }
        assertEquals(listOf("access_token", "cId", "tm"), params.keys.toList())
        assertEquals("A9993E364706816ABA3E25717850C26C9CD0D89D", SHA.encryptToSHA("abc"))
    }
}
