/*
 * Binds a grid of bookable dates, three per row, and lets the user pick one either by tapping a
 * cell or through a dialog holding the full date list. Each tap or dialog pick marks one
 * TicketBookingDate as selected and stores it in data.selectedDateTicket. The grid shows
 * data.showList while the dialog works on data.list, so the dialog path maps its pick back into
 * the three visible slots.
 */
package com.obtara.deji.pages.discover.booking.holder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.aracoix.register.BaseRegisterViewHolder
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.obtara.common_ui.util.ex.formatTimeOrEmpty
import com.obtara.deji.databinding.ItemDateSelectBinding
import com.obtara.deji.pages.discover.booking.bean.TicketBookingDate
import com.obtara.deji.pages.discover.booking.bean.TicketDateInfoBean
import com.obtara.deji.pages.discover.ticket.dialog.TicketDialog
import com.obtara.deji.util.ex.showLoadingDialog

class DateSelectHolder(override val mBinding: ItemDateSelectBinding) :
    BaseRegisterViewHolder<TicketDateInfoBean, ItemDateSelectBinding>(mBinding) {


    val adapter = RegisterAdapter()
    var datalist: ArrayList<TicketBookingDate> = arrayListOf()
    override fun bindData(data: TicketDateInfoBean, payloads: List<Any>) {
        // datalist is the same list as data.list; each item's bookingDate is snapshotted into
        // originBookingDate so later steps can restore it.
        datalist = data.list
        datalist.forEach {
            it.originBookingDate = it.bookingDate
        }
        mBinding.rvSelectDate.layoutManager = GridLayoutManager(mContext, 3)
        //注册适配器
        adapter.register(TicketDateSelectCellHolder::class.java, object : RegisterClickListener{
            override fun onClick(view: View, position: Int) {
                super.onClick(view, position)
                //是否可点击预约 0 不可预约 1 可预约
                if((adapter.list[position] as TicketBookingDate).whetherBooking ==1){
                    adapter.list.forEachIndexed { index, obj ->
                        if (obj is TicketBookingDate) {
                            obj.isSeclect = index == position
                            if (position == index) {
                                data.selectedDateTicket = obj
                            }
                        }
                    }
                    // The Unit payload makes RecyclerView deliver a partial rebind to every cell,
                    // so each can redraw its selected state.
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, Unit)
                }
            }
        })

        mBinding.tvDateMore.multiClickListener {
            // 加载 Dialog
            var loading = it.context.showLoadingDialog("加载中...")
            val selected = adapter
                .list.filter {
                (it as TicketBookingDate).isSeclect
            }.lastOrNull() as? TicketBookingDate
            // Before the dialog opens, dates are restored and the grid's selection is mirrored
            // into the full list, using the last selected cell if there are several.
            datalist.forEach {
                it.bookingDate = it.originBookingDate
                it.isSeclect = it.bookingDate == selected?.bookingDate
            }
            TicketDialog.testShowTicket(mContext, datalist) { s ->
                datalist.forEachIndexed { index, ticketBookingDate ->
                    if(ticketBookingDate.bookingDate != ticketBookingDate.originBookingDate){
                        ticketBookingDate.bookingDate = ticketBookingDate.originBookingDate
                    }
                    if (s.date.formatTimeyyyyMMdd() == ticketBookingDate.bookingDate) {
                        ticketBookingDate?.let {
                            it.isSeclect = true
                            // A date past the third is written into the last visible slot; for
                            // example, picking index 4 replaces grid slot 2.
                            var targetIndex = if (index > 2) 2 else index
                            adapter.replaceData(targetIndex, ticketBookingDate)
                        }
                    } else if (ticketBookingDate.isSeclect) {
                        ticketBookingDate.isSeclect = false
                        adapter.refreshItem(ticketBookingDate)
                    }
                }
                // Record the ticket whose date matches the pick as the selection.
                datalist.firstOrNull { it.bookingDate == s.date.formatTimeyyyyMMdd() }
                    ?.let { data.selectedDateTicket = it }
            }
            loading?.dismiss()
        }

        //绑定Adapter
        adapter.registerTo(mBinding.rvSelectDate)
        adapter.removeAllData()
        adapter.loadData(data.showList)
    }

    // 时间戳格式化为日期字符串
    fun Long.formatTimeyyyyMMdd(pattern: String = "yyyyMMdd"): String {
        return formatTimeOrEmpty(pattern)
    }
}
