/*
 * Wraps a floor with an optional CmsPointList and a flag for showing user info.
 */
package com.obtara.deji.pages.cms.bean

data class CmsPointDetail(override val cmsResponse: CmsResponse, override val floorList: CmsResponse.CmsNewFloor, val pointContent: CmsResponse.CmsNewFloor.CmsPointList?, val isShowUserInfo: Boolean): CmsFloor {
}
