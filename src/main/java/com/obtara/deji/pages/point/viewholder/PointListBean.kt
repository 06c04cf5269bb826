/*
 * Pairs the full menu list with one PointMenu, compared by value.
 */
package com.obtara.deji.pages.point.viewholder

import com.obtara.deji.pages.point.bean.PointMenu

data class PointListBean(
    val list: List<PointMenu>,
    val bean: PointMenu
)
