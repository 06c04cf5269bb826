/*
 * Builds the ticket, booking-calendar, description, share and venue dialogs for the discover
 * ticket pages. Each function except the share one passes a configuration block to createDialog
 * and fills the inflated views inside convertViewListener. That listener's fragment is the only
 * handle used to dismiss the dialog. testShowTicket turns raw booking dates into month groups and
 * hands them to showTicket, which flattens them into a seven-column grid. The HTML dialogs all
 * install a WebViewClient that keeps link navigation inside the same WebView. The object keeps no
 * state between calls.
 */
package com.obtara.deji.pages.discover.ticket.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.ex.DateType
import com.obtara.basemodule.ex.dec
import com.obtara.basemodule.ex.get
import com.obtara.basemodule.ex.inc
import com.obtara.common_ui.adpter.register.SimpleSpanSizeLookup
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.formatTime
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.common_ui.util.ex.toSafeDouble
import com.obtara.common_ui.util.ex.toSafeInt
import com.obtara.deji.R
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.base.utils.visibilityEnable
import com.obtara.deji.databinding.DialogVenueInfoBinding
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.mall.tickets.bean.ExhibitionTicketInfoResponse
import com.obtara.deji.model.h5.ShareInfo
import com.obtara.deji.pages.discover.booking.bean.TicketBookingDate
import com.obtara.deji.pages.discover.ticket.bean.ExhibitionHallResponse
import com.obtara.deji.pages.discover.ticket.bean.TicketDay
import com.obtara.deji.pages.discover.ticket.bean.TicketMonth
import com.obtara.deji.pages.discover.ticket.bean.getMax
import com.obtara.deji.pages.discover.ticket.bean.getMin
import com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.TicketArtSpaceFragment
import com.obtara.deji.pages.discover.ticket.holder.TicketPickDayViewHolder
import com.obtara.deji.pages.discover.ticket.holder.TicketPickMonthViewHolder
import com.obtara.deji.pages.discover.ticket.holder.toLocationBean
import com.obtara.deji.pages.discover.ticket.model.LocationViewModel
import com.obtara.deji.ui.viewholder.SpaceViewHolder
import com.obtara.deji.util.ex.makeAbsSize
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.wrapHtmlText
import com.obtara.deji.util.share.ShareFeedDialog
import com.obtara.deji.widget.h5view.Html5Webview
import com.tencent.tauth.Tencent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Stateless holder of dialog builders; every call creates and shows a new dialog.
 */
object TicketDialog {

