/*
 * Holds a gift with its owning menu and the full menu list, so both positions can be reported.
 */
package com.obtara.deji.pages.point.viewholder

import com.obtara.deji.model.order.gift.Gift
import com.obtara.deji.pages.point.bean.PointMenu

class PointSystemRecommendBean(val list: List<PointMenu>, val bean: PointMenu, val gift: Gift)
