/*
 * Paths of helper routes and the extra keys they read. Despite the object name, openwxmp lies
 * under /web and unionPay under /pay, while the rest use /helper. publishSaveArgs and
 * publishRetryArgs both use the key event, and helperArgs names func and funcBundle without being
 * tied to one path here.
 */
package com.obtara.deji.arouter.config

object helper {
    const val serviceApi = "/helper/serviceapi"
    const val gsonHelper = "/helper/gson"
    const val toastTest = "/helper/toast_test"
    const val openwxmp = "/web/openwxmp"
    const val unionPay = "/pay/union"
    const val publishSave = "/helper/publishSave"
    const val publishRetry = "/helper/publishRetry"
    const val appInfo = "/helper/appInfo"
    const val afterLogin = "/helper/afterLogin"
    const val dejiSms = "/helper/dejisms"

    object helperArgs {
        const val func = "func"
        const val funcBundle = "funcBundle"
    }

    object publishSaveArgs {
        const val event = "event"
    }

    object publishRetryArgs {
        const val event = "event"
    }

    object toastTestArgs {
        const val msg = "msg"
    }

    object openWXMPArgs {
        const val userName = "userName"
        const val path = "path"
        const val type = "type"
    }
    object unionPayArgs {
        const val orderSn = "orderSn"
        const val queryCashierReq = "queryCashierReq"
    }
}
