/*
 * Carries one exhibition detail together with the floor's full detail list, that floor and the
 * response holding it.
 */
package com.obtara.deji.pages.cms.bean

data class CmsExhibitionBig(
    override val cmsResponse: CmsResponse,
    override val floorList: CmsResponse.CmsNewFloor,
    val list: List<CmsResponse.CmsNewFloor.CmsExhibitionDetail>,
    val bean : CmsResponse.CmsNewFloor.CmsExhibitionDetail
): CmsFloor
