/*
 * A Serializable holder whose ad list starts empty rather than null, so callers can iterate it
 * directly.
 */
package com.obtara.deji.model.ad

import java.io.Serializable

/**
 * An ad location (splash, home radio...) with its current ads.
 */
class Advertisement : Serializable {
    var locationId: String? = null
    var terminalType: String? = null
    var advertisementDetailList: List<AdvertisementBean> = emptyList()
}
