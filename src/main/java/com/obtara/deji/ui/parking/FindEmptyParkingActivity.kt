/*
 * Shows a screen listing free parking spaces grouped by floor, fed by FindEmptyParkingViewModel.
 * When the content first enters composition it calls loadData once. The view model's uiState
 * chooses what PageState shows, and its data holds one List<ParkingArea> per floor. Each group
 * becomes a card headed by its first entry's floorName, with one row per area. Retry sets uiState
 * back to Loading before reloading, while pull-to-refresh calls loadData without touching uiState.
 */
package com.obtara.deji.ui.parking

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obtara.common_ui.base.AbstractComposeActivity
import com.obtara.common_ui.ui.component.pageState.PageState
import com.obtara.common_ui.ui.component.refreshLayout.RefreshLayout
import com.obtara.common_ui.ui.component.refreshLayout.rememberRefreshLayoutState
import com.obtara.common_ui.ui.component.titleLayout.StatusBarSpace
import com.obtara.common_ui.ui.component.titleLayout.TitleLayout
import com.obtara.common_ui.ui.theme.DejiTheme
import com.obtara.common_ui.ui.theme.lineColor
import com.obtara.deji.model.parking.ParkingArea
import com.obtara.deji.util.ex.toSafe
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

class FindEmptyParkingActivity : AbstractComposeActivity() {

    companion object {
        /**
         * Passes nothing but the target class, so the screen gets no input from its caller and
         * fetches all its data itself.
         */
        fun start(mContext: Context) {
            mContext.startActivity(Intent(mContext, FindEmptyParkingActivity::class.java))
        }
    }

    /**
     * Makes the status bar transparent with dark icons, so content would draw under it; the white
     * StatusBarSpace in getContent fills that gap.
     */
    override fun initData() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
    }

    /**
     * Obtained through viewModels, so it is scoped to this activity and shared by every composable
     * below that reads it.
     */
    val model by viewModels<FindEmptyParkingViewModel>()

    override fun getContent(): (@Composable () -> Unit) = {
        DejiTheme {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colors.background
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    StatusBarSpace(Modifier.background(Color.White))
                    TitleLayout(title = "空车位查询")

                    // Both are read through collectAsState, so any new value in data or uiState
                    // recomposes this block. uiState is also written directly on retry.
                    val data = model.data.collectAsState()
                    val uiState = model.uiState.collectAsState()
                    val scope = rememberCoroutineScope()

                    val refreshState = rememberRefreshLayoutState()

                    // Keyed on Unit, so it runs when this block enters composition and not again
                    // on later recompositions.
                    LaunchedEffect(key1 = Unit, block = {
                        model.loadData()
                    })
                    // Retry: switch back to the loading state and reload
                    PageState(pageState = uiState.value, onClick = {
                        scope.launch {
                            // Setting Loading first makes PageState swap to its loading view at
                            // once, instead of leaving the error view up while loadData runs.
                            model.uiState.value = PageState.Loading
                            model.loadData()
                        }
                    }) {
                        // Pull-to-refresh leaves uiState alone, so the current list stays on
                        // screen while it reloads.
                        RefreshLayout(
                            state = refreshState,
                            onRefresh = {
                                model.loadData()
                            }) {
                            LazyColumn(
                                modifier = Modifier.fillMaxSize()
                            ) {
                                // One item per floor group, so an empty data list renders an empty
                                // column inside the content state rather than a separate empty
                                // view.
                                items(data.value.size) {
                                    val item = data.value[it]
                                    EmptyParkingCard(item = item)
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Precondition: each group must hold at least one ParkingArea, because first() throws on an
     * empty list. The header comes from the first entry only, so every area in a group is assumed
     * to share its floor.
     */
    @Composable
    fun EmptyParkingCard(item: List<ParkingArea>) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 14.dp, end = 14.dp, top = 7.dp, bottom = 7.dp),
            shape = RoundedCornerShape(8.dp),
            elevation = 3.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    item.first().floorName.toSafe(),
                    modifier = Modifier.padding(top = 9.dp),
                    color = Color.Black,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.caption
                )
                // A separator is drawn after every row except the last, so a floor with three
                // areas gets two lines, after indices 0 and 1.
                item.forEachIndexed { index, parkingArea ->
                    EmptyParkingItem(parkingArea)
                    if (index != item.lastIndex)
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(0.5.dp)
                                .background(lineColor)
                                .padding(horizontal = 8.dp)
                        )
                }
            }
        }
    }

    /**
     * One 56dp row per area: the area name on the left, and on the right the count between the
     * labels 空 and 位, pushed apart by SpaceBetween.
     */
    @Composable
    fun EmptyParkingItem(item: ParkingArea) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(text = item.areaName.toSafe(), style = MaterialTheme.typography.body2)
            // The three texts use alignByBaseline, so the 18sp count and its smaller labels share
            // one text baseline whatever their heights.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Text(
                    "空",
                    modifier = Modifier.alignByBaseline(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.body2
                )
                Text(
                    item.count.toSafe(),
                    modifier = Modifier.alignByBaseline(),
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Black
                )
                Text(
                    "位",
                    modifier = Modifier.alignByBaseline(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }

}
