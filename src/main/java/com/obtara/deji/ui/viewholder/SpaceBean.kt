/*
 * Describes a vertical spacer: height in pixels and an optional background color.
 */
package com.obtara.deji.ui.viewholder

import java.io.Serializable

data class SpaceBean(val height: Int, val bgColor: Int? = null) : BaseSpace(), Serializable
