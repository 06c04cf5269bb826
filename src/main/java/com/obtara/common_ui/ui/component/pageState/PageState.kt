/*
 * Draws placeholder screens for a page's load state in Jetpack Compose. PageState picks one of
 * four slots from the state value and draws it inside a full-size Box. The loading slot defaults
 * to PageLoading, which plays a frame animation. The empty and error slots default to PageEmpty,
 * filled with PageState's own picture, titles and retry button. Callers can swap any slot, but
 * resId, the titles, btnText and onClick only take effect while the default empty and error slots
 * are kept.
 */
package com.obtara.common_ui.ui.component.pageState

import android.graphics.drawable.AnimationDrawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import com.obtara.common_ui.R
import com.google.accompanist.imageloading.rememberDrawablePainter

/**
 * Stacks a picture, an optional title, an optional subtitle and an optional button in a column
 * centered horizontally; a null text skips both its Text and the spacer above it.
 */
@Composable
fun PageEmpty(
    modifier: Modifier = Modifier,
    @DrawableRes resId: Int,
    title: String?,
    subTitle: String?,
    btnText: String?,
    onClick: (() -> Unit)?
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A fixed 140dp top gap places the content near the top of the page rather than centering
        // it vertically.
        Spacer(modifier = Modifier.height(140.dp))

        Image(
            painter = painterResource(id = resId),
            contentDescription = "empty"
        )

        if (title != null) {
            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = title,
                style = MaterialTheme.typography.subtitle1
            )
        }

        if (subTitle != null) {
            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = subTitle,
                style = MaterialTheme.typography.caption
            )
        }

        // The button appears only when both onClick and btnText are non-null, so passing a null
        // onClick hides it even if btnText has a value.
        if (onClick != null && btnText != null) {
            Spacer(modifier = Modifier.height(25.dp))

            val shape = RoundedCornerShape(20.dp)
            Button(
                modifier = Modifier.size(width = 125.dp, height = 40.dp),
                onClick = onClick,
                shape = shape
            ) {
                Text(
                    text = btnText,
                    color = Color.White,
                    style = MaterialTheme.typography.button
                )
            }
        }
    }
}

@Composable
fun PageLoading() {
    val resource = LocalContext.current.resources
    // remember keeps one AnimationDrawable across recompositions, so start() runs once instead of
    // on every recomposition; the cast throws ClassCastException if anim_loading is not an
    // animation-list drawable.
    val loading = remember {
        (ResourcesCompat.getDrawable(resource, R.drawable.anim_loading, null) as AnimationDrawable).apply {
            start()
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = rememberDrawablePainter(loading),
            contentDescription = "loading",
            modifier = Modifier
                .align(Alignment.Center)
                .width(72.dp)
                .height(27.dp)
        )
    }
    // With Unit as the key, the effect is set up once per entry into composition, and onDispose
    // stops the animation when PageLoading leaves the screen, for example when the state turns to
    // Success.
    DisposableEffect(Unit) {
        onDispose {
            loading.stop()
        }
    }
}

/**
 * The default empty and error slots share resId, btnText and onClick and differ only in their
 * titles and modifiers; both subtitle defaults hold the same text.
 */
@Composable
fun PageState(
    modifier: Modifier = Modifier,
    errorModifier: Modifier = Modifier,
    emptyModifier: Modifier = Modifier,
    pageState: PageState,
    @DrawableRes resId: Int = R.mipmap.ic_data_empty,
    errorTitle: String? = "网络异常",
    emptyTitle: String? = "暂无数据",
    errorSubTitle: String? = "请检查网络状态后刷新重试",
    emptySubTitle: String? = "请检查网络状态后刷新重试",
    btnText: String? = "立即刷新",
    onClick: (() -> Unit)? = null,
    loading: @Composable BoxScope.() -> Unit = { PageLoading() },
    empty: @Composable BoxScope.() -> Unit = {
        PageEmpty(
            modifier = emptyModifier,
            resId = resId,
            title = emptyTitle,
            subTitle = emptySubTitle,
            btnText = btnText,
            onClick = onClick
        )
    },
    error: @Composable BoxScope.() -> Unit = {
        PageEmpty(
            modifier = errorModifier,
            resId = resId,
            title = errorTitle,
            subTitle = errorSubTitle,
            btnText = btnText,
            onClick = onClick
        )
    },
    content: @Composable BoxScope.() -> Unit
) {
    // modifier applies only to this outer Box, while errorModifier and emptyModifier reach only
    // the default PageEmpty slots, not custom ones.
    Box(modifier = modifier.fillMaxSize()) {
        when (pageState) {
            PageState.Loading -> loading()
            PageState.Empty -> empty()
            PageState.Error -> error()
            // Only Success shows content; any other state value leaves the Box empty.
            PageState.Success -> content()
            else -> {}
        }
    }
}
