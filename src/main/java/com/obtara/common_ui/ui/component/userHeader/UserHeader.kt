/*
 * Renders circular avatar images in Compose: UserHeader loads any image source through
 * rememberGlide and shows it centered and cropped to a circle, while UserHeaderSelf chooses the
 * current user's head image or a bundled default icon and passes it on to UserHeader.
 */
package com.obtara.common_ui.ui.component.userHeader

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import com.obtara.common_ui.R
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.profile.bean.UserInfo
import com.obtara.deji.util.ex.rememberGlide

@Composable
fun UserHeader(modifier: Modifier = Modifier, data: Any?, cover: Any? = null, fraction: Float = .64f) {
    Box(modifier = modifier.fillMaxSize()) {
        val painter = rememberGlide(data)
        // The fraction sizes the circle relative to the box, so the default .64f in a 100dp box
        // gives a 64dp avatar, and Crop fills that circle while keeping the aspect ratio.
        Image(
            painter = painter,
            contentDescription = "头像",
            modifier = Modifier
                .clip(CircleShape)
                .align(Alignment.Center)
                .fillMaxSize(fraction = fraction),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
fun UserHeaderSelf(modifier: Modifier = Modifier, userInfo: UserInfo? = AppContext.getUserInfo(), fraction: Float = .64f) {
    // A null userInfo or null headImage falls back to the default icon; when the caller omits
    // userInfo, it is read from AppContext on each call.
    UserHeader(modifier, userInfo?.headImage ?: R.mipmap.ic_default_icon, fraction = fraction)
}

@Preview(
    name = "UserHeader",
    showBackground = true,
    group = "user",
    backgroundColor = 0xFF000000
)
@Composable
private fun PreviewUserHeader() {
    UserHeader(data = R.mipmap.ic_default_icon, cover = R.mipmap.ic_cover)
}
