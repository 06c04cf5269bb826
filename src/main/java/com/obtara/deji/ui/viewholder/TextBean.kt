/*
 * Describes one styled text row for TextViewHolder to bind: text, size, color resource, pixel
 * margins, fold settings, bold style, drawables and background.
 */
package com.obtara.deji.ui.viewholder

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.mall.R
import java.io.Serializable
import java.util.UUID

/**
 * Margin and minHeight defaults are converted from dp to pixels through the application context
 * each time an instance is built, so every margin field holds pixels. The id default is a fresh
 * random UUID string, which gives each instance a distinct id unless one is passed.
 */
class TextBean(
    val text: CharSequence,
    val textSize: Float = 12f,
    @ColorRes val textColor: Int = R.color.black_33,
    val leftMargin: Int = DensityUtils.dp2px(BaseApplication.getApp(), 0),
    val topMargin: Int = DensityUtils.dp2px(BaseApplication.getApp(), 0),
    val rightMargin: Int = DensityUtils.dp2px(BaseApplication.getApp(), 0),
    val foldLine: Int = -1,
    val bottomMargin: Int = DensityUtils.dp2px(BaseApplication.getApp(), 0),
    val isFoldClickEnable: Boolean = true,
    val clickAble: Boolean = false,
    var foldText: String = "收起",
    var unfoldText: String = "了解详情",
    val bold: TextBoldStyle = TextBoldStyle.NORMAL,
    val minHeight: Int = DensityUtils.dp2px(BaseApplication.getApp(), 14),
    val drawableLeft: Drawable? = null,
    val drawableRight: Drawable? = null,
    val drawableTop: Drawable? = null,
    val drawableBottom: Drawable? = null,
    @ColorRes val backgroundColor: Int = R.color.white,
    val id: Any? = UUID.randomUUID().toString(),
) : Serializable {

}
