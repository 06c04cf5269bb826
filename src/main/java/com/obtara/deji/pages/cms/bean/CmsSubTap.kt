package com.obtara.deji.pages.cms.bean

/**
 * 二级TAP模板
 */
data class CmsSubTap (
    override val cmsResponse: CmsResponse,
    override val floorList: CmsResponse.CmsNewFloor,
    val list: List<CmsResponse.CmsNewFloor.CmsNewChildTabVOList>
) : CmsFloor
