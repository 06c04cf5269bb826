package com.obtara.deji.pages.square.viewmodel

import com.obtara.deji.pages.cms.bean.CmsHelper

/**
 * Sets pageBgColor from the page's backgroundImg, then returns the list CmsHelper builds from the
 * page, starting at 0.
 */
suspend fun SquareMainViewModel.loadCmsDeferred(): ArrayList<Any> {
    val cmsRes = getCmsResponse()
    pageBgColor.value = cmsRes.backgroundImg
    return CmsHelper.getCmsList(cmsRes,0)
}
