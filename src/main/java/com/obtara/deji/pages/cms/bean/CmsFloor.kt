/*
 * Shared contract for home floor beans, each exposing the full response and its own floor entry.
 */
package com.obtara.deji.pages.cms.bean

interface CmsFloor {

    val cmsResponse: CmsResponse

    val floorList: CmsResponse.CmsNewFloor
}
