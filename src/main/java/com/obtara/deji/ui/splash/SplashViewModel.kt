/*
 * Picks which splash advertisement to show by fetching the current list from the server and
 * rotating through it against a copy saved in preferences. getAdvertisement fetches the list and
 * reads the saved list and last shown index through findLastAdInfo. When nothing was saved or the
 * list changed, it restarts at the first entry; otherwise it advances to the next index. Whenever
 * an ad is chosen, save2Local writes both the list and the index, so the next launch continues the
 * rotation.
 */
package com.obtara.deji.ui.splash

import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.model.ad.Advertisement
import com.obtara.deji.model.ad.AdvertisementBean
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.withContext

class SplashViewModel : BaseViewModel() {

    /**
     * Any exception from the request or from parsing the saved JSON is caught by runCatching and
     * turns the result into null, while an empty server response returns a blank AdvertisementBean
     * instead.
     */
    suspend fun getAdvertisement(): AdvertisementBean? = runCatching {
        withContext(coroutineContext) {
            val api = apiUrlEx
            val data: List<Advertisement>? = api.getAdvertisement().getOrThrow(DJNetException)

            var newAdInfo = AdvertisementBean()
            val (lastAdList, lastShownIndex, lastAdInfo) = findLastAdInfo()
            if (data == null || data.isEmpty()) {
                // no ad data returned, hand back an empty ad
                return@withContext newAdInfo
            }

            // Only the detail list of the first returned Advertisement is used.
            val adList = data[0].advertisementDetailList
            // When saved data exists but the server list is empty, neither inner branch runs, so a
            // blank bean is returned and preferences stay unchanged.
            if (lastAdInfo == null) {
                // no local data, start from beginning of new data
                if (adList.isNotEmpty()) {
                    newAdInfo = doFromStart(newAdInfo, adList)
                }
            } else {
                // local data exists
                if (adList != null && adList.isNotEmpty()) {
                    // Sizes are checked before isSameData, so its element-by-element sameOf
                    // comparison never indexes past the end of lastAdList.
                    if (lastAdList == null || adList.size != lastAdList.size || !isSameData(
                            adList, lastAdList
                        )
                    ) {
                        // ad data changed, start from beginning
                        newAdInfo = doFromStart(newAdInfo, adList)
                    } else {
                        // ad data unchanged, show the next one
                        val nextIndex = (lastShownIndex + 1) % lastAdList.size
                        // For example, a saved list of 3 with last index 2 gives (2 + 1) % 3 = 0,
                        // which wraps back to the first ad.
                        newAdInfo = lastAdList[nextIndex]
                        save2Local(adList, nextIndex)
                    }
                }
            }
            return@withContext newAdInfo
        }
    }.getOrNull()

    /**
     * Restarts the rotation by returning the first ad and recording index 0 together with the
     * list.
     */
    private fun doFromStart(
        outResponse: AdvertisementBean, data: List<AdvertisementBean>
    ): AdvertisementBean {
        val startAd = data[0]
        save2Local(data, 0)
        return startAd
    }

    /**
     * findLastAdInfo reads back both values written here, the list as JSON and the index as an
     * int.
     */
    private fun save2Local(
        newAdList: List<AdvertisementBean>?, newShownIndex: Int
    ) {
        PreferHelper.setString(SPLASH_ADS, JsonService.gson.toJson(newAdList))
        PreferHelper.setInt(LAST_SHOWN_AD_INDEX, newShownIndex)
    }

    /**
     * Expects lastAdList to have at least as many entries as data, which the size check in the
     * caller guarantees.
     */
    private fun isSameData(
        data: List<AdvertisementBean>, lastAdList: List<AdvertisementBean>
    ): Boolean {
        for (i in data.indices) {
            if (!data[i].sameOf(lastAdList[i]))
                return false
        }
        return true
    }

    private fun findLastAdInfo(): Triple<List<AdvertisementBean>?, Int, AdvertisementBean?> {
        val localAdInfo = PreferHelper.getString(SPLASH_ADS, "")
        // Saved text that is empty, blank, or reads null, nil or undefined in any letter case
        // counts as no saved list and never reaches Gson.
        val lastAdList = localAdInfo.takeIf {
            !it.isNullOrEmpty()
                    && !"null".equals(it.trim(), true)
                    && !"nil".equals(it.trim(), true)
                    && !"undefined".equals(it.trim(), true)
                    && !it.isBlank()
        }?.let {
            JsonService.gson.fromJson(
                localAdInfo, object : TypeToken<List<AdvertisementBean?>?>() {}.type
            ) as List<AdvertisementBean>?
        }
        var lastShownIndex = PreferHelper.getInt(LAST_SHOWN_AD_INDEX, 0)
        var lastAdInfo: AdvertisementBean? = null
        if (lastAdList != null && lastAdList.isNotEmpty()) {
            // A stored index outside the list, such as 5 for a list of 3, is reset to 0 so the
            // lookup stays in range, and getAdvertisement advances from that reset value.
            if (lastAdList.size <= lastShownIndex) lastShownIndex = 0
            lastAdInfo = lastAdList[lastShownIndex]
        }
        return Triple(lastAdList, lastShownIndex, lastAdInfo)
    }

    /**
     * These preference keys are shared by save2Local and findLastAdInfo.
     */
    companion object {
        const val LAST_SHOWN_AD_INDEX = "last_shown_ad_index"
        const val SPLASH_ADS = "splash_ads"
    }
}
