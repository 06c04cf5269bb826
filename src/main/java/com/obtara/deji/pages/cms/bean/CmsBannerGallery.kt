/*
 * Gallery banner floor model holding the response, the floor and its banner list, plus a mutable
 * currentIndex defaulting to 0.
 */
package com.obtara.deji.pages.cms.bean

data class CmsBannerGallery(
    override val cmsResponse: CmsResponse,
    override val floorList: CmsResponse.CmsNewFloor,
    var currentIndex: Int = 0,
    val list: MutableList<CmsResponse.CmsNewFloor.CmsNewBannerVOList>
) : CmsFloor
