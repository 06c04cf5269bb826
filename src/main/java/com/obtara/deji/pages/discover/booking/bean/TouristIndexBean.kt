/*
 * Holds one mutable title string, set through its only constructor.
 */
package com.obtara.deji.pages.discover.booking.bean

class TouristIndexBean {
    var indexTitle: String
    constructor(indexTitle: String) {
        this.indexTitle = indexTitle
    }
}
