/*
 * Builds analytics click events for the mall pages. Each click method puts its string arguments
 * into a JSONObject under keys from EventParamsNameConst, then passes the event name and that
 * object to reportEvent. Every method wraps its work in try/catch, so a JSON or logging failure
 * only prints a stack trace and never reaches the caller.
 */
package com.obtara.deji.mall.helper

import com.obtara.common_ui.util.LogUtils
import org.json.JSONObject

/**
 * 神策埋点工具类
 */
object SenSorsMallHelper {
    /**
     * Log tag under which reportEvent writes each event name.
     */
    private const val TAG = "SenSorsMallHelper"


    /**
     * Reports a home page click with its marketing type and content key; for example, ("banner",
     * "k1") yields {mkt_type: banner, mkt_content_key: k1} under the artHomePageClick event name.
     */
    fun artHomePageClick(mkt_type: String, mkt_content_key: String) {
        try {
            // 组装事件属性 JSON
            val eventProperties = JSONObject().apply {
                put(EventParamsNameConst.MKT_TYPE, mkt_type)
                put(EventParamsNameConst.MKT_CONTENT_KEY, mkt_content_key)
            }

            reportEvent(EventParamsNameConst.ART_HOME_PAGE_CLICK, eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun bookClick(exhibition_id: String, exhibition_name: String, ticket_name: String) {
        try {
            // 组装事件属性 JSON
            val eventProperties = JSONObject().apply {
                put(EventParamsNameConst.EXHIBITION_ID, exhibition_id)
                put(EventParamsNameConst.EXHIBITION_NAME, exhibition_name)
                put(EventParamsNameConst.TICKET_NAME, ticket_name)
            }

            // The event name is written inline here because EventParamsNameConst holds no constant
            // for it.
            reportEvent("bookClick", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun exhibitionDetailsClick(exhibition_id: String, exhibition_name: String, button_name: String) {
        try {
            // 组装事件属性 JSON
            val eventProperties = JSONObject().apply {
                put(EventParamsNameConst.EXHIBITION_ID, exhibition_id)
                put(EventParamsNameConst.EXHIBITION_NAME, exhibition_name)
                put(EventParamsNameConst.BUTTON_NAME, button_name)
            }

            reportEvent("exhibitionDetailsClick", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }





    /**
     * 事件上报（目前仅打印事件名）
     * @param eventName 事件名称
     * @param properties 事件属性 JSON
     */
    fun reportEvent(eventName: String, properties: JSONObject) {
        // This inner catch keeps a logging error out of the click methods, which also catch on
        // their own.
        try {
            LogUtils.d(TAG, eventName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 【埋点事件常量】
    object EventParamsNameConst {
        // --- 事件名 ---
        const val ART_HOME_PAGE_CLICK = "artHomePageClick"

        // --- 事件属性名 ---
        const val MKT_TYPE = "mkt_type"
        const val MKT_CONTENT_KEY = "mkt_content_key"

        /**
         * Shared by bookClick and exhibitionDetailsClick, so changing it changes the key in both
         * events.
         */
        const val EXHIBITION_ID = "exhibition_id"
        const val EXHIBITION_NAME = "exhibition_name"
        const val TICKET_NAME = "ticket_name"

        /**
         * Used only by exhibitionDetailsClick.
         */
        const val BUTTON_NAME = "button_name"


    }

}
