package com.obtara.deji.pages.cms.bean

/**
 * 多图排列模板
 */
data class CmsTripleImg(
    override val cmsResponse: CmsResponse,
    override val floorList: CmsResponse.CmsNewFloor,
    val list: List<CmsResponse.CmsNewFloor.CmsNewBannerVOList>
) : CmsFloor
