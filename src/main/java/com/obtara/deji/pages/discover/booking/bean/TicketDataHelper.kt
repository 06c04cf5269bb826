/*
 * Turns server ticket data into the lists the booking screens bind. getDateList picks a requested
 * or default bookable date and trims the visible dates to three, getCustomerList lays out visitor
 * rows per ticket and tourist type, and buildPresentedInfo collects filled-in visitors into
 * request items. Smaller helpers map tourist type codes and certificate labels to display strings
 * and back. The object keeps no state, but getDateList sets the selection flag on the caller's own
 * TicketBookingDate objects, so anything sharing that list sees it.
 */
package com.obtara.deji.pages.discover.booking.bean

import com.obtara.deji.base.bean.LineBean
import com.obtara.deji.pages.discover.booking.bean.req.PresentedInfo

object TicketDataHelper {

    /**
     * Tourist type codes matched in getTouristTypeValue; ELEVATION and AUDIT both display as the
     * adult label.
     */
    const val ELEVATION = 0//电梯口

    const val AUDIT = 1//成人 （原）

    const val SOLDIER = 2//军人

    const val HANDICAPPED = 3//残疾人士

    const val CHILD = 4//儿童

    private const val OLD = 5//老人


    /**
     * 购买门票样式
     *
     */
    const val FORM_BUY_TICKET = 1

    const val FORM_BUY_CARD = 2

    const val FORM_RESERVE_PROMOTION = 3

    const val FORM_ONCE_TICKET = 4

    const val FORM_PACKAGE_TICKET = 5

    const val FORM_APPOINTMENT = 6

    const val FORM_APPOINTMENT_TICKET = 7

    const val FORM_STUDENT_TICKET = 8
    const val FORM_STUDENT_TICKET_SELECTED = 9

    /**
     * 游客可预约
     */
    const val TICKET_CAN_BE_BOOK = 1

    /**
     * 游客不可预约
     */
    const val TICKET_NOT_CAN_BOOK = 2

    /**
     * 游客已预约
     */
    const val TICKET_AFTER_BOOKing = 3

    /**
     * 游客已预约
     */
    const val TICKET_HAS_BOOKing = 4

    /**
     * Builds size entries, at least one, each with a copy of the full date list and a show list.
     * The selected date is the one matching hasSelectDate if it is bookable (whetherBooking == 1),
     * otherwise the first bookable date; with none bookable, nothing is selected.
     */
    fun getDateList(
        size: Int,
        list: ArrayList<TicketBookingDate>,
        hasSelectDate: String? = ""
    ): ArrayList<TicketDateInfoBean> {
        val resultList = arrayListOf<TicketDateInfoBean>()
        for (i in 0 until size.coerceAtLeast(1)) {
            val dateInfo = TicketDateInfoBean()
            // Shallow copy: the list is new, but the date objects and their isSeclect flags are
            // shared with the caller.
            dateInfo.list = ArrayList(list)
            // 最多展示前三个日期，选中的日期放入展示列表
            val curDateList: MutableList<TicketBookingDate> =
                if (list.isNotEmpty() && list.size > 2) {
                    list.subList(0, 3).toMutableList()
                } else {
                    // With two or fewer dates the caller's list itself is used, so the write-backs
                    // below land on it in place.
                    list
                }
            if (!hasSelectDate.isNullOrEmpty()) {
                val index = list.indexOfFirst { it.bookingDate == hasSelectDate }
                if (index != -1 && list[index].whetherBooking == 1) {
                    list[index].isSeclect = true
                    dateInfo.selectedDateTicket = list[index]
                    // A date past the third goes into the last visible slot: with five dates and
                    // index 4 selected, the show list becomes d0, d1, d4.
                    curDateList[if (index > 2) 2 else index] = list[index]
                } else {
                    val indexDefault = list.indexOfFirst { it.whetherBooking == 1 }
                    if (indexDefault != -1) {
                        list[indexDefault].isSeclect = true
                        dateInfo.selectedDateTicket = list[indexDefault]
                        curDateList[if (indexDefault > 2) 2 else indexDefault] =
                            list[indexDefault]
                    }
                }
            } else {
                val index = list.indexOfFirst { it.whetherBooking == 1 }
                if (index != -1) {
                    list[index].isSeclect = true
                    dateInfo.selectedDateTicket = list[index]
                    curDateList[if (index > 2) 2 else index] = list[index]
                }
            }
            // An empty list here is the caller's own list, so a fresh one is used instead.
            dateInfo.showList = if (curDateList.isEmpty()) arrayListOf() else curDateList
            resultList.add(dateInfo)
        }
        return resultList
    }

