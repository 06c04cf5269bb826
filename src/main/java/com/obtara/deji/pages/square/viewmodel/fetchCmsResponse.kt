/*
 * Requests the main CMS page and completes the caller's continuation with it. A page with at least
 * one floor is saved as Gson JSON in preferences before resuming. A failed request, or a page with
 * no floors, resumes with getCmsLocal() instead.
 */
package com.obtara.deji.pages.square.viewmodel

import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.mall.network.cmsApi
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

suspend fun SquareMainViewModel.fetchCmsResponse(callBack: CancellableContinuation<CmsResponse>) {
    val result = runCatching { cmsApi.getCmsPage("104625985M9C").getOrThrow(DJNetException) }
    // On a network error fall back to the locally cached page
    if (result.isFailure) {
        callBack.resume(getCmsLocal())
    }
    if (result.isSuccess) {
        result.getOrNull()!!.apply {
            val list = this?.cmsNewFloor
            // The stored copy is written only when the floor list is non-empty, so an empty page
            // never replaces a saved one.
            if (list!=null && list.isNotEmpty()){
                PreferHelper.setString("SQUARE_CMS_CATCH", JsonService.gson.toJson(this))
                callBack.resume(this)
            } else {
                callBack.resume(getCmsLocal())
            }
        }
    }
}
