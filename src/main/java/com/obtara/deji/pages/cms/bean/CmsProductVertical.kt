package com.obtara.deji.pages.cms.bean

/**
 * 商品垂直模板
 */
data class CmsProductVertical(
    override val cmsResponse: CmsResponse,
    override val floorList: CmsResponse.CmsNewFloor,
    val list: List<CmsResponse.CmsNewFloor.PmsProductVOList>,
    val bean: CmsResponse.CmsNewFloor.PmsProductVOList
) : CmsFloor
