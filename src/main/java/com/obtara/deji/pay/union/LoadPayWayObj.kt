package com.obtara.deji.pay.union

import com.obtara.deji.arouter.services.JsonService
import com.obtara.network.getSystemConfig
import com.google.gson.JsonObject

/**
 * Null if the config parses to null or lacks payWayObj.
 */
suspend inline fun loadPayWayObj(): JsonObject? {
    return JsonService.gson.fromJson(getSystemConfig("payment_method"), com.google.gson.JsonObject::class.java)?.get("payWayObj")?.asJsonObject
}
