/*
 * Fetches advertisements for location "25" and returns the first one's detail list; it returns
 * null when none exists or any step throws.
 */
package com.obtara.deji.pages.square.viewmodel

import com.obtara.deji.model.ad.AdvertisementBean
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow

suspend fun SquareMainViewModel.radioInfo():List<AdvertisementBean>?{
    return kotlin.runCatching {
        val response = apiUrlEx.getAdvertisement(locationId = "25")
        response.getOrThrow(DJNetException).firstOrNull()?.advertisementDetailList
    }.getOrNull()
}
