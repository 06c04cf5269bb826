/*
 * Groups the full menu list, the owning PointMenu and one gift entry.
 */
package com.obtara.deji.pages.point.viewholder

import com.obtara.deji.pages.point.bean.DraweDataBean
import com.obtara.deji.pages.point.bean.PointMenu

class PointProductRecommendBean(
    val list: List<PointMenu>,
    val bean: PointMenu,
    val gift: DraweDataBean
)
