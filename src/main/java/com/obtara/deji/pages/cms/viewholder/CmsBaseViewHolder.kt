/*
 * Base view holder for CMS floors. bindData sets the root view's side margins, height and
 * background from the floor's CmsNewFloor data. Subclasses call super before their own binding.
 * CMS sizes are divided by a ratio that depends on whether the floor is edge-to-edge, then
 * converted from dp to pixels. Colours arrive as rgba strings and are parsed into ARGB ints, with
 * 0 (transparent) returned for unusable input.
 */
package com.obtara.deji.pages.cms.viewholder

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.common_ui.util.ex.toSafeFloat
import com.obtara.common_ui.util.ex.toSafeInt
import com.obtara.deji.pages.cms.bean.CmsFloor
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.util.ex.toSafe
import java.util.Locale

abstract class CmsBaseViewHolder<T : CmsFloor,VB : ViewBinding>(override val mBinding: VB) :
    BaseRegisterViewHolder<T, VB>(mBinding) {


    override fun bindData(data: T, payloads: List<Any>) {
        mBinding.root.setFloorMargin(data.floorList)
        mBinding.root.setFloorHeight(data.floorList)
        setFloorBg(data)
    }

    fun setFloorBg(data: T) {
        mBinding.root.setFloorBg(data.floorList)
    }

    /**
     * The cast assumes the root view has MarginLayoutParams. Assigning the params back makes the
     * view lay out again with the new values.
     */
    fun View.setFloorHeight(data: CmsResponse.CmsNewFloor) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Example: an edge-to-edge floor has a ratio of 4, so a height of 400 becomes 100 dp.
            // An inset floor has a ratio of about 4.32, giving about 92.5 dp.
            height = (data.height.toSafe()).transCmsSize(data.ratio())
        }.run { layoutParams = this }
    }

    fun View.setFloorMargin(floor: CmsResponse.CmsNewFloor) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Floors not flagged edge-to-edge get a 14 dp inset on each side. Edge-to-edge floors
            // get none.
            if (!floor.leftRightTopEdgeStatus.toSafe()) {
                marginStart = DensityUtils.dp2px(BaseApplication.getApp(), 14f)
                marginEnd = DensityUtils.dp2px(BaseApplication.getApp(), 14f)
            } else {
                marginStart = 0
                marginEnd = 0
            }
        }.run { layoutParams = this }
    }

    fun View.setFloorBg(floor: CmsResponse.CmsNewFloor) {
        setBackgroundColor(floor.backgroundColor.rgb2hex())
    }

    companion object {
        const val CMS_SIZE_CONVERSION_RATIO = 4
    }
}

/**
 * Divides the 1500-unit width by the floor's width in quarters. A width of 1500 gives 375 and a
 * ratio of 4. A width of 1388 gives 347 and a ratio of about 4.32, so sizes on inset floors shrink
 * slightly more.
 */
fun CmsResponse.CmsNewFloor.ratio(): Float {
    val width = if (leftRightTopEdgeStatus.toSafe()) 1500f else 1388f
    val size = width / CmsBaseViewHolder.CMS_SIZE_CONVERSION_RATIO
    return 1500f / size
}

fun CmsFloor.ratio(): Float {
    return floorList.ratio()
}

/**
 * With the default ratio of 4, a value of 200 becomes 50 dp and is then converted to pixels.
 */
fun Int.transCmsSize(ratio: Float = CmsBaseViewHolder.CMS_SIZE_CONVERSION_RATIO.toFloat()): Int {
    return this.toFloat().transCmsSize(ratio)
}

fun Float.transCmsSize(ratio: Float = CmsBaseViewHolder.CMS_SIZE_CONVERSION_RATIO.toFloat()): Int {
    return DensityUtils.dp2px(BaseApplication.getApp(), this / ratio)
}

/** Parses "rgba(r, g, b, a)" into a color int; returns 0 when the value can't be used. */
fun String?.rgb2hex(): Int {
    if (this == null || isEmpty() ||
        trim().equals("null", true) ||
        trim().equals("nil", true) ||
        trim().equals("undefined", true) ||
        isBlank()
    ) {
        return 0
    }
    // Removing "rgba(" and ")" leaves "r, g, b, a". An "rgb(r, g, b)" string splits into three
    // parts and returns 0.
    val rgb = lowercase(Locale.CHINA).replace("rgba(", "").replace(")", "")
    val colors = rgb.split(",")
    if (colors.size != 4) return 0
    val r = colors[0].trim().toSafeInt()
    val g = colors[1].trim().toSafeInt()
    val b = colors[2].trim().toSafeInt()
    val sa = colors[3].trim().toSafeFloat()
    // Alpha is a 0..1 fraction scaled to 0..255 with truncation, so 0.5 becomes 127.
    val a = (sa * 255).toInt()
    if (r !in 0..255 || g !in 0..255 || b !in 0..255 || sa < 0f || sa > 1f) return 0
    // Formatted as #AARRGGBB, which is the order parseColor reads for eight hex digits. For
    // example, rgba(255, 0, 0, 0.5) becomes #7fff0000.
    val hex = String.format("#%02x%02x%02x%02x", a, r, g, b)
    return Color.parseColor(hex)
}
