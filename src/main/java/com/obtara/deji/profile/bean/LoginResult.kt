/*
 * Serializable login payload with a response and a nested access token. @JvmField exposes its
 * fields directly to Java.
 */
package com.obtara.deji.profile.bean

import java.io.Serializable

class LoginResult : Serializable {
    @JvmField
    var accessToken: AccessToken? = null
    @JvmField
    var response: LoginResponse? = null

    class AccessToken : Serializable {
        @JvmField
        var access_token: String? = null
    }
}
