/*
 * Drives a screen where the user picks an exhibition hall, a reservation type and a date, then
 * sees the matching exhibitions. Loading runs as a chain. getDatas fetches the halls and selects
 * the first one. changeHall fetches that hall's usable times and reservation types and selects the
 * first type. getExhibitions then queries with all three selections. The selection fields are
 * shared state that getExhibitions reads when its coroutine runs, so they must be set before it is
 * called.
 */
package com.obtara.deji.mall.tickets.annualcard

import android.content.Context

import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.bean.FooterBean
import com.obtara.deji.base.bean.LoadingBean
import com.obtara.deji.base.bean.mixinSpace
import com.obtara.deji.common.livedata.AsyncSafetyLiveData
import com.obtara.deji.mall.R
import com.obtara.deji.mall.network.mallApi
import com.obtara.deji.mall.tickets.bean.AnnualCardUseTime
import com.obtara.deji.mall.tickets.bean.ReservationType
import com.obtara.deji.mall.tickets.bean.SimpleHallBean
import com.obtara.deji.util.ex.toSafe
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChooseExhibitionViewModel : BaseViewModel() {

    //展馆
    var halls = AsyncSafetyLiveData<List<SimpleHallBean>>()

    //可预订类型
    var reservationTypes = AsyncSafetyLiveData<List<ReservationType>>()

    //展览数据
    val exhibitions = AsyncSafetyLiveData<List<Any>>()

    //可用时间
    val canUseTimes = AsyncSafetyLiveData<List<AnnualCardUseTime>>()

    //选中的展馆id
    var selectedHallId: String = ""

    //选中的预约类型
    var reservationTypeCode: String = ""

    //选中的日期
    var selectedDate: String = ""

    val emptyBean by lazy {
        EmptyBean(R.mipmap.ic_data_empty, "暂无数据", "没有更多数据哦~", "", false)
    }

    val loadingList: List<Any> by lazy {
        arrayListOf<Any>(LoadingBean())
    }

    val emptyStatusList: List<Any> by lazy {
        arrayListOf<Any>().apply {
            add(emptyBean)
        }
    }

    /**
     * Shared by every request in the chain: a failure at any step shows a toast and replaces the
     * loading row with the empty-status list, so a failed request does not leave the list loading.
     */
    val failureAction: (Throwable) -> Unit by lazy {
        {
            it.errorToast("数据找不到了o(╥﹏╥)o")
            exhibitions.postValue(emptyStatusList)
        }
    }

    /**
     * 获取数据
     */
    fun getDatas(context: Context) {
        exhibitions.postValue(loadingList)
        launch(Dispatchers.IO) {
            // get exhibitionHalls
            runCatching {
                val exhibitionHalls = mallApi.getAllExhibitionHall().getOrThrow(DJNetException)
                // Defaults the selection to the first hall returned, and changeHall then loads
                // that hall's data.
                selectedHallId = exhibitionHalls.firstOrNull()?.exhibitionHallId.toSafe()
                halls.postValue(exhibitionHalls)
                changeHall(context, selectedHallId)
            }.onFailure(failureAction)
        }
    }

    /**
     * 选择展馆
     */
    fun changeHall(context: Context, hallId: String) {
        exhibitions.postValue(loadingList)
        // The date and type chosen for the previous hall are cleared so they are not sent with the
        // new hall's query.
        selectedDate = ""
        reservationTypeCode = ""
        launch {
            runCatching {
                selectedHallId = hallId
                // get canUseTimes
                val useTimes = mallApi.getYearTicketUseChooseTime(hallId).getOrThrow(DJNetException)
                canUseTimes.postValue(useTimes)
                // get reservationTypes
                val types = mallApi.getReservationType(hallId).getOrThrow(DJNetException)
                // Selects the first type by default; getExhibitions reads this field, so it must
                // be set before that call.
                reservationTypeCode = types.firstOrNull()?.reservationTypeCode.toSafe()
                reservationTypes.postValue(types)
                getExhibitions(context)
            }.onFailure(failureAction)
        }
    }

    /**
     * 选择预约类型
     */
    fun changeReservationType(context: Context, typeCode: String) {
        exhibitions.postValue(loadingList)
        reservationTypeCode = typeCode
        getExhibitions(context)
    }

    /**
     * 选择日期
     */
    fun changeData(context: Context, date: String) {
        exhibitions.postValue(loadingList)
        selectedDate = date
        getExhibitions(context)
    }

    /**
     * 获取展览
     */
    fun getExhibitions(context: Context) {
        launch{
            // get exhibitions
            runCatching {
                val list = mallApi.yearTicketUseList(selectedHallId, selectedDate, reservationTypeCode).getOrThrow(DJNetException)
                val arrayList = arrayListOf<Any>()
                if (list.isEmpty()) {
                    arrayList.add(emptyBean)
                } else {
                    // Spacing items sized from 20dp converted to pixels are mixed in among the
                    // results, and a footer item closes the list.
                    arrayList.addAll(list.mixinSpace(DensityUtils.dp2px(BaseApplication.getApp(), 20), 16))
                    arrayList.add(FooterBean())
                }
                exhibitions.postValue(arrayList)
            }.onFailure(failureAction)
        }
    }
}
