/*
 * Loads a CMS page in a coroutine and publishes either the response with its item list on data, or
 * a signal on error. An empty item list is reported the same way as a failed request.
 */
package com.obtara.deji.pages.cms.frgment

import androidx.lifecycle.MutableLiveData
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.mall.network.cmsApi
import com.obtara.deji.pages.cms.bean.CmsHelper
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.launch

class CmsPresenter : BaseViewModel() {
    val data = MutableLiveData<Pair<CmsResponse,List<Any>>>()
    val error = MutableLiveData<Unit>()
    /**
     * bottomSpace defaults to 25 dp converted to pixels and is passed to CmsHelper.getCmsList.
     */
    fun loadData(cmsPageCode: String, bottomSpace: Int = DensityUtils.dp2px(BaseApplication.getApp(), 25)) {
        launch {
            try {
                val cmsResponse = cmsApi.getCmsPage(cmsPageCode).getOrThrow(DJNetException)
                val list = CmsHelper.getCmsList(cmsResponse, bottomSpace)
                // A page with no items is treated as a failure, so the view shows its retry item
                // rather than an empty list.
                if (list.isEmpty()) {
                    error.postValue(Unit)
                } else {
                    data.postValue(cmsResponse to list)
                }
            } catch (e: Throwable) {
                e.errorToast("加载失败，点击重试")
                error.postValue(Unit)
            }
        }
    }
}
