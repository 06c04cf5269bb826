/*
 * Gives one exhibition detail with its floor's detail list, the floor and the response, as a
 * CmsFloor of its own type.
 */
package com.obtara.deji.pages.cms.bean

data class CmsExhibitionListNormal(
    override val cmsResponse: CmsResponse,
    override val floorList: CmsResponse.CmsNewFloor,
    val list: List<CmsResponse.CmsNewFloor.CmsExhibitionDetail>,
    val bean : CmsResponse.CmsNewFloor.CmsExhibitionDetail
): CmsFloor
