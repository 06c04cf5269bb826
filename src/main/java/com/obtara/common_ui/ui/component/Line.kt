/*
 * Draws thin divider lines in Compose, either horizontal or vertical. LineHorizontal and
 * LineVertical both pass their arguments to Line, fixing the orientation and setting the padding
 * on the other axis to zero. Line picks a size from the orientation and draws it on a Spacer with
 * layered modifiers. The preview places dividers between setting rows and colored boxes.
 */
package com.obtara.common_ui.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obtara.common_ui.ui.component.settingItem.SettingItem
import com.obtara.common_ui.ui.theme.lineColor

@Composable
fun LineHorizontal(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    color: Color = lineColor,
    horizontalPadding: Dp = 0.dp,
    strokeWidth: Dp = 0.5.dp
) {
    // Arguments are positional, so their order must match Line's parameters: orientation,
    // modifier, backgroundColor, horizontalPadding, verticalPadding, color, strokeWidth.
    Line(
        Orientation.Horizontal,
        modifier,
        backgroundColor,
        horizontalPadding,
        0.dp,
        color,
        strokeWidth
    )
}

@Composable
fun LineVertical(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    verticalPadding: Dp = 0.dp,
    color: Color = lineColor,
    strokeWidth: Dp = 0.5.dp
) {
    Line(
        Orientation.Vertical,
        modifier,
        backgroundColor,
        0.dp,
        verticalPadding,
        color,
        strokeWidth
    )
}

@Composable
fun Line(
    orientation: Orientation,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    horizontalPadding: Dp = 0.dp,
    verticalPadding: Dp = 0.dp,
    color: Color = lineColor,
    strokeWidth: Dp = 0.5.dp,
) {
    // A horizontal line spans the available width and is strokeWidth tall, and a vertical line is
    // the reverse. The else branch adds no size.
    val sizeModifier = when(orientation) {
        Orientation.Horizontal -> Modifier
            .fillMaxWidth()
            .height(strokeWidth)
        Orientation.Vertical -> Modifier
            .fillMaxHeight()
            .width(strokeWidth)
        else -> Modifier
    }

    // Modifier order sets the layers. backgroundColor fills the whole area, including the padding,
    // and the padding then insets the sized strip painted in color. With horizontalPadding 20.dp,
    // 20dp of backgroundColor shows at each end of the line.
    Spacer(
        modifier = modifier
            .background(backgroundColor)
            .padding(horizontalPadding, verticalPadding)
            .then(sizeModifier)
            .background(color)
    )
}

@Preview(showBackground = true)
@Composable
fun LineVerticalPreview() {
    Column (
        modifier = Modifier
            .background(Color.Yellow)
            .width(375.dp)
            .height(500.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SettingItem(
            Modifier.clickable {}.height(50.dp),
            "账号与安全"
        )

        // The red line is inset 20dp on both sides, and the ends show white.
        LineHorizontal(color = Color.Red, horizontalPadding = 20.dp)

        SettingItem(
            Modifier.clickable {}.height(50.dp),
            "账号与安全"
        )

        LineHorizontal(color = Color.Red, strokeWidth = 3.dp)

        Box (
            Modifier
                .size(100.dp)
                .background(Color.Green)
        )

        // Padding is zero, so the sized strip covers the whole area. The default line color is
        // painted over both the red and the white backgrounds, giving a 3dp line.
        LineHorizontal(modifier = Modifier.background(Color.Red), strokeWidth = 3.dp)

        Box (
            Modifier
                .size(100.dp)
                .background(Color.Blue)
        )
    }
}
