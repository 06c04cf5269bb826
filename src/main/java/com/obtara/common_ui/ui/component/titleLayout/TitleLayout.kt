/*
 * Builds a reusable Compose title bar: a full-width, fixed-height box that stacks a centered
 * title, a back icon and optional extra content, with each slot replaceable by the caller. The
 * default title skips placeholder strings, and the default back icon finishes the hosting activity
 * when tapped. Helper composables set the system bar icon contrast and status bar colour, and
 * reserve an empty row as tall as the status bar.
 */
package com.obtara.common_ui.ui.component.titleLayout

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obtara.common_ui.R
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.StatusBarUtils
import com.obtara.deji.util.ex.finish
import com.obtara.deji.util.ex.getActivity
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Preview(showBackground = true)
@Composable
private fun PreViewTitleLayout() {
    TitleLayout(
        title = "停车缴费",
    )
}

@Composable
fun StatusBarControl(
    darkIcon: Boolean = true,
    color: Color = Color.Transparent
): SystemUiController {
    return rememberSystemUiController().apply {
        // SideEffect applies the dark-content flag after each successful composition, so it
        // follows the latest darkIcon; setStatusBarColor below is instead called directly during
        // composition.
        SideEffect {
            systemBarsDarkContentEnabled = darkIcon
        }
        setStatusBarColor(color = color)
    }
}

@Composable
fun StatusBarSpace(modifier: Modifier = Modifier){
    val context = LocalContext.current
    // The status bar height is read in pixels, converted to dp once, and kept across
    // recompositions, because remember has no keys.
    val statusBarHeight = remember {
        DensityUtils.px2dp(context, StatusBarUtils.getStatusBarHeight(context))
    }
    Column(modifier = modifier.height(statusBarHeight.dp).fillMaxWidth(),
        horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top){}
}

@Composable
private fun BackIcon(
    modifier: Modifier = Modifier,
    @DrawableRes resId: Int
) {
    val mContext = LocalContext.current
    // The click handler calls finish on whatever getActivity returns for this composition's
    // context, so tapping the icon closes the screen rather than popping an inner navigation
    // stack.
    val mActivity = mContext.getActivity()
    Image(
        painter = painterResource(id = resId), contentDescription = null,
        modifier = modifier
            .clickable {
                mActivity.finish()
            }
            .padding(12.dp)
            .size(20.dp)
    )
}

@Composable
private fun BoxScope.TitleText(
    modifier: Modifier = Modifier,
    title: String?
) {
    // Skip empty titles and placeholder values
    if (title == null || title.isEmpty() || title.trim().equals("null", true) ||
        title.trim().equals("nil", true) || title.trim().equals("undefined", true) ||
        title.isBlank()
    ) {
        // For example, "  Nil " trims to "nil" and is dropped, so nothing is drawn and the bar
        // shows only the back icon and content.
        return
    }
    // Alignment.Center centres the title across the whole bar width, independent of the back icon
    // that TopStart places at the left.
    Text(
        text = title,
        modifier = modifier.align(Alignment.Center),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle1
    )
}

@Composable
fun TitleLayout(
    title: String? = null,
    modifier: Modifier = Modifier,
    @DrawableRes backRes: Int = R.mipmap.ic_back_black,
    height: Dp = 44.dp,
    background: Color = Color.White,
    titleText: @Composable BoxScope.() -> Unit = { TitleText(title = title) },
    back: @Composable BoxScope.() -> Unit = { BackIcon(resId = backRes) },
    content: @Composable BoxScope.() -> Unit = {},
) {
    // zIndex(1f) draws the bar above siblings that keep the default zIndex in the same parent.
    Box(
        modifier = modifier
            .zIndex(1f)
            .background(color = background)
            .fillMaxWidth()
            .height(height),
        contentAlignment = Alignment.TopStart
    ) {
        // Slots are drawn in this order, so back sits over the title and content over both. With
        // the default 44dp height, the back icon fits exactly: 20dp plus 12dp padding on each
        // side.
        titleText()

        back()

        content()
    }
}
