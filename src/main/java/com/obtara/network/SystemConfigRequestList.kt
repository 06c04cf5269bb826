/*
 * Request body listing the configuration keys fetched by one batch call.
 */
package com.obtara.network

data class SystemConfigRequestList(
    val keys: MutableList<String>
)
