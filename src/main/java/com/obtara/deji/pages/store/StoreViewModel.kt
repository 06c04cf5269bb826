/*
 * Loads the store page's tab layout from a remote config entry and parses it with Gson into
 * StoreTabData. The pieces are published through shared and state flows for the UI to collect.
 * getStoreTab emits, in order, the whole parsed object, the selected service tab name, the service
 * list, then either the selected title id or an empty-state bean, and last the title list. Any
 * thrown error ends in a single empty-state emission with userRefresh set.
 */
package com.obtara.deji.pages.store

import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.pages.store.bean.StoreTabData
import com.obtara.deji.pages.store.bean.StoreTabItem
import com.obtara.network.getSystemConfig
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class StoreViewModel : BaseViewModel() {
    /**
     * With replay 2, collectors that subscribe after the load still receive the last two
     * emissions.
     */
    val dataList: MutableSharedFlow<List<StoreTabItem>> = MutableSharedFlow(replay = 2)
    val titleListListData: MutableSharedFlow<List<StoreTabData.Title>> = MutableSharedFlow(replay = 2)
    val titleServicesListData: MutableSharedFlow<List<StoreTabData.CustomerService.Data>> = MutableSharedFlow(replay = 2)
    val storeTabDataFlow: MutableSharedFlow<StoreTabData> = MutableSharedFlow(replay = 2)
    /**
     * Has no replay, so an empty-state emitted while nothing collects is dropped.
     */
    val empty: MutableSharedFlow<EmptyBean> = MutableSharedFlow()
    /**
     * Holds the selected title as (queryId string, index) and keeps it across reloads, so a
     * refresh can stay on the same tab.
     */
    val currentId: MutableStateFlow<Pair<String, Int>?> = MutableStateFlow(null)
    var currentTabName: MutableStateFlow<Pair<String, Int>?> = MutableStateFlow(null)
    val url: MutableSharedFlow<String> = MutableSharedFlow()
    /**
     * selectedPosition indexes the customer service list, and an out-of-range value emits no tab
     * name.
     */
    fun getStoreTab(selectedPosition:Int) {
        launch {
            runCatching {
                val get = getSystemConfig("store_navigation_bar_title_newer")
                val gs = JsonService.gson.fromJson<StoreTabData>(get, object :
                    TypeToken<StoreTabData>() {}.type)
                val titleServicesList = gs?.customerService?.data
                val titleList = gs?.titleList
                gs?.also {
                    storeTabDataFlow.emit(it)
                }
                // 发送 tab
                titleServicesList?.forEachIndexed { index, data ->
                    if (index == selectedPosition) {
                        currentTabName.emit(Pair(data.tabName.toString(), index))
                    }
                }
                titleServicesList?.let { titleServicesList ->
                    titleServicesListData.emit(titleServicesList)
                }
                if (titleList == null) {// 返回空 发送空文案
                    empty.emit(EmptyBean(desc = "暂无数据", userRefresh = false))
                } else {
                    // Used only for logging; first() throws on an empty list, which lands in the
                    // failure branch.
                    val id = titleList.first()
                    LogUtils.d("showLoading", id?.queryId.toString())
                    if (currentId.value != null) {
                        val currentServiceId =
                            titleList.find { it?.queryId.toString() == currentId.value?.first.toString() }
                        if (currentServiceId != null) {
                            //如果检测到相同ID就发送下标
                            currentId.emit(Pair(currentServiceId.queryId.toString(), titleList.indexOf(currentServiceId)))
                        } else {//未检测到相同ID就默认发送第一个
                            val id = titleList.first()
                            currentId.emit(Pair(id?.queryId.toString(), 0))
                        }
                    } else { // 默认发送第一个
                        val id1 = titleList.first()
                        currentId.emit(
                            Pair(
                                id1?.queryId.toString(),
                                0
                            )
                        )
                    }
                }
                // Emitted after currentId, so collectors may see the id before the list arrives.
                if (titleList != null) {
                    titleListListData.emit(titleList)
                }
            }.exceptionOrNull()?.run {
                // Unlike the no-data case, sets userRefresh to true.
                empty.emit(EmptyBean(desc = "网络异常", userRefresh = true))
            }
        }
    }
}
