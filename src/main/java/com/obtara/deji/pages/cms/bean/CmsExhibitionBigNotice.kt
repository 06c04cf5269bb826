/*
 * Holds the same fields as CmsExhibitionBig, but as its own data class it never compares equal to
 * one of those.
 */
package com.obtara.deji.pages.cms.bean

data class CmsExhibitionBigNotice(
    override val cmsResponse: CmsResponse,
    override val floorList: CmsResponse.CmsNewFloor,
    val list: List<CmsResponse.CmsNewFloor.CmsExhibitionDetail>,
    val bean : CmsResponse.CmsNewFloor.CmsExhibitionDetail
): CmsFloor
