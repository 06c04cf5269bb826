package com.obtara.deji.pages.message.bean

/**
 * Unread messages per list.
 */
data class MessageUnReadNewsCount(
    val praise: Int? = 0,
    val comment: Int? = 0,
    val fans: Int? = 0,
    val sys: Int? = 0,
)
