/*
 * Holds one PointContent alongside its floor and response, typed as a CmsFloor.
 */
package com.obtara.deji.pages.cms.bean

data class CmsNewPointProductHorizontal(override val cmsResponse: CmsResponse, override val floorList: CmsResponse.CmsNewFloor, val pointContent: CmsResponse.CmsNewFloor.PointContent): CmsFloor
