/*
 * Holds shared string keys and IM login values as mutable, nullable fields.
 */
package com.obtara.deji.im.common

class ImConstants {
    companion object {
        @JvmField
        var EXTRA_CONVERSATION_ID: String? = "conversationId"
        @JvmField
        var EXTRA_CHAT_TYPE: String? = "chatType"
        @JvmField
        var LOGIN_IM:String?="android_test"
        @JvmField
        var LOGIN_IM1:String?="android_test1"
        @JvmField
        var LOGIN_IM_PASS:String?="<IM_PASSWORD>"
        @JvmField
        var USER_NAME: String? = "username"
        @JvmField
        var CHANNEL_NAME: String? = "channelName"
    }
}
