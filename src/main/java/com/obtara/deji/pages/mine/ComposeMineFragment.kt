/*
 * Builds the "mine" tab from a data-binding layout, a Compose title bar and a RecyclerView of CMS
 * floors. It keeps the user's asset panel and VIP banner in step with account data. initView wires
 * up the CMS adapter and fills it from CmsMineViewModel.cmsData, reloading on every resume. User
 * data flows through the replaying userInfo flow, which is refreshed from AppContext whenever
 * GlobalViewModel reports a profile update or a logout. Each emission rebinds the asset values and
 * the VIP banner. The Compose header reads the same flow together with the login state.
 */
package com.obtara.deji.pages.mine

import android.annotation.SuppressLint
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterOnClick
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.ui.component.titleLayout.StatusBarSpace
import com.obtara.common_ui.ui.component.userHeader.UserHeaderSelf
import com.obtara.common_ui.ui.theme.DejiThemeTransparent
import com.obtara.common_ui.ui.theme.red_D0021B
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.ex.mainHandler
import com.obtara.common_ui.util.ex.toSafeDouble
import com.obtara.common_ui.util.ex.toSafeInt
import com.obtara.common_ui.util.getScreenWidth
import com.obtara.deji.R
import com.obtara.deji.app.LandingPage
import com.obtara.deji.app.LandingPageKey
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.FragmentComposeMineBinding
import com.obtara.deji.databinding.LayoutMineAssets2Binding
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.pages.cms.bean.CmsHelper
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.pages.main.activity.MainTabViewModel
import com.obtara.deji.profile.activity.EditUserInfoActivity
import com.obtara.deji.profile.bean.UserInfo
import com.obtara.deji.ui.login.view.LoginActivity
import com.obtara.deji.util.launch
import com.obtara.deji.util.observeCreate
import com.obtara.deji.util.repeatOnResumed
import com.obtara.deji.util.ex.rememberGlide
import com.obtara.deji.util.ex.setCircleUrl
import com.obtara.deji.util.ex.setUrlClip
import com.obtara.deji.util.ex.toSafe
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.util.TextUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.Locale

@SuppressLint("CustomViewStyleable")
class ComposeMineFragment : AbstractDataBindingFragment<FragmentComposeMineBinding>() {

    /**
     * Log tag built from the runtime class name, used by the LogUtils calls below.
     */
    val TAG = javaClass.name + "TAG"

