/*
 * Footer data made of a string resource and a height. The default height is 40 dp, converted to
 * pixels when each instance is built.
 */
package com.obtara.deji.base.bean

import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.R
import com.obtara.common_ui.util.DensityUtils
import java.io.Serializable

data class FooterBean(val desc: Int = R.string.common_list_no_more,
                      val height: Int = DensityUtils.dp2px(BaseApplication.getApp(), 40),
) : Serializable
