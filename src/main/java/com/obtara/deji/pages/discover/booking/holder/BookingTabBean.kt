/*
 * Serializable ticket-type tab model holding selection state, label, icon resources and an
 * optional cover tag.
 */
package com.obtara.deji.pages.discover.booking.holder

import java.io.Serializable

data class BookingTabBean(
    var ticketSn: String?,
    var selected: Boolean,
    var type: Int?,
    var typeDesc: String,
    var icon: Int?,
    var tagIcon: Int?,
    //封面TAG 类型 若是null则不设置
    var coverTag: Int? = null
): Serializable {
}
