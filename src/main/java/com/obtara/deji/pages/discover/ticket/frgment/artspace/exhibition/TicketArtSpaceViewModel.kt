/*
 * Loads everything the art-space exhibition page shows for one exhibition id and publishes each
 * part through its own live data. The detail request runs first and is required: if it fails, the
 * whole load ends in the error state. The detail's exhibition id then drives parallel, optional
 * requests for system configs, recommended books and voice guides, and each falls back to an empty
 * value on failure. From those results the view model builds the tab list and a bit mask of
 * recommendation sections. It then posts the bracelet and cabinet tip and, when configured, an
 * advertisement before clearing the loading flag.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.common.livedata.ProtectedUnPeekLiveData
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.mall.network.cmsApi
import com.obtara.deji.mall.tickets.bean.ExhibitionBookBean
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.pages.cms.bean.CmsHelper
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.pages.cms.bean.CmsSingleImgNormal
import com.obtara.deji.pages.discover.ticket.bean.BraceletAndCabinetBean
import com.obtara.deji.pages.discover.ticket.bean.ExhibitionVoiceGuideResp.ExhibitionVoiceGuideRespList.ExhibitionVoiceBean
import com.obtara.deji.pages.discover.ticket.holder.TicketArtTabBean
import com.obtara.deji.retrofit.bookingUrl
import com.obtara.deji.util.ex.isNullOrNullStringAndBlank
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.launch
import com.obtara.network.getSystemConfig
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TicketArtSpaceViewModel : BaseViewModel() {

    val exhibitionResp = ProtectedUnPeekLiveData<List<TicketExhibitionResponse.RecommendExhibition>>()

    val tabResp = ProtectedUnPeekLiveData<List<TicketArtTabBean>>()

    val bookResp = ProtectedUnPeekLiveData<List<ExhibitionBookBean>>()

    /**
     * First is the flattened guide list, second the all-guides H5 url, third the voice host taken
     * from the host config or the environment default.
     */
    val voiceResp = ProtectedUnPeekLiveData<Triple<List<ExhibitionVoiceBean> , String , String>>()

    val detailResp = ProtectedUnPeekLiveData<TicketExhibitionResponse>()

    val allLoading = ProtectedUnPeekLiveData<Boolean>()

    val allError = ProtectedUnPeekLiveData<Boolean>()

    /**
     * Bit mask built from SHOW_EXHIBITION and SHOW_BOOK; zero means no recommendation section has
     * content.
     */
    val recommendIndex = ProtectedUnPeekLiveData<Int>()

    /**
     * Tip data paired with the game uri from system config; posted only for exhibitions listed in
     * the bracelet-and-cabinet config.
     */
    val tipInfo = ProtectedUnPeekLiveData<kotlin.Pair<BraceletAndCabinetBean, String>>()

    /**
     * Receives only the first single-image CMS item; left unposted when the hall is not in the ad
     * config or the page has no such item.
     */
    val adResp = ProtectedUnPeekLiveData<CmsSingleImgNormal>()

    /**
     * Lets the first RESUMED pass skip tipDef, since loadData already calls it directly once; as a
     * view model field it stays false for later loads.
     */
    private var isFirst = true

    companion object {
        const val SHOW_EXHIBITION = 0x01

        /**
         * Equals 16, a separate bit from SHOW_EXHIBITION (1), so both can be combined: 1 or 16
         * gives 17.
         */
        const val SHOW_BOOK = 0x01 shl 4

    }


    /**
     * Posts loading true and error false up front; any exception not absorbed by the optional
     * steps, including one from the detail request or tipDef, lands in the catch and flips both
     * flags.
     */
    fun loadData(id: String, lifecycleScope: Lifecycle) {
        launch {

            try {

                allLoading.postValue(true)
                allError.postValue(false)

                //展览详情
                val response = bookingUrl.getExhibitionDetail(id).getOrThrow(DJNetException)

                // Posted before the optional requests start, so the page can show the detail while
                // the rest loads.
                detailResp.postValue(response)


                //手环 柜子 可选
                val circleDeferred = async {
                    runCatching { getSystemConfig("exhibition_show_bracelet_and_cabinet") }.getOrNull()
                }

                //广告 可选
                val userServiceDeferred = async {
                    runCatching { getSystemConfig("exhibition_show_ad") }.getOrNull()
                }

                //推荐图书
                val bookDeferred = async {
                    runCatching {
                        bookingUrl.getRecommendBookByExhibitionId(response.exhibitionId.toSafe())
                            .getOrThrow(DJNetException)
                    }.getOrNull() ?: arrayListOf()
                }

                //语音导览
                val voiceDeferred = async {
                    return@async runCatching {
                        val result = bookingUrl.getAllByExhibitionId(response.exhibitionId.toSafe()).getOrThrow(DJNetException)
                        // Guide lists are merged across all classifications in order;
                        // classifications with a null list are dropped.
                        val voiceList = result.guideClassificationList?.mapNotNull { it.guideList }?.flatten()?.toMutableList()
                        (voiceList.toSafe() as MutableList<ExhibitionVoiceBean>) to result.allExhibitionGuideH5Url.toSafe()
                    }.getOrNull() ?: (arrayListOf<ExhibitionVoiceBean>() to "")
                }

                val hostDeferred = async {
                    // A failed fetch or parse gives an empty map, so the voice host below falls
                    // back to the environment default.
                    runCatching { JsonService.gson.transToMap(getSystemConfig("host_url_config")) }.getOrNull() ?: mutableMapOf<String, Any?>()
                }

                val (exhibitionVoiceList, exhibitionVoiceListH5Url) = voiceDeferred.await()

                val hotMap = hostDeferred.await()

                val voiceHost = hotMap["voice"]?.toString() ?: CURRENT_ENV.GUIDE_LOCAL

                voiceResp.postValue(Triple(exhibitionVoiceList, exhibitionVoiceListH5Url, voiceHost))

                val recommendBooks = bookDeferred.await()

                bookResp.postValue(recommendBooks)

                val exhibitions = response.recommendExhibition ?: arrayListOf()

                exhibitionResp.postValue(exhibitions)

                // Example: two recommended exhibitions and no books give 1; no exhibitions and
                // three books give 16; both give 17; neither gives 0 and no last tab.
                var showValue = 0x0

                if (exhibitions.isNotEmpty()) {
                    showValue = showValue or SHOW_EXHIBITION
                }

                if (recommendBooks.isNotEmpty()) {
                    showValue = showValue or SHOW_BOOK
                }


                val tabs = arrayListOf<TicketArtTabBean>()
                // Tabs are added in a fixed order and only for content that is present; the first
                // one added is marked selected.
                if (!response.exhibitionIntroduce.isNullOrNullStringAndBlank()) {
                    tabs.add(TicketArtTabBean("展览介绍", "first"))
                }
                if (!response.exhibitionNotice.isNullOrNullStringAndBlank()) {
                    tabs.add(TicketArtTabBean("参观须知", "second"))
                }
                if (showValue > 0) {
                    tabs.add(TicketArtTabBean("更多推荐", "last"))
                }

                if (tabs.isNotEmpty()) {
                    tabs.first().isSelect = true
                }

                tabResp.postValue(tabs)

                recommendIndex.postValue(showValue)


                // The config is read as a JSON array of exhibition id strings; a missing value or
                // failed parse yields an empty list, which disables the tip.
                val circleIds = runCatching {
                    val jsonService = JsonService.gson
                    val circleOpen = circleDeferred.await().toSafe()
                    jsonService.fromJson<List<String>>(circleOpen, object :
                        TypeToken<List<String>>() {}.type)
                }.getOrNull() ?: arrayListOf()

                // Same format as the circle config but holds exhibition hall ids, compared against
                // exhibitionHallId converted to a string.
                val userServiceIds = runCatching {
                    val jsonService = JsonService.gson
                    val serviceOpen = userServiceDeferred.await().toSafe()
                    jsonService.fromJson<List<String>>(serviceOpen, object :
                        TypeToken<List<String>>() {}.type)
                }.getOrNull() ?: arrayListOf()

                lifecycleScope.launch {
                    // Runs the block each time the lifecycle reaches RESUMED, so the tip is
                    // refreshed when the page returns to the foreground; the first pass is skipped
                    // by isFirst.
                    lifecycleScope.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        if(!isFirst) {
                            tipDef(circleIds , response)
                        }
                        isFirst = false
                    }
                }

                val adAsync = async {
                    if(!userServiceIds.contains(response.exhibitionHallId.toSafe().toString())){

                        return@async

                    }

                    val ad = runCatching {
                        // A failed CMS request gives null, which is passed on to
                        // CmsHelper.getCmsList as is.
                        cmsApi.getCmsPage("105125397K4X").getOrThrow(DJNetException) as CmsResponse
                    }.getOrNull()

                    val adList = CmsHelper.getCmsList(ad, 0)



                    adList.filterIsInstance<CmsSingleImgNormal>().firstOrNull()?.let {

                        adResp.postValue(it)

                    }


                }

                tipDef(circleIds , response)

                // Loading stays true until the ad step finishes, so the loading flag covers the ad
                // as well.
                adAsync.await() //等待执行完

                allLoading.postValue(false)

            } catch (e: Throwable) {
                allLoading.postValue(false)
                allError.postValue(true)
            }


        }

    }

    private suspend fun tipDef(circleIds : List<String> , response:TicketExhibitionResponse){
        withContext(Dispatchers.Default) {

            // Returns without posting anything when the exhibition is not in the configured list.
            if (!circleIds.contains(response.exhibitionId.toSafe())) {
                return@withContext
            }

            val cirAsync = async {
                // A logged-out user gets an empty BraceletAndCabinetBean instead of a request; for
                // a logged-in user a failed request gives null, and then no tip is posted.
                if(!GlobalViewModel.logined.value!!){
                    return@async BraceletAndCabinetBean()
                }
                runCatching {
                    bookingUrl.getArtInfoAll().getOrThrow(DJNetException)
                }.getOrNull()
            }

            val gameDeferred = async {
                runCatching { getSystemConfig("exhibition_game_uri") }.getOrNull()
            }

            // The game config is awaited first so its value is ready to pair with whatever tip
            // result arrives.
            val ghUrl = gameDeferred.await().toSafe()

            cirAsync.await()?.let {
                tipInfo.postValue(it to ghUrl)
            }

        }
    }


}
