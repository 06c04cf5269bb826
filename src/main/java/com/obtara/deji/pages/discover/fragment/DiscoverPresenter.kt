/*
 * Fetches one fixed page through cmsApi, picks its first floor whose appTemplateType is 7 and
 * hands that floor's child tab list to the view. A missing floor list, tab floor or tab list each
 * ends in loadEmpty(true). Any thrown error shows a toast and calls loadEmpty(false), so the view
 * can tell "no content" apart from a failed request.
 */
package com.obtara.deji.pages.discover.fragment

import com.obtara.deji.mall.network.cmsApi
import com.obtara.deji.pages.cms.bean.CmsSubTap
import com.obtara.deji.util.ex.toSafeInt
import com.obtara.deji.util.ex.toSafeList
import com.obtara.network.getSystemConfig
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.launch

class DiscoverPresenter : DiscoverContract.Presenter() {
    override fun loadData() {
        launch {
            try {
                val cmsResp = cmsApi.getCmsPage("1455448XD56C").getOrThrow(DJNetException)
                val mineFloor = cmsResp?.cmsNewFloor

                if (mineFloor.isNullOrEmpty()){
                    mView?.loadEmpty(true)
                    return@launch
                }
                // 过滤 tab
                val findChildTabFloor = mineFloor?.toSafeList()?.firstOrNull { it.appTemplateType == 7 }

                if (findChildTabFloor == null){
                    mView?.loadEmpty(true)
                    return@launch
                }

                val tabs = findChildTabFloor.cmsNewChildTabVOList

                if (tabs.isNullOrEmpty()){
                    mView?.loadEmpty(true)
                    return@launch
                }
                // onlyShowHalf is true only when the find_tab_slip_switch config value, converted
                // by toSafeInt, equals 0.
                mView?.loadSuccess(CmsSubTap(cmsResp,findChildTabFloor,tabs.toSafeList()),getSystemConfig("find_tab_slip_switch").toSafeInt() == 0)
            }catch (e : Throwable){
                e.errorToast("请检查网络状态后刷新重试")
                mView?.loadEmpty(false)
            }
        }
    }

}
