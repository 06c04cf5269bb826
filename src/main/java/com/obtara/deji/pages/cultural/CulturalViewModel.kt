package com.obtara.deji.pages.cultural

import androidx.lifecycle.MutableLiveData
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.SingleRunner
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.mall.network.cmsApi
import com.obtara.deji.pages.cms.bean.CmsHelper
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.EmptyException
import com.obtara.network.helper.getOrThrow
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.Pair
import kotlin.collections.emptyList

class CulturalViewModel : BaseViewModel() {
    companion object {
        /**
         * Its suffix matches the page id requested in loadCms.
         */
        const val POINTS_CMS_LOCAL_CACHE_KEY: String = "local_cache-133427R1YXTH"

        const val CULTURAL_CMS_LOCAL_CACHE_KEY = "local_cache-145159PW74Y1"
    }

    val cmsData = MutableStateFlow<List<Any?>>(emptyList<Any>())

    val backgroundImgChangedSign = MutableStateFlow<Long>(0)

    // Runs the cache load and the network refresh one after another, never overlapping.
    val singleRunner = SingleRunner()

    // Only posted when the load was an explicit refresh.
    val successData = MutableLiveData<Pair<CmsResponse, List<Any?>>>()
    val error = MutableLiveData<String>()

    private var cachedCmsResponse: CmsResponse? = null

    init {
        launch(Dispatchers.IO) {
            // Queued on singleRunner first, so cachedCmsResponse is filled in before any loadCms
            // compares the network result against it.
            cmsData.value = singleRunner.afterPrevious {
                // A missing or unparseable cache gives an empty list; if parsing throws,
                // cachedCmsResponse stays null.
                runCatching {
                    cachedCmsResponse = JsonService.gson.fromJson(
                        PreferHelper.getString(POINTS_CMS_LOCAL_CACHE_KEY),
                        object : TypeToken<CmsResponse>() {}.type
                    )

                    val topMargin = DensityUtils.dp2px(BaseApplication.getApp(), 10)
                    CmsHelper.getCmsList(cachedCmsResponse, topMargin)
                }.getOrDefault(emptyList())
            }
        }
    }

    fun loadCms(isRefresh: Boolean) {
        launch(Dispatchers.IO) {
            singleRunner.afterPrevious {
                val loadResult = runCatching {
                    // 本地没有缓存，网络请求还挂了的情况.
                    val result = runCatching {
                        cmsApi.getCmsPage("133427R1YXTH").getOrThrow(DJNetException)
                    }.getOrDefault(cachedCmsResponse) ?: throw EmptyException

                    // When the request fails, result is the cached object itself, so a network
                    // failure with a cache present is reported as "noUpdate" rather than as an
                    // error. Compared as JSON: the gift floors' Gift has no equals, so an unchanged
                    // page would count as new and each new cmsData asks for the next load.
                    if (JsonService.gson.toJson(cachedCmsResponse) == JsonService.gson.toJson(result)) {
                        error.postValue("noUpdate")
                    } else {
                        // The new response is stored before the in-memory copy changes, so the
                        // next launch starts from it.
                        PreferHelper.setString(
                            POINTS_CMS_LOCAL_CACHE_KEY,
                            JsonService.gson.toJson(result)
                        )

                        cachedCmsResponse = result

                        val topMargin = DensityUtils.dp2px(BaseApplication.getApp(), 10)
                        val cmsList = CmsHelper.getCmsList(result, topMargin)
                        cmsData.value = cmsList

                        if (isRefresh) {
                            successData.postValue(result to cmsList)
                        }
                    }
                }

                if (loadResult.isFailure) {
                    // Also posted when there is neither a cache nor a network response
                    // (EmptyException).
                    error.postValue("Unit")
                }
            }
        }
    }
}
