package com.obtara.deji.model.home

/**
 * Unread message count of the member.
 */
data class MessageNum(var count: Int = 0)
