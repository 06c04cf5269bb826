/*
 * Builds the parking-services screen: a Compose activity opened through an ARouter route, the
 * composables that draw its cards, and helper functions that open H5 pages in WebViewActivity.
 * Each composable gets IntelligentParkingViewModel through viewModel(), so inside this activity
 * they share one instance and read its CMS floors, balance and rule text through collectAsState.
 * Loading starts from LaunchedEffect blocks when a composable enters composition, and the screen
 * recomposes when the view model publishes results. Most navigation helpers first check login and
 * send logged-out users to LoginActivity. They then fill an H5IntentBean with a LandingPage URL,
 * title and params, and start WebViewActivity with it under the "H5_INTENT_BEAN" extra.
 */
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
import android.content.Intent
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.core.text.HtmlCompat
import com.obtara.common_ui.ui.component.LineHorizontal
import com.obtara.common_ui.ui.component.LineVertical
import com.obtara.common_ui.ui.component.userHeader.UserHeaderSelf
import com.obtara.common_ui.ui.theme.color_4D5254
import com.obtara.deji.R
import com.obtara.deji.app.LandingPage
import com.obtara.deji.app.LandingPageKey
import com.obtara.deji.base.utils.DialogUtils
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.model.h5.H5IntentBean
import com.obtara.deji.ui.login.view.LoginActivity
import com.obtara.deji.ui.webview.WebViewActivity
import com.obtara.deji.util.ex.rememberGlide
import com.obtara.deji.util.ex.toAnnotatedString
import com.obtara.deji.util.ex.toSafe
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The route path here and the one built in start() must stay identical, or ARouter cannot resolve
 * the navigation.
 */
