/*
 * Backs a search screen. getRecommend first posts stored search history plus a cached recommend
 * response, then fetches a fresh response and posts again only if it differs, saving it to
 * preferences. getFuzzyMatching and getResult each cancel their previous job before launching a
 * new one, so the newest query is the one that delivers data. A failed or empty fuzzy lookup
 * becomes a list holding only the empty placeholder, while a failed result request is emitted as
 * null.
 */
package com.obtara.deji.ui.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.R
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.common.livedata.ProtectedUnPeekLiveData
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.retrofit.ApiUrlEx
import com.obtara.deji.ui.search.db.SearchDataUtil
import com.obtara.deji.ui.search.model.SearchFuzzyMatchingResponse
import com.obtara.deji.ui.search.model.SearchHistoryBean
import com.obtara.deji.ui.search.model.SearchRecommendResponse
import com.obtara.deji.ui.search.model.SearchResultResponse
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.EmptyException
import com.obtara.network.helper.getOrThrow
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class SearchViewModel : BaseViewModel() {
    companion object {
        /**
         * Preference key under which the last cloud recommend response is kept as JSON, read on
         * every getRecommend call.
         */
        const val SEARCH_CACHE = "SEARCH_CACHE"
    }

    /**
     * Kept so the next fuzzy or result request can cancel the one still running.
     */
    private var fuzzyJob: Job? = null
    private var resultJob: Job? = null
    /**
     * Sent as the sole item of fuzzyMatchingData when a lookup fails or matches nothing.
     */
    val empty = EmptyBean(R.mipmap.ic_data_empty, "", "没有找到想要的结果", userRefresh = false)
    val indexChange = MutableLiveData<Int>()
    val wordChange = MutableLiveData<String?>()
    val recommendData = ProtectedUnPeekLiveData<List<Any>>()
    val fuzzyMatchingData = ProtectedUnPeekLiveData<List<Any>>()
    /**
     * Has no replay, so a list emitted while nothing collects is lost; null means the request
     * failed and an empty list means no results.
     */
    val resultData = MutableSharedFlow<List<Any>?>()
    val hintText = MutableLiveData<String?>("搜一搜你感兴趣的关键词吧")
    fun getRecommend() {
        launch(Dispatchers.IO) {
            val recommendList = mutableListOf<Any>()
            //add search history
            val searchHistoryList = SearchDataUtil.getSearchHistory()
            if (!searchHistoryList.isNullOrEmpty()) {
                recommendList.add(SearchHistoryBean(searchHistoryList))
            }
            val cache = PreferHelper.getString(SEARCH_CACHE)
            // Declared nullable so that, with nothing cached, the first post holds only history.
            val searchRecommendResponse: SearchRecommendResponse? =
                JsonService.gson.fromJson(
                    cache,
                    object : TypeToken<SearchRecommendResponse>() {}.type
                )
            if (searchRecommendResponse != null) {
                if (!searchRecommendResponse.defaultWord.isNullOrEmpty()) {
                    hintText.postValue(searchRecommendResponse.defaultWord)
                }
                if (!searchRecommendResponse.getRecommendList().isNullOrEmpty()) {
                    recommendList.addAll(searchRecommendResponse.getRecommendList())
                }
            }
            // Posts local data before the network call so the screen is filled without waiting.
            recommendData.postValue(recommendList)

            val runCatching = runCatching {
                ApiUrlEx.recommendApi().getOrThrow(
                    DJNetException
                )
            }
            runCatching.onFailure { it.printStackTrace() }
            val cloudResponse = runCatching.getOrNull()
            // Stops if the request failed or the cloud response equals the cached one, leaving the
            // first post as final.
            if (cloudResponse == null || cloudResponse == searchRecommendResponse) {
                return@launch
            }
            var historyBean: Any? = null
            // Finds the history bean again so the cloud list keeps it at the front.
            for (it in recommendList) {
                if (it is SearchHistoryBean) {
                    historyBean = it
                    break
                }
            }
            val cloudRecommendList = mutableListOf<Any>()
            if (historyBean != null) {
                cloudRecommendList.add(historyBean!!)
            }
            cloudRecommendList.addAll(cloudResponse.getRecommendList())
            // The cache is rewritten only when a default word is present, so a response without
            // one is shown but not stored.
            if (!cloudResponse.defaultWord.isNullOrEmpty()) {
                hintText.postValue(cloudResponse.defaultWord)
                PreferHelper.setString(SEARCH_CACHE, JsonService.gson.toJson(cloudResponse))
            }

            recommendData.postValue(cloudRecommendList)
        }
    }

    fun getFuzzyMatching(word: String){
        fuzzyJob?.cancel()
        fuzzyJob = launch {
            runCatching {
                ApiUrlEx.fuzzyMatchingApi(word).getOrThrow(DJNetException) as SearchFuzzyMatchingResponse
            }.mapCatching {
                val fuzzyList = it.getFuzzyList(word)
                if(fuzzyList.isEmpty()){
                    throw EmptyException
                }
               fuzzyMatchingData.postValue(fuzzyList)
            }.onFailure {
                // A job cancelled by a newer call must not overwrite that call's data with the
                // placeholder.
                if(it is CancellationException){
                    return@launch
                }
                fuzzyMatchingData.postValue(arrayListOf(empty))
            }
        }
    }

    fun getResult(type:Int,word: String,pageNum:Int){
        resultJob?.cancel()
        resultJob = launch {
            runCatching {
                ApiUrlEx.searchResultApi(type,word,pageNum).getOrThrow(DJNetException) as SearchResultResponse
            }.mapCatching {
                val list = it.getList(type,word)
                // An empty list is emitted instead of null so collectors can tell "no results"
                // from a failed request.
                if(list.isEmpty()){
                    resultData.emit(emptyList())
                }else{
                    resultData.emit(list)
                }
            }.onFailure {
                if(it is CancellationException){
                    return@launch
                }
                resultData.emit(null)
            }
        }
    }
}
