/*
 * Holds ARGB colour constants inside the DJColor object, so callers use qualified names such as
 * DJColor.colorMain. Every value except Border_Gray repeats one declared at top level in ColorKt.
 */
package com.obtara.common_ui.ui.theme

import androidx.compose.ui.graphics.Color

object DJColor {
    val Purple200 = Color(0xFFBB86FC)

    val Purple500 = Color(0xFF322717)

    val Purple700 = Color(0xFF3700B3)

    val Teal200 = Color(0xFF03DAC5)

    val lineColor = Color(0x80E7E7E7)


    val Grey99 = Color(0xFF999999)

    val colorMain = Color(0xFFBAA16F)

    val Black33 = Color(0xFF333333)

    val Whitef7 = Color(0xFFf7f7f7)

    /**
     * This has the same value as Whitef7 but is a separate constant, so changing one leaves the
     * other as it is.
     */
    val color_f7f7f7   =   Color(0xFFf7f7f7)

    val Border_Gray   =   Color(0xFFE9E9E9)

    val Color_666d7f = Color(0xFF666d7f)
    /**
     * The 0x88 alpha byte makes this grey partly transparent.
     */
    val Color_4D5254 = Color(0x884D5254)
    val Color_AAAAAA = Color(0xffaaaaaa)
    val Color_F0 = Color(0xffF0f0f0)
    val Red_D0021B = Color(0xffD0021B)
}
