/*
 * Builds the app's Material Typography once, when the file is initialised, from six text styles.
 * Subtitle1, body1 and body2 use black text, and button, caption and overline use color_666d7f.
 * ThemeKt installs this object in MaterialTheme. textStyles returns whatever typography the
 * enclosing MaterialTheme provides, while TextStyles always returns this object directly.
 */
package com.obtara.common_ui.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val Typography: Typography = run {
        val textColor = Color.Black
        val bodyLarge = TextStyle(fontWeight = FontWeight.Bold, fontSize = 16.sp, color = textColor, letterSpacing = 0.15.sp)
        // This is the only style here that sets fontFamily explicitly, and it leaves letterSpacing
        // at its default.
        val bodyMedium = TextStyle(fontWeight = FontWeight.Normal, fontSize = 16.sp, color = textColor, fontFamily = FontFamily.Default)
        val bodySmall = TextStyle(fontWeight = FontWeight.Normal, fontSize = 14.sp, color = textColor, letterSpacing = 0.25.sp)
        val buttonLarge = TextStyle(fontWeight = FontWeight.Medium, fontSize = 14.sp, color = color_666d7f, letterSpacing = 1.25.sp)
        val captionLarge = TextStyle(fontWeight = FontWeight.Normal, fontSize = 12.sp, color = color_666d7f, letterSpacing = 0.4.sp)
        val captionSmall = TextStyle(fontWeight = FontWeight.Normal, fontSize = 10.sp, color = color_666d7f, letterSpacing = 1.5.sp)

        // Slots not passed here, such as h1 to h6 and subtitle2, keep Material's default styles.
        Typography(
            subtitle1 = bodyLarge,
            body1 = bodyMedium,
            body2 = bodySmall,
            button = buttonLarge,
            caption = captionLarge,
            overline = captionSmall
        )
    }


/**
 * This can only be read from composable code. Under a MaterialTheme given other typography, it
 * differs from TextStyles.
 */
val textStyles: Typography
    @Composable get() = MaterialTheme.typography

/** The app's typography itself, e.g. TextStyles.button. */
val TextStyles: Typography
    get() = Typography
