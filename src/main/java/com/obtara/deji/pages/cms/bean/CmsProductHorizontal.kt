/*
 * Pairs a floor and its response with its PmsProductVOList entries, as a CmsFloor.
 */
package com.obtara.deji.pages.cms.bean

data class CmsProductHorizontal(override val cmsResponse: CmsResponse, override val floorList: CmsResponse.CmsNewFloor, val list: List<CmsResponse.CmsNewFloor.PmsProductVOList>): CmsFloor
