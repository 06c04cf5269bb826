/*
 * Holds a nullable good id and an index that defaults to zero.
 */
package com.obtara.deji.model.virtualGood

class ReloadCoverList(
    val goodId: String? = null,
    val index: Int? = 0,
)
