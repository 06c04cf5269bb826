/*
 * Wraps a single points menu so the show-more row can be bound from it.
 */
package com.obtara.deji.pages.point.viewholder

import com.obtara.deji.pages.point.bean.PointMenu

class PointShowMoreBean(val bean: PointMenu)
