/*
 * Loads one venue's detail by id, then fetches the CMS page named by that detail, and builds the
 * list a screen shows. Results and state go out through four LiveData fields: loading and error
 * flags, the raw venue response, and the assembled content list.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.venue

import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.common.livedata.ProtectedUnPeekLiveData
import com.obtara.deji.mall.network.cmsApi
import com.obtara.deji.pages.cms.bean.CmsHelper
import com.obtara.deji.pages.discover.ticket.bean.ExhibitionHallResponse
import com.obtara.deji.pages.discover.ticket.holder.toLocationBean
import com.obtara.deji.retrofit.bookingUrl
import com.obtara.deji.ui.viewholder.SpaceBean
import com.obtara.deji.util.ex.toSafe
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.launch

class TicketArtVenueViewModel : BaseViewModel() {

    val allLoading = ProtectedUnPeekLiveData<Boolean>()
    val allError = ProtectedUnPeekLiveData<Boolean>()
    val respData = ProtectedUnPeekLiveData<ExhibitionHallResponse>()
    val cmsResp = ProtectedUnPeekLiveData<List<Any>>()

    fun loadData(id: String) {
        launch {
            kotlin.runCatching {
                // The error flag is cleared before loading starts, so a retry after a failure
                // hides the old error view.
                allError.postValue(false)
                allLoading.postValue(true)
                val resp = bookingUrl
                    .getVenueDetail(id)
                    .getOrThrow(DJNetException)


                // This request runs only after the venue detail succeeds, because it needs the
                // detail's CMS code; a failure in either request skips the rest and goes to
                // onFailure.
                val cmsResponse = cmsApi.getCmsPage(resp.detailCmsCode.toSafe())
                    .getOrThrow(DJNetException)

                val cmsData = CmsHelper.getCmsList(cmsResponse, 0)
                // A 20dp spacer, the venue's location entry and a 55dp spacer are appended after
                // the CMS items, so they come last in the list.
                cmsData.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 20)))
                cmsData.add(resp.toLocationBean())
                cmsData.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 55)))

                respData.postValue(resp)
                cmsResp.postValue(cmsData)

                this@TicketArtVenueViewModel.allLoading.postValue(false)
            }.onFailure {
                it.errorToast("加载失败，点击重试")
                this@TicketArtVenueViewModel.allLoading.postValue(false)
                this@TicketArtVenueViewModel.allError.postValue(true)
            }
        }
    }
}
