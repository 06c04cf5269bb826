package com.obtara.deji.pages.cms.bean

/**
 * 首页楼层：横向海报list
 */
data class CmsHorizontalImgList(
    override val cmsResponse: CmsResponse,
    override val floorList: CmsResponse.CmsNewFloor,
    val list: MutableList<CmsResponse.CmsNewFloor.CmsNewImageListVOS>,
) : CmsFloor
