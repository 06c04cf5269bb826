/*
 * Holds a list of advertisement entries, and any entry may be null.
 */
package com.obtara.deji.pages.square.viewholder

import com.obtara.deji.model.ad.AdvertisementBean

data class SquareRadioBean(
    val list: List<AdvertisementBean?>
)
