/*
 * Holds state for a tabbed ticket page: the tab titles with their status codes, the tips text, and
 * live data that mirrors the global ticket status and date changes. init must be called with a
 * lifecycle owner to start forwarding values from TicketGlobalViewModel into the local live data.
 * It returns this so it can be chained after creation. showTips is filled by TicketListViewModel
 * from each list response.
 */
package com.obtara.deji.mall.tickets.list

import androidx.lifecycle.LifecycleOwner
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.common.livedata.ComparableLiveData
import com.obtara.deji.mall.common.TicketGlobalViewModel

class TicketsPageViewModel:BaseViewModel() {

    companion object{
        val titlesStr = arrayOf("全部","待预约","待出行","已完成")
        /**
         * Matches titlesStr by index; for example, the second tab maps to status 1 and the fourth
         * tab to status 4.
         */
        val statusValues = arrayListOf(0,1, 2,4)
    }

    //包含日期与状态的变化
    val ticketStatusChangeData = ComparableLiveData<Pair<String, String>>().apply {
        // Pairs count as equal when both strings match; a null on either side always counts as
        // different.
        this.setComparator { t1, t2 ->
            if(t1 != null && t2 != null){
                t1 == t2 || (t1.first == t2.first && t1.second == t2.second)
            }else{
                false
            }
        }
    }

    //包含日期与状态的变化
    val ticketDateChangeData = ComparableLiveData<Pair<String, String>>().apply {
        this.setComparator { t1, t2 ->
            if(t1 != null && t2 != null){
                t1 == t2 || (t1.first == t2.first && t1.second == t2.second)
            }else{
                false
            }
        }
    }

    val showTips = ComparableLiveData<String>()

    fun init (owner: LifecycleOwner):TicketsPageViewModel{

        // Copies each global value into the local live data while the observer is registered
        // through owner.
        TicketGlobalViewModel.ticketStatusChangeData.observeForever(owner){
            ticketStatusChangeData.value = it
        }

        TicketGlobalViewModel.ticketDateChangeData.observeForever(owner){
            ticketDateChangeData.value = it
        }
        return this
    }

}
