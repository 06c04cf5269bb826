/*
 * Serializable empty-state data made of an image, texts and flags. @JvmOverloads gives Java the
 * defaulted constructors, but userRefresh has no default and must always be passed.
 */
package com.obtara.deji.base.bean

import com.obtara.common_ui.R
import java.io.Serializable

data class EmptyBean @JvmOverloads constructor(val img: Int = R.mipmap.ic_data_empty,
                     @Deprecated("不再使用Title")
                     val title: String? = "暂无数据",
                     val desc: String = "暂无数据",
                     val btText: String? = "立即刷新",
                     val userRefresh: Boolean,
                     val fullScreen: Boolean = true
) : Serializable
