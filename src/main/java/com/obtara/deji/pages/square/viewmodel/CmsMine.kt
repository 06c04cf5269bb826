package com.obtara.deji.pages.square.viewmodel

import com.obtara.deji.pages.cms.bean.CmsHelper

suspend fun SquareMainViewModel.cmsMine():ArrayList<Any>{
    val response = getCmsMineResponse()
    val help = CmsHelper
    response.cmsNewFloor?.forEach {
        // The flag is only ever set true here, never cleared.
        if ("memberCenter" == it.floorKey){
            cmsFloor.value = true
        }
    }
    return help.getCmsList(response, 0)
}
