package com.obtara.deji.ui.parking

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.AbstractComposeActivity
import com.obtara.common_ui.ui.component.titleLayout.StatusBarSpace
import com.obtara.common_ui.ui.component.titleLayout.TitleLayout
import com.obtara.common_ui.ui.theme.DejiTheme
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

class IntelligentParkingActivity : AbstractComposeActivity() {
    /**
     * The banner card keeps a 23:7 width-to-height ratio over the screen width less 28dp. For
     * example, 996px of usable width gives 996 * 7 / 23 ≈ 303px, which px2dp then turns into dp.
     */
    override val content: @Composable () -> Unit = {
        val viewModel: IntelligentParkingViewModel = viewModel()
        val cmsData by viewModel.cmsData.collectAsState()
        var parkingData: CmsResponse.CmsNewFloor? = null
        var bannerData: CmsResponse.CmsNewFloor? = null
        val screenWidth = DensityUtils.getScreenWidth(BaseApplication.getApp()) - DensityUtils.dp2px(this@IntelligentParkingActivity, 28F)
        val calWidth = screenWidth * 7 / 23
        var cardHeight = DensityUtils.px2dp(this@IntelligentParkingActivity, calWidth).toInt()
        cmsData?.run {
            // A later parking floor replaces an earlier one. The banner is the first non-parking
            // floor whose appTemplateType is 1, and later ones are ignored.
            cmsNewFloor?.forEach {
                if (TAG_TYPE_PARKING == it.floorName) {
                    parkingData = it
                } else if (bannerData == null) {
                    if (it.appTemplateType != null && 1 == it.appTemplateType) {
                        bannerData = it
                    }
                }
            }
        }

        LaunchedEffect(Unit) {
            // With the Unit key this runs once when the content enters composition, not on every
            // recomposition.
            viewModel.loadCms()
            launch { }
        }

        DejiTheme(darkTheme = false) {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colors.background
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The status bar is made transparent in initData, so this white space keeps
                    // the title from drawing under it.
                    StatusBarSpace(Modifier.background(Color.White))
                    TitleLayout("停车服务")
                    LazyColumn {
                        item {
                            Spacer(Modifier.height(12.dp))
                        }
                        item {
                            // parkingData is null when no floor's name matches TAG_TYPE_PARKING.
                            ParkingCenter(parkingData)

                        }
                        if (bannerData != null) {
                            item {
                                ParkingBanner(bannerData, cardHeight) {
                                    // The app link is preferred. The H5 link is used only when the
                                    // first banner's urlApp is missing or a placeholder.
                                    val url = if (!bannerData?.cmsNewBannerVOList?.get(0)?.urlApp.isNullOrInvalid()) {
                                        bannerData?.cmsNewBannerVOList?.get(0)?.urlApp
                                    } else {
                                        bannerData?.cmsNewBannerVOList?.get(0)?.urlH5
                                    }
                                    // If neither link is usable, the tap does nothing.
                                    if (!url.isNullOrInvalid()) {
                                        ARouter.getInstance().buildUriFrom(url).navigation(mContext)
                                    }
                                }
                            }

                        }
                        item {
                            Spacer(Modifier.height(12.dp))
                        }
                    }
                }
            }
        }

    }

    override fun initData() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }

    companion object {
        /**
         * The floor name is compared exactly, including case.
         */
        private const val TAG_TYPE_PARKING = "tag"
        @JvmStatic
        fun start(context: Context) {
            ARouter.getInstance().build("/membership/parking").navigation(context)
        }
    }

}

// Treats empty, blank and placeholder values such as "null", "nil" or "undefined" as missing.
private fun String?.isNullOrInvalid(): Boolean =
    isNullOrEmpty()
        || trim().equals("null", true)
        || trim().equals("nil", true)
        || trim().equals("undefined", true)
        || isBlank()
