/*
 * Parses the promotion's activityInformation JSON into a list of string maps, joins each entry's
 * title and value, drops entries that end up unusable, and keeps at most the first two.
 */
package com.obtara.deji.mall.promotions.detail

import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.mall.promotions.bean.PromotionBean
import com.obtara.deji.util.ex.safeSubList
import com.obtara.deji.util.ex.toSafe

/**
 * 解析活动信息，得到最多两条展示文本
 */
class ActivityInfoValues(private val bean: PromotionBean) {
    fun values(): List<String> {
        val gson = JsonService.gson
        val list =
            gson.fromJson<List<Map<String, String>>>(bean.activityInformation, ActivityInfoTypeToken().type)
                ?.map { map ->
                    val title = map["activityInformationTitle"].toSafe()
                    val value = map["activityInformationValue"].toSafe()
                    // An entry is blanked only when both parts are unusable; if just one is, both
                    // are joined as they stand.
                    val noti = if (title.isUnusable() && value.isUnusable()) {
                        ""
                    } else {
                        "$title$value"
                    }
                    noti
                }
                ?.filter {
                    !it.isUnusable()
                }
                .safeSubList(0, 2)
        return list
    }
    /**
     * Null, empty, blank, or trimmed text equal to null, nil or undefined in any case counts as
     * unusable.
     */
    private fun String?.isUnusable(): Boolean {
        if (isNullOrEmpty()) return true
        val t = this.trim()
        // 检查常见 JS 垃圾字符串
        if (t.equals("null", ignoreCase = true) ||
            t.equals("nil", ignoreCase = true) ||
            t.equals("undefined", ignoreCase = true) ||
            t.isBlank()
        ) {
            return true
        }
        return false
    }
}
