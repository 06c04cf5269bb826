/*
 * Wraps one product entry with its floor's whole product list, the floor itself and the response
 * it came from.
 */
package com.obtara.deji.pages.cms.bean

data class CmsCultural(
    override val cmsResponse: CmsResponse,
    override val floorList: CmsResponse.CmsNewFloor,
    val list: List<CmsResponse.CmsNewFloor.PmsProductVOList>,
    val bean : CmsResponse.CmsNewFloor.PmsProductVOList
): CmsFloor
