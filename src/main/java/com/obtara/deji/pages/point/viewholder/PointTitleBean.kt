package com.obtara.deji.pages.point.viewholder

import com.obtara.deji.pages.point.bean.PointMenu

/**
 * 标题绘制
 */
class PointTitleBean(val bean: PointMenu)
