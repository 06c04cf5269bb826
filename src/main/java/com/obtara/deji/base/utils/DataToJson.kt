/*
 * Turns a JsonObject into an encrypted one-line string: Gson serializes it and
 * RSAHelper.encryptByShort encrypts the text with the public key given inline.
 */
package com.obtara.deji.base.utils

import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.util.RSAHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.text.Regex

object DataToJson {

    @JvmStatic
    fun tranString(jsonObject: JsonObject): String {
        LogUtils.d("OkHttpClient aliPayRequest --" + jsonObject)
        // Line breaks in the encrypted output are removed, so callers get one unbroken string to
        // put in a JSON field.
        return RSAHelper.encryptByShort(
            Gson().toJson(jsonObject).toString(),
            117,
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA3i2IvwI/NSM9GnY28DkICGqoBdtrCGsBxMfincswjzzDy8R2BK3PnthwlB5ufFjhjRldllX4/scM6eoex2aE6ZwVygAOa2VuEgmIjiWMEwpb3mk0lNqh6Gdy5jaE+bpcT7givj7QszwVdR81ITXT0ZB2+gLoAT+R1G8OJOqvwx6YyS0sNxsJlxWcgc5pv7ZVKfu2D1C1Mponud3Wjd3ZCcgONj2w/yrgNngeNqDeyppzUnt+CgyyTo4AmsCZjyYT1qGGB4MAJIc1AgxJn6XWWnO/m+cCEripn/LCITINiLVQly8uh5+Ws8b2U4EdLV3w8dT11iTvNDgn6DENoQHxXQIDAQAB"
        ).replace(Regex("\r\n|\r|\n"), "")
    }
}
