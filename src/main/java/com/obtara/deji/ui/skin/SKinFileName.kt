package com.obtara.deji.ui.skin

import com.google.gson.annotations.SerializedName

/**
 * 皮肤包里四张顶部背景图的文件名；解压后改写为本地完整路径
 */
data class SKinFileName(
    @SerializedName("home_top_bg")
    var home_top_bg: String? = null,
    @SerializedName("search_top_bg")
    var search_top_bg: String? = null,
    @SerializedName("message_top_bg")
    var message_top_bg: String? = null,
    @SerializedName("mine_top_bg")
    var mine_top_bg: String? = null,
)
