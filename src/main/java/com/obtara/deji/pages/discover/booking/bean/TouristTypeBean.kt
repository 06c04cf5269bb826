/*
 * Selectable text option carrying a numeric type, with isSelected mutable so it can be toggled in
 * place.
 */
package com.obtara.deji.pages.discover.booking.bean

class TouristTypeBean {

    var content: String
    var isSelected = false
    var type = 0
    /**
     * selected defaults to false and type to 0 when they are omitted.
     */
    constructor(content: String, selected: Boolean = false, type: Int = 0) {
        this.content = content
        isSelected = selected

        this.type = type
    }
}
