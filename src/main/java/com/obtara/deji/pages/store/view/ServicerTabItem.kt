/*
 * Shows a horizontal row of tab titles from the store view model's title list and enlarges the
 * selected one. ServicerTabLayout collects the selected-tab pair and the title list as Compose
 * state. Tapping a row writes that tab's name and index into currentTabName, which recomposes the
 * row so the matching title is redrawn. ServicerTabLayoutItem only draws one centered label.
 */
package com.obtara.deji.pages.store.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obtara.common_ui.ui.theme.textStyles
import com.obtara.deji.R
import com.obtara.deji.pages.store.StoreViewModel
import com.obtara.deji.util.ex.toSafe

@Composable
fun ServicerTabLayout(model: StoreViewModel) {
    val currentTabName by model.currentTabName.collectAsState()
    val titleListData by model.titleServicesListData.collectAsState(initial = listOf())
    var textColor = Color.Unspecified
    var textSize = TextUnit.Unspecified
    // An empty list ends composition here, while a null list passes this check and then emits
    // nothing, because the size let below is skipped.
    if (titleListData?.isEmpty() == true) return
    LazyRow(modifier = Modifier
        .fillMaxSize()
        .padding(start = 70.dp, end = 70.dp),
        horizontalArrangement = Arrangement.SpaceBetween) {
        // Emits one item per entry, and the index is used to fetch that entry both when composing
        // and when clicked.
        titleListData?.size?.let { items(it) { index ->
                val mutableInteractionSource = remember { MutableInteractionSource() }
            Row(modifier = Modifier
                .height(80.dp)
                .clickable(
                    interactionSource = mutableInteractionSource,
                    indication = null,
                    enabled = true,
                ) {
                    val data = titleListData!!.get(index)
                    // The stored pair is (tab name as text, index), and a null entry's name
                    // becomes the text "null" through toString.
                    model.currentTabName.value =
                        data?.tabName.toString() to index
                }, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                // Matching is by name only, so tabs sharing a name are all enlarged. For example,
                // with "A" selected, "A" gets 18 sp and the others 13 sp, in the same color.
                if (currentTabName?.first ==
                    titleListData!!.get(index)?.tabName.toString()) {
                    textColor = (colorResource(R.color.sub_titile_text_normal))
                    textSize = 18.sp
                } else {
                    textColor = (colorResource(R.color.sub_titile_text_normal))
                    textSize = 13.sp
                }

                val data = titleListData!!.get(index);
                ServicerTabLayoutItem(text = data?.tabName.toSafe(), textColor = textColor, textSize = textSize)
            } } }
    }
}

@Composable
fun ServicerTabLayoutItem(text: String, textColor: Color, textSize: TextUnit) {
    Text(text = text, color = textColor, fontSize = textSize, textAlign = TextAlign.Center, style = textStyles.button)
}
