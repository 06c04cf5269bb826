/*
 * Holds one CMS configuration entry: an id with a key and value, all nullable.
 */
package com.obtara.deji.mall.network.bean

data class CmsConfigResponse(
    val id : String?,
    val configKey : String?,
    val configValue : String?,
)
