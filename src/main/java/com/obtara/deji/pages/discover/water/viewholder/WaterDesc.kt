package com.obtara.deji.pages.discover.water.viewholder

/**
 * 荟水舍说明文字（WaterDescViewHolder 展示，可展开/收起）。
 */
class WaterDesc(val text: String?)
