/*
 * Holds the home page's state as flows that the home page and its child pages collect. The flows
 * are filled from the server or from CMS JSON cached in preferences. Network results come back
 * through suspend functions that pass a continuation to a launched fetch, while loadCms refreshes
 * the floor list in the background. The cached JSON is read with Gson through subclassed type
 * tokens, which keep the generic type at runtime.
 */
package com.obtara.deji.pages.square.viewmodel

import android.widget.ImageView
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.helper.AdHelper
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.pages.cms.bean.CmsFloor
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.pages.square.bean.HomeTabBean
import com.obtara.deji.pages.square.viewholder.SquareRadioBean
import com.obtara.deji.util.ex.setUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 首页（葡萄田）的 ViewModel：顶部 tab、CMS 楼层、"我的"页 CMS 和二楼广告。
 * 由首页和它的子页共享（activityViewModels）。
 */
class SquareMainViewModel : BaseViewModel() {

    companion object {
        /**
         * Preference keys under which the home and "我的" CMS JSON are cached; getCmsLocal and
         * getCmsMineLocal read from them.
         */
        const val SQUARE_CMS_CATCH = "SQUARE_CMS_CATCH"
        const val SQUARE_CMS_MINE_CATCH = "SQUARE_CMS_MINE_CATCH"
    }

    /**
     * 顶部 tab
     */
    val tabData = MutableSharedFlow<MutableList<HomeTabBean>>(replay = 1)

    /**
     * 首页 CMS 楼层列表（最后可能是一条 SquareRadioBean 广播）
     */
    val cmsData = MutableStateFlow<List<Any>>(emptyList())

    /**
     * 页面背景图
     */
    val pageBgColor = MutableStateFlow<String?>("")

    /**
     * 加载失败
     */
    val pageError = MutableSharedFlow<EmptyBean>(extraBufferCapacity = 1)

    /**
     * 二楼广告图
     */
    val twoLevelHeight = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /**
     * "我的"页 CMS 中有会员中心楼层时，发出该页的 CMS 列表（积分、停车缴费入口从这里取链接）
     */
    val cmsFloor = MutableSharedFlow<List<Any>>(replay = 1)

    /**
     * 球和机器人入口图所在的 CMS 列表，没有时为空
     */
    val cmsDataMine = MutableStateFlow<List<Any>?>(null)

    /**
     * 只刷新 CMS 楼层，保留已有的广播条
     */
    fun loadCms() = launch(Dispatchers.IO) {
        // Runs on Dispatchers.IO. Any failure is only printed, and cmsData keeps its old value.
        runCatching {
            val list = loadCmsDeferred()
            // Keeps the broadcast bar across refreshes. An old list of [floorA, radio] and a new
            // one of [floorA2, floorB] become [floorA2, floorB, radio]. A new list that already
            // ends with a radio is left as it is.
            val radio = cmsData.value.lastOrNull()
            if (radio is SquareRadioBean && list.lastOrNull() !is SquareRadioBean) {
                list.add(radio)
            }
            cmsData.emit(list)
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * 二楼（下拉二级页）广告图地址，没有时为空串
     */
    suspend fun getTwoFloorConfiguration(): String {
        // Returns an empty string when AdHelper has no second-floor info or its image URL is null.
        return AdHelper.getLocationTwoLevelInfos()?.adImageUrl ?: ""
    }

    suspend fun getCmsResponse(): CmsResponse = suspendCancellableCoroutine {
        // The caller suspends until fetchCmsResponse resumes the continuation. Cancelling the
        // caller ends the wait, but it does not cancel the launched fetch.
        launch { fetchCmsResponse(it) }
    }

    suspend fun getCmsMineResponse(): CmsResponse = suspendCancellableCoroutine {
        launch { fetchCmsMineResponse(it) }
    }

    /**
     * 首页 CMS 的本地缓存；没有或解析失败时是空页面
     */
    fun getCmsLocal(): CmsResponse {
        return runCatching {
            // A missing or unparsable cache ends as an empty CmsResponse, so callers never receive
            // null.
            JsonService.gson.fromJson<CmsResponse>(
                PreferHelper.getString(SQUARE_CMS_CATCH),
                CmsLocalTypeToken().type
            )
        }.getOrNull() ?: CmsResponse()
    }

    /**
     * "我的"页 CMS 的本地缓存；没有或解析失败时是空页面
     */
    fun getCmsMineLocal(): CmsResponse {
        return runCatching {
            JsonService.gson.fromJson<CmsResponse>(
                PreferHelper.getString(SQUARE_CMS_MINE_CATCH),
                CmsMineLocalTypeToken().type
            )
        }.getOrNull() ?: CmsResponse()
    }

    /**
     * 球和机器人入口：第一个 CMS 楼层的左、右按钮图
     */
    fun imgChange(list: List<Any>, ivQiu: ImageView, ivRobot: ImageView) {
        // Only the first CmsFloor in the list is used. If there is none, or its floorList is null,
        // both images keep what they showed before.
        val floor = list.filterIsInstance<CmsFloor>().firstOrNull()?.floorList ?: return
        ivQiu.setUrl(floor.leftButtonImage)
        ivRobot.setUrl(floor.rightButtonImage)
    }
}
