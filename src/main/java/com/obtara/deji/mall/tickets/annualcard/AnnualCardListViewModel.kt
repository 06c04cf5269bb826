/*
 * Loads a paged list of annual cards from mallApi and publishes it through LiveData, filtered by
 * sourceType and filterStatus, which callers set before requesting. Page 1 replaces the whole list
 * through firstData, which starts out holding a loading placeholder. Later pages are appended
 * through incrementalData. When the server's total is reached, a 60dp footer is added and
 * load-more is turned off. An empty or failed first page shows the empty placeholder instead.
 * finishLoading fires at the end of every request, and pageNum advances only when a non-empty page
 * arrives.
 */
package com.obtara.deji.mall.tickets.annualcard

import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.bean.FooterBean
import com.obtara.deji.base.bean.LoadingBean
import com.obtara.deji.common.livedata.AsyncSafetyLiveData
import com.obtara.deji.common.livedata.ComparableLiveData
import com.obtara.deji.mall.R
import com.obtara.deji.mall.network.mallApi
import com.obtara.deji.mall.tickets.bean.AnnualCardListBean
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnnualCardListViewModel : BaseViewModel() {

    companion object {
        const val PAGE_SIZE = 10
    }

    val incrementalData = AsyncSafetyLiveData<List<Any?>>()
    val firstData = AsyncSafetyLiveData<List<Any?>>().apply {
        value = arrayListOf(LoadingBean())
    }
    val finishLoading = AsyncSafetyLiveData<Boolean>()
    val enableLoadMore = ComparableLiveData<Boolean>().apply {
        value = true
    }
    val enablePullRefresh = ComparableLiveData<Boolean>().apply {
        value = true
    }
    /**
     * Lazy, so every empty state reuses the same EmptyBean instance.
     */
    val emptyBean = lazy {
        EmptyBean(
            R.mipmap.ic_data_empty, "暂无数据", "没有更多数据哦~", userRefresh = false
        )
    }

    /**
     * Last page loaded successfully; 0 before any load, so the first default request fetches page
     * 1.
     */
    var pageNum = 0
    var filterStatus = "0"
    var sourceType = "0"

    /**
     * Defaults to the page after the last loaded one; pass 1 to refresh, e.g. after a filter
     * change. With pageNum = 2, a plain call fetches page 3.
     */
    fun requestAnnualCardList(targetPageNum: Int = pageNum + 1) {
        // Both flags are reset on every request, so a load-more disabled at the end of the data is
        // enabled again by a refresh.
        enablePullRefresh.value = true
        enableLoadMore.value = true
        launch {
            runCatching {
                mallApi.getAnnualCardList(
                    sourceType = sourceType,
                    timeCardStatus = filterStatus,
                    pageNum = targetPageNum.toString(),
                    pageSize = PAGE_SIZE.toString()
                ).getOrThrow<AnnualCardListBean>(DJNetException).run {

                    // The returned list is cast so the footer can be appended to it in place
                    // before it is published.
                    val orderList = list as MutableList<Any?>
                    val orderTotalStr = total?.toIntOrNull().toSafe()

                    if (targetPageNum == 1) {
                        if (orderList.isNotEmpty()) {

                            // Example: total 8 and page 1 returns 8 items, so 8 >= 8, a footer is
                            // added and load-more stops.
                            if (orderList.size >= orderTotalStr) {   //是否还有更多的数据了
                                orderList.add(
                                    FooterBean(
                                        height = DensityUtils.dp2px(
                                            BaseApplication.getApp(), 60
                                        )
                                    )
                                )
                                enableLoadMore.value = false
                            }

                            firstData.value = orderList
                            pageNum = targetPageNum
                        } else {
                            delay(500)
                            firstData.value = arrayListOf(emptyBean.value)
                            enableLoadMore.value = false
                            enablePullRefresh.value = true
                        }
                    } else {
                        // An empty later page publishes nothing and leaves pageNum unchanged.
                        // Example of the check below: pageNum 2, 4 items returned, total 24, so
                        // 2*10+4 = 24 >= 24 and the footer is added; this assumes every earlier
                        // page was full.
                        if (orderList.isNotEmpty()) {

                            //是否还有更多的数据了
                            if (pageNum * PAGE_SIZE + orderList.size >= orderTotalStr) {
                                orderList.add(
                                    FooterBean(
                                        height = DensityUtils.dp2px(
                                            BaseApplication.getApp(), 60
                                        )
                                    )
                                )
                                enableLoadMore.value = false
                            }

                            incrementalData.value = orderList
                            pageNum = targetPageNum
                        }
                    }
                }
            }.onFailure {
                // Only a failed page 1 swaps in the empty placeholder. A failed later page keeps
                // the shown list and pageNum, so the next call retries the same page.
                it.errorToast("数据找不到了")
                if (targetPageNum == 1) {
                    firstData.value = arrayListOf(emptyBean.value)
                    enableLoadMore.value = false
                    enablePullRefresh.value = true
                }
            }
            // Set after both success and failure, so listeners always learn that the request
            // ended.
            finishLoading.value = true
        }
    }
}
