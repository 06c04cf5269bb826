package com.obtara.deji.pages.cms.bean

/**
 * 首页楼层：横向item+grid
 */
data class CmsHorizontalGridList(
    override val cmsResponse: CmsResponse,
    override val floorList: CmsResponse.CmsNewFloor,
    val list: MutableList<CmsResponse.CmsNewFloor.CmsGridItem>,
) : CmsFloor
