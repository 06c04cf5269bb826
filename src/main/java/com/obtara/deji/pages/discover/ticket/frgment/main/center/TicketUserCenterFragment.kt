/*
 * Builds a member-center screen for ticket users. initView sets up the title bar and wires each
 * entry row to a handler that opens another page through ARouter paths, LandingPage keys or a
 * fragment's start method. It also shows or hides rows from observed LiveData and from remote
 * system-config values. The annual-card reservation and universal-ticket rows follow
 * AnnualCardBanner.memberAnnualCardInfo, and the universal-ticket row also needs the
 * "art_mine_specialPass" config. The floating exchange entrance and the promotion row follow their
 * own config keys, while the prize and coupon badges are fetched again on every resume.
 */
package com.obtara.deji.pages.discover.ticket.frgment.main.center

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.app.LandingPage
import com.obtara.deji.app.LandingPageKey
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.utils.addTopMargin
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.FragmentTicketUserCenterBinding
import com.obtara.deji.mall.tickets.annualcard.AnnualCardTitleFragment
import com.obtara.deji.mall.tickets.annualcard.ChooseExhibitionFragment
import com.obtara.deji.mall.tickets.universal.UniversalTicketList
import com.obtara.deji.mall.widget.AnnualCardBanner
import com.obtara.deji.mall.widget.TicketServiceView
import com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.locker.TicketLockerInfoFragment
import com.obtara.deji.pay.union.unionPayApi
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.deji.util.launch
import com.obtara.deji.util.repeatOnResumed
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeInt
import com.obtara.network.getSystemConfig
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.obtara.common_ui.widget.relativelayout.listener.OnViewClickListener