    /**
     * Shows a ticket's price, image, name, hall or validity line and HTML notice. onClick runs
     * only from the buy button, after the dialog has been dismissed.
     */
    fun showTicketInfoDialog(context: Context, title: String?, data: ExhibitionTicketInfoResponse,
                             isHideButton: Boolean = false,
                             isFullScreen: Boolean = true,
                             onClick: () -> Unit) {
        createDialog(R.layout.dialog_ticket_info) {
            // Full width in both modes; full screen also takes full height, otherwise the dialog
            // is a bottom sheet 80% tall.
            widthPercentSize = 1F
            if (isFullScreen) {
                heightPercentSize = 1F
            } else {
                gravity = Gravity.BOTTOM
                heightPercentSize = 0.8F
            }
            convertViewListener = { holder, fragment ->
                holder.apply {
                    if (isFullScreen) {
                        // Only the full-screen mode paints the root white; the bottom-sheet mode
                        // keeps the layout's own background.
                        this?.findViewById<FrameLayout>(R.id.root)?.setBackgroundColor(Color.WHITE)
                    }
                    this?.findViewById<TextView>(R.id.tvDialogTitle)?.text = title
                    this?.findViewById<TextView>(R.id.tvPriceYear)?.apply {
                        val yearPriceDesc = data.yearPrice

                        // A year price counts as missing when it is null, empty or blank, or when
                        // its trimmed text is "null", "nil" or "undefined" in any letter case.
                        // Such placeholder text therefore hides the member-price line instead of
                        // printing it.
                        val hasYearPrice = !(yearPriceDesc.isNullOrEmpty() ||
                                yearPriceDesc.trim().equals("null", true) ||
                                yearPriceDesc.trim().equals("nil", true) ||
                                yearPriceDesc.trim().equals("undefined", true) ||
                                yearPriceDesc.isBlank())

                        if (hasYearPrice) {
                            // makeAbsSize gets 13sp plus the spread COIN_TYPE entries, and these
                            // decide how the price text is sized.
                            text =
                                "门票会员价：¥${data.yearPrice.toSafe()}"
                                    .makeAbsSize(DensityUtils.sp2px(BaseApplication.app, 13), *TicketArtSpaceFragment.COIN_TYPE)

                            show()
                        } else {
                            hide()
                        }
                    }
                    // The tvPriceUp view is shown only when exhibitionPrice parses to a number
                    // above zero. A missing or non-numeric price goes through toSafe/toSafeDouble
                    // before the comparison.
                    this?.findViewById<View>(R.id.tvPriceUp)?.visibilityEnable(data.exhibitionPrice.toSafe().toSafeDouble() > 0)
                    this?.findViewById<View>(R.id.ivCloseDialog)?.setOnClickListener {
                        fragment?.dismiss()
                    }
                    this?.findViewById<ImageView>(R.id.ivTicket)?.let {
                        it.setUrl(data.exhibitionImg)
                        it.clip(DensityUtils.dp2px(BaseApplication.app, 4))
                    }
                    this?.findViewById<TextView>(R.id.tvTicketExhibition)?.let {
                        it.text = data.exhibitionTicketName.toSafe()
                    }
                    this?.findViewById<View>(R.id.tvBuyIt)?.let {
                        it.setOnClickListener {
                            // The dialog is dismissed before onClick runs, so the callback runs
                            // after the dialog has been asked to close.
                            fragment?.dismiss()
                            onClick()
                        }
                        // isHideButton only hides the button; its click listener is still set.
                        if (isHideButton) {
                            it.hide()
                        } else {
                            it.show()
                        }
                    }
                    this?.findViewById<TextView>(R.id.tvPrice)?.let {
                        // A null or empty exhibitionPrice displays as "¥0". This differs from
                        // tvPriceUp, which decides with the parsed number.
                        it.text = "¥${data.exhibitionPrice?.takeIf {
                            it.isNotEmpty()
                        }?: "0"}".makeAbsSize(DensityUtils.sp2px(BaseApplication.app, 13), *TicketArtSpaceFragment.COIN_TYPE)
                    }
                    // The category is parsed once and drives both the button label and the hall
                    // line below.
                    val exhibitionTicketCategory = data.exhibitionTicketCategory.toSafeInt()
                    this?.findViewById<TextView>(R.id.tvBuyIt)?.let {
                        // Categories 100, 400, 900 and 1000 get the buy-now label, and every other
                        // value, including unparseable ones, gets the free-reservation label.
                        it.text = when(exhibitionTicketCategory) {
                            100, 400, 900, 1000 -> "立即购票"
                            else -> "免费预约"
                        }
                    }
                    this?.findViewById<TextView>(R.id.tvTicketHall)?.let {
                        it.text = when(exhibitionTicketCategory) {
                            // For 400 and 900 the server-provided effectiveTimeShow is used as is.
                            // Otherwise the hall name is joined with the end time formatted
                            // through a pattern that carries its own suffix.
                            400, 900 -> data.effectiveTimeShow
                            else -> "${data.exhibitionHallName.toSafe()} • ${data.effectiveTimeEndSec.toSafe().formatTime("yyyy.MM.dd结束")}"
                        }
                    }


                    this?.findViewById<Html5Webview>(R.id.h5View)?.let {
                        it.webViewClient = object : WebViewClient() {
                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                request: WebResourceRequest?
                            ): Boolean {
                                // Every requested URL is reloaded into this same view, so links in
                                // the notice never leave the dialog.
                                view?.loadUrl(request?.url?.toString().toSafe())
                                // 如果返回true，则当前WebView处理url
                                // 如果返回false，则交给其他（如系统）处理url
                                return true
                            }
                        }
                        // A null base URL is passed, so the notice HTML is wrapped and rendered
                        // with no origin to resolve relative links against.
                        it.loadDataWithBaseURL(null, data.exhibitionTicketNotice.toSafe().wrapHtmlText(), "text/html", "UTF-8", null)
                    }
                }
            }
        }.show(context)
    }

    /**
     * Builds calendar months covering the booking dates and then shows them with showTicket. It
     * does nothing when the booking list yields no min or max day.
     */
    fun testShowTicket(
        context: Context,
        list: ArrayList<TicketBookingDate>,
        onSelect: (TicketDay) -> Unit) {
        val today = Date()
        val bookingDays = ArrayList<TicketDay>().apply {
            // Dates arrive as yyyyMMdd text. A value that does not match makes parse throw, and
            // the exception is not caught here.
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
            list.forEach {
                val time = simpleDateFormat.parse(it.bookingDate)
                // Each booking keeps its own whetherBooking and isSelect; isTody is always false
                // for these entries.
                add(TicketDay(it.whetherBooking, time?.time.toSafe(), isTody = false, isSelect = it.isSeclect))
            }

        }

        val pair = bookingDays.getMin() to bookingDays.getMax()
        // Both bounds are required, so it returns early and shows no dialog when either is null.
        if (pair.first == null || pair.second == null) {
            return
        }
        val start = Date(pair.first!!.date)
        val end = Date(pair.second!!.date)
        val startYear = start.get(Calendar.YEAR)
        val startMonth = start.get(Calendar.MONTH)
        // endYear is only used to choose how the day count below is computed.
        val endYear = end.get(DateType.YEAR)

        val tempList = ArrayList<TicketMonth>()

        var temp: TicketMonth? = null

        // year is tracked separately from the calendar and only advances when a December group is
        // closed.
        var year = startYear

        // Inside one year the count comes from the DAY_OF_YEAR difference of the adjusted bounds
        // plus one. For example, 10 and 40 give 31 iterations. Across years it uses the
        // millisecond gap divided by a day's length, truncated, plus one.
        val day = if (startYear == endYear) {
            end.inc().get(Calendar.DAY_OF_YEAR) - start.dec().get(Calendar.DAY_OF_YEAR) + 1
        } else {
            val startTime = start.dec().time
            val endTime = end.inc().time
            val dist = (endTime - startTime) / (1000 * 60 * 60 * 24)
            dist.toInt() + 1
        }

        for (i in 1..day) {
            // Each pass starts from the first day of the starting month and adds i - 1 days.
            // Iteration 1 is therefore always that first day, not the earliest booking day.
            val calendar = GregorianCalendar(startYear, startMonth, 1)
            calendar.add(Calendar.DAY_OF_MONTH, i - 1)

            val date = calendar.time

            val nextDate = date.inc()
            val dateTime = date.time.formatTime()
            // "Today" is decided by comparing formatted strings, so only the parts formatTime()
            // prints are compared.
            val isToday = today.time.formatTime() == dateTime
            var isSpace = false

            // A null temp means a new month group starts on this date.
            if (temp == null) {
                val list = ArrayList<TicketDay>()
                val weekDay = calendar[Calendar.DAY_OF_WEEK]
                // pad the first week with blank cells up to the month's first weekday
                if (weekDay != Calendar.SUNDAY) {
                    // Calendar.SUNDAY is 1, so weekDay - 1 blank cells are added. For a month
                    // starting on Wednesday (4) that is 3 blanks, which lines the date up under
                    // the right column of the seven-wide grid.
                    list.addAll((Calendar.SUNDAY until weekDay).map {
                        // Blank cells use whetherBooking 2 and date 0, so the click handler in
                        // showTicket ignores them.
                        TicketDay(
                            2,
                            0L,
                            isTody = false,
                            isEmpty = true, isSelect = false)
                    })
                }
                // The month label is 1-based because Calendar.MONTH counts from 0, and the year
                // comes from the tracked year rather than the calendar.
                temp = TicketMonth(year.toString(), (calendar[Calendar.MONTH] + 1).toString(), dayList = list)
            }
            // Bookings are matched by formatted string, not by raw milliseconds, so they match
            // only when formatTime() prints the same text for both.
            val find = bookingDays.find {
                val temp = Date(it.date)
                temp.time.formatTime() == dateTime
            }
            if (find != null) {
                // A matching booking object is inserted itself, so its selection and bookable
                // state reach the grid unchanged.
                temp.dayList.add(find)
            } else {
                // Dates without a booking become non-bookable cells with whetherBooking 2,
                // carrying their own millis and today flag.
                temp.dayList.add(
                    TicketDay(
                        2,
                        date.time, isToday, isSpace, false)
                )
            }

            // The group is appended to the result and cleared only when this condition holds.
            // After a "12" group, the next group gets the following year.
            if (nextDate.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH)) {
                tempList.add(temp)
                if (temp.month == "12") {
                    year++
                }
                temp = null
            }

        }

        showTicket(context, tempList, onSelect)
    }

    /**
     * Shows the month groups in a bottom sheet grid and reports a bookable day through
     * onSelectData.
     */
    fun showTicket(context: Context, list: List<TicketMonth>, onSelectData: (TicketDay) -> Unit) {
        createDialog(R.layout.dialog_ticket_pick_time) {
            gravity = Gravity.BOTTOM
            widthPercentSize = 1F
            convertViewListener = { holder, fragment ->
                holder.apply {
                    this?.findViewById<View>(R.id.ivCloseDialog)?.setOnClickListener {
                        fragment?.dismiss()
                    }
                    this?.findViewById<RecyclerView>(R.id.rvPickTime)?.let { ticket ->
                        val adapter = RegisterAdapter()
                        adapter.register(SpaceViewHolder::class.java)
                        adapter.register(TicketPickMonthViewHolder::class.java)
                        adapter.register(TicketPickDayViewHolder::class.java, object : RegisterClickListener {
                            override fun onClick(view: View, position: Int) {
                                // Positions index the flattened list built below, so a position
                                // can point at a month header or at a day.
                                adapter.list[position].let {
                                    // Only TicketDay items with whetherBooking == 1 are
                                    // selectable. Selecting one calls onSelectData and then
                                    // dismisses the dialog, while headers, blanks and placeholder
                                    // days do nothing.
                                    if (it is TicketDay && it.whetherBooking == 1) {
                                        onSelectData(it)
                                        fragment?.dismiss()
                                    }
                                }
                            }
                        })
                        // Seven columns, one per weekday. The span lookup gives TicketMonth items
                        // all 7 spans, so each header fills a whole row above its days.
                        val manager = GridLayoutManager(context, 7)
                        manager.spanSizeLookup = SimpleSpanSizeLookup(
                            adapter,
                            hashMapOf(TicketMonth::class.java to 7)
                        )
                        ticket.layoutManager = manager
                        // The adapter is tied to the dialog fragment's lifecycle; fragment!!
                        // throws if the listener receives no fragment.
                        adapter.registerTo(ticket, fragment!!.lifecycle)

                        val listTemp = ArrayList<Any>()
                        // Each header is followed by its own days, including the leading blanks,
                        // so the grid order matches the month layout.
                        list.forEach {
                            listTemp.add(it)
                            listTemp.addAll(it.dayList)
                        }
                        adapter.loadData(listTemp)
                    }
                }
            }
        }.show(context)
    }

    /**
     * Shows a bottom sheet with exhibition details and rendered HTML.
     */
    fun showDescDialog(
        context: Context,
        html: String,
        openTime: String,
        exhibitionName: String,
        venueName: String,
        locationDesc: String,
        time: String,
        ) {
        createDialog(R.layout.dialog_tip_h5) {
            gravity = Gravity.BOTTOM
            widthPercentSize = 1F
            convertViewListener = { holder, fragment ->
                holder.apply {
                    this?.findViewById<TextView>(R.id.tvDialogTitle)?.text = "展览介绍"
                    this?.findViewById<TextView>(R.id.nameInfo)?.text = "${venueName}简介:"
                    this?.findViewById<View>(R.id.ivCloseDialog)?.setOnClickListener {
                        fragment?.dismiss()
                    }
                    this?.findViewById<TextView>(R.id.tvLocationDesc)?.let {
                        it.text = locationDesc
                    }
                    this?.findViewById<TextView>(R.id.tvOpenTime)?.let {
                        it.text = openTime
                    }
                    this?.findViewById<TextView>(R.id.tvExhibitionName)?.let {
                        it.text = exhibitionName
                    }
                    this?.findViewById<TextView>(R.id.tvOutTime)?.let {
                        // Full-width semicolons in time are turned into line breaks, so each
                        // segment shows on its own line.
                        it.text = time.replace("；", "\n")
                    }
                    this?.findViewById<Html5Webview>(R.id.h5View)?.let {
                        // The client is installed before the HTML is loaded below, so links in the
                        // content reload inside this view.
                        it.webViewClient = object : WebViewClient() {
                            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                                view?.loadUrl(request?.url?.toString().toSafe())
                                return true
                            }
                        }
                    }
                    this?.findViewById<Html5Webview>(R.id.h5View)?.let {
                        it.loadDataWithBaseURL(null, html.toSafe().wrapHtmlText(), "text/html", "UTF-8", null)
                    }
                }
            }
        }.show(context)
    }

    /**
     * Builds share data and opens the share dialog directly, without createDialog.
     */
    fun showShareVenueDialog(
        context: Activity,
        title: String,
        shareUrl: String,
        shareMiniUrl: String?,
        shareContent: String,
        shareIcon: String,
        shareMiniIcon: String,
        exhibitionHallId: String,
    ) {
        val shareInfo = ShareInfo().apply {
            icon = shareIcon
            this.title = title
            // The channel codes are passed to ShareInfo as they are.
            shareChannels = arrayListOf("0", "1", "3", "4")
            content = shareContent
            // Only an exhibitionHallId exactly equal to "1" selects the first mini-program ID; any
            // other value, including an empty string, selects the second.
            miniOriginalId = if (exhibitionHallId == "1") "MINI_PROGRAM_ORIGINAL_ID_1" else "MINI_PROGRAM_ORIGINAL_ID_2"
            miniPath = shareMiniUrl
            miniIcon = shareMiniIcon
            miniProgramType = AppContext.miniProgramType()
            url = shareUrl
        }

        val shareDialog = ShareFeedDialog(
            context, shareInfo, "4",
            Tencent.createInstance("QQ_APP_ID", context.applicationContext),
        )
        shareDialog.show()
    }

    /**
     * Shows the venue introduction and location in a bottom sheet, bound through view binding.
     */
    fun showVenueInfoDialog(
        context: Context,
        data: ExhibitionHallResponse,
        model: LocationViewModel
    ) {
        // The view model gets the location and phone number before the dialog is built, so it is
        // updated even if the dialog views are never bound.
        model.setLocation(data.latitude, data.longitude, data.exhibitionHallName)
        model.setPhoneCall(data.contactWay)
        createDialog(R.layout.dialog_venue_info) {
            gravity = Gravity.BOTTOM
            widthPercentSize = 1F
            convertViewListener = { holder, fragment ->
                holder.apply {
                    // Binding needs the inflated convertView; if the holder has none, nothing in
                    // this block runs.
                    this?.convertView?.let {
                        val dialogVenueInfo = DialogVenueInfoBinding.bind(it)
                        with(dialogVenueInfo) {

                            includeTitle.tvDialogTitle.text = "展馆介绍"
                            // The close icon uses multiClickListener, while the other dialogs here
                            // use a plain setOnClickListener.
                            includeTitle.ivCloseDialog.multiClickListener {
                                fragment?.dismiss()
                            }
                            tvVenueName.text = "${data.exhibitionHallName}简介："
                            // As in the other dialogs, navigation stays in this WebView; the
                            // client is set before the introduction HTML is loaded.
                            h5View.webViewClient = object : WebViewClient() {
                                override fun shouldOverrideUrlLoading(
                                    view: WebView?,
                                    request: WebResourceRequest?
                                ): Boolean {
                                    view?.loadUrl(request?.url?.toString().toSafe())
                                    // 如果返回true，则当前WebView处理url
                                    // 如果返回false，则交给其他（如系统）处理url
                                    return true
                                }
                            }
                            h5View.loadDataWithBaseURL(
                                null,
                                data.exhibitionHallIntroduce.toSafe().wrapHtmlText(),
                                "text/html",
                                "UTF-8",
                                null
                            )

                            // The location row is filled from the same response through
                            // toLocationBean().
                            vhVenueLocation.bindData(data.toLocationBean())

                        }
                    }
                }
            }
        }.show(context)
    }

}
