/*
 * Holds a floor's point tabs and a mutable selectPosition that defaults to 0. Because
 * selectPosition is a constructor property, changing it also changes equals and hashCode.
 */
package com.obtara.deji.pages.cms.bean

data class CmsPointTap(override val cmsResponse: CmsResponse, override val floorList: CmsResponse.CmsNewFloor, val list: List<CmsResponse.CmsNewFloor.CmsNewPointTabVOList>, var selectPosition: Int = 0): CmsFloor
