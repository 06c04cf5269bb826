/*
 * Builds the square page's tab bar and content on the IO dispatcher. Tabs are read from the
 * "home_activity_tab" system config and emitted to tabData first. The radio, height and CMS loads
 * then run concurrently. The height is emitted before the CMS list is awaited, and the radio entry
 * is appended before cmsData is emitted. Any exception in these steps emits a refreshable error to
 * pageError instead.
 */
package com.obtara.deji.pages.square.viewmodel

import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.pages.square.bean.HomeTabBean
import com.obtara.deji.pages.square.viewholder.SquareRadioBean
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeInt
import com.obtara.network.getSystemConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun SquareMainViewModel.loadData(positionSelected: Int) = launch(Dispatchers.IO) {
    runCatching {
        val selectedTabIndex = positionSelected
        val systemConfig = getSystemConfig("home_activity_tab")
        val toSafe = JsonService.gson.transToMap(systemConfig).toSafe()
        // -1 means the caller chose no tab, so the config's defaultSelect decides (toSafeInt is
        // given 1); any other value is used directly, so 2 marks the third tab.
        var selectIndex = if (selectedTabIndex == -1) {
            toSafe["defaultSelect"].toSafeInt(1)
        } else selectedTabIndex
        val tabs = (toSafe["tabs"] as? List<*>).toSafe()

        val data = tabs.mapIndexed { index, data ->
            val convertedMap = data as Map<*, *>
            HomeTabBean(
                name = convertedMap["name"].toString().toSafe()
            ).apply {
                this.ext = JsonService.gson.toJson(convertedMap["ext"])
                this.isSelect = (index == selectIndex)
            }
        }.toMutableList()

        this@loadData.tabData.emit(data)
        val radioInfoDeferred = async {
            radioInfo()
        }
        val heightDeferred = async {
            this@loadData.heightDeferred()
        }
        val cmsDeferred = async {
            this@loadData.loadCmsDeferred()
        }
        // Started alongside the others; its result is not awaited here
        async {
            cmsMine()
        }
        twoLevelHeight.emit(heightDeferred.await())
        val list = cmsDeferred.await()
        val radioList= radioInfoDeferred.await()
        // The list gets at most one trailing radio block, and an empty or null radio list adds
        // nothing.
        if (list.lastOrNull() !is SquareRadioBean && !radioList.isNullOrEmpty()){
            list.add(SquareRadioBean(radioList))
        }
        this@loadData.cmsData.emit(list)
    }.onFailure {
        this@loadData.pageError.emit(
            EmptyBean(
                desc = "加载失败", userRefresh = true
            )
        )
    }
}
