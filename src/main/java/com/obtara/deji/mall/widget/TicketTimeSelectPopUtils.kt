/*
 * Builds two kinds of ticket pop-up: a centred dialog showing a QR verification code, and a dimmed
 * drop-down panel under an anchor view that holds a month-paged calendar. showExhibitionTime turns
 * the use-time list into TicketDay entries. It then expands them into Sunday-aligned TicketMonth
 * grids covering three months from the day getMin returns, and passes them to
 * showExhibitionTimeSelectDialog. That method binds the pager, arrows and title, then opens them
 * through showDropDownPop. The window it gets back is dismissed by the day-click handler after a
 * pick is reported, and only days whose whetherBooking is 1 can be picked.
 */
package com.obtara.deji.mall.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2

import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.ex.DateType
import com.obtara.basemodule.ex.dec
import com.obtara.basemodule.ex.get
import com.obtara.basemodule.ex.inc
import com.obtara.common_ui.dialog.EverythingDialogFragment
import com.obtara.common_ui.dialog.EverythingDialogHolder
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.util.BitmapUtil
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.StatusBarUtils
import com.obtara.common_ui.util.ex.formatTime
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.common_ui.util.setEmptyClickListener
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.setInColor
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.DialogPromotionCodeBinding
import com.obtara.deji.mall.databinding.PopExhibitionSelectTimeBinding
import com.obtara.deji.mall.tickets.bean.AnnualCardUseTime
import com.obtara.deji.mall.tickets.holder.TicketExhibitionTimeViewHolder
import com.obtara.deji.pages.discover.ticket.bean.TicketDay
import com.obtara.deji.pages.discover.ticket.bean.TicketMonth
import com.obtara.deji.pages.discover.ticket.bean.getMin
import com.obtara.deji.util.ex.toSafe

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object TicketTimeSelectPopUtils {

    /**
     * Shows nothing when verificationCode is null or empty. codeShowContent changes only the
     * caption text; the QR image always encodes verificationCode.
     */
    fun lookAppointmentCode(
        context: Context,
        verificationCode: String?,
        displayName: String?,
        codeShowContent: String? = verificationCode
    ) {
        if (verificationCode.isNullOrEmpty()) return
        createDialog(R.layout.dialog_promotion_code) {
            setWidthPercentSize(0.776f)
            setGravity(Gravity.CENTER)
            // Outside touches do not cancel the dialog, so the ivClose button is the only way the
            // layout offers to dismiss it.
            setCancelTouchOutside(false)
            setConvertViewListener { vhp: EverythingDialogHolder?, dialog: EverythingDialogFragment? ->
                vhp?.run {
                    DialogPromotionCodeBinding.bind(convertView!!).run {
                        // The QR bitmap is requested at 200dp square, converted to pixels with the
                        // application context.
                        ivCode.setImageBitmap(
                            BitmapUtil.createQRImage(
                                verificationCode,
                                DensityUtils.dp2px(BaseApplication.getApp(), 200f),
                                DensityUtils.dp2px(BaseApplication.getApp(), 200f)
                            )
                        )
                        tvCode.text = "核销码：${codeShowContent}"
                        tvPromotionName.text = displayName.toSafe()
                        // The quantity label is fixed at one whatever code is shown.
                        tvNum.text = "数量：1"
                        ivClose.setOnClickListener {
                            dialog?.dismiss()
                        }
                    }
                }
            }
        }.show(context)
    }

    /**
     * Returns the PopupWindow even when showImmediate is false, so the caller can show it later.
     * contentView's context must be an Activity, because it is cast to one to read the status bar
     * height.
     */
    fun showDropDownPop(
        anchor: View,
        contentView: View,
        showImmediate: Boolean = true,
        backgroundColor:Int=ContextCompat.getColor(GlobalViewModel.getApplication(), R.color.black70)
    ):PopupWindow{
        val context=contentView.context
        // Full-size outer layer; the popup itself is created at -1 by -1 (MATCH_PARENT) around it.
        val warpView=FrameLayout(context).apply {
            layoutParams= ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        }

        val containerView=FrameLayout(context).apply {
            background=ColorDrawable(backgroundColor)
            val anchorRect=Rect().run {
                anchor.getGlobalVisibleRect(this)
                this
            }
            // Top offset is the anchor's visible bottom in screen coordinates minus the status bar
            // height, and the container's height is the screen height minus that offset. For
            // example, an anchor bottom of 400px with a 60px status bar gives a 340px margin, and
            // on a 2000px screen a 1660px container.
            val topMargin=anchorRect.bottom- StatusBarUtils.getStatusBarHeight(context as Activity)
            layoutParams=ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(context)-topMargin).apply {
                this.topMargin=topMargin
            }
            // Content takes the full width but only wraps its height, so the rest of the container
            // shows the background colour.
            addView(contentView.apply {
                layoutParams=ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }
        warpView.addView(containerView)

        val popWindow=BackWarpPopWindow(warpView,-1,-1)
        popWindow.setAnimationStyle(R.style.PopupAnimation)

        if (showImmediate){
            popWindow.showAsDropDown(anchor)
        }

        // A tap on either the coloured container or the outer wrapper closes the popup.
        arrayOf(containerView,warpView).multiClickListener {
            popWindow.dismiss()
        }
        return popWindow
    }

    /**
     * Returns null when getMin yields nothing or no month was closed. Otherwise it returns the
     * popup, already shown below anchor.
     */
    fun showExhibitionTime(
        anchor:View,
        selectTime: TicketDay?,
        list: List<AnnualCardUseTime>,
        onSelect:(TicketDay)->Unit
    ):PopupWindow?{
        // Today's formatted string is compared with each generated day's string to set isTody.
        val todayTime=Date().time.formatTime()
        val formatTime=SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        // A true flag maps to whetherBooking 1, the only value the click handler accepts; any
        // other flag maps to 2. Each time text is parsed as yyyyMMdd into epoch milliseconds.
        val ticketList=list.map {
            TicketDay(
                whetherBooking = if (it.flag.toSafe()){
                    1
                }else{
                    2
                },
                date = formatTime.parse(it.time.toSafe())?.time.toSafe(),
                isTody = false
            )
        }
        val minTicketDay=ticketList.getMin()
        return minTicketDay?.run {
            val startTime=Date(date)

            val calendar= Calendar.getInstance(Locale.CHINA)
            calendar.time=startTime

            // The range ends three calendar months after the start day.
            calendar.add(Calendar.MONTH,3)

            val endTime=calendar.time
            val startYear=startTime.get(Calendar.YEAR)
            val startMonth=startTime.get(Calendar.MONTH)
            val endYear=endTime.get(DateType.YEAR)

            val monthList= ArrayList<TicketMonth>()

            // Within one year the span is a day-of-year difference. Across a year boundary it is
            // the millisecond difference divided by 86,400,000, the number of milliseconds in a
            // day.
            val dayCount=if (startYear==endYear){
                endTime.inc().get(Calendar.DAY_OF_YEAR)-startTime.dec().get(Calendar.DAY_OF_YEAR)
            }else{
                ((endTime.inc().time-startTime.dec().time)/(24*3600*1000)).toInt()
            }

            var monthStartYear=startYear
            var selectTicketMonth:TicketMonth?=null
            (1..dayCount+1).forEach { block->
                val currentCalendar= GregorianCalendar(startYear,startMonth,1).apply {
                    add(Calendar.DAY_OF_MONTH,block-1)
                }
                val currentTime=currentCalendar.time

                val currentTimeStr=currentTime.time.formatTime()
                if (selectTicketMonth==null){//开启新的月份数据
                    val startDay= arrayListOf<TicketDay>().apply {
                        // Calendar.SUNDAY is 1, so a month starting on weekday n gets n-1 empty
                        // placeholders. For example, a Wednesday (4) gives three blanks, keeping
                        // columns Sunday-first.
                        val dayOfWeek=currentCalendar.get(Calendar.DAY_OF_WEEK)
                        if (dayOfWeek!=1){
                            (1 until dayOfWeek).map {
                                TicketDay(
                                    whetherBooking = 2,
                                    date = 0,
                                    isTody = false,
                                    isEmpty = true,
                                    false
                                )
                            }.run {
                                addAll(this)
                            }
                        }
                    }
                    // The year comes from monthStartYear rather than from currentTime. The month
                    // is two-digit "MM" text, which the "12" check further down relies on.
                    selectTicketMonth=TicketMonth(
                        year = monthStartYear.toString(),
                        dayList = startDay,
                        month = currentTime.time.formatTime("MM"),
                    )
                }

                // A day present in the input list is reused as-is and keeps its booking state. Any
                // other day is added as a non-bookable (2) entry, with isTody set when it matches
                // today's string.
                ticketList.firstOrNull {
                    it.date.formatTime()==currentTimeStr
                }?.run {
                    selectTicketMonth?.dayList?.add(this)
                }?:selectTicketMonth?.dayList?.add(
                    TicketDay(
                        whetherBooking = 2,
                        date = currentTime.time,
                        isTody = todayTime==currentTimeStr,
                        isEmpty = false,
                        false
                    )
                )

                // When this comparison holds, the month being built is appended to monthList and
                // cleared, so the next pass starts a freshly padded month. A month still open when
                // the loop ends is not appended.
                if (currentTime.inc().get(Calendar.DAY_OF_MONTH)==currentTime.get(Calendar.DAY_OF_MONTH)){
                    monthList.add(selectTicketMonth!!)
                    if (selectTicketMonth?.month=="12"){//跨年
                        monthStartYear++
                    }
                    selectTicketMonth=null
                }
            }

            // An empty monthList means no popup is created and null is returned.
            if (monthList.isNotEmpty()){
                showExhibitionTimeSelectDialog(
                    anchor,
                    anchor.context,
                    selectTime,
                    monthList,
                    onSelectData = onSelect
                )
            }else{
                null
            }
        }
    }

    private fun showExhibitionTimeSelectDialog(
        anchor:View,
        context: Context,
        selectTime: TicketDay?,
        list: ArrayList<TicketMonth>,
        onSelectData: (TicketDay) -> Unit
    ): PopupWindow? {
        // Declared before the adapter so the click listener, which runs later, can dismiss the
        // window assigned at the end of this block.
        var popWindow: PopupWindow?=null
        val layoutInflater = LayoutInflater.from(context)
        DataBindingUtil.inflate<PopExhibitionSelectTimeBinding>(
            layoutInflater,
            R.layout.pop_exhibition_select_time,
            null,
            false
        ).run {
            root.setEmptyClickListener()

            val todoRegister = RegisterAdapter()
            todoRegister.register(
                TicketExhibitionTimeViewHolder::class.java,
                object : RegisterClickListener {
                    override fun onDataSet(data: Any, position: Int) {
                        // Clicks on placeholders or non-bookable days do nothing. A bookable day
                        // is reported first, and then the popup closes.
                        if (data is TicketDay && data.whetherBooking==1){
                            onSelectData.invoke(data)
                            popWindow?.dismiss()
                        }
                    }
                })
            todoRegister.registerTo(vp2Time)

            (vp2Time.layoutParams as ViewGroup.LayoutParams).let {
                // Rows per month are ceil(cells/7), computed by rounding up with BigDecimal, and
                // the tallest month sets the pager height at 50dp per row. For example, 3 blanks
                // plus 31 days is 34 cells, 34/7 is 4.857, which rounds up to 5 rows and 250dp.
                val rowMax=list.map {
                    (BigDecimal((it.dayList.size/7f).toString()).setScale(0, RoundingMode.UP).toInt())
                }.maxOrNull() ?: 0
                // The 288dp height applies only when every month has zero rows.
                val height=if (rowMax==(0)) {
                    DensityUtils.dp2px(BaseApplication.getApp(), 288)
                } else {
                    rowMax*DensityUtils.dp2px(BaseApplication.getApp(), 50)
                }
                it.height = height
                vp2Time.layoutParams=it
            }
            todoRegister.loadData(list)

            // The grey tint marks an arrow as unusable at either end of the pager; the dark tint
            // marks it usable.
            val parseColor = Color.parseColor("#e7e7e7")
            val normalColor = Color.parseColor("#333333")

            vp2Time.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {

                    // Arrows on the first and last pages are made unclickable as well as
                    // re-tinted. The title shows year.month of the selected page.
                    if (position == 0) {
                        ivLeft.isClickable = false
                        ivLeft.setInColor(parseColor)
                    } else {
                        ivLeft.isClickable = true
                        ivLeft.setInColor(normalColor)
                    }
                    if (position == list.lastIndex) {
                        ivRight.isClickable = false
                        ivRight.setInColor(parseColor)
                    } else {
                        ivRight.isClickable = true
                        ivRight.setInColor(normalColor)
                    }
                    tvMonth.text = "${list[position].year}.${list[position].month}"

                }
            })

            // Arrow steps are clamped to the list bounds, so repeated taps at an end leave the
            // page unchanged.
            ivRight.multiClickListener {
                vp2Time.currentItem = (vp2Time.currentItem + 1).coerceAtMost(list.lastIndex)
            }
            ivLeft.multiClickListener {
                vp2Time.currentItem = (vp2Time.currentItem - 1).coerceAtLeast(0)
            }
            // Opens on the first month whose dayList contains selectTime by equals. If none
            // matches, the pager stays on its current page. list.first() in the else branch needs
            // a non-empty list, which showExhibitionTime ensures before calling.
            if (selectTime != null) {
                val month = list.firstOrNull { it.dayList.contains(selectTime) }
                if (month != null) {
                    vp2Time.currentItem = list.indexOf(month).coerceAtLeast(0)
                }
            } else {
                tvMonth.text = "${list.first().year}.${list.first().month}"
            }
            // Uses the default showImmediate and background, so the panel appears under anchor
            // straight away with the black70 colour.
            popWindow=showDropDownPop(anchor=anchor, contentView = root)
        }
        return popWindow
    }
}
