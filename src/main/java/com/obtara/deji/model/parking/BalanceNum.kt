package com.obtara.deji.model.parking

/**
 * Parking balance of the member; null when no plate is bound.
 */
data class BalanceNum(var balance: String? = null)
