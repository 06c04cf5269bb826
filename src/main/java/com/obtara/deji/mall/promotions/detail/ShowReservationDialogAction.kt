/*
 * Builds and shows the bottom reservation dialog for a promotion when invoked, but first refuses
 * forbidden accounts with a toast. The bean's registerType picks the fee label, the button text
 * and the agreement sentence, and the rule phrase in that sentence becomes a link. The dialog
 * shares state with the owning PromotionDetailFragment. It prefills and writes back phoneNum, and
 * it reads and toggles agreeNotice, which drives the check icon. Paying validates the phone, then
 * either goes through the protocol-agreement dialog or straight to the fragment's
 * showCheckPhoneDialog, and dismisses itself in both cases.
 */
package com.obtara.deji.mall.promotions.detail

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.go
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.util.Rom
import com.obtara.common_ui.util.ex.mainHandler
import com.obtara.common_ui.util.helper.MyLinkedMovementMethod
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.showSoftKeyboard
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.mall.R
import com.obtara.deji.mall.helper.ITicketDialogHelper
import com.obtara.deji.mall.promotions.bean.PromotionBean
import com.obtara.deji.pages.discover.booking.dialog.TicketUtil
import com.obtara.deji.util.observeCreate
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toast

/**
 * getPrice is called when the dialog opens and is passed on to showCheckPhoneDialog, so the price
 * is read at those moments and is not fixed when this action is built.
 */
class ShowReservationDialogAction(
    private val bean: PromotionBean,
    private val getPrice:() -> String,
    private val promotionFragment: PromotionDetailFragment
): Function0<Unit> {
    override fun invoke() {
        showDialog()
    }


    private fun showDialog() {
        if (AppContext.getInstance().isForbidden) {
            "您的状态异常，请联系客服".toast()
            return
        }
        var showPayStr = ""
        var payBtnText = ""
        var highLightText = ""
        var ruleTips = ""
        // Types 1 and 2 share the deposit wording and type 3 uses the registration-fee wording; no
        // other value has a branch, so the four strings keep their initial values.
        when(bean.registerType) {
            in 1..2 -> {
                showPayStr = "押金费用：￥${getPrice()}"
                payBtnText = "支付预约金预约"
                highLightText = "预约规则"
                ruleTips = "我已了解并同意预约规则，接受预定后不可退票。"
            }
            3 -> {
                showPayStr = "报名费用：￥${getPrice()}"
                payBtnText = "支付报名费用并预约"
                highLightText = "报名规则"
                ruleTips = "我已了解并同意报名规则，接受预定后不可退票。"
            }

        }
        createDialog (R.layout.dialog_promotion_reservation){
            setGravity(Gravity.BOTTOM)
            setWidthPercentSize(1f)
            setConvertViewListener { holder, dialog ->
                holder?.findViewById<View>(R.id.iv_close)
                    ?.multiClickListener { dialog?.dismiss() }
                holder?.findViewById<TextView>(R.id.tv_promotion_name)
                    ?.text = "活动名称：${bean.displayName}"
                holder?.findViewById<TextView>(R.id.tv_promotion_price)
                    ?.text = showPayStr

                // Prefills the phone number that an earlier pay tap saved on the fragment, so
                // reopening the dialog keeps what the user typed.
                val etPhoneNum = holder?.findViewById<EditText>(R.id.et_phone_num)?.apply {
                    setText(promotionFragment.phoneNum)
                    // MIUI needs a short delay before the soft keyboard can be shown
                    if (Rom.isMiui()) {
                        mainHandler.postDelayed({
                            showSoftKeyboard()
                        }, 300)
                    } else {
                        showSoftKeyboard()
                    }
                }
                val ivCheck = holder?.findViewById<ImageView>(R.id.iv_check)
                // Keeps the check icon in step with the fragment's agreeNotice; a null value
                // returns early and leaves the icon unchanged.
                promotionFragment.agreeNotice.observeCreate(dialog!!) { agree ->
                    val isAgree = agree ?: return@observeCreate
                    ivCheck?.setImageResource(
                        if (isAgree) {
                            R.drawable.icon_check_yes
                        } else {
                            R.drawable.icon_check_no
                        }
                    )
                }
                ivCheck?.multiClickListener{
                    // The new value is true only when the current value is false; true or null
                    // become false, so from null two taps give false and then true.
                    promotionFragment.agreeNotice.value = promotionFragment.agreeNotice.value == false
                }

                holder?.findViewById<TextView>(R.id.tv_tip)?.apply {
                    this.text = ruleTips
                    // In both branches the rule phrase begins at index 7 of the sentence and is
                    // four characters long, so start is 7 and end is 11.
                    val start = ruleTips.indexOf(highLightText)
                    val end = start + highLightText.length
                    // A transparent highlight colour stops the tapped link from showing a coloured
                    // press background.
                    this.highlightColor = Color.TRANSPARENT
                    val string = SpannableString(ruleTips)
                    val span = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            ARouter.getInstance().buildUriFrom(CURRENT_ENV.PROMOTION_RESERVE_RULE)
                                .withString("title", "预约须知")
                                .go(widget.context)
                        }
                    }
                    string.apply {
                        setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    promotionFragment.requireContext(),
                                    R.color.color_2ADDC9
                                )
                            ),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Inside this apply, text resolves to the TextView's text, because
                        // SpannableString has no text property; it replaces the plain text set
                        // above with the styled string.
                        text = string
                    }
                    // tapping the tip text outside the link toggles the agreement
                    this.movementMethod = MyLinkedMovementMethod {
                        promotionFragment.agreeNotice.value = promotionFragment.agreeNotice.value == false
                    }
                }
                holder?.findViewById<TextView>(R.id.btn_pay)?.apply {
                    this.text = payBtnText
                    this.multiClickListener {
                        val phoneNum = etPhoneNum?.text.toString().toSafe()
                        when {
                            // The phone check runs first, so an invalid number only shows a toast
                            // and the dialog stays open.
                            !TicketUtil.verifyPhone(phoneNum) -> {
                                "您输入的手机号不正确".toast()
                            }
                            // Only an explicit false goes through the protocol dialog; a null
                            // agreement is not equal to false and falls through to the else
                            // branch.
                            promotionFragment.agreeNotice.value == false -> {
                                // The phone number is saved before dismissing, so the follow-up
                                // dialog and any reopened reservation dialog can use it.
                                promotionFragment.phoneNum = phoneNum
                                ARouter.getInstance()
                                    .navigation(ITicketDialogHelper::class.java)
                                    .showBookProtocolAgreeMentDialog(
                                        promotionFragment.requireContext(),
                                        3
                                    ) {
                                        // The protocol dialog's result becomes the shared
                                        // agreement state, and only acceptance continues to the
                                        // phone-check dialog.
                                        promotionFragment.agreeNotice.value = it
                                        if (it) {
                                            promotionFragment.showCheckPhoneDialog(bean, getPrice)
                                        }
                                    }
                                // This dialog closes at once, while the protocol dialog opened
                                // just above is still shown.
                                dialog?.dismiss()
                            }
                            else -> {
                                promotionFragment.phoneNum = phoneNum
                                // Agreement is already settled here, so the phone-check dialog
                                // opens directly with the same bean and price function.
                                promotionFragment.showCheckPhoneDialog(bean, getPrice)
                                dialog?.dismiss()
                            }
                        }
                    }
                }
            }
        }.show(promotionFragment.context)
    }

}