    /**
     * Lays out a flat list per ticket: a TouristIndexBean header, then one blank TicketTourist per
     * type separated by LineBean. For size 2 and types A, B: header 门票1, A, line, B, header 门票2,
     * A, line, B. One ticket gets an empty header label; no types gives an empty list.
     */
    fun getCustomerList(
        size: Int,
        typeListTicket: ArrayList<TicketTouristType>
    ): ArrayList<Any> {
        val customerList = arrayListOf<Any>()
        for (ticketIndex in 0 until size) {
            typeListTicket.forEachIndexed { index, ticketTouristType ->
                if (index == 0) {
                    val indexBean =
                        TouristIndexBean(if (size == 1) "" else "门票${ticketIndex + 1}")
                    customerList.add(indexBean)
                }
                val item = TicketTourist().apply {
                    touristType = ticketTouristType.touristType
                    hongliId = ticketTouristType.hongLiId
                    ticketInfoId = ticketTouristType.ticketInfoId
                }
                customerList.add(item)
                if (index != typeListTicket.size - 1) {
                    customerList.add(LineBean())
                }
            }
        }
        return customerList
    }

    fun getIdentifyTypeValue(identify: String): Int {
        when (identify) {
            "身份证" -> {
                return 1
            }

            "军官证" -> {
                return 2
            }

            "残疾人证" -> {
                return 3
            }
        }
        // Any other label falls back to code 1.
        return 1
    }

    /**
     * Inverse of getIdentifyTypeValue on string codes; null, "1" and anything unrecognised give
     * the first label, so the result is never null.
     */
    fun getValueIdentifyType(identify: String?): String? {
        return when (identify) {
            "2" -> {
                "军官证"
            }

            "3" -> {
                "残疾人证"
            }

            else -> {
                "身份证"
            }
        }
    }

    /**
     * Appends to and returns the passed list; tourists with a null or empty touristUserName are
     * skipped.
     */
    fun buildPresentedInfo(
        touristList: List<TicketTourist>,
        presentedInfoList: ArrayList<PresentedInfo>
    ): ArrayList<PresentedInfo> {
        touristList.forEach {
            if (!it.touristUserName.isNullOrEmpty()) {
                val presenItem = PresentedInfo()
                presenItem.hlProductId = it.hongliId
                presenItem.tickerInfoId = it.ticketInfoId
                presenItem.touristId = it.touristId
                presenItem.tourist = it.touristType
                presentedInfoList.add(presenItem)
            }
        }
        return presentedInfoList
    }

    fun getTouristTypeList(typeList: ArrayList<TicketTouristType>): MutableList<TouristTypeBean> {
        val itemList = arrayListOf<TouristTypeBean>()
        // Only the first entry gets true as its second argument.
        typeList.forEachIndexed { index, ticketTouristType ->
            val item =
                TouristTypeBean(
                    getTouristTypeValue(ticketTouristType.touristType),
                    index == 0,
                    ticketTouristType.touristType
                )
            itemList.add(item)
        }
        return itemList
    }

    fun getCustomerItem(
        touristType: Int,
    ): TicketTourist {
        return TicketTourist().apply {
            this.touristType = touristType
        }
    }

    fun getTouristTypeValue(type: Int): String {
        when (type) {
            ELEVATION -> {
                return "成人"
            }

            AUDIT -> {
                return "成人" //原
            }

            SOLDIER -> {
                return "军人"
            }

            HANDICAPPED -> {
                return "残障人士"
            }

            CHILD -> {
                return "儿童"
            }

            OLD -> {
                return "老人"
            }
        }
        // Unlisted codes get the adult label.
        return "成人"
    }
}
