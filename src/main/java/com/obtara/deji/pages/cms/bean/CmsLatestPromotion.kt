package com.obtara.deji.pages.cms.bean

import com.obtara.deji.mall.promotions.bean.PromotionBean

/**
 * 首页楼层：最新优惠
 */
data class CmsLatestPromotion(
    override val cmsResponse: CmsResponse,
    override val floorList: CmsResponse.CmsNewFloor,
    val list: MutableList<PromotionBean>,
    val bean: PromotionBean,
) : CmsFloor
