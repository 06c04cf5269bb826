/*
 * Holds the single PointMenu whose listDrawerData feeds the banner carousel.
 */
package com.obtara.deji.pages.point.viewholder

import com.obtara.deji.pages.point.bean.PointMenu

class PointBannerBean(val data: PointMenu)
