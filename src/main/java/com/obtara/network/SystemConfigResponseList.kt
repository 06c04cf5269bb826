/*
 * One key and its untyped, nullable value from the batch configuration reply.
 */
package com.obtara.network

data class SystemConfigResponseList(
    val configKey: String,
    val configValue: Any?
)
