/*
 * Groups the full menu list, the owning PointMenu and one DraweDataBean gift.
 */
package com.obtara.deji.pages.point.viewholder

import com.obtara.deji.pages.point.bean.DraweDataBean
import com.obtara.deji.pages.point.bean.PointMenu

class PointExchangeBean(
    val list: List<PointMenu>,
    val bean: PointMenu,
    val item: DraweDataBean
)
