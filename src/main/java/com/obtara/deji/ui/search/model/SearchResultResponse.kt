/*
 * Turns a paged search response with five result groups into one flat list for a chosen search
 * tab. getList runs on the IO dispatcher, picks a group by tab code, sets each item's word to the
 * search word and copies the items into a new ArrayList. The all tab instead passes the five lists
 * to SearchFuzzyMatchingResponse.getFuzzyList.
 */
package com.obtara.deji.ui.search.model

import com.obtara.deji.feed.bean.Feed
import com.obtara.network.observer.PageAble
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * description: 主页搜索内容 服务映射实体
 */
data class SearchResultResponse(
  @SerializedName("circleFeedsVos")
  val circleFeedsVos: PageAble<SearchFuzzyMatchingResponse.CircleFeedsVo>? = null,
  @SerializedName("searchServiceInfos")
  val searchServiceInfos: PageAble<SearchFuzzyMatchingResponse.SearchServiceInfo>? = null,
  @SerializedName("topicFeedsVos")
  val topicFeedsVos: PageAble<SearchFuzzyMatchingResponse.TopicFeedsVo>? = null,
  @SerializedName("userSearchVos")
  val userSearchVos: PageAble<SearchFuzzyMatchingResponse.UserSearchVo>? = null,
  @SerializedName("waterFlowFeedVoPageInfo")
  val waterFlowFeedVoPageInfo: PageAble<Feed>? = null
) {

  /**
   * Tab codes for getList's type argument; any other value returns an empty list.
   */
  companion object {
    const val SEARCH_ALL = 0
    const val SEARCH_TOPIC = 1
    const val SEARCH_CIRCLE = 2
    const val SEARCH_USER = 3
    const val SEARCH_SERVICE = 4
    const val SEARCH_FEED = 5
  }

  /**
   * Builds the result list for the given search tab, tagging each item with the search word.
   */
  suspend fun getList(type: Int, word: String): ArrayList<Any> {
    // The caller suspends until the list is built off the calling thread.
    return withContext(Dispatchers.IO) {
      val arrayList = ArrayList<Any>()
      if (type == SEARCH_ALL) {
        // Only each page's inner list is passed on, so PageAble paging fields are dropped here.
        val fuzzyMatchingResponse = SearchFuzzyMatchingResponse(
          circleFeedsVos?.list,
          searchServiceInfos?.list,
          topicFeedsVos?.list,
          userSearchVos?.list,
          waterFlowFeedVoPageInfo?.list
        )
        arrayList.addAll(fuzzyMatchingResponse.getFuzzyList(word))
        arrayList
      } else if (type == SEARCH_TOPIC) {
        // map sets word on the original items and returns those same objects, so this response's
        // own lists change too. A null group or list skips addAll and leaves the result empty.
        topicFeedsVos?.list?.map {
          it.word = word
          it
        }?.let{
          arrayList.addAll(it)
        }
        arrayList
      } else if (type == SEARCH_CIRCLE) {
        circleFeedsVos?.list?.map {
          it.word = word
          it
        }?.let{
          arrayList.addAll(it)
        }
        arrayList
      } else if (type == SEARCH_USER) {
        userSearchVos?.list?.map {
          it.word = word
          it
        }?.let{
          arrayList.addAll(it)
        }
        arrayList
      } else if (type == SEARCH_SERVICE) {
        searchServiceInfos?.list?.map {
          it.word = word
          it
        }?.let{
          arrayList.addAll(it)
        }
        arrayList
      } else if (type == SEARCH_FEED) {
        // Feed items follow the same tagging pattern as the other tabs.
        waterFlowFeedVoPageInfo?.list?.map {
          it.word = word
          it
        }?.let{
          arrayList.addAll(it)
        }
        arrayList
      } else {
        arrayList
      }
    }
  }
}
