package com.obtara.deji.pages.cms.bean

/**
 * 单行图片模板
 */
data class CmsSingleImgNormal(
    override val cmsResponse: CmsResponse,
    override val floorList: CmsResponse.CmsNewFloor,
    val list: List<CmsResponse.CmsNewFloor.CmsNewBannerVOList>,
    val bean: CmsResponse.CmsNewFloor.CmsNewBannerVOList
) : CmsFloor
