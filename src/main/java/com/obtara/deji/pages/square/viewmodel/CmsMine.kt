package com.obtara.deji.pages.square.viewmodel

import com.obtara.deji.pages.cms.bean.CmsHelper

suspend fun SquareMainViewModel.cmsMine():ArrayList<Any>{
    val response = getCmsMineResponse()
    val help = CmsHelper
    response.cmsNewFloor?.forEach {
        // The member-center list is only ever published here, never cleared.
        if ("memberCenter" == it.floorKey){
            cmsFloor.tryEmit(help.getCmsList(response, 0))
        }
    }
    return help.getCmsList(response, 0)
}
