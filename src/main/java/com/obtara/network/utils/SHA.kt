/*
 * Hashes the UTF-8 bytes with SHA-1 and writes each byte as two uppercase hex digits, so the
 * result is always 40 characters long.
 */
package com.obtara.network.utils

import java.security.MessageDigest

object SHA {

    /**
     * SHA-1 摘要，大写十六进制
     */
    @JvmStatic
    fun encryptToSHA(info: String): String {
        val digest = MessageDigest.getInstance("SHA-1").digest(info.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02X".format(it) }
    }
}