@Route(path = "/membership/parking")
class IntelligentParkingActivity : AbstractComposeActivity() {
    /**
     * Runs again on each recomposition, so parkingData and bannerData are recomputed from the
     * latest cmsData every time the view model emits a new CMS response.
     */
    override fun getContent(): @Composable () -> Unit = {
        val viewModel: IntelligentParkingViewModel = viewModel()
        val cmsData by viewModel.cmsData.collectAsState()
        var parkingData: CmsResponse.CmsNewFloor? = null
        var bannerData: CmsResponse.CmsNewFloor? = null
        val screenWidth = DensityUtils.getScreenWidth(BaseApplication.getApp()) - DensityUtils.dp2px(this@IntelligentParkingActivity, 28F)
        val calWidth = screenWidth * 7 / 23
        var cardHeight = DensityUtils.px2dp(this@IntelligentParkingActivity, calWidth).toInt()
        cmsData?.run {
            // While cmsData is null, both floors stay null, so the "我的车辆" row uses its plain style
            // and the banner item is left out.
            cmsNewFloor?.forEach {
                // A floor whose name matches the tag is taken as the parking floor. If several
                // floors match, the last one wins, because each match overwrites the previous one.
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
            // The Unit key makes this run once when the content first enters composition, not on
            // every recomposition.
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
                    // The status bar is made transparent in initData, so this spacer reserves its
                    // height with a white background above the title.
                    StatusBarSpace(Modifier.background(Color.White))
                    TitleLayout("停车服务")
                    LazyColumn {
                        item {
                            Spacer(Modifier.height(12.dp))
                        }
                        item(content = IntelligentParkingItems.parkingTopItem)
                        item {
                            ParkingCenter(parkingData)

                        }
                        // The banner item exists only when a matching CMS floor was found, so the
                        // list shows no empty placeholder card.
                        if (bannerData != null) {
                            item {
                                ParkingBanner(bannerData, cardHeight) {
                                    // Only the first banner is used. Its app deep link is
                                    // preferred, and its H5 URL is the fallback when urlApp is
                                    // null, blank or a literal such as "null".
                                    val url = if (!bannerData?.cmsNewBannerVOList?.getOrNull(0)?.urlApp.isNullOrInvalid()) {
                                        bannerData?.cmsNewBannerVOList?.getOrNull(0)?.urlApp
                                    } else {
                                        bannerData?.cmsNewBannerVOList?.getOrNull(0)?.urlH5
                                    }
                                    // If neither URL is usable, the tap does nothing.
                                    if (!url.isNullOrInvalid()) {
                                        ARouter.getInstance().buildUriFrom(url).navigation(mContext)
                                    }
                                }
                            }

                        }
                        item(content = IntelligentParkingItems.parkingBottomItem)
                        item {
                            Spacer(Modifier.height(12.dp))
                        }
                    }
                }
            }
        }

    }

    /**
     * Sets a transparent status bar with dark icons so the white StatusBarSpace and title show
     * through.
     */
    override fun initData() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }

    companion object {
        /**
         * Compared with CmsNewFloor.floorName to pick the floor that drives the "我的车辆" row.
         */
        private const val TAG_TYPE_PARKING = "tag"
        @JvmStatic
        fun start(context: Context) {
            // Uses the same path as the @Route annotation on this class.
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

//停车入口
@Composable
fun ParkingTop() {
    // The placeholder checks below match those in isNullOrInvalid.
    val viewModel: IntelligentParkingViewModel = viewModel()
    val balanceNum by viewModel.balanceNum.collectAsState()
    val freeSpaceNum by viewModel.freeSpaceNum.collectAsState()

    // The initial plate text is fixed once per composition by remember. A missing or placeholder
    // plate shows the "bind plate" prompt instead.
    val carNum = remember {
        val carNo = AppContext.getUserInfo().carNo
        mutableStateOf(
            // "null", "nil", "undefined" and blank values count as no plate
            if (carNo.isNullOrEmpty()
                || carNo.trim().equals("null", true)
                || carNo.trim().equals("nil", true)
                || carNo.trim().equals("undefined", true)
                || carNo.isBlank()
            ) {
                "请绑定车牌"
            } else {
                AppContext.getUserInfo().carNo
            }
        )
    }
    //每次进来都需要刷新
    LaunchedEffect(key1 = Unit) {
        // Both requests run each time ParkingTop enters composition, so the balance shown below is
        // refreshed on every visit.
        viewModel.getParkingBalance()
        viewModel.getFreeSpaceNum()
        // This overwrites the remembered text only for a non-blank plate, so a blank plate keeps
        // the prompt set above.
        launch {
            val carNo = AppContext.getUserInfo().carNo
            if (!carNo.isNullOrBlank()) {
                carNum.value = carNo
            }
        }
    }
    val localContext = LocalContext.current
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 14.dp, top = 14.dp, end = 14.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 3.dp
    ) {
        // The whole row opens the member-card page. The balance column below has its own
        // clickable, and that inner handler takes taps within its area.
        Row(
            modifier = Modifier
                .height(160.dp)
                .clickable {
                    parkingNumClick(localContext)
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                UserHeaderSelf(
                    modifier = Modifier
                        .size(88.dp)
                        .padding(bottom = 0.dp),
                )
                // This clickable repeats the row's action on the plate label.
                Row(
                    modifier = Modifier.clickable {
                        parkingNumClick(localContext)
                    },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = carNum.value, style = MaterialTheme.typography.body1)
                    Image(
                        painter = painterResource(id = R.mipmap.ic_more_black),
                        contentDescription = null,
                        modifier = Modifier
                            .size(8.dp)
                    )
                }
            }
            LineVertical(
                modifier = Modifier.height(26.dp),
                strokeWidth = 1.dp,
            )

            // The weight(1f) modifiers split the row evenly between the avatar column and the
            // balance column, with the divider between them.
            ParkingTopItem(
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        startParkingAccountPage(localContext)
                    },
                balanceNum, "停车账户"
            )
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * Draws a value above a caption, for example the balance over "停车账户".
 */
@Composable
private fun ParkingTopItem(modifier: Modifier, top: String, bottom: String) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = top, style = MaterialTheme.typography.subtitle1)
        Text(text = bottom, style = MaterialTheme.typography.caption)
    }
}

/**
 * tagFloor is the CMS floor chosen in getContent. It only decides how the last row, "我的车辆", is
 * drawn.
 */
