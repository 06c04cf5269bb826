/*
 * Bundles a floor and its response with a list of Gift items, as a CmsFloor.
 */
package com.obtara.deji.pages.cms.bean

import com.obtara.deji.model.order.gift.Gift

data class CmsPointProductHorizontal(override val cmsResponse: CmsResponse, override val floorList: CmsResponse.CmsNewFloor, val list: List<Gift>): CmsFloor
