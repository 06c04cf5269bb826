/*
 * Marker type with no fields, used as the data for WaterProductTitleViewHolder.
 */
package com.obtara.deji.pages.discover.water.viewholder

class ProductTitle
