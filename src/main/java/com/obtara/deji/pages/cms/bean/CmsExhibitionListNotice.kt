package com.obtara.deji.pages.cms.bean

/**
 * 首页楼层：Notice展览信息列表
 */
data class CmsExhibitionListNotice(
    override val cmsResponse: CmsResponse,
    override val floorList: CmsResponse.CmsNewFloor,
    val listCms: MutableList<CmsResponse.CmsNewFloor.CmsExhibitionDetail>,
    val bean: CmsResponse.CmsNewFloor.CmsExhibitionDetail,
) : CmsFloor
