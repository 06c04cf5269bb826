/*
 * Holds app-wide constant identifiers and keys for Bugly, WeChat, Mi push and encryption, compiled
 * in as const values.
 */
package com.obtara.deji.base.constant

// 此文件放公共的配置项
object ConfigCommon {

    const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"
    const val BUGLY_APP_ID_DEV = "YOUR_BUGLY_APP_ID_DEV"

    const val WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID"

    // 小米id
    const val MIPUSH_APP_ID = "YOUR_MIPUSH_APP_ID"
    const val MIPUSH_APP_KEY = "YOUR_MIPUSH_APP_KEY"

    const val ENCRYPT_KEY = "YOUR_ENCRYPT_KEY"
}
