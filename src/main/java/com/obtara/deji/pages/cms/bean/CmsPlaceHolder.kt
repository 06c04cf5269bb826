/*
 * Carries a floor and its response plus an app URL string, as a CmsFloor.
 */
package com.obtara.deji.pages.cms.bean

data class CmsPlaceHolder(override val cmsResponse: CmsResponse, override val floorList: CmsResponse.CmsNewFloor, val urlApp: String): CmsFloor
