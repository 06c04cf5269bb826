/*
 * Draws one full-width settings row with a text label on the left and a trailing group on the
 * right. The trailing group shows optional caller content followed by an icon, which by default is
 * a small arrow image. A preview function renders a sample row.
 */
package com.obtara.common_ui.ui.component.settingItem

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.obtara.common_ui.R
import com.obtara.common_ui.ui.theme.textStyles

@Composable
fun SettingItem(
    modifier: Modifier = Modifier,
    text : String,
    trailingItem: @Composable RowScope.() -> Unit = {},
    trailingIcon : @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(R.mipmap.ic_gray_arrow),
            contentDescription = null,
            modifier = Modifier.size(10.dp)
        )
    },
){
    // The caller's modifier is applied before the fixed height, full width and white background,
    // so a caller's clickable covers the whole row. SpaceBetween pushes the label to the start
    // edge and the trailing group to the end edge.
    Row(
        modifier = modifier
            .height(50.dp)
            .fillMaxWidth()
            .background(color = Color.White),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.padding ( horizontal = 14.dp),
            color = Color.Black,
            style = textStyles.body1,
        )
        // The nested row keeps the trailing content and the icon together as one block against the
        // end padding.
        Row(
            modifier = Modifier.padding(horizontal = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With both defaults, trailingItem draws nothing and only the arrow appears; passing
            // an empty trailingIcon removes the arrow.
            trailingItem()
            trailingIcon()
        }
    }
}
@Preview
@Composable
fun PreviewSettingItem() {
    // The vertical padding on the Surface leaves space around the row so its white background
    // stands out in the preview.
    Surface(modifier = Modifier.padding(vertical = 10.dp),color = MaterialTheme.colors.background) {
        SettingItem(
            modifier = Modifier
                .clickable {}
                .height(50.dp),
            text = "账号与安全"
        )

    }
}
