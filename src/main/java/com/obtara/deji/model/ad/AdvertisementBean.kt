/*
 * A Serializable ad record with nullable strings and numeric fields that default to 0.
 */
package com.obtara.deji.model.ad

import java.io.Serializable

/**
 * One ad of an ad location: its picture and where a click leads.
 */
class AdvertisementBean : Serializable {
    var id: String? = null
    var adName: String? = null
    var imageUrl: String? = null
    var adUrl: String? = null
    var sortNum: Int = 0
    var beginTime: Long = 0
    var endTime: Long = 0

    /**
     * Same ad content: id, picture and link are equal.
     */
    fun sameOf(other: AdvertisementBean?): Boolean {
        // The check ignores adName, sortNum and the time window, so two beans that differ only
        // there count as the same.
        return other != null && id == other.id && imageUrl == other.imageUrl && adUrl == other.adUrl
    }
}
