/*
 * Wraps a nullable list of parking areas, null by default.
 */
package com.obtara.deji.model.parking

data class ParkingAreaList(var areas: List<ParkingArea>? = null)