@Composable
fun ParkingCenter(tagFloor: CmsResponse.CmsNewFloor?) {
    val viewModel: IntelligentParkingViewModel = viewModel()
    val localContext = LocalContext.current
    //判断是否需要隐藏停车相关按钮
    LaunchedEffect(key1 = Unit) {
        // loadCms is also called from the activity content. Because both callers share the same
        // view model instance, both calls act on the same cmsData.
        viewModel.getParkingService()
        viewModel.loadCms()
    }

    val parkingFindHide by viewModel.parkingFindHide.collectAsState()
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(14.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 3.dp
    ) {
        Column {
            ParkingCenterItem(R.mipmap.ic_tingche_jf, "停车缴费") {
                parkingPay(localContext)
            }
            LineHorizontal(modifier = Modifier.padding(start = 14.dp))
            ParkingCenterItem(R.mipmap.ic_tingche_zhcz, "账户充值") {
                goCharge(localContext)
            }
            LineHorizontal(modifier = Modifier.padding(start = 14.dp))
            ParkingCenterItem(R.mipmap.ic_tingche_kjfp, "开具发票") {
                goInvoice(localContext)
            }
            LineHorizontal(modifier = Modifier.padding(start = 14.dp))

            // The plain row is used when there is no floor or its backgroundImage is exactly "". A
            // floor with a null backgroundImage takes the image row with an empty URL.
            val url = tagFloor?.backgroundImage
            //区分图片动态样式
            if (tagFloor == null || "" == url) {
                ParkingCenterItem(R.mipmap.ic_my_car, "我的车辆") {
                    myCar(localContext)
                }
            } else {
                ParkingCenterNewItem(R.mipmap.ic_my_car, url ?: "", "我的车辆") {
                    myCar(localContext)
                }
            }
        }
    }
}

/**
 * clickable comes before height in the modifier chain, so the whole 50dp row is the touch target.
 * The trailing arrow is tinted to color_4D5254.
 */
@Composable
private fun ParkingCenterItem(icon: Int, text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .height(50.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = icon), contentDescription = null,
                modifier = Modifier
                    .padding(start = 14.dp, end = 5.dp)
                    .size(16.dp)
            )
            Text(text = text, style = MaterialTheme.typography.body2)
        }
        Image(
            painter = painterResource(id = R.mipmap.ic_more_black), contentDescription = null,
            modifier = Modifier
                .padding(end = 14.dp)
                .size(8.dp),
            colorFilter = ColorFilter.tint(color_4D5254)
        )
    }
}

/**
 *动态添加
 */
@Composable
private fun ParkingCenterNewItem(icon: Int, picUrl: String, text: String, onClick: () -> Unit) {
    // Same layout as ParkingCenterItem, with a remote image loaded through rememberGlide placed
    // before the arrow.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .height(50.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = icon), contentDescription = null,
                modifier = Modifier
                    .padding(start = 14.dp, end = 5.dp)
                    .size(16.dp)
            )
            Text(text = text, style = MaterialTheme.typography.body2)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // FillHeight scales the image to the 25dp height, keeping its aspect ratio, so its
            // width follows the source image.
            Image(
                painter = rememberGlide(picUrl), contentDescription = null,
                modifier = Modifier
                    .padding(end = 10.dp)
                    .height(25.dp),
                contentScale = ContentScale.FillHeight
            )
            Image(
                painter = painterResource(id = R.mipmap.ic_more_black), contentDescription = null,
                modifier = Modifier
                    .padding(end = 14.dp)
                    .size(8.dp),
                colorFilter = ColorFilter.tint(color_4D5254)
            )
        }
    }
}


/**
 * clickable is applied before the horizontal padding, so the 14dp margins on each side also
 * respond to taps.
 */
