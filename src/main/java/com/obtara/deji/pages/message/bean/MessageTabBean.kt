package com.obtara.deji.pages.message.bean

/**
 * 消息页顶部的一个标签：标题、是否选中、未读数
 */
data class MessageTabBean(
    val tabTitle: String,
    var status: Boolean? = false,
    var count: Int? = 0,
)
