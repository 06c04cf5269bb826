/*
 * Serializable holder for a floor and a shop name, both null until set.
 */
package com.obtara.deji.model.h5

import java.io.Serializable

data class MapInfo (
    var floor: String? = null,
    var shopName: String? = null
): Serializable
