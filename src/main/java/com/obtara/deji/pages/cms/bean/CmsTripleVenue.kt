package com.obtara.deji.pages.cms.bean

/**
 * 多场馆排列模板
 */
data class CmsTripleVenue(
    override val cmsResponse: CmsResponse,
    override val floorList: CmsResponse.CmsNewFloor,
    val listCms: List<CmsResponse.CmsNewFloor.CmsNewBannerVOList>
) : CmsFloor
