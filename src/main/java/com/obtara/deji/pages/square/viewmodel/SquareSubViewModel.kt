/*
 * Loads a paged feed for one tab and publishes it through StateFlows that observers read.
 * loadListData moves a shared page counter forward and fetches that page. A circle id of "0" uses
 * the square endpoint and any other id uses the circle endpoint. Each page is then merged with
 * what data already holds, and the loading placeholder is dropped. A short page adds a footer and
 * turns hasMore off. On failure the counter rolls back so the same page is fetched again, and a
 * lone item is replaced by an empty state.
 */
package com.obtara.deji.pages.square.viewmodel

import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.bean.FooterBean
import com.obtara.deji.base.bean.LoadingBean
import com.obtara.deji.feed.bean.PostFeedEvent
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.EmptyException
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SquareSubViewModel : BaseViewModel() {

    /**
     * Starts with only a LoadingBean so a loading state shows until the first page arrives; later
     * loads treat a leading LoadingBean as having no real items yet.
     */
    val data = MutableStateFlow<MutableList<Any>>(mutableListOf(LoadingBean()))
    val hasMore = MutableStateFlow(false)

    /**
     * Counts from 1 once incremented, and page 1 means a fresh list; it is kept across calls, so
     * each overlapping call moves it on.
     */
    private var pageNumber = 0
    private val pageSize = 50

    /**
     * With reSet true, paging restarts from page 1 and the loading placeholder is shown again
     * before the request.
     */
    fun loadListData(circleTypeId: String, reSet: Boolean = false) {
        launch {
            if (reSet) {
                pageNumber = 0
                data.emit(mutableListOf(LoadingBean()))
            }
            // Incremented before the request; onFailure decrements it, so a failed page 3 is asked
            // for as page 3 again on the next call.
            pageNumber++
            runCatching {
                if ("0" == circleTypeId) {
                    val rl = apiUrlEx.getSquareIndex(pageNumber.toString(), pageSize.toString(), "1").getOrThrow(DJNetException).orEmpty().filterNotNull()
                    hasMore.emit(rl.size >= pageNumber)
                    if (rl.isNotEmpty()) {
                        // On the first page of the "0" tab, the first item gets a new type and a
                        // jump target so it renders as a special entry.
                        if (pageNumber == 1 && rl.isNotEmpty() && "0" == circleTypeId) {
                            rl[0].type = "6"
                            rl[0].jumpUrl = "deji://o2o.obtara.com/community/helper/feed_time_sequence"
                        }
                        val dataList: ArrayList<Any> = arrayListOf()
                        // Existing items are kept only when a real list is already shown; the
                        // placeholder is never carried over.
                        if (data.value.firstOrNull() !is LoadingBean) {
                            dataList.addAll(data.value)
                        }
                        // The first page replaces the whole list; on the "0" tab a PostFeedEvent
                        // that was at the head is put back in front.
                        if (pageNumber == 1) {
                            dataList.clear()
                            val event = data.value.firstOrNull()
                            data.emit(arrayListOf())
                            if ("0" == circleTypeId && event is PostFeedEvent) {
                                dataList.add(event)
                            }
                        }

                        dataList.addAll(rl)
                        // A short page, for example 30 items against a page size of 50, ends
                        // paging: a 150 dp footer is appended and hasMore becomes false.
                        if (rl.size < pageSize) {
                            dataList.add(FooterBean(height = DensityUtils.dp2px(BaseApplication.getApp(), 150)))
                            hasMore.emit(false)
                        }
                        data.emit(dataList)
                    } else {
                        // An empty page is handled by onFailure in the same way as a failed
                        // request.
                        throw EmptyException
                    }
                } else {
                    // Other ids pass the circle id and numeric paging values to the circle
                    // endpoint.
                    val rl = apiUrlEx.getCircleTypeIndex(circleTypeId, pageNumber, pageSize, "1").getOrThrow(DJNetException).orEmpty().filterNotNull()

                    hasMore.emit(rl.size >= pageNumber)
                    if (rl.isNotEmpty()) {
                        if (pageNumber == 1 && rl.isNotEmpty() && "0" == circleTypeId) {
                            rl[0].type = "6"
                            rl[0].jumpUrl = "deji://o2o.obtara.com/community/helper/feed_time_sequence"
                        }
                        val dataList: ArrayList<Any> = arrayListOf()
                        if (data.value.firstOrNull() !is LoadingBean) {
                            dataList.addAll(data.value)
                        }
                        if (pageNumber == 1) {
                            dataList.clear()
                            data.emit(arrayListOf())
                            val event = data.value.firstOrNull()
                            if ("0" == circleTypeId && event is PostFeedEvent) {
                                dataList.add(event)
                            }
                        }

                        dataList.addAll(rl)
                        if (rl.size < pageSize) {
                            dataList.add(FooterBean(height = DensityUtils.dp2px(BaseApplication.getApp(), 150)))
                            hasMore.emit(false)
                        }
                        data.emit(dataList)
                    } else {
                        throw EmptyException
                    }
                }

            }.onFailure {
                // Only a list holding one item, such as the loading placeholder, is replaced with
                // a refreshable empty state; a longer list stays shown.
                pageNumber--
                if (data.value.size == 1) {
                    data.emit(
                        arrayListOf(
                            EmptyBean(
                                desc = "网络异常",
                                userRefresh = true
                            )
                        )
                    )
                }
            }
        }
    }
}
