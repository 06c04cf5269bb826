/*
 * Loads a CMS page once, then pages through a shop list and exposes both as state flows. pageState
 * covers the whole screen, while pageSubState covers only the shop list below the CMS content. A
 * refresh resets pn and emits a null list first, so the collector can clear the list before the
 * first page arrives.
 */
package com.obtara.deji.pages.store

import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.ui.component.pageState.PageState
import com.obtara.deji.base.bean.FooterBean
import com.obtara.deji.mall.network.cmsApi
import com.obtara.deji.pages.cms.bean.CmsHelper
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class StoreSubViewModel : BaseViewModel() {
    val cmsData = MutableStateFlow<List<Any>?>(null)
    /**
     * First is the isRefresh flag of the emitting load; second is the page of items, or null to
     * clear.
     */
    val shopData = MutableStateFlow(Pair(true, null as List<Any>?))
    val enAbleLoadMore = MutableStateFlow<Boolean>(false)
    val pageState = MutableStateFlow<PageState>(PageState.Loading)
    val pageSubState = MutableStateFlow<PageState>(PageState.Loading)
    /**
     * Number of the last requested shop page; 0 means none yet.
     */
    var pn = 0
    fun loadData(cmsCode: String, queryId: String, type: String?, floorId: String?, word: String?, isBig: Boolean, isRefresh: Boolean) {
        launch {
            try {
                // CMS content is fetched only while cmsData is null, so a failed fetch is retried
                // on the next call.
                if (cmsData.value == null) {
                    pageState.value = PageState.Loading
                    cmsData.value = CmsHelper.getCmsList(cmsApi.getCmsPage(cmsCode).getOrThrow(DJNetException), 0)
                }

                if (isRefresh) {
                    pageSubState.value = PageState.Loading
                    shopData.emit(Pair(isRefresh, null as List<Any>?))
                    pn = 0
                }
                // page size differs between the big and the normal layout
                val ps = if (isBig) 20 else 21
                // Incremented before the request, so the first page is 1 and the catch block sees
                // 1 if it fails.
                pn++
                val result = apiUrlEx.getShopList(queryId, pn, ps, word, type, floorId).getOrThrow(DJNetException).orEmpty().filterNotNull()
                if (result.isEmpty()) {
                    // An empty later page only stops load more; an empty first page picks a fully
                    // empty screen or an empty shop section.
                    if (pn == 1) {
                        val oldData = cmsData.value
                        if (oldData.isNullOrEmpty()) {
                            pageState.value = PageState.Empty
                        } else {
                            pageState.value = PageState.Success
                            pageSubState.value = PageState.Empty
                        }
                    }
                    enAbleLoadMore.value = false
                } else {
                    // A short page means the end: with ps 21 and 15 items, load more turns off and
                    // a FooterBean makes 16 entries.
                    enAbleLoadMore.value = result.size >= ps
                    val result2 = ArrayList<Any>(result)
                    if (result.size < ps) {
                        result2.add(FooterBean())
                    }
                    pageState.value = PageState.Success
                    pageSubState.value = PageState.Success
                    shopData.emit(Pair(isRefresh, result2))
                }
            } catch (t: Throwable) {
                // Only a failure before or on the first page changes page state.
                if (pn <= 1) {
                    val oldData = cmsData.value
                    if (oldData.isNullOrEmpty()) {
                        pageState.value = PageState.Error
                    } else {
                        pageState.value = PageState.Success
                        pageSubState.value = PageState.Error
                    }
                }
                enAbleLoadMore.value = false
            }
        }
    }
}
