/*
 * Describes the annual card pages and forwards card status changes. Each page type code maps to a
 * title, its tab labels and the status codes sent as filter values for those tabs. init links this
 * instance to TicketGlobalViewModel's status stream. Until init is called,
 * annualCardBeanChangeData receives nothing.
 */
package com.obtara.deji.mall.tickets.annualcard

import androidx.lifecycle.LifecycleOwner
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.common.livedata.ComparableLiveData
import com.obtara.deji.mall.common.TicketGlobalViewModel

class AnnualCardPageViewModel : BaseViewModel() {

    companion object {

        const val PAGE_TYPE_MY_ANNUAL_CARD = "0"       //我的会员卡
        const val PAGE_TYPE_BUY_CARD = "1"             //购买记录
        const val PAGE_TYPE_RECEIVE_RECORD = "2"        //领取记录
        const val PAGE_TYPE_EXCHANGE = "3"              //兑换
        const val PAGE_TYPE_GIVE_CARD = "4"             //赠送

        val TABS_MY_ANNUAL_CARD = arrayListOf("全部", "未激活", "使用中", "已过期", "已赠送")
        /**
         * Status codes line up with tab labels by index. For example, the third give-card tab uses
         * STATUS_GIVE_CARD[2] = "5".
         */
        val STATUS_MY_ANNUAL_CARD = arrayListOf("0", "1", "2", "3", "6")
        const val TITLE_MY_ANNUAL_CARD = "我的会员卡"

        val TABS_RECEIVE_RECORD = arrayListOf("全部", "未激活", "使用中")
        val STATUS_RECEIVE_RECORD = arrayListOf("0", "1", "2")
        const val TITLE_RECEIVE_RECORD = "领取记录"

        val TABS_GIVE_CARD = arrayListOf("全部", "可赠送", "赠送中", "已赠送")
        val STATUS_GIVE_CARD = arrayListOf("0", "1", "5", "6")
        const val TITLE_GIVE_CARD = "赠送记录"

        val TABS_BUY_CARD = arrayListOf("全部", "未激活", "使用中", "已过期")
        val STATUS_BUY_CARD = arrayListOf("0", "1", "2", "3")
        const val TITLE_BUY_CARD = "购买记录"

        /**
         * PAGE_TYPE_EXCHANGE has no entry, so a lookup with "3" returns null.
         */
        val pageTypeMap = hashMapOf(
            Pair(
                PAGE_TYPE_MY_ANNUAL_CARD,                                              //我的会员卡
                Triple(TITLE_MY_ANNUAL_CARD, TABS_MY_ANNUAL_CARD, STATUS_MY_ANNUAL_CARD)
            ),

            Pair(
                PAGE_TYPE_RECEIVE_RECORD,                                              //领取记录
                Triple(TITLE_RECEIVE_RECORD, TABS_RECEIVE_RECORD, STATUS_RECEIVE_RECORD)
            ),

            Pair(
                PAGE_TYPE_GIVE_CARD,                                                     //赠送记录
                Triple(TITLE_GIVE_CARD, TABS_GIVE_CARD, STATUS_GIVE_CARD)
            ),

            Pair(
                PAGE_TYPE_BUY_CARD,                                                      //购买记录
                Triple(TITLE_BUY_CARD, TABS_BUY_CARD, STATUS_BUY_CARD)
            )

        )
    }

    val annualCardBeanChangeData = ComparableLiveData<Pair<String, String>>().apply {
        // Pairs count as equal only when both are non-null and both components match. A null old
        // or new value always counts as different.
        setComparator { old, new ->
            return@setComparator old != null && new != null && (old == new || old.first == new.first && old.second == new.second)
        }
    }

    fun init(owner: LifecycleOwner): AnnualCardPageViewModel {
        // Each status change from the global ViewModel is copied here unchanged.
        TicketGlobalViewModel.annualStatusChangeData.observeForever(owner) {
            //如果要暂时不处理列表的刷新可以在这里处理
            annualCardBeanChangeData.value = it
        }
        // Returns the same instance so init can be chained right after the ViewModel is obtained.
        return this
    }
}
