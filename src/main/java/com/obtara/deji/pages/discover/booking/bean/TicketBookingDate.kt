/*
 * Holds one bookable date that Gson parses from JSON, with its remaining count, booking state and
 * error text. isSeclect has no serialized key and defaults to false. Because it sits in the
 * data-class constructor, two dates that differ only in that flag are not equal.
 */
package com.obtara.deji.pages.discover.booking.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TicketBookingDate(
        @SerializedName("bookingDate")
        var bookingDate: String,// 2019-01-03
        @SerializedName("originBookingDate")//原始预售日期
        var originBookingDate: String,
        @SerializedName("surplusNum")
        val surplusNum: Int,
        @SerializedName("whetherBooking")
        var whetherBooking: Int,// 进程状态,001-已售,002-售罄,003-无,004-有货
        var isSeclect: Boolean = false,
        @SerializedName("errorMsg")
        val errorMsg: String,
        @SerializedName("week")
        var week: String// 星期二
        ): Serializable
