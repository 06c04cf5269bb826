package com.obtara.deji.pages.cms.bean

/**
 * 首页楼层：展会Rank
 */
data class CmsExhibitionRank(
    override val cmsResponse: CmsResponse,
    override val floorList: CmsResponse.CmsNewFloor,
    val list: MutableList<CmsResponse.CmsNewFloor.CmsExhibitionDetail>,
) : CmsFloor
