/*
 * Serializable crop option; cropImg holds an image resource id and isSelect is mutable.
 */
package com.obtara.deji.ui.publish.fragment.pick.viewholder

import java.io.Serializable

data class MediaCropBean(val cropType: String, var isSelect: Boolean, val cropImg:Int,val cropMode:Int): Serializable