@Composable
fun ParkingBanner(cmsFloor: CmsResponse.CmsNewFloor?, heightIn: Int, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(start = 14.dp, end = 14.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 3.dp
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Falls back to the bundled default banner when the floor, its banner list, the first
            // entry or its picture is missing. rememberGlide takes either a resource id or a URL,
            // hence the Any type.
            var image: Any = R.mipmap.ic_default_banner
            if (cmsFloor != null) {
                val list = cmsFloor.cmsNewBannerVOList
                if (list != null) {
                    image = list.getOrNull(0)?.picture ?: R.mipmap.ic_default_banner
                }
            }
            // Crop fills the computed height across the full width, cutting off whatever does not
            // fit the 7:23 box.
            Image(
                painter = rememberGlide(image), contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(heightIn.dp),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Shows the parking rules text fetched by getText. Nothing is drawn until ruleDesc arrives and its
 * text is usable.
 */
@Composable
fun ParkingBottom() {
    val viewModel: IntelligentParkingViewModel = viewModel()

    LaunchedEffect(key1 = Unit) {
        viewModel.getText()
    }

    val ruleDesc by viewModel.ruleDesc.collectAsState()
    // A null ruleDesc, or text that is empty, blank or a placeholder literal, leaves this
    // composable empty. A missing title falls back to "停车服务说明".
    if (ruleDesc != null) {
        val ruleText = ruleDesc?.text
        // "null", "nil", "undefined" and blank values count as no text
        if (!(ruleText.isNullOrEmpty()
                    || ruleText.trim().equals("null", true)
                    || ruleText.trim().equals("nil", true)
                    || ruleText.trim().equals("undefined", true)
                    || ruleText.isBlank())
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp)) {
                Spacer(modifier = Modifier.height(25.dp))
                Text(
                    text = ruleDesc?.title ?: "停车服务说明",
                    style = MaterialTheme.typography.caption
                )
                Spacer(modifier = Modifier.height(5.dp))
                // The rule text is parsed as HTML, keeping CSS colours, then turned into an
                // AnnotatedString so Compose Text can render its styling.
                val fromHtml =
                    HtmlCompat.fromHtml(ruleDesc?.text.toSafe(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
                Text(
                    text = fromHtml.toAnnotatedString(),
                    style = MaterialTheme.typography.overline
                )
            }
        }
    }
}

/**
 * Opens the parking-account H5 page. A logged-in user who has no member card gets the bind-card
 * dialog instead.
 */
fun startParkingAccountPage(mContext: Context) {
    if (GlobalViewModel.logined.value) {
        // TextUtils.isEmpty treats both null and "" as no card.
        if (TextUtils.isEmpty(AppContext.getUserInfo().crmVipCard)) {
            DialogUtils.showBindCardDialog(mContext, "此功能需要您先绑定会员卡才能使用哦")
        } else {
            // The extra key "H5_INTENT_BEAN" is the one every launcher here uses for the bean.
            val intent = Intent(mContext, WebViewActivity::class.java)
            val h5IntentBean = H5IntentBean()
            val dataBean = H5IntentBean.DataBean()
            dataBean.navBarTransparent = false
            dataBean.title = "停车账户"
            h5IntentBean.url = LandingPage[LandingPageKey.ParkAmount]
            h5IntentBean.data = dataBean
            intent.putExtra("H5_INTENT_BEAN", h5IntentBean)
            mContext.startActivity(intent)
        }
    } else {
        LoginActivity.start(mContext)
    }
}

/**
 * Opens the member-card details page with entrance=bindCar. It uses the same login and member-card
 * checks as startParkingAccountPage.
 */
fun parkingNumClick(mContext: Context) {
    if (GlobalViewModel.logined.value) {
        if (TextUtils.isEmpty(AppContext.getUserInfo().crmVipCard)) {
            DialogUtils.showBindCardDialog(mContext, "此功能需要您先绑定会员卡才能使用哦")
        } else {
            val h5 = H5IntentBean()
            val dataBean = H5IntentBean.DataBean()
            dataBean.title = "会员卡资料"
            h5.url = LandingPage[LandingPageKey.SetVipMsg]
            h5.data = dataBean
            // The entrance parameter is passed to the H5 page through h5.param.
            val param = HashMap<String, Any>()
            param["entrance"] = "bindCar"
            h5.param = param

            mContext.startActivity(
                Intent(
                    mContext, WebViewActivity::class.java
                ).putExtra("H5_INTENT_BEAN", h5)
            )
        }
    } else {
        LoginActivity.start(mContext)
    }
}

//我的车辆
private fun myCar(mContext: Context) {
    // Opens the same ParkPay landing page as parkingPay, with the plate number and a transparent
    // nav bar, but titled "我的车辆". There is no member-card check. toSafe is applied to a missing
    // plate before it is sent.
    if (GlobalViewModel.logined.value) {
        val userInfo = AppContext.getUserInfo()
        val intentBean = H5IntentBean()
        val param = HashMap<String, Any>()
        param["carNo"] = userInfo.carNo.toSafe()
        intentBean.param = param
        intentBean.url = LandingPage[LandingPageKey.ParkPay]
        val dataBean = H5IntentBean.DataBean()
        dataBean.navBarTransparent = true
        dataBean.title = "我的车辆"
        intentBean.data = dataBean
        mContext.startActivity(
            Intent(
                mContext, WebViewActivity::class.java
            ).putExtra(
                "H5_INTENT_BEAN", intentBean
            )
        )
    } else {
        LoginActivity.start(mContext)
    }
}

/**
 * Opens the ParkPay page titled "停车缴费" for a logged-in user, passing the current plate as carNo.
 */
fun parkingPay(mContext: Context) {
    if (GlobalViewModel.logined.value) {
        val userInfo = AppContext.getUserInfo()
        val intentBean = H5IntentBean()
        val param = HashMap<String, Any>()
        param["carNo"] = userInfo.carNo.toSafe()
        intentBean.param = param
        intentBean.url = LandingPage[LandingPageKey.ParkPay]
        val dataBean = H5IntentBean.DataBean()
        dataBean.navBarTransparent = true
        dataBean.title = "停车缴费"
        intentBean.data = dataBean
        mContext.startActivity(
            Intent(
                mContext, WebViewActivity::class.java
            ).putExtra(
                "H5_INTENT_BEAN", intentBean
            )
        )
    } else {
        LoginActivity.start(mContext)
    }
}

/**
 * Builds the FindCar page with the plate number. Unlike the other launchers, it has no login
 * check.
 */
private fun findCar(mContext: Context) {
    val userInfo = AppContext.getUserInfo()
    val intentBean = H5IntentBean()
    val param = HashMap<String, Any>()
    param["carNo"] = userInfo.carNo.toSafe()
    intentBean.param = param
    intentBean.url = LandingPage[LandingPageKey.FindCar]
    val dataBean = H5IntentBean.DataBean()
    dataBean.navBarTransparent = false
    dataBean.title = "寻找爱车"
    intentBean.data = dataBean
    mContext.startActivity(
        Intent(
            mContext, WebViewActivity::class.java
        ).putExtra(
            "H5_INTENT_BEAN", intentBean
        )
    )
}

/**
 * Opens the electronic invoice page with a "开票规则" right title and the native nav bar hidden. A
 * null InvoiceMain URL is passed through toSafe.
 */
fun goInvoice(mContext: Context) {
    if (GlobalViewModel.logined.value) {
        val userInfo = AppContext.getUserInfo()
        val intentBean = H5IntentBean()
        val param = HashMap<String, Any>()
        param["carNo"] = userInfo.carNo.toSafe()
        intentBean.param = param
        intentBean.url = LandingPage[LandingPageKey.InvoiceMain].toSafe()
        val dataBean = H5IntentBean.DataBean()
        dataBean.title = "电子发票"
        dataBean.navBarTransparent = false
        dataBean.rightTitle = "开票规则"
        dataBean.isHidenNativeNav = true
        intentBean.data = dataBean
        val paramJsNeed = HashMap<String, Any>()
        paramJsNeed["pageEntrance"] = "parking"
        // This replaces the carNo map set above, so the invoice page receives only
        // pageEntrance=parking.
        intentBean.param = paramJsNeed
        mContext.startActivity(
            Intent(
                mContext, WebViewActivity::class.java
            ).putExtra(
                "H5_INTENT_BEAN", intentBean
            )
        )
    } else {
        LoginActivity.start(mContext)
    }
}

/**
 * Opens the ParkRecharge page titled "账户充值" for a logged-in user, passing the plate as carNo.
 * Otherwise it opens the login screen.
 */
fun goCharge(mContext: Context) {
    if (GlobalViewModel.logined.value) {
        val userInfo = AppContext.getUserInfo()
        val intentBean = H5IntentBean()
        val param = HashMap<String, Any>()
        param["carNo"] = userInfo.carNo.toSafe()
        intentBean.param = param
        intentBean.url = LandingPage[LandingPageKey.ParkRecharge]
        val dataBean = H5IntentBean.DataBean()
        dataBean.navBarTransparent = false
        dataBean.title = "账户充值"
        intentBean.data = dataBean
        mContext.startActivity(
            Intent(
                mContext, WebViewActivity::class.java
            ).putExtra(
                "H5_INTENT_BEAN", intentBean
            )

        )
    } else {
        LoginActivity.start(mContext)
    }
}
