/*
 * Theme and title bar for the account-cancellation screen. MainTheme wraps content in the light
 * theme, and AppBar puts a back icon into TitleLayout.
 */
package com.obtara.deji.profile.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obtara.common_ui.ui.component.titleLayout.TitleLayout
import com.obtara.common_ui.ui.theme.DejiThemeLight

/**
 * 注销账号页面的主题
 */
@Composable
internal fun MainTheme(content: @Composable () -> Unit) {
    DejiThemeLight(content = content)
}

/**
 * 标题栏：title 为空时显示“注销账号”，返回按钮执行 onBack
 */
@Composable
internal fun AppBar(title: String, onBack: () -> Unit) {
    // An empty title falls back to 注销账号.
    TitleLayout(
        title = title.ifEmpty { "注销账号" },
        back = { BackButton(onBack) }
    )
}

@Composable
private fun BackButton(onBack: () -> Unit) {
    // clickable comes before padding, so the touch area is 20 + 2 × 12 = 44 dp while the icon
    // draws at 20 dp. No content description is given.
    Image(
        painter = painterResource(id = com.obtara.common_ui.R.mipmap.ic_back_black),
        contentDescription = null,
        modifier = Modifier
            .clickable(onClick = onBack)
            .padding(12.dp)
            .size(20.dp)
    )
}
