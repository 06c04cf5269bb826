/*
 * Shows one month of a ticket date picker as a seven-column grid, and TicketPickDayViewHolder
 * binds each day cell. A tap on a cell reaches this holder's clickListener only when the cell is a
 * TicketDay that is open for booking.
 */
package com.obtara.deji.mall.tickets.holder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.aracoix.register.BaseRegisterViewHolder
import com.aracoix.register.RegisterClickListener
import com.aracoix.register.RegisterAdapter
import com.obtara.deji.mall.databinding.ItemRecycleviewBinding
import com.obtara.deji.pages.discover.ticket.bean.TicketDay
import com.obtara.deji.pages.discover.ticket.bean.TicketMonth
import com.obtara.deji.pages.discover.ticket.holder.TicketPickDayViewHolder

class TicketExhibitionTimeViewHolder(override val mBinding: ItemRecycleviewBinding) :
    BaseRegisterViewHolder<TicketMonth, ItemRecycleviewBinding>(mBinding) {


    override fun bindData(data: TicketMonth, payloads: List<Any>) {
        // A new adapter and layout manager are created on every bind, so each month's grid
        // replaces whatever the recycled row showed before.
        val adapter = RegisterAdapter()
        val manager = GridLayoutManager(mContext,7)
        adapter.register(TicketPickDayViewHolder::class.java, object : RegisterClickListener {
            override fun onClick(view: View, position: Int) {
                val pos = adapter.list[position]
                // The tap is ignored unless whetherBooking equals 1 and the item is a TicketDay.
                // The position passed on is the day's position in the inner grid, not this month
                // row's position.
                if (pos is TicketDay && pos.whetherBooking==1){
                    clickListener?.onDataSet(pos, position)
                }
            }
        })
        mBinding.rvList.layoutManager = manager
        adapter.registerTo(mBinding.rvList)
        adapter.loadData(data.dayList)

    }


}
