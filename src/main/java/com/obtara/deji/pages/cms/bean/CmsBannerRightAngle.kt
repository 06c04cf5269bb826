/*
 * Pairs a floor's banner entries with its response and floor, and keeps a changeable current index
 * that starts at zero and counts in data-class equality.
 */
package com.obtara.deji.pages.cms.bean

data class CmsBannerRightAngle(
    override val cmsResponse: CmsResponse,
    override val floorList: CmsResponse.CmsNewFloor,
    var currentIndex:Int = 0,
    val list: List<CmsResponse.CmsNewFloor.CmsNewBannerVOList>,
): CmsFloor
