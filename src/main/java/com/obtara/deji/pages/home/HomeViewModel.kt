/*
 * Loads pages of activities from the API and publishes them as a list in data, with hasMore saying
 * whether paging should continue. Each loadData call either resets to page 1 behind a LoadingBean
 * placeholder or fetches the next page, then appends the results. A FooterBean marks the last
 * page, and an EmptyBean replaces the list for an empty first page or a failed request. A
 * generation counter drops responses from requests that a later reset has replaced.
 */
package com.obtara.deji.pages.home

import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.bean.FooterBean
import com.obtara.deji.base.bean.LoadingBean
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.deji.util.ex.toSafe
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class HomeViewModel : BaseViewModel() {

    // 数据流
    val data = MutableStateFlow<List<Any>>(mutableListOf<Any>(LoadingBean(0)))

    val hasMore = MutableStateFlow(false)

    var pn = 0
    val ps = 20

    /**
     * Each reset increments this counter, and each request captures its value so a late response
     * can tell it is stale.
     */
    private var loadGen = 0

    fun loadData(paramsStr: String, reSet: Boolean) {

        launch {
            if (reSet) {
                pn = 0
                loadGen++
                data.emit(mutableListOf<Any>(LoadingBean(0)))
            }
            // The page number is advanced before the request, so after a reset sets it to 0, the
            // first request asks for page 1.
            pn++
            val gen = loadGen
            try {
                var list = withContext(Dispatchers.IO) {
                    apiUrlEx.getAppActivityByType(
                        pn, JsonService.gson.fromJson<Map<String, String>>(
                            paramsStr,
                            object : TypeToken<Map<String, String>>() {}.type
                        ).toSafe(), ps
                    ).getOrThrow(DJNetException).list ?: arrayListOf()
                }
                if (gen != loadGen) return@launch

                // A full page of 20 items suggests that more pages may follow.
                hasMore.emit(list.size >= ps)
                if (pn == 1 && list.isEmpty()) {
                    data.emit(arrayListOf<Any>(EmptyBean(desc = "暂无数据", userRefresh = false)))
                    hasMore.emit(false)
                    return@launch
                }

                var cache = arrayListOf<Any>()
                data.value.let {
                    // The placeholder is not copied, so it never stays among real items.
                    if (it.firstOrNull() !is LoadingBean) {
                        cache.addAll(it)
                    }
                }

                if (pn == 1) {
                    cache.clear()
                    data.emit(arrayListOf<Any>())
                }
                cache.addAll(list)
                // For example, 13 items is fewer than 20, so the footer is added and paging stops.
                if (list.size < ps) {
                    cache.add(FooterBean())
                    hasMore.emit(false)
                }
                data.emit(cache)
            } catch (e: Throwable) {
                if (gen != loadGen) return@launch
                // The page number is rolled back so that the next call retries the same page.
                pn--
                if (data.value.size == 1) {
                    data.emit(arrayListOf<Any>(EmptyBean(desc = "网络异常", userRefresh = true)))
                }
            }

        }
    }
}
