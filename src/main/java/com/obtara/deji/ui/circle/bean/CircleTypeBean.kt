package com.obtara.deji.ui.circle.bean

import com.obtara.deji.model.order.shops.TabYetai

class CircleTypeBean(circleTypeName: String) : TabYetai(circleTypeName) {

    companion object {
        const val MY_FOLLOW: String = "1-Square"
    }

    /**
     * Marked transient, so serializers that skip transient fields leave this UI selection flag
     * out.
     */
    @Transient
    var isSelect: Boolean = false

    var topFixed: Int? = null
    var aggregateSort: Int? = null

    /**
     * Dragging is allowed only when topFixed is exactly 0; null or any other value, such as 1,
     * returns false.
     */
    fun getCanDrag(): Boolean {
        return topFixed != null && topFixed == 0
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }
}
