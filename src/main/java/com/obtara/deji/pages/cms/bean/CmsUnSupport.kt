package com.obtara.deji.pages.cms.bean

/**
 * 不支持的模板
 */
class CmsUnSupport(
    override val cmsResponse: CmsResponse,
    override val floorList: CmsResponse.CmsNewFloor
) : CmsFloor
