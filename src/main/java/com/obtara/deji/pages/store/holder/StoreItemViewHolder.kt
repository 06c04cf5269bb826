/*
 * Renders one store entry inside a Compose host view held by a recycler-style holder, as either a
 * full-width banner or a fixed-size tile. bindData reads the holder's "isBig" value, sizes the
 * root view in pixels converted from dp, and then sets Compose content wrapped in DejiTheme. The
 * two composables lay out the same StoreListItem differently but both open item.shopDetailUrl
 * through ARouter when tapped. Both layouts are 150dp tall; the banner fills that height with its
 * image and caption strip.
 */
package com.obtara.deji.pages.store.holder

import android.view.ViewGroup
import androidx.core.view.setPadding
import androidx.core.view.updateLayoutParams
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.databinding.CommLayoutComposeBinding
import com.obtara.common_ui.ui.theme.DejiTheme
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.match_parent
import com.obtara.deji.pages.store.bean.StoreListItem
import com.obtara.deji.util.ex.toSafeBool
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.common_ui.ui.theme.DJColor
import com.obtara.common_ui.ui.theme.black33
import com.obtara.common_ui.ui.theme.colorMain
import com.obtara.common_ui.ui.theme.textStyles
import com.obtara.deji.R
import com.obtara.deji.util.ex.rememberPngGlide
import com.obtara.deji.util.ex.toSafe

class StoreItemViewHolder(override val mBinding: CommLayoutComposeBinding) : BaseRegisterViewHolder<StoreListItem, CommLayoutComposeBinding>(mBinding) {


    override fun bindData(data: StoreListItem, payloads: List<Any?>) {
        // The layout choice comes from the "isBig" value passed to toSafeBool with false as its
        // argument; whenever that yields false, the tile branch runs.
        if (getValues()["isBig"].toSafeBool(false)) {
            // updateLayoutParams with a type argument casts the root's current params, so the root
            // must sit in a parent whose params are MarginLayoutParams.
            mBinding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // 150dp matches StoreBigItem's content: a 120dp image plus a 30dp caption strip.
                height = DensityUtils.dp2px(BaseApplication.getApp(), 150)
                width = match_parent
            }
            // setContent replaces the previous composition, so a reused holder shows only the item
            // from its latest bind.
            mBinding.contentContainer.setContent {
                DejiTheme {
                    StoreBigItem(data)
                }
            }
        } else {
            mBinding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = DensityUtils.dp2px(BaseApplication.getApp(), 150)
                // A 117dp wide tile with the 6dp padding below on every side leaves 105 by 138dp
                // for content, which holds the 100dp logo and 30dp name row.
                width = DensityUtils.dp2px(BaseApplication.getApp(), 117)
            }
            // This overload of setPadding applies the same value to all four sides.
            mBinding.root.setPadding(DensityUtils.dp2px(BaseApplication.getApp(), 6))
            mBinding.contentContainer.setContent {
                DejiTheme {
                    StoreSmallItem(data)
                }
            }
        }
    }

}

@Composable
internal fun StoreBigItem(item:StoreListItem){
    val context = LocalContext.current
    // Padding comes before clip and clip before clickable, so the rounded 6dp corners and the
    // ripple both apply to the inset area, not the full width.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 18.dp)
            .clip(RoundedCornerShape(6.dp))
            .clickable {
                // Navigation goes through ARouter's URI builder, so shopDetailUrl must be a URI
                // that ARouter can resolve to a route.
                ARouter
                    .getInstance()
                    .buildUriFrom(item.shopDetailUrl)
                    .navigation(context)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val paint  = rememberPngGlide(item.imagePicBig)
        Image(
            painter = paint,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp),
            contentScale = ContentScale.Crop
        )
        // A black 30dp strip sits under the image. SpaceBetween pushes the name to the left and
        // the location group to the right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp)
                .background(Color.Black),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.name.toSafe(),
                modifier = Modifier
                    .padding(start = 16.dp),
                color = colorMain,
                fontSize = 13.sp,
                style = textStyles.button,
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_feed_location),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(Color.White),
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Floor name and puweiCode are joined with one space after each is passed through
                // toSafe.
                Text(
                    text = "${item.floorName.toSafe()} ${item.puweiCode.toSafe()}",
                    color = Color.White,
                    style = textStyles.caption
                )
                // The trailing 16dp spacer mirrors the name's 16dp start padding, so the strip has
                // equal inner margins.
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }
}

@Composable
internal fun StoreSmallItem(item:StoreListItem){
    // Remembered per composition, so the flag survives recomposition but resets whenever bindData
    // calls setContent again.
    var showDialog by remember {
        mutableStateOf(value = false)
    }

    // Holds the tile's bottom edge in window pixels, for example top y 400 plus height 390 gives
    // 790; it is refreshed on every layout pass.
    var offset by remember { mutableStateOf(0f) }
    val context = LocalContext.current
    // The 1dp gray border is drawn around the full-width Box, which encloses both the logo and the
    // name row.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                offset = (coordinates.positionInWindow().y + coordinates.size.height)
            }
            .border(BorderStroke(1.dp, DJColor.Border_Gray)),
        contentAlignment = Alignment.TopStart
    ) {
        // The whole column is tappable, so taps on the name row or the empty space open the store
        // detail.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    ARouter
                        .getInstance()
                        .buildUriFrom(item.shopDetailUrl)
                        .navigation(context)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val paint  = rememberPngGlide(item.logo)
            // The logo's own clickable takes taps on the image before the Column's handler does;
            // it sets showDialog and then navigates to the same URL. ContentScale.Inside only
            // shrinks the logo to fit inside 100dp and never enlarges it.
            Image(
                painter = paint,
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .clickable {
                        showDialog = true
                        ARouter
                            .getInstance()
                            .buildUriFrom(item.shopDetailUrl)
                            .navigation(context)
                    },
                alignment = Alignment.Center,
                contentScale = ContentScale.Inside
            )

            Row(
                modifier = Modifier
                    .height(30.dp)
                    .padding(start = 4.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fixed 80dp width, one line and ellipsis keep long store names from pushing
                // the phone icon out of the row.
                Row(
                    modifier = Modifier
                        .width(80.dp)
                        .fillMaxHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = item.name.toSafe(),
                        color = black33,
                        fontSize = 10.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = textStyles.caption
                    )
                }
                // This icon has no click handler of its own, so taps on it reach the Column's
                // navigation handler.
                Image(
                    painter = painterResource(id = R.mipmap.ic_phone_black_ex),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(colorMain)
                )
            }
        }
    }
    // Reading the flag here makes this item recompose when it changes
    if (showDialog) {
    }
}
