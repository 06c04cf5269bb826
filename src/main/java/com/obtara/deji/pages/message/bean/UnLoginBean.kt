/*
 * Pairs an image resource id, defaulting to R.mipmap.ic_back_black, with optional description
 * text.
 */
package com.obtara.deji.pages.message.bean

import com.obtara.deji.R
import java.io.Serializable

data class UnLoginBean (
    val decPic :Int = R.mipmap.ic_back_black,
    val desc :String? = null
        ):Serializable
