/*
 * Holds the data for the points overlay: a list of CMS items in a StateFlow, plus LiveData events
 * for success and failure. On creation it fills the list from a JSON copy of the last CMS response
 * kept in preferences. loadCms then fetches the page from the network and, when needed, rewrites
 * that copy and publishes the new list. Both the init load and loadCms run inside
 * singleRunner.afterPrevious, and both read and write cachedCmsResponse there.
 */
package com.obtara.deji.pages.point.fragment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.SingleRunner
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.mall.network.cmsApi
import com.obtara.deji.pages.cms.bean.CmsHelper
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.EmptyException
import com.obtara.network.helper.getOrThrow
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 积分悬浮的ViewModel
 */
class PointsViewModel: BaseViewModel() {

    // 数据源
    private val cmsData = MutableStateFlow<List<Any>>(emptyList())
    fun getCmsData() = cmsData

    // 更改背景图的标识
    private val backgroundImgChangedSign =  MutableStateFlow(0L)
    fun getBackgroundImgChangedSign() = backgroundImgChangedSign

    //加载cmsData的单领域 别删。确保切换顺序是按顺序的，不会被颠倒
    private val singleRunner = SingleRunner()
    fun getSingleRunner() = singleRunner

    //加载数据成功会流出一个事件
    private val successData: MutableLiveData<Pair<CmsResponse, List<Any>>> = MutableLiveData()
    fun getSuccessData() = successData

    //加载数据失败流出一个事件
    private val error: MutableLiveData<String> = MutableLiveData()
    fun getError() = error

    /**
     * The baseline for loadCms. The init block sets it from preferences, and loadCms replaces it
     * after each save. loadCms uses it as the network fallback and compares each response against
     * it.
     */
    private var cachedCmsResponse: CmsResponse? = null

    /**
     * If there is no stored string, or parsing or list building throws, runCatching turns the
     * failure into an empty list, so cmsData is still assigned.
     */
    init {
        launch(Dispatchers.IO) {
            cmsData.value = singleRunner.afterPrevious {
                runCatching {
                    // 先读cms的缓存
                    val cmsString: String? = PreferHelper.getString(
                        POINTS_CMS_LOCAL_CACHE_KEY,
                    )
                    LogUtils.d("==Exchange points loadCms4===cacheString:$cmsString")
                    cachedCmsResponse = JsonService.gson
                        .fromJson<CmsResponse>(
                            cmsString,
                            object : TypeToken<CmsResponse>() {}.type,
                        )
                    LogUtils.d("==Exchange points loadCms4===cachedCmsResponse is:${cachedCmsResponse!=null}")
                    LogUtils.d("==Exchange points loadCms4===cachedCmsResponse json:${JsonService.gson.toJson(cachedCmsResponse)}")
                    CmsHelper.getCmsList(cachedCmsResponse, DensityUtils.dp2px(BaseApplication.getApp(),10))
                }.getOrElse { emptyList() }
            }
        }
    }

    /**
     * 加载数据的方法
     *
     * @param isRefresh 当前 loadCms 是否是刷新
     */
    fun loadCms(isRefresh: Boolean) {
        Log.d("pts", "=============================================================================")
        Log.d("pts", "loadCms xxxx point 1isRefresh:$isRefresh,time:${System.currentTimeMillis()}")
        launch(Dispatchers.IO) {
            // The request waits 200 ms before it joins the singleRunner queue.
            delay(200)
            singleRunner.afterPrevious {
                //确保会有结果返回
                runCatching {
                    // 获取cms数据，失败时使用缓存的数据，没有缓存时使用空的数据
                    val cmsResponse = runCatching {
                        Log.d("pts", "loadCms  point 1isRefresh:$isRefresh,time:${System.currentTimeMillis()}")
                        // If the request throws, the cached response is used. With no cache, an
                        // empty CmsResponse() is used instead, so the outer block still gets a
                        // value.
                        cmsApi.getCmsPage("133427R1YXTH").getOrThrow(DJNetException)
                    }.getOrElse { cachedCmsResponse ?: CmsResponse() } ?: throw EmptyException

                    LogUtils.d("==Exchange points loadCms1===data is:${true}")
                    LogUtils.d("==Exchange points loadCms1===cachedCmsResponse is:${cachedCmsResponse!=null}")
                    LogUtils.d("==Exchange points loadCms1===cachedCmsResponse cmsString:${JsonService.gson.toJson(cachedCmsResponse)}")
                    // Takes the update path when there is no cache yet, when the response differs
                    // from the cache, or on any non-refresh call. Example: a refresh whose
                    // response equals the cache, including a network failure that fell back to the
                    // cache, goes to the else branch. A first load (isRefresh=false) always saves
                    // and publishes.
                    if (cachedCmsResponse == null || cachedCmsResponse != cmsResponse || !isRefresh) {
                        Log.d("pts", "loadCms  point222 1isRefresh:$isRefresh,time:${System.currentTimeMillis()}")
                        // 保存到本地
                        PreferHelper.setString(
                            POINTS_CMS_LOCAL_CACHE_KEY,
                            JsonService.gson
                                .toJson(cmsResponse),
                        )
                        cachedCmsResponse = cmsResponse
                        // The list is built with the current login state. The init block's call
                        // passes no login flag.
                        val cmsList = CmsHelper.getCmsList(cmsResponse, DensityUtils.dp2px(BaseApplication.getApp(),10), AppContext.getInstance().isHasLogined)
                        delay(1000)
                        // 设置数据
                        cmsData.value = cmsList
                        // Only non-refresh loads post successData. Refreshes just update cmsData.
                        if (!isRefresh){
                            // 发布一条成功的数据
                            successData.postValue(Pair(cmsResponse,cmsList))
                        }
                    }else{
                        Log.d("pts", "loadCms  point111 1isRefresh:$isRefresh,time:${System.currentTimeMillis()}")
                        // "noUpdate" means nothing changed, while "Unit" at the failure branch
                        // means the block threw. Observers can tell the two apart by the string.
                        error.postValue("noUpdate")
                    }

                }.onFailure {
                    error.postValue("Unit")
                }
            }
        }
    }

    /**
     * This key names the stored cache entry. Changing it would leave any existing entry unread.
     */
    companion object{
        //不可更改
        const val POINTS_CMS_LOCAL_CACHE_KEY = "local_cache-133427R1YXTH"
    }
}
