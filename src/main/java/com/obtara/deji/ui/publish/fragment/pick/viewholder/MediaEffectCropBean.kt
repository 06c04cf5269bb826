/*
 * Serializable bundle of effect and crop option lists plus one mutable ImageItem.
 */
package com.obtara.deji.ui.publish.fragment.pick.viewholder

import com.obtara.imageprocess.picker.bean.ImageItem
import java.io.Serializable

data class MediaEffectCropBean(
    val effectList: ArrayList<MediaEffectBean>,
    val cropList: ArrayList<MediaCropBean>,
    var item: ImageItem
): Serializable
