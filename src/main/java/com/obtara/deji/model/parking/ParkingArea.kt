package com.obtara.deji.model.parking

/**
 * Free parking spaces counted per area; areas are grouped by their floor.
 */
data class ParkingArea(
    var areaName: String? = null,
    var count: String? = null,
    var floorId: Int = 0,
    var floorName: String? = null
)
