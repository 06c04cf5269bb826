/*
 * Fetches the square tab types and completes the caller's continuation with them, saving the list
 * in preferences under a key suffixed with the current member id. When the request fails, that
 * member's saved JSON is used instead. A missing or empty saved list, or an empty network list,
 * resumes with EmptyException.
 */
package com.obtara.deji.pages.square.viewmodel

import android.text.TextUtils
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.deji.ui.circle.bean.CircleTypeBean
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.EmptyException
import com.obtara.network.helper.getOrThrow
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun SquareMainViewModel.fetchSquareTabList(callBack: CancellableContinuation<List<CircleTypeBean>>) {
    // orEmpty turns a null body into an empty list and filterNotNull drops null entries, so a
    // successful result is always a non-null list.
    val result = runCatching { apiUrlEx.getSquareTypeList("1").getOrThrow(
        DJNetException
    ).orEmpty().filterNotNull() }
    // On a network error fall back to the tab list cached for the current member
    if (result.isFailure) {
        val cache = PreferHelper.getString("SQUARE_TYPE_CATCH" + AppContext.getMemberId())
        if (!TextUtils.isEmpty(cache)){
            // The anonymous subclass keeps the List element type that erasure would lose, so Gson
            // builds CircleTypeBean items.
            val type = object : TypeToken<List<CircleTypeBean>>() {}.type
            val list = JsonService.gson.fromJson(cache, type) as List<CircleTypeBean>?
            if (list!=null && list.isNotEmpty()){
               callBack.resume(list)
            } else {
                callBack.resumeWithException(EmptyException)
            }
        } else {
            callBack.resumeWithException(EmptyException)
        }
    }
    if (result.isSuccess) {
        val list = result.getOrNull()!!
        if (list.size>0){
            PreferHelper.setString("SQUARE_TYPE_CATCH" + AppContext.getMemberId(), JsonService.gson.toJson(list))
            callBack.resume(list)
        } else {
            callBack.resumeWithException(EmptyException)
        }
    }
}
