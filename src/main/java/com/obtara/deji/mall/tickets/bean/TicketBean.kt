/*
 * A Gson-mapped, Serializable record of one ticket, with companion constants for status and type
 * codes and helpers that turn those codes into Chinese display labels. The computed properties at
 * the bottom read the record's own fields first and fall back to the nested booking record for
 * code validity times, or pass stored codes to the companion helpers for labels. The helpers take
 * nullable codes and never throw, so they can be called directly on freshly parsed JSON.
 */
package com.obtara.deji.mall.tickets.bean

import com.obtara.deji.mall.tickets.bean.ticketcodelist.TicketCodeListBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TicketBean(
    @SerializedName("ticketRecordId") var ticketRecordId: String? = null,
    @SerializedName("ticketRecordSn") var ticketRecordSn: String? = null,
    @SerializedName("ticketName") var ticketName: String? = null,
    @SerializedName("ticketType") var ticketType: Int? = null,
    @SerializedName("tickerInfoId") var tickerInfoId: String? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("source") var source: Int? = null,
    @SerializedName("bookingRecordId") var bookingRecordId: Int? = null,
    @SerializedName("pid") var pid: String? = null,
    @SerializedName("rid") var rid: String? = null,
    @SerializedName("orderSn") var orderSn: String? = null,
    @SerializedName("orderPayPrice") var orderPayPrice: String? = null,
    @SerializedName("masterOrderSn") var masterOrderSn: String? = null,
    @SerializedName("bookingCount") var bookingCount: Int? = null,
    @SerializedName("galleryName") var galleryName: String? = null,
    @SerializedName("showName") var showName: String? = null,
    @SerializedName("showImage") var showImage: String? = null,
    @SerializedName("galleryAddress") var galleryAddress: String? = null,
    @SerializedName("memberId") var memberId: String? = null,
    @SerializedName("goodsPrice") var goodsPrice: String? = null,
    @SerializedName("goodsPriceStr") var goodsPriceStr: String? = null,
    @SerializedName("activeStatus") var activeStatus: Boolean? = null,
    @SerializedName("createTime") var createTime: String? = null,
    @SerializedName("updateTime") var updateTime: String? = null,
    @SerializedName("createUser") var createUser: String? = null,
    @SerializedName("updateUser") var updateUser: String? = null,
    @SerializedName("ticketAttribute") var ticketAttribute: Int? = 0,
    @SerializedName("haveRetinue") var haveRetinue: String? = null,
    @SerializedName("invalidReason") var invalidReason: String? = null,
    @SerializedName("exchangeFlag") var exchangeFlag: Int? = null,
    @SerializedName("exchangeCode") var exchangeCode: Int? = null,
    @SerializedName("exchangeTimeSec") var exchangeTimeSec: Long? = null,
    @SerializedName("invalidTimeSec") var invalidTimeSec: Long? = null,
    @SerializedName("codeEffectiveDate") var codeEffectiveDate: Long? = null,
    @SerializedName("codeEndDateSec") var codeEndDateSec: Long? = null,
    @SerializedName("galleryId") var galleryId: String? = null,
    @SerializedName("showId") var showId: String? = null,
    /*是否可重新预约*/
    @SerializedName("canReBooking") var canReBooking: Boolean? = null,
    @SerializedName("showDateStr") var showDateStr: String? = null,
    @SerializedName("ticketLabel") var ticketLabel: String? = null,
    //门票分类：单次票／套票／入场门票
    @SerializedName("ticketTypeShow") var ticketTypeShow: String? = null,
    //预约信息
    @SerializedName("bookingRecordResDTO") var bookingRecordResDTO: TicketCodeListBean.TicketRecordInfoRespDto.BookingRecord? = null,
    @SerializedName("prsentInfo") var prsentInfo: String? = null,
    @SerializedName("exhibitionCopywriting") var exhibitionCopywriting: String? = null,
) : Serializable {


    // Status codes run from 0 to 6 plus -200, and ticket type codes are spread over the hundreds,
    // with the student code at 1000; status and ticketType are compared against these values.
    companion object {
        //0表示全部
        const val STATUS_ALL = 0
        //1待预约
        const val STATUS_TO_RESERVATION = 1
        //2待出行
        const val STATUS_TO_TRAVEL = 2
        //3待点评
        const val STATUS_TO_COMMENT = 3
        //4已完成
        const val STATUS_COMPLETE = 4
        //5已作废
        const val STATUS_CLOSED = 5
        //6已过期
        const val STATUS_EXPIRED = 6
        //-200 已删除
        const val STATUS_DELETED = -200

        //成人全价票
        const val TYPE_ADULT = 100
        //老人票
        const val TYPE_OLD = 201
        //军人票
        const val TYPE_SOLDIER = 202
        //儿童票
        const val TYPE_CHILDREN = 300
        //套票
        const val TYPE_PACKAGE = 400
        //残疾人士票
        const val TYPE_DISABILITY = 203
        //关爱票
        const val TYPE_CARE = 200
        //年会员
        const val TYPE_ANNUAL = 500
        //免费
        const val TYPE_FREE = 600
        //学生票
        const val STUDENT_TICKET = 1000
        //年卡预约票
        const val TYPE_ANNUAL_TICKET = 700
        //一次票
        const val TYPE_ONCE_TICKET = 900

        /**
         * Maps a status code to its label by exact match; STATUS_ALL, STATUS_DELETED, null and any
         * other unmatched code all fall through and return the empty string. For example, status 4
         * yields 交易完成 and status 0 yields "".
         */
        fun getTicketStatusDesc(status: Int?): String {
            // Starts empty so unmatched statuses give a blank label rather than null.
            var str = ""
            when (status) {
                TicketBean.STATUS_TO_RESERVATION -> {
                    str = "待预约"
                }

                TicketBean.STATUS_TO_TRAVEL -> {
                    str = "待出行"
                }

                TicketBean.STATUS_TO_COMMENT -> {
                    str = "待评价"
                }

                TicketBean.STATUS_COMPLETE -> {
                    str = "交易完成"
                }

                TicketBean.STATUS_CLOSED -> {
                    str = "已作废"
                }

                TicketBean.STATUS_EXPIRED -> {
                    str = "已过期"
                }
            }
            return str
        }

        /**
         * Maps a type code to its label, starting from the generic 入场门票, which is returned for
         * null, for STUDENT_TICKET (1000) and for any unknown code. conciseStr only changes the
         * result for TYPE_OLD, TYPE_DISABILITY, TYPE_SOLDIER and TYPE_ANNUAL_TICKET, where it
         * drops the trailing word. For example, 201 with conciseStr true gives 老人, while 100 gives
         * 成人票 either way.
         */
        fun getTicketTypeDesc(type: Int?, conciseStr: Boolean = false): String {
            var str = "入场门票"
            when (type) {
                //成人全价票
                TicketBean.TYPE_ADULT -> {
                    str = "成人票"
                }
                //老人票
                TicketBean.TYPE_OLD -> {
                    str = "老人票"
                    if (conciseStr) {
                        str = "老人"
                    }
                }
                //残疾人士
                TicketBean.TYPE_DISABILITY -> {
                    str = "残障人士票"
                    if (conciseStr) {
                        str = "残障人士"
                    }
                }
                //军人票
                TicketBean.TYPE_SOLDIER -> {
                    str = "军人票"
                    if (conciseStr) {
                        str = "军人"
                    }
                }
                //关爱票
                TicketBean.TYPE_CARE -> {
                    str = "关爱票"
                }
                //儿童票
                TicketBean.TYPE_CHILDREN -> {
                    str = "儿童票"
                }
                //套票
                TicketBean.TYPE_PACKAGE -> {
                    str = "套票"
                }
                //年会员
                TicketBean.TYPE_ANNUAL -> {
                    str = "会员卡"
                }
                //免费票
                TicketBean.TYPE_FREE -> {
                    str = "免费预约票"
                }
                //年卡预约票
                TicketBean.TYPE_ANNUAL_TICKET -> {
                    str = "会员卡预约票"
                    if (conciseStr) {
                        str = "预约票"
                    }
                }
                //单次票
                TicketBean.TYPE_ONCE_TICKET -> {
                    str = "单次票"
                }
            }
            return str
        }

        /*是否可以修改预约*/
        fun canChangeReservation(type: Int?): Boolean {
            // True for exactly seven types: adult, free, care, old, disability, soldier and
            // annual-card booking. Package, children, annual member, once, student, null and
            // unknown codes return false, so a new type must be added here to allow changes.
            return type == TicketBean.TYPE_ADULT || type == TicketBean.TYPE_FREE || type == TicketBean.TYPE_CARE || type == TicketBean.TYPE_OLD || type == TicketBean.TYPE_DISABILITY || type == TicketBean.TYPE_SOLDIER || type == TicketBean.TYPE_ANNUAL_TICKET
        }
    }

    // The ticket's own codeEffectiveDate wins, and the booking record's value is used only when it
    // is null; if both are null, or there is no booking record, the result is null.
    val codeEffectiveDateSec: Long? get() {
        return this.codeEffectiveDate ?: bookingRecordResDTO?.codeEffectiveDateSec
    }

    // Same fallback as above for the end time. The suffix is needed because codeEndDateSec is
    // already a constructor property, which this getter prefers over the booking record's value.
    val codeEndDateSec1: Long? get() {
        return this.codeEndDateSec ?: bookingRecordResDTO?.codeEndDateSec
    }

    // Always asks for the full label, never the concise form.
    val typeDesc: String get() {
        return getTicketTypeDesc(ticketType, false)
    }

    // Gives an empty string whenever the status is null or has no label.
    val statusDesc: String get() {
        return getTicketStatusDesc(status)
    }
}
