package com.obtara.deji.pages.cms.bean

/**
 * 首页楼层：MaMoTap店铺分类
 */
data class CmsMaMoTap(
    override val cmsResponse: CmsResponse,
    override val floorList: CmsResponse.CmsNewFloor,
    val list: MutableList<CmsResponse.CmsNewFloor.CmsNewStoreCategoryVOS>,
) : CmsFloor
