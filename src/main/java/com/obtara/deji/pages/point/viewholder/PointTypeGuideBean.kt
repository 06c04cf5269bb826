/*
 * Pairs one drawer entry with its owning PointMenu and the full menu list.
 */
package com.obtara.deji.pages.point.viewholder

import com.obtara.deji.pages.point.bean.DraweDataBean
import com.obtara.deji.pages.point.bean.PointMenu

class PointTypeGuideBean(
    val list: List<PointMenu>,
    val bean: PointMenu,
    val item: DraweDataBean
)
