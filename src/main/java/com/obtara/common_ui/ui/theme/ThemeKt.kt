/*
 * Wraps content in MaterialTheme with one of four colour palettes plus the shared Typography and
 * Shapes. DejiTheme picks the dark or light palette from its flag, which defaults to the system
 * setting. DejiThemeLight always applies the light palette. DejiThemeTransparent switches between
 * two palettes that set no background, so Material's default background applies.
 */
package com.obtara.common_ui.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Background is Whitef7 in both this palette and the light one, so switching between dark and
 * light does not change the background colour.
 */
private val DarkColorPalette = darkColors(
    primary = Purple200,
    primaryVariant = Purple700,
    secondary = Teal200,
    background = Whitef7
)

private val LightColorPalette = lightColors(
    primary = Purple500,
    primaryVariant = Purple700,
    secondary = Teal200,
    background = Whitef7,
    onBackground = Color.White
)

/**
 * Without a background argument, darkColors supplies its own default background instead of
 * Whitef7.
 */
private val DarkColorPaletteTransparent = darkColors(
    primary = Purple200,
    primaryVariant = Purple700,
    secondary = Teal200,
)

private val LightColorPaletteTransparent = lightColors(
    primary = Purple500,
    primaryVariant = Purple700,
    secondary = Teal200
)


@Composable
fun DejiTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // With the default argument, isSystemInDarkTheme decides the palette each time this composes.
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}

/**
 * 自己添加适合Light主题的
 */
@Composable
fun DejiThemeLight(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {

    MaterialTheme(
        colors = LightColorPalette,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}


@Composable
fun DejiThemeTransparent(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colors = if (darkTheme) {
        DarkColorPaletteTransparent
    } else {
        LightColorPaletteTransparent
    }

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