@Route(path = "/culture/memberinfo")
class TicketUserCenterFragment : AbstractDataBindingFragment<FragmentTicketUserCenterBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            ARouter.getInstance()
                .build("/culture/memberinfo")
                .navigation(context)
        }
    }

    override fun getLayoutId() = R.layout.fragment_ticket_user_center

    /**
     * Runs once per view creation, so every listener, observer and coroutine below is attached
     * again when the view is rebuilt.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.includeTitle.tvExhibitionTitle.text = "会员信息"
        mViewBinding.includeTitle.tvExhibitionTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black_33
            )
        )
        mViewBinding.includeTitle.ivExhibitionBack.multiClickListener {
            requireActivity().finish()
        }
        TicketServiceView.data
        // The emitted pair carries the route in first and the enable flag in second; a null or
        // false flag hides the service row, otherwise a click navigates to the route if it is
        // non-null.
        TicketServiceView.serviceEnable.observe(this) { enable ->
            if (!enable.second.toSafe()) {
                mViewBinding.tvService.hide()
            } else {
                mViewBinding.tvService.multiClickListener {
                    enable.first?.let { url ->
                        ARouter.getInstance().build(url).navigation(requireContext())
                    }
                }
            }
        }
        // Each emission starts a coroutine because the row decision also depends on a config
        // fetch; null member info hides the reservation row, since memberCardFlag must equal 1.
        AnnualCardBanner.memberAnnualCardInfo.observe(this) {
            launch {
                if (it?.memberCardFlag == 1) {
                    mViewBinding.tvAnnualCardReservation.show()
                } else {
                    mViewBinding.tvAnnualCardReservation.hide()
                }
                val specialPassConfig =
                    JsonService.gson.transToMap(getSystemConfig("art_mine_specialPass"))
                        .toSafe()
                // String.toBoolean is true only for "true" in any letter case, so a missing key,
                // which reads as "null" through toString, hides the universal-ticket row.
                if (specialPassConfig["isShow"].toString()
                        .toSafe().toBoolean()
                ) {
                    // The config switch alone is not enough; the member info must also report a
                    // general ticket, otherwise the row stays hidden.
                    if (!it?.isHaveGeneralTicket.toBoolean()) {
                        mViewBinding.tvUniversalTicket.hide()
                    } else {
                        // A missing title key also becomes the string "null" through toString, so
                        // it falls into the null-like check below; a title such as "Pass" replaces
                        // the layout text, while "  " or "NULL" leaves it unchanged.
                        val specialPassConfigTitle = specialPassConfig["title"].toString()
                            .toSafe()
                        // null-like titles keep the default text
                        if (!(specialPassConfigTitle.isNullOrEmpty() ||
                                    specialPassConfigTitle.trim().equals("null", true) ||
                                    specialPassConfigTitle.trim().equals("nil", true) ||
                                    specialPassConfigTitle.trim().equals("undefined", true) ||
                                    specialPassConfigTitle.isBlank())
                        ) mViewBinding.tvUniversalTicket.text = specialPassConfigTitle
                        // The row is shown whether or not the title was replaced.
                        mViewBinding.tvUniversalTicket.show()
                    }
                } else {
                    mViewBinding.tvUniversalTicket.hide()
                }
            }
        }
        // Every row uses multiClickListener with a method reference, so each handler below takes
        // the clicked View even when it does not use it.
        mViewBinding.tvAnnualCardReservation.multiClickListener(::onClickYearCardFree)
        mViewBinding.tvUniversalTicket.multiClickListener(::onClickUniversalTicket)
        mViewBinding.tvLockerEntrance.multiClickListener(::onClickLockerEntrance)
        mViewBinding.tvMyTicket.multiClickListener(::onClickMyTicket)
        mViewBinding.tvMyOrder.multiClickListener(::onClickMyOrder)
        mViewBinding.tvCardHistory.multiClickListener(::onClickYearCardRecord)
        mViewBinding.tvSendCard.multiClickListener(::onClickYearCardSend)
        mViewBinding.tvForTicket.multiClickListener(::onClickExchangeTicket)
        mViewBinding.llGiftGoods.multiClickListener(::onClickGiftGoods)
        mViewBinding.llGiftCoupon.multiClickListener(::onClickGiftCoupon)
        mViewBinding.tvMyPromotion.multiClickListener(::onClickReservation)
        mViewBinding.tvRule.multiClickListener(::onClickRule)

        showExchangeEntrance()
        // A failed fetch of "culture_ticketlist_enter" becomes null through runCatching, and the
        // promotion row then depends on toSafeInt falling back to the passed default of 0, which
        // means hidden; only the value 1 shows it.
        launch {
            val manager =
                JsonService.gson.transToMap(
                    runCatching { getSystemConfig("culture_ticketlist_enter") }.getOrNull()
                )
            val showMyAct = manager?.get("showMyAct").toSafeInt(0) == 1
            if (showMyAct) {
                mViewBinding.tvMyPromotion.show()
            } else {
                mViewBinding.tvMyPromotion.hide()
            }
        }
        // The prize count is fetched again every time the screen resumes. runCatching swallows
        // failures, so a failed request leaves the badge as it was on the previous resume.
        repeatOnResumed {
            runCatching {
                apiUrlEx.getPrizeCount().getOrThrow(DJNetException).toSafeInt().let {
                    // A count of 3 shows the badge with the text "3", while 0 or a negative count
                    // hides it; the text is only set when the badge is visible.
                    mViewBinding.tvGoodsCount.visibility =
                        if (it > 0) View.VISIBLE else View.GONE
                    if (it > 0) {
                        mViewBinding.tvGoodsCount.text = it.toString()
                    }
                }
            }
        }
        // The coupon count needs the shopId from the "art_mall_coupons_info" config. Like the
        // prize badge, it refreshes on each resume and keeps its previous state when the config
        // read or the request fails.
        repeatOnResumed {
            runCatching {
                JsonService.gson.transToMap(
                    getSystemConfig("art_mall_coupons_info")
                ).let {
                    unionPayApi.getCouponCount(it?.get("shopId")?.toString().toSafe())
                        .getOrThrow(DJNetException).quantity.toSafe().let {
                            mViewBinding.tvCouponCount.visibility =
                                if (it > 0) View.VISIBLE else View.GONE
                            if (it > 0) {
                                mViewBinding.tvCouponCount.text = it.toString()
                            }
                        }
                }
            }
        }
    }

    /**
     * Controls the floating draggable exchange entrance from the "culture_exchangeticket_enter"
     * config. A failed fetch passes null to Gson, which yields a null map, so isShow is false and
     * the view is hidden. Any other exception in the block shows the "网络异常" toast.
     */
    private fun showExchangeEntrance() {
        launch {
            kotlin.runCatching {
                val manager = JsonService.gson.fromJson<LinkedTreeMap<String, Any>>(
                    runCatching { getSystemConfig("culture_exchangeticket_enter") }
                        .getOrNull(),
                    object : TypeToken<LinkedTreeMap<String, Any>>() {}.type,
                )
                val url = manager?.get("jumpUrl")?.toString()
                val isShow = manager?.get("isShow")?.toString().toBoolean()
                val icon = manager?.get("icon")?.toString()
                when (isShow) {
                    true -> {
                        mViewBinding.ivDragView.show()
                        mViewBinding.ivDragView.icon.setUrl(icon)
                        // The jump URL is resolved by ARouter's buildUriFrom when the user clicks.
                        // A failure there is caught, so a bad URL in the config does not crash the
                        // screen.
                        mViewBinding.ivDragView.setOnViewClickListener(object : OnViewClickListener {
                            override fun onClickListener() {
                            try {
                                ARouter.getInstance().buildUriFrom(url).navigation(view?.context)
                            } catch (e: Exception) {
                                e.stackTrace
                            }
                            }
                        })
                        // The close button only hides the view; the entrance comes back the next
                        // time initView runs and reads the config again.
                        mViewBinding.ivDragView.colse.multiClickListener {
                            mViewBinding.ivDragView.hide()
                        }
                    }
                    else -> {
                        mViewBinding.ivDragView.hide()
                    }
                }
            }.onFailure { it.errorToast("网络异常") }
        }
    }

    /**
     * The status bar is made transparent with dark icons, so the title container is pushed down by
     * the status-bar height to avoid drawing under it.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        mViewBinding.includeTitle.flTitleBg.addTopMargin(statusBarHeight)
    }

    /**
     * Passes the row's current text, which may be the title from the special-pass config rather
     * than the layout default.
     */
    private fun onClickUniversalTicket(view: View) {
        UniversalTicketList.startUniversalTicketList(
            view.context,
            mViewBinding.tvUniversalTicket.text.toString()
        )
    }

    private fun onClickLockerEntrance(view: View) {
        TicketLockerInfoFragment.start(view.context)
    }

    private fun onClickYearCardFree(view: View) {
        ChooseExhibitionFragment.start(view.context)
    }

    private fun onClickMyTicket(view: View) {
        LandingPage.start(mContext, LandingPageKey.MyTicket)
    }

    private fun onClickMyOrder(view: View) {
        ARouter.getInstance().build(CURRENT_ENV.TICKET_ORDER_LIST).navigation(mContext)
    }

    private fun onClickYearCardRecord(view: View) {
        AnnualCardTitleFragment.start(view.context)
    }

    private fun onClickYearCardSend(view: View) {
        ARouter.getInstance().build(CURRENT_ENV.ANNUAL_CARD_BENEFITS_URL).navigation(context)
    }

    private fun onClickAnnualTicketOrder(view: View): Boolean {
        ARouter.getInstance()
            .build("/culture/annualticketorder")
            .withString(
                "exhibitionHallID", "1"
            )
            .navigation(context)
        return true
    }

    /**
     * Opens the shared webview route with an environment-specific URL; onClickRule below follows
     * the same pattern with a different URL constant.
     */
    private fun onClickExchangeTicket(view: View) {
        ARouter.getInstance().build("/app/webview")
            .withString("url", CURRENT_ENV.EXCHANGE_TICKET)
            .navigation(view.context)
    }

    private fun onClickGiftGoods(view: View) {
        ARouter.getInstance().build("/mall/ticketgiftlist").navigation(view.context)
    }

    private fun onClickGiftCoupon(view: View) {
        LandingPage.start(mContext, LandingPageKey.CultureCoupon)
    }

    private fun onClickReservation(view: View) {
        ARouter.getInstance().build("/culture/myaclist").navigation(view.context)
    }

    private fun onClickRule(view: View) {
        ARouter.getInstance().build("/app/webview")
            .withString("url", CURRENT_ENV.TICKET_USER_RULE)
            .navigation(view.context)
    }
}
