/*
 * Floor model that pairs the CMS response and its floor with that floor's equipartition item list.
 */
package com.obtara.deji.pages.cms.bean

data class CmsAverage(
    override val cmsResponse: CmsResponse, override val floorList: CmsResponse.CmsNewFloor,
    val list: MutableList<CmsResponse.CmsNewFloor.CmsNewEquipartitionVOS>
) : CmsFloor
