/*
 * Carries a venue's location, opening hours, address and contact details as nullable strings that
 * default to empty and can be Java-serialized.
 */
package com.obtara.deji.pages.discover.ticket.bean

import java.io.Serializable

/**
 * Latitude and longitude are kept as strings, so any numeric use must parse them first.
 */
data class TicketLocationBean(
    val latitude: String? = "",//纬度
    val longitude: String? = "",//经度
    val name: String? = "",//名称
    val openTimeRemark: String? = "",//备注
    val openTimeDescribe: String? = "",//周几到周几开放
    val openTimeText: String? = "",//开放时间
    val exhibitionHallAddress: String? = "",//地址
    val exhibitionHallAddressDescribe: String? = "",//地址转换
    val contactWay: String? = "",//联系方式
) : Serializable
