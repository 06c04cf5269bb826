package com.obtara.deji.pages.cms.bean

/**
 * 单行普通卡片模板
 */
data class CmsSingleCardNormal(
    override val cmsResponse: CmsResponse,
    override val floorList: CmsResponse.CmsNewFloor,
    val list: List<CmsResponse.CmsNewFloor.CmsNewBannerVOList>,
    val bean: CmsResponse.CmsNewFloor.CmsNewBannerVOList
) : CmsFloor
