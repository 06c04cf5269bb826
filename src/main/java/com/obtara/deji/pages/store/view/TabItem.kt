/*
 * Draws the store's horizontal tab strip from the view model's tab list and highlights the tab
 * whose query id matches the selection held in the view model. StoreTabLayout collects both flows
 * as state, picks the active or normal colour and icon for each tab, and passes them to
 * StoreTabLayoutItem, which draws the icon, the title and, for the selected tab, an underline.
 * Tapping a tab writes a new (query id, index) pair into model.currentId, and that recomposes the
 * strip with the new selection.
 */
package com.obtara.deji.pages.store.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.obtara.common_ui.ui.theme.textStyles
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.ex.px2dp
import com.obtara.deji.R
import com.obtara.deji.pages.store.StoreViewModel
import com.obtara.deji.pages.store.bean.StoreTabData
import com.obtara.deji.util.ex.rememberGlide
import com.obtara.deji.util.ex.toSafe

@Composable
fun StoreTabLayout(model: StoreViewModel) {
    // The selection is a pair of the query id as a string and the tab's index; only the first
    // element is compared when styling tabs.
    val currentId = model.currentId.collectAsState()
    // The empty initial list means the first composition draws nothing until the flow emits tabs.
    val titleList = model.titleListListData.collectAsState(initial = emptyList())

    var iconUrl : String?= ""
    var textColor: Color
    // Returning early skips the LazyRow while there are no tabs to show.
    if (titleList.value.isEmpty()) {
        return
    }
    LazyRow(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 17.dp, end = 17.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Tabs are addressed by position, and it1 indexes titleList.value for both the click
        // handler and the styling.
        items(titleList.value.size) {it1 ->
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            model.currentId.value = titleList.value[it1]?.queryId.toString() to it1
                        }),
                verticalAlignment = Alignment.Top

            ) {
                // A null entry's queryId.toString() yields "null", so matching is plain string
                // equality; for example, a selection of ("12", 3) marks the tab whose queryId is
                // 12 as active.
                if (currentId.value?.first == titleList.value[it1]?.queryId.toString()){
                    textColor = colorResource(id = R.color.sub_titile_text_active)
                    Color(99000000)
                    iconUrl = titleList.value[it1]?.iconActive
                    LogUtils.d("showLoading true", iconUrl)
                }else{
                    textColor = colorResource(id = R.color.sub_titile_text_normal)
                    iconUrl = titleList.value[it1]?.iconNormal
                    LogUtils.d("showLoading false", iconUrl)
                }
                // The last argument fills isSelect with the same comparison as above, so the
                // underline always agrees with the colour choice; a null icon becomes the string
                // "null" through toString.
                StoreTabLayoutItem(
                    modifier = Modifier.padding(5.dp, 0.dp, 5.dp, 0.dp),
                    icon = iconUrl.toString(),
                    text = titleList.value[it1]?.titleName.toSafe(),
                    textColor = textColor,
                    currentId.value?.first == titleList.value[it1]?.queryId.toString()
                )
            }
            }
        }
}

@Composable
fun StoreTabLayoutItem(modifier: Modifier,icon: String, text: String, textColor: Color, isSelect: Boolean) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Holds the icon-and-title row's measured width in pixels; it starts at 0, so the
        // underline has no width until the first layout pass.
        val width = remember { mutableStateOf(0) }
        // onGloballyPositioned reports the placed size, and writing it into width recomposes the
        // underline to match the row.
        Row(
            modifier = Modifier.padding(top = 10.dp).onGloballyPositioned { width.value = it.size.width }
            , verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = rememberGlide(icon),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(Modifier.width(5.dp))
            Text(text = text, color = textColor, style = textStyles.button)

        }
        // Only the selected tab gets the 1.5 dp bar, whose width is the measured pixel width
        // converted through px2dp.
        if (isSelect){
            Spacer(modifier = Modifier
                .height(1.5.dp)
                .width(width.value.px2dp.dp)
                .background(colorResource(id = R.color.sub_titile_text_active)))
        }
    }
}
