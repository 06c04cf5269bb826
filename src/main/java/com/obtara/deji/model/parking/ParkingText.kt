package com.obtara.deji.model.parking

/**
 * A text block configured on the server (parking service rules).
 */
data class ParkingText(
    var type: String? = null,
    var subType: String? = null,
    var title: String? = null,
    var text: String? = null
)
