/*
 * Serializable effect entry pairing a picker ImageItem with a mutable selection flag.
 */
package com.obtara.deji.ui.publish.fragment.pick.viewholder

import com.obtara.imageprocess.picker.bean.ImageItem
import java.io.Serializable

data class MediaEffectBean(var isSelect: Boolean,var item: ImageItem):Serializable
