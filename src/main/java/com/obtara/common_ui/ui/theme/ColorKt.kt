/*
 * Top-level Compose colours written as 0xAARRGGBB values. ThemeKt builds its palettes from several
 * of them, and TypeKt uses color_666d7f for its secondary text styles.
 */
package com.obtara.common_ui.ui.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF322717)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)
/**
 * The leading 0x80 byte is alpha, so this colour draws about half transparent.
 */
val lineColor = Color(0x80E7E7E7)
val grey99 = Color(0xFF999999)
val colorMain = Color(0xFFBAA16F)
val black33 = Color(0xFF333333)
val Whitef7 = Color(0xFFf7f7f7)
val color_666d7f = Color(0xFF666d7f)
val color_4D5254 = Color(0x884D5254)
val color_AAAAAA = Color(0xffaaaaaa)
val Color_F0 = Color(0xffF0f0f0)
val red_D0021B = Color(0xffD0021B)
val Black = Color(0xFF000000)
val Black_4 = Color(0x66000000)