    companion object {
        /**
         * Attaches an empty arguments Bundle, so `arguments` is non-null for this fragment.
         */
        fun newInstance(): ComposeMineFragment {
            val args = Bundle()
            val fragment = ComposeMineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Screen-scoped view model that supplies the CMS floors and asset labels.
     */
    val viewModel: CmsMineViewModel by viewModels()
    /**
     * Shared with the host activity; Title reads its unread-message count for the header badge.
     */
    val mainViewModel: MainTabViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // mViewBinding is only read after super.onCreateView returns, so the Compose content is
        // attached to the inflated composeTitle view.
        val createView = super.onCreateView(inflater, container, savedInstanceState)
        mViewBinding.composeTitle.setContent {
            Content()
        }
        return createView
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_compose_mine
    }

    /**
     * Assigned in initView; any use before initView runs throws because of lateinit.
     */
    lateinit var cmsFloorAdapter: RegisterAdapter

    /**
     * Replay of 1 keeps the latest UserInfo, so observers that subscribe later still get it at
     * once. Both MineHeader's collectAsState and the observeCreate in initView read from it.
     */
    var userInfo: MutableSharedFlow<UserInfo?> = MutableSharedFlow(1)
    override fun initView(savedInstanceState: Bundle?) {

        // The asset panel starts hidden; this fragment's code does not show it again.
        mViewBinding.includeMineAssets.root.hide()
        // Click targets that do not depend on user data are wired once here. The card slot's click
        // is set in inflateAssetPlantTextValue because its target depends on the coupon data.
        mViewBinding.includeMineAssets.also { setClicks(it) }

        // registerTo binds the adapter to rvCmsContent before any item types are registered or
        // data loaded.
        cmsFloorAdapter = RegisterAdapter().also { it.registerTo(mViewBinding.rvCmsContent) }

        // The map pairs floor keys with views that already exist in this layout, the Compose title
        // and the asset panel root. CmsHelper is handed those views together with the shared click
        // listener.
        CmsHelper.getCmsRegisterItems(
            RegisterOnClick(InitViewPairListener),
            cmsFloorAdapter,
            hashMapOf(
                "floor://view/userInfo" to mViewBinding.composeTitle,
                "floor://view/mineAsset" to mViewBinding.includeMineAssets.root
            )
        ).let {
            it.forEach {
                LogUtils.d(TAG, "registerItem${it}")
                cmsFloorAdapter.register(it)
            }
        }
        // The list sits inside the page's own scrolling, so nested scrolling is turned off and it
        // stays hidden until CMS data arrives.
        mViewBinding.rvCmsContent.setHasFixedSize(true)
        mViewBinding.rvCmsContent.setNestedScrollingEnabled(false)
        mViewBinding.rvCmsContent.hide()

        viewModel.cmsData.observeCreate(this) {
            // The adapter is cleared on every emission so floors from an earlier load never remain
            // beside new ones. When the new list is empty the view is hidden as well.
            cmsFloorAdapter.removeAllData()
            if (it.isEmpty()) {
                mViewBinding.rvCmsContent.hide()

                cmsFloorAdapter.removeAllData()
            } else {
                cmsFloorAdapter.loadData(it)
                mViewBinding.rvCmsContent.show()

                // Posted to the main handler so the width is applied after the current layout
                // pass. This stretches the asset content to the full screen width.
                mainHandler.post {
                    mViewBinding.includeMineAssets.clAssetsContent.updateLayoutParams {
                        width = getScreenWidth()
                    }
                }

            }

        }


        /**
         *  C端数据替换：key 替换 cms ，value 页面逻辑外的动态数据 如 账户余额
         */

        viewModel.cmsAssetData.observeCreate(this) {

            // Each CMS asset payload only relabels the asset panel's captions; the values
            // themselves come from userInfo.
            LogUtils.d(TAG, "cmsAssetData${it}")

            inflateAssetPlantTextName(mViewBinding.includeMineAssets, it)


        }

        // Every UserInfo emission, null included, rebinds both the asset values and the VIP
        // banner.
        userInfo.observeCreate(this) {
            inflateAssetPlantTextValue(mViewBinding.includeMineAssets, it)
            initVipBanner(it)
        }

        // Seeds the flow with the cached user as soon as the view is set up, so the first binding
        // does not wait for a global event.
        launch {
            userInfo.emit(
                AppContext.getUserInfo()
            )
        }

        // On a member-info event the emission is delegated to UserInfoEmitter, which is given this
        // fragment.
        GlobalViewModel.onGetMemberInfo.observeCreate(this) {
            this@ComposeMineFragment.launch {
                UserInfoEmitter(this@ComposeMineFragment).emit()
            }
        }

        // After a profile update, the cached user from AppContext is pushed again so the panel and
        // banner rebind.
        GlobalViewModel.userInfoUpdated.observeCreate(this) {
            userInfo.emit(
                AppContext.getUserInfo()
            )

        }

        // Only a logout (false) re-emits here. A login refreshes through the member-info or
        // user-update events instead.
        GlobalViewModel.logined.observeCreate(this) {
            if (!it)
                userInfo.emit(
                    AppContext.getUserInfo()
                )
        }

        // The CMS request is repeated each time the fragment reaches the resumed state, not just
        // once.
        repeatOnResumed {

            viewModel.loadCms()
        }

        AppContext.getInstance().isHasLogined()

    }

    private fun initVipTipDailog() {

        // Builds a centred dialog at 80% of the width that closes on back or an outside tap.
        // VipTipDialogBinder fills its views.
        val dialog = createDialog(R.layout.dialog_vip_tip) {
            setWidthPercentSize(0.8f)
            setCancel(true)
            setGravity(Gravity.CENTER_HORIZONTAL)
            setCancelTouchOutside(true)
            setConvertViewListener(VipTipDialogBinder(this@ComposeMineFragment))
        }
        dialog.show(context)
    }

    /**
     * Whether the banner is visible depends only on the login state and the app-wide VIP flag. Its
     * texts and images are bound even when it is hidden, with empty text and the default icon when
     * `it` is null.
     */
    private fun initVipBanner(it: UserInfo?) {
        //单独处理vip
        val isShowVip = AppContext.getInstance().isHasLogined() && BaseApplication.getMIsShowVip()
        if (isShowVip) {
            mViewBinding.rvVipBannerClayout.visibility = View.VISIBLE
        } else {
            mViewBinding.rvVipBannerClayout.visibility = View.GONE
        }
        mViewBinding.rvVipBannerBg.setUrlClip(it?.personCenterLevelBackIcon, 10)
        mViewBinding.rvMineVipLevelTxt.text = it?.levelBaseName.toSafe()
        mViewBinding.rvMineVipLevelIconImg.setCircleUrl(
            it?.levelBaseIcon.toSafe(),
            R.mipmap.ic_default_icon
        )

        // A tap on the banner background opens the membership-level landing page titled 会员中心.
        mViewBinding.rvVipBannerBg.setOnClickListener {
            LandingPage.start(
                mContext,
                LandingPageKey.MemberShipLevel,
                title = "会员中心"
            )
        }


        // Falls back to a "no membership card bound" label when crmVipCard is null.
        mViewBinding.rvMineVipNextLevelTxt.text =
            it?.crmVipCard ?: "未绑定会员卡号"

        mViewBinding.rvMineVipNextLevelDecTxt.text =
            getBirthdayDisplay(it?.birthday ?: "")


    }

    /**
     * Parses an ISO-style date and reformats it as month and day without a year. For example,
     * "1990-03-05" becomes "生日：3月5日". An empty input, or any text that fails to parse, gives ""
     * through the early return or the catch.
     */
    private fun getBirthdayDisplay(birthday: String): String {
        return try {
            var sf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            if (TextUtils.isEmpty(birthday)) {
                return ""
            } else {
                val date =
                    sf.parse(birthday)
                // The quoted 生日：, 月 and 日 are taken literally by the pattern, and only M and d are
                // replaced.
                sf = SimpleDateFormat("生日：M月d日", Locale.getDefault())
                sf.format(date)
            }
        } catch (e: Exception) {
            ""
        }
    }


    internal fun goVip() {
        // Navigates by ARouter path "/user/vip" using the fragment's context.
        val postcard = ARouter.getInstance().build("/user/vip")
        postcard.navigation(context)
    }

    @SuppressLint("CoroutineCreationDuringComposition")
    @Composable
    private fun Content() {
        // The status-bar spacer comes before the title row so the title sits below the system
        // status bar.
        DejiThemeTransparent {
            Column(
                Modifier
                    .fillMaxWidth()
            ) {

                StatusBarSpace()

                Title()

            }
        }
    }

    @Composable
    private fun Title() {
        // Fixed 44dp bar. Icons are pinned to the end and the user header to the start, inside the
        // same Box.
        Box(
            Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth()
                .height(44.dp)

        ) {
            val context = LocalContext.current
            Row(
                Modifier
                    .fillMaxHeight()
                    .align(Alignment.CenterEnd)
            ) {
                // Each icon gets 10dp padding before the click modifier and a 20dp size after it.
                // The tap area therefore takes in the padding around the 20dp image.
                Image(
                    painter = rememberGlide(R.drawable.ic_mine_code_black),
                    contentDescription = getString(R.string.string_vip_number),
                    modifier = Modifier
                        .padding(10.dp)
                        .clickable(onClick = TitleQrCodeClick(context, this@ComposeMineFragment))
                        .size(20.dp)
                )
                Image(
                    painter = rememberGlide(R.drawable.ic_notice),
                    contentDescription = "新消息",
                    modifier = Modifier
                        .padding(10.dp)
                        .clickable(onClick = TitleMessageClick(context))
                        .size(20.dp)
                )
                Image(
                    painter = rememberGlide(R.drawable.ic_mine_setting_black),
                    contentDescription = "设置",
                    modifier = Modifier
                        .padding(10.dp)
                        .clickable(onClick = TitleSettingClick(context))
                        .size(20.dp)
                )
                Image(
                    painter = rememberGlide(R.drawable.ic_mine_service_black),
                    contentDescription = "客服",
                    modifier = Modifier
                        .padding(10.dp)
                        .clickable(onClick = TitleServiceClick(context))
                        .size(20.dp)
                )
            }

            // The badge collects msgNum starting from 0 and is drawn only while the count is
            // positive. It is attached to the user header, not to the message icon.
            BadgedBox(
                badge = {
                    val size = mainViewModel.msgNum.collectAsState(initial = 0)

                    if (size.value > 0)
                        Badge(
                            modifier = Modifier,
                            backgroundColor = red_D0021B,
                            contentColor = Color.White,
                            content = {
                                TitleBadgeContent(size)(this)
                            }
                        )

                },
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(top = 8.dp, end = 95.dp)
            ) {
                MineHeader()
            }

        }
    }

    @Composable
    private fun MineHeader() {

        Column(
            Modifier
                .fillMaxWidth()
        ) {
            // Starts from the cached AppContext user, then follows later emissions of the userInfo
            // flow.
            val userData = userInfo.collectAsState(initial = AppContext.getUserInfo())
            // The login state decides what is shown. While logged out the header gets a null user
            // and the text shows the please-login string, whatever userInfo holds.
            val collectAsState = GlobalViewModel.logined.collectAsState()
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(60.dp)
            ) {
                Spacer(
                    modifier = Modifier
                        .width(18.dp)
                )
                UserHeaderSelf(
                    modifier = Modifier
                        .clickable(onClick = {
                            if (GlobalViewModel.logined.value)
                                EditUserInfoActivity.start(mContext)
                            else
                                LoginActivity.start(mContext)
                        })
                        .size(36.dp)
                        .align(Alignment.CenterVertically),
                    userInfo = if (collectAsState.value) userData.value else null,
                    1.0f
                )
                Spacer(
                    modifier = Modifier
                        .width(8.dp)
                )
                // Width is capped at 100dp, and long nicknames are cut to one line with an
                // ellipsis.
                Text(
                    text = if (collectAsState.value) userData.value?.nickName.toSafe() else getString(
                        R.string.string_please_login
                    ),
                    modifier = Modifier
                        .clickable(onClick = {
                            if (GlobalViewModel.logined.value)
                                EditUserInfoActivity.start(mContext)
                            else
                                LoginActivity.start(mContext)
                        })
                        .sizeIn(
                            maxWidth = 100.dp
                        )
                        .align(Alignment.CenterVertically),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

    }


    /**
     * Shrinks a trailing unit suffix to 9sp and greys it. Only the last three characters (or fewer
     * for short strings) are examined. Each one that is neither a digit nor '.' adds one to
     * specialCount. The spans then cover that many final characters. For example, "12.5元" examines
     * ".5元", counts only 元, and styles the last character. A string of digits only, or an empty
     * string, gives an empty span.
     */
    private fun setSpan(str: String): SpannableString {
        val count = if (str.length < 3) str.length else 3
        var specialCount = 0
        for (i in str.length - count..<str.length) {
            if (!Character.isDigit(str[i])) {
                if (str[i] !='.') {
                    specialCount++
                }
            }
        }
        val spannable = SpannableString(str)
        spannable.setSpan(
            AbsoluteSizeSpan(DensityUtils.sp2px(BaseApplication.getApp(), 9)),
            str.length - specialCount,
            str.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black40)),
            str.length - specialCount,
            str.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * 绑定资产信息中的文字
     */
    private fun inflateAssetPlantTextValue(
        binding: LayoutMineAssets2Binding,
        userInfo: UserInfo?
    ) {
        // Any '/' is removed from the points text before styling. A null user yields toSafe's
        // fallback text.
        binding.mineAssetPointValue.text = setSpan(userInfo?.creditFormattedString?.replace("/","").toSafe())
        binding.mineAssetMoneyValue.text =
            setSpan(userInfo?.walletBalanceFormattedString.toSafe())
        // A positive amountB turns the card slot into the cash-gift entry, with its value, label
        // and click. Otherwise the slot shows the card count and opens the card page. The click
        // listener is replaced on every rebind so it always matches the current label.
        if ((userInfo?.couponChangeResponse?.amountB).toSafeDouble() > 0) {
            binding.mineAssetCardValue.text = setSpan(userInfo?.cashGiftFormattedString.toSafe())
            binding.mineAssetCardTxt.text = getString(R.string.string_buy_money)
            binding.mineAssetCard.multiClickListener {
                LandingPage.start(mContext, LandingPageKey.MyGiftCash)
                SenSorsHelper.singleParamsClickEvent(
                    "myPageClick",
                    "button_name",
                    getString(R.string.string_buy_money)
                )
            }
        } else {
            binding.mineAssetCardValue.text =
                setSpan(String.format(getString(R.string.asset_card_value), userInfo?.cardNum.toSafe()))
            binding.mineAssetCardTxt.text = getString(R.string.string_card)
            binding.mineAssetCard.multiClickListener {
                LandingPage.start(mContext, LandingPageKey.MyCard)
                SenSorsHelper.singleParamsClickEvent(
                    "myPageClick",
                    "button_name",
                    getString(R.string.string_card)
                )
            }
        }


        binding.mineAssetCouponValue.text =
            setSpan(String.format(getString(R.string.asset_coupon_value), userInfo?.couponNum.toSafe()))

        // The ticket count is converted to Int before formatting, and it shares the
        // asset_coupon_value format string with the coupon count.
        binding.mineAssetTicketValue.text =
            setSpan(String.format(getString(R.string.asset_coupon_value), userInfo?.ticketCount.toSafeInt().toString()))


    }

    /**
     * 绑定资产信息中的文字
     */
    private fun inflateAssetPlantTextName(
        binding: LayoutMineAssets2Binding,
        assetInfo: CmsResponse.CmsNewFloor.CmsAssetInfo?,
    ) {
        // Reads the cached user directly instead of the userInfo flow, to pick the label for the
        // card slot.
        val userInfo: UserInfo = AppContext.getUserInfo()

        // Each caption is replaced only when the CMS supplies a non-empty key. A missing or blank
        // key keeps whatever text the view already has.
        if ((assetInfo?.pointInfo?.key ?: "").isNotEmpty()) {
            binding.mineAssetPointTxt.text = (assetInfo?.pointInfo?.key)
        }
        if ((assetInfo?.walletInfo?.key ?: "").isNotEmpty()) {
            binding.mineAssetMoneyTxt.text = (assetInfo?.walletInfo?.key)
        }
        if ((assetInfo?.couponInfo?.key ?: "").isNotEmpty()) {
            binding.mineAssetCouponTxt.text = (assetInfo?.couponInfo?.key)
        }
        if ((assetInfo?.ticketsInfo?.key ?: "").isNotEmpty()) {
            binding.mineAssetTicketTxt.text = (assetInfo?.ticketsInfo?.key)
        }

        // This must use the same amountB test as inflateAssetPlantTextValue. Otherwise the label
        // and the value or click of the card slot could refer to different pages.
        if (userInfo.couponChangeResponse?.amountB.toSafeDouble() > 0) {
            if ((assetInfo?.fGoldInfo?.key ?: "").isNotEmpty()) {
                binding.mineAssetCardTxt.text = (assetInfo?.fGoldInfo?.key)
            }
        } else {
            if ((assetInfo?.cardInfo?.key ?: "").isNotEmpty()) {
                binding.mineAssetCardTxt.text = (assetInfo?.cardInfo?.key)
            }
        }

    }

    /**
     * 设置资产区域的点击事件
     */
    private fun setClicks(binding: LayoutMineAssets2Binding) {
        // Points is the only entry here that passes the extra 我的资产 argument to LandingPage.start.
        // Each tap also sends a myPageClick analytics event naming the button.
        binding.mineAssetPoint.multiClickListener {
            LandingPage.start(mContext, LandingPageKey.MyPoints, "我的资产")
            SenSorsHelper.singleParamsClickEvent("myPageClick", "button_name", "积分")
        }
        binding.mineTicket.multiClickListener {
            LandingPage.start(mContext, LandingPageKey.MyTicket)
            SenSorsHelper.singleParamsClickEvent(
                "myPageClick",
                "button_name",
                "票"
            )
        }
        binding.mineAssetMoney.multiClickListener {
            LandingPage.start(mContext, LandingPageKey.MyWallet)
            SenSorsHelper.singleParamsClickEvent("myPageClick", "button_name", "钱包")
        }


        binding.mineAssetCoupon.multiClickListener {
            LandingPage.start(mContext, LandingPageKey.MyCoupon)
            SenSorsHelper.singleParamsClickEvent("myPageClick", "button_name", "优惠券")
        }


    }


}
