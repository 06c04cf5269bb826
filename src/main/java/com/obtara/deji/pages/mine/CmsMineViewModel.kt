/*
 * Drives the "mine" page from one CMS page response, restoring the last saved copy from
 * preferences at creation and refreshing it from the network in loadCms. Both paths turn a
 * response into two state flows: a display list built by CmsHelper and an asset summary picked by
 * item type from one named floor. Every CMS step is passed to the shared singleRunner's
 * afterPrevious, and all of them read or write cachedCmsResponse. handleCropPhoto is a separate
 * flow: it uploads a chosen image, saves it as the user's background, then signals the change.
 */
package com.obtara.deji.pages.mine

import android.content.Context
import android.net.Uri
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.SingleRunner
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.utils.CommonUtil
import com.obtara.deji.base.utils.ToastUtil
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.mall.network.cmsApi
import com.obtara.deji.pages.cms.bean.CmsHelper
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.ui.publish.presenter.uploadImgs
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.deji.util.increase
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.EmptyException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CmsMineViewModel : BaseViewModel() {

    /**
     * Starts empty, is filled from the saved response in init, and is replaced by loadCms only
     * when the fetched response differs from the cached one.
     */
    val cmsData: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())

    /**
     * Last response restored from or written to preferences; loadCms compares new results against
     * it and falls back to it when the request fails.
     */
    private var cachedCmsResponse: CmsResponse? = null

    /**
     * cms部分的接口信息
     * */
    val cmsAssetData = MutableStateFlow(CmsResponse.CmsNewFloor.CmsAssetInfo())

    val memberCenterShow = MutableStateFlow("")

    /**
     * Bumped through increase() after each successful background upload, so observers get a new
     * value to react to; the image value itself is stored in AppContext's user info.
     */
    val backgroundImgChangedSign = MutableStateFlow<Long>(0)

    val singleRunner = SingleRunner()


    /**
     * Restores the saved response in two steps, the list first and then the asset summary, and
     * each step parses the same preference string. Any failure, such as unparseable JSON, yields
     * an empty list or a default CmsAssetInfo instead of propagating.
     */
    init {
        launch(Dispatchers.IO) {
            cmsData.value = singleRunner.afterPrevious {
                runCatching {
                    cachedCmsResponse = JsonService.gson.fromJson(
                        PreferHelper.getString(MINE_CMS_LOCAL_CACHE_KEY),
                        object : TypeToken<CmsResponse>() {}.type
                    )
                    CmsHelper.getCmsList(
                        cachedCmsResponse, DensityUtils.dp2px(
                            BaseApplication.getApp(), 10
                        )
                    )
                }.getOrElse {
                    emptyList()
                }
            }

            cmsAssetData.value = singleRunner.afterPrevious {
                runCatching {
                    cachedCmsResponse = JsonService.gson.fromJson(
                        PreferHelper.getString(MINE_CMS_LOCAL_CACHE_KEY),
                        object : TypeToken<CmsResponse>() {}.type
                    )
                    val cmsAssetInfo = CmsResponse.CmsNewFloor.CmsAssetInfo()
                    // Only floors with exactly this name are read, and only the first banner of
                    // each. For example, items typed "1" and "3" set pointInfo and couponInfo
                    // while the other fields keep their defaults. Unknown types are ignored, and a
                    // repeated type keeps the last item seen.
                    cachedCmsResponse?.cmsNewFloor?.forEach { floor ->
                        LogUtils.d(TAG, "init=floorname:${floor.floorName}")
                        if ("我的资产占位楼层" == floor.floorName) {
                            val voListSize = floor.cmsNewBannerVOList?.size ?: 0
                            LogUtils.d(TAG, "init=voListSize:$voListSize")
                            if (voListSize > 0) {
                                val itemList = floor.cmsNewBannerVOList?.get(0)?.cmsItemList
                                    ?: arrayListOf()
                                LogUtils.d(TAG, "init=itemListSize:${itemList.size}")
                                itemList.forEach { itemInfo ->
                                    LogUtils.d(TAG, "init=itemKey:${itemInfo.key}")
                                    when (itemInfo.type) {
                                        //迪币
                                        "1" -> cmsAssetInfo.pointInfo = itemInfo
                                        //钱包
                                        "2" -> cmsAssetInfo.walletInfo = itemInfo
                                        //优惠券
                                        "3" -> cmsAssetInfo.couponInfo = itemInfo
                                        //FGold
                                        "4" -> cmsAssetInfo.fGoldInfo = itemInfo
                                        //权益卡
                                        "5" -> cmsAssetInfo.cardInfo = itemInfo
                                        //门票
                                        "6" -> cmsAssetInfo.ticketsInfo = itemInfo
                                    }
                                }
                            }
                        }
                    }
                    cmsAssetInfo
                }.getOrElse {
                    CmsResponse.CmsNewFloor.CmsAssetInfo()
                }
            }

        }
    }

    /**
     * Fetches the page on the IO dispatcher and, when the result is new, saves it, updates the
     * cache and republishes both flows.
     */
    fun loadCms() {
        launch(Dispatchers.IO) {
            singleRunner.afterPrevious {
                runCatching {
                    /**
                     * 接口异常时使用本地缓存
                     */
                    val cmsRes = runCatching {
                        cmsApi.getCmsPage(MINE_CMS_ID).getOrThrow(DJNetException)
                    }.getOrElse {
                        cachedCmsResponse
                    }
                        ?: throw EmptyException
                    // If the fallback returned the cache itself, or the fetched page equals it,
                    // nothing is saved or re-emitted.
                    if (cachedCmsResponse == null || cachedCmsResponse != cmsRes) {
                        PreferHelper.setString(
                            MINE_CMS_LOCAL_CACHE_KEY,
                            JsonService.gson.toJson(cmsRes)
                        )
                        // The cache is updated before the flows so later calls compare against
                        // this response.
                        cachedCmsResponse = cmsRes
                        // Same asset extraction as in init: the first banner of the named floor,
                        // mapped by type "1" to "6", with the last item of a repeated type
                        // winning.
                        val cmsAssetInfo = CmsResponse.CmsNewFloor.CmsAssetInfo()
                        if (cmsRes.cmsNewFloor != null) {
                            cmsRes.cmsNewFloor?.forEach { floor ->
                                LogUtils.d(TAG, "floorname:${floor.floorName}")
                                if ("我的资产占位楼层" == floor.floorName) {
                                    val voListSize = floor.cmsNewBannerVOList?.size ?: 0
                                    LogUtils.d(TAG, "voListSize:$voListSize")
                                    if (voListSize > 0) {
                                        val itemList = floor.cmsNewBannerVOList?.get(0)?.cmsItemList
                                            ?: arrayListOf()
                                        LogUtils.d(TAG, "itemListSize:${itemList.size}")
                                        itemList.forEach { itemInfo ->
                                            LogUtils.d(TAG, "itemKey:${itemInfo.key}")
                                            when (itemInfo.type) {
                                                //迪币
                                                "1" -> cmsAssetInfo.pointInfo = itemInfo
                                                //钱包
                                                "2" -> cmsAssetInfo.walletInfo = itemInfo
                                                //优惠券
                                                "3" -> cmsAssetInfo.couponInfo = itemInfo
                                                //FGold
                                                "4" -> cmsAssetInfo.fGoldInfo = itemInfo
                                                //权益卡
                                                "5" -> cmsAssetInfo.cardInfo = itemInfo
                                                //门票
                                                "6" -> cmsAssetInfo.ticketsInfo = itemInfo
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Assets are published before the list, and both use the same 10dp spacing
                        // value as init.
                        this@CmsMineViewModel.cmsAssetData.value = cmsAssetInfo
                        cmsData.value = CmsHelper.getCmsList(
                            cmsRes,
                            DensityUtils.dp2px(BaseApplication.getApp(), 10)
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs in two stages: the upload, then the profile edit built on its result. A failure in
     * either stage lands in the single onFailure, which shows an error toast and closes the
     * loading dialog.
     */
    fun handleCropPhoto(context: Context, uri: Uri) {
        launch {
            val loadingDialog = context.showLoadingDialog()
            runCatching {
                val realFilePath =
                    CommonUtil.getRealFilePathFromUri(BaseApplication.getApp(), uri)
                val cropFile = File(realFilePath)
                // Uploads under the key "headImg". first() throws when the upload returns no
                // results, which sends the flow to onFailure.
                val pairs = cropFile.uploadImgs(key = "headImg")
                    .result.first()
                // The second component of the first upload result is the value saved as
                // backgroundImage.
                pairs.component2()
            }.mapCatching {
                val jo = JsonObject()
                jo.addProperty("backgroundImage", it)
                jo.addProperty("userId", AppContext.getMemberId())
                // Local user info is changed only after this server call succeeds, so a failed
                // edit leaves AppContext untouched.
                feedUrl.editUserInfo(jo).getOrThrow(DJNetException)
                val userInfo = AppContext.getUserInfo()
                userInfo.backgroundImage = it
                AppContext.setUserInfo(userInfo)
                // The counter is bumped and userInfoUpdated is emitted only after the local user
                // info holds the new image.
                backgroundImgChangedSign.increase()
                GlobalViewModel.userInfoUpdated.tryEmit(Unit)
                loadingDialog?.dismiss()
                ToastUtil.shortToast("修改背景成功")
            }.onFailure {
                it.errorToast("上传异常")
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * MINE_CMS_LOCAL_CACHE_KEY is derived from MINE_CMS_ID, so changing the page id also orphans
     * previously saved responses. The key is public so other code can reach the same preference
     * entry.
     */
    companion object {
        private const val TAG = "CmsMineViewModel"

        /**
         * 个人中心的接口
         */
        private const val MINE_CMS_ID = "110716T0HC26"

        /**
         * sp缓存key 【勿删】
         */
        const val MINE_CMS_LOCAL_CACHE_KEY = "local_cache-$MINE_CMS_ID"
    }
}
