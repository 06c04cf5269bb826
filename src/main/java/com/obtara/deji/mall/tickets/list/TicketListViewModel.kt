/*
 * Pages a ticket list from the mall API and publishes it through live data for a list screen.
 * requestTickets fetches one page for filterStatus. A first page replaces the list via firstData,
 * while later pages are appended via incrementalData. pageNum only advances when a non-empty page
 * arrives. Once the loaded count reaches totalCount, load-more is switched off and a footer item
 * is added; an empty or failed first page shows the empty placeholder instead. finishLoading is
 * set after each request, whether it succeeded or threw.
 */
package com.obtara.deji.mall.tickets.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.R
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.bean.FooterBean
import com.obtara.deji.base.bean.LoadingBean
import com.obtara.deji.common.livedata.AsyncSafetyLiveData
import com.obtara.deji.common.livedata.ComparableLiveData
import com.obtara.deji.mall.network.mallApi
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TicketListViewModel:BaseViewModel() {

    companion object{

        const val PAGE_SIZE = 10
    }

    /**
     * Last page successfully loaded; starting at 0 makes the default argument of requestTickets
     * ask for page 1.
     */
    var pageNum:Int =0

    /**
     * Sent as the status filter of getMyTicketList; nothing in this class changes it.
     */
    var filterStatus:Int = 0

    val incrementalData = AsyncSafetyLiveData<List<Any>>()//增量的数据
    val firstData = AsyncSafetyLiveData<List<Any>>()//首次加载数据的时候回显

    /**异步的，目前方案是用在页面加载完成后，显示正常的界面loading隐藏*/
    val finishLoading = AsyncSafetyLiveData<Boolean>()

    val enableLoadMore = ComparableLiveData<Boolean>() //不同步的
    val enablePullRefresh = ComparableLiveData<Boolean>() //不同步的

    /**
     * Lazy, so one EmptyBean is built on the first empty or failed first page and reused
     * afterwards.
     */
    val emptyBean = lazy{
        EmptyBean(R.mipmap.ic_data_empty,
            desc = "暂无数据", userRefresh = false)
    }

    /**
     * Until the first response arrives, the list shows a single LoadingBean.
     */
    init {
        firstData.postValue(arrayListOf<Any>(
            LoadingBean()
        ))
        enableLoadMore.value = true
        enablePullRefresh.value = true

    }

    /**
     * targetPageNum defaults to pageNum + 1; passing 1 reloads from the start. Both flags are
     * re-enabled first so an earlier end-of-list state does not stick after a refresh.
     */
    fun requestTickets(fragment: Fragment,targetPageNum:Int =pageNum.inc()){
        enableLoadMore.value = true
        enablePullRefresh.value = true
        launch {
            try {
                val ticketListApi = mallApi.getMyTicketList(filterStatus,PAGE_SIZE,targetPageNum)
                val ticketListBean = ticketListApi.getOrThrow(DJNetException)
                // Tips go to the activity-scoped TicketsPageViewModel, which is shared across the
                // fragments of that activity.
                fragment.activityViewModels<TicketsPageViewModel>().value.showTips.postValue(ticketListBean.showTips)
                val tickets = ticketListBean.tickets as MutableList<*>
                val totalCount =  ticketListBean.totalCount.toSafe()
                val dataList =tickets as MutableList<Any>
                when(targetPageNum){
                    1->{
                        // A whole page holding every ticket (size >= totalCount) gets the footer
                        // and disables load-more; an empty first page waits 500 ms and then shows
                        // the empty bean.
                        if(dataList.isNotEmpty()){
                            //第一页数据
                            if(dataList.size>= totalCount){
                                //不足以分页，直接加个底部布局
                                dataList.add(FooterBean(height = DensityUtils.dp2px(BaseApplication.getApp(),60)))
                                enableLoadMore.value = false
                            }
                            firstData.postValue(dataList)
                            pageNum = targetPageNum
                        }else{
                            //当页无数据，延时后显示空页面
                            delay(500)
                            firstData.postValue(arrayListOf(emptyBean.value))
                            enableLoadMore.value = false
                            enablePullRefresh.value = true
                        }
                    }
                    else->{
                        //增量数据
                        if(dataList.isNotEmpty()){
                            // Counts earlier pages as full: with pageNum 2, 5 new items and
                            // totalCount 25, 20 + 5 >= 25, so the footer is added and load-more
                            // stops. An empty later page changes nothing.
                            if(pageNum * PAGE_SIZE + dataList.size>= totalCount){
                                //当页少数据，直接加个底部布局
                                dataList.add(FooterBean(height = DensityUtils.dp2px(BaseApplication.getApp(),60)))
                                enableLoadMore.value = false
                            }
                            incrementalData.postValue(dataList)
                            pageNum = targetPageNum
                        }
                    }

                }

            }catch (t:Throwable){
                t.errorToast("数据找不到了")
                // Only a failed first page swaps in the empty view; a failed later page leaves the
                // list and pageNum untouched, so the next call asks for the same page.
                when(targetPageNum){
                    1->{
                            firstData.postValue(arrayListOf(emptyBean.value))
                            enableLoadMore.value = false
                            enablePullRefresh.value = true
                    }
                }
            }
            // Reached on both the success path and the catch path.
            finishLoading.value = true
        }
    }

}
