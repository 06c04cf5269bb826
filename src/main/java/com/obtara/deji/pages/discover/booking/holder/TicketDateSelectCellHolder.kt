/*
 * Binds one booking-date cell. It parses the booking date, shows it as "MM.dd" plus a weekday,
 * picks the date view's state, and marks today or tomorrow. The cell's weekday is kept as a digit
 * in ticketWeek, which links the cell to the shared GlobalViewModel. A selected cell posts it to
 * selectedWeek, and a coroutine collecting bookDateTips compares it to toggle llClose. bindData
 * calls initBookDateTips first so that ticketWeek is current before it is posted.
 */
package com.obtara.deji.pages.discover.booking.holder

import android.view.View
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.R
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemDateCellSelectBinding
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.pages.discover.booking.bean.TicketBookingDate
import com.obtara.deji.pages.discover.booking.dialog.BookingDialog
import com.obtara.deji.pages.discover.booking.dialog.TicketUtil
import com.obtara.deji.util.ex.context
import com.obtara.deji.util.ex.toSafe
import java.text.SimpleDateFormat
import java.util.Locale
import com.obtara.deji.util.launch
import kotlinx.coroutines.Job

class TicketDateSelectCellHolder(override val mBinding: ItemDateCellSelectBinding) :
    BaseRegisterViewHolder<TicketBookingDate, ItemDateCellSelectBinding>(mBinding) {
    /**
     * Display format for the cell label; ordinal below parses the yyyyMMdd booking date that this
     * formats.
     */
    val simpleDateFormat = SimpleDateFormat("MM.dd", Locale.CHINA)
    private val ordinal = SimpleDateFormat("yyyyMMdd",Locale.CHINA)
    val TAG = "TicketDateSelectCellHolderTAG"
    /**
     * Digit form of the cell's weekday, "1" for Monday through "7" for Sunday, set by
     * initBookDateTips and compared with the tip's weekday.
     */
    var ticketWeek: String = ""
    var tipWeek : String = "1"
    /** The collector of the last bind; each bind replaces it. */
    private var tipsJob: Job? = null
    override fun bindData(data: TicketBookingDate, payloads: List<Any>) {
        //设置星期及关闭标记
        initBookDateTips(data)

        // A selected cell publishes its weekday through LiveData postValue, which delivers later
        // on the main thread, and draws state 0 instead of its booking state.
        if (data.isSeclect) {
            GlobalViewModel.selectedWeek.postValue(ticketWeek)
            mBinding.dateView.initView(0)
        } else {
            mBinding.dateView.initView(data.whetherBooking)
        }
        val date = ordinal.parse(data.originBookingDate.toSafe())
        mBinding.dateView.setText(
            simpleDateFormat.format(date) + " " + TicketUtil.dateToWeek(
                data.originBookingDate
            )
        )
        if (data.whetherBooking == 2 || data.whetherBooking == 3) {//已满/禁售不能点击
        } else {
            addOnClickListener(R.id.date_view)
        }
        // Today is tested before tomorrow; any other date hides the mark, which clears a mark left
        // by an earlier bind of this recycled holder.
        if (TicketUtil.isToday(date.time)) {
            mBinding.ivMark.show()
            mBinding.ivMark.setBackgroundResource(R.mipmap.ic_date_today)
        } else if (TicketUtil.isTomorrow(date.time)) {
            mBinding.ivMark.show()
            mBinding.ivMark.setBackgroundResource(R.mipmap.ic_date_tomorrow)
        } else {
            mBinding.ivMark.hide()
        }
    }

    /**
     * 提示的星期与当前日期匹配时弹出预约协议弹窗
     */
    private fun initBookDataDialog() {
        launch {
            GlobalViewModel.bookDateTips.collect {
                if (it?.weekday.equals(ticketWeek)) {
                    BookingDialog.showBookProtocolAgreeMentDialog(
                        context,
                        6,
                        it
                    ) {}
                }
            }
        }
    }

    /**
     * 根据提示的星期设置关闭标记的可见性
     */

    private fun initBookDateTips(data: TicketBookingDate) {
        // Week names outside the seven listed leave ticketWeek at its previous value.
        when(data.week) {
            "星期一" -> ticketWeek = "1"
            "星期二" -> ticketWeek  = "2"
            "星期三" -> ticketWeek = "3"
            "星期四" -> ticketWeek = "4"
            "星期五" -> ticketWeek = "5"
            "星期六" -> ticketWeek = "6"
            "星期日" -> ticketWeek = "7"
        }
        // llClose shows only when the tip's weekday equals this cell's week. A null tip never
        // matches. INVISIBLE keeps the cell's layout space. A rebind replaces the previous collector.
        tipsJob?.cancel()
        tipsJob = launch {
            GlobalViewModel.bookDateTips.collect {
                if (it?.weekday.equals(ticketWeek)) {
                    mBinding.llClose.visibility = View.VISIBLE
                } else {
                    mBinding.llClose.visibility = View.INVISIBLE
                }
            }
        }
    }
}
