/*
 * Builds and shows the booking and ticketing dialogs: payment method choice, purchase notice,
 * tourist deletion and input prompts, annual-card confirmation, and two protocol-agreement
 * dialogs. Every dialog is made through createDialog with a layout, sizing and gravity, then wired
 * inside setConvertViewListener, where views are looked up by id and given click handlers. Each
 * handler dismisses its dialog and then, where the method has one, calls the caller's callback.
 * The only shared state the object writes is PayGlobalViewModel.payScene, set before the pay
 * dialog opens. Views are found with null-safe calls, so a layout lacking an id just leaves that
 * handler or text unset.
 */
package com.obtara.deji.pages.discover.booking.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.common_ui.dialog.EverythingDialogFragment
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.util.emptyClickListener
import com.obtara.deji.R
import com.obtara.deji.base.utils.PayUtil
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.mall.helper.ITicketDialogHelper
import com.obtara.deji.mall.network.bean.TicketCreateOrderResp
import com.obtara.deji.mall.tickets.bean.ExhibitionTicketInfoResponse
import com.obtara.deji.pages.discover.booking.bean.TicketInfoResponse
import com.obtara.deji.pages.discover.ticket.dialog.TicketDialog
import com.obtara.deji.pay.PayGlobalViewModel
import com.obtara.deji.profile.bean.BookDateTips
import com.obtara.deji.ui.webview.WebViewActivity
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registered with ARouter under this path as the ITicketDialogHelper implementation; as an object
 * it is one shared instance, so the dialogs keep their state in the closures they create, not in
 * fields.
 */
@Route(path = "/helper/ticketDialog")
object BookingDialog : ITicketDialogHelper{
    val TAG = "BookingDialogTAG"

    /**
     * 购票支付弹框，可选择微信或支付宝支付
     * @param payInfo 支付订单信息
     * */
    override fun showPayDialog(context: Context, payInfo: TicketCreateOrderResp, goOrderListOnBack: Boolean) {
        // Stored in a shared object before the dialog opens, so it already holds this order's
        // scene when payment starts.
        PayGlobalViewModel.payScene = payInfo.payScene
        // Full-width sheet at the bottom; the back key can cancel it but a touch outside cannot.
        createDialog(R.layout.dialog_pay){
            setWidthPercentSize(1f)
            setCancel(true)
            setCancelTouchOutside(false)
            setGravity(Gravity.BOTTOM)
            setConvertViewListener { holder, dialog ->
                val amountView = holder?.findViewById<AppCompatTextView>(R.id.tv_amount)
                // The amount is shown exactly as payInfo holds it, with no rounding or formatting
                // here.
                amountView?.text = "¥${payInfo.payAmount}"
                holder?.findViewById<View>(R.id.tv_back)?.setOnClickListener {
                    // Only when the caller asks for it and the context is an Activity: the H5
                    // order list opens and the current Activity finishes before the dialog is
                    // dismissed; otherwise back only dismisses.
                    if(goOrderListOnBack && context is Activity) {
                        WebViewActivity.start(context, CURRENT_ENV.H5_ORDER_LIST)
                        context.finish()
                    }
                    dialog?.dismiss()
                }
                // The WeChat and Alipay rows act as a radio pair: tapping either one checks its
                // own box and clears the other.
                holder?.findViewById<View>(R.id.ll_wechat_pay)?.multiClickListener{
                    val wechatPayView = holder.findViewById<CheckedTextView>(R.id.ct_wechat_pay)
                    wechatPayView?.isChecked = true
                    val alipayView = holder.findViewById<CheckedTextView>(R.id.ct_alipay)
                    alipayView?.isChecked = false
                }
                holder?.findViewById<View>(R.id.ll_alipay)?.multiClickListener{
                    val wechatPayView = holder.findViewById<CheckedTextView>(R.id.ct_wechat_pay)
                    wechatPayView?.isChecked = false
                    val alipayView = holder.findViewById<CheckedTextView>(R.id.ct_alipay)
                    alipayView?.isChecked = true
                }
                holder?.findViewById<AppCompatTextView>(R.id.tv_pay)?.multiClickListener{
                    val alipayView = holder.findViewById<CheckedTextView>(R.id.ct_alipay)
                    // Alipay is used only if its box is found and checked; every other state,
                    // including neither box checked, falls through to WeChat Pay.
                    val isAlipay = alipayView != null && alipayView.isChecked
                    val orderId = payInfo.masterOrderSn.orEmpty()
                    if (isAlipay){
                        // The dialog is not dismissed here but from the callback handed to
                        // PayUtil, so it stays open until that callback runs.
                        PayUtil.alipay(context, orderId){ dialog?.dismiss() }
                    }else{
                        PayUtil.wechat(context,orderId) { dialog?.dismiss() }
                    }
                }
            }
        }.show(context)
    }

    fun showBuyNotice(context: Context, ticketInfo: TicketInfoResponse) {
        // Copies the booking response into the exhibition ticket model that TicketDialog expects;
        // note the price comes from exhibitionTickePrice and the image from mainPicture2.
        val exhibitionTicketResponse = ExhibitionTicketInfoResponse()
        exhibitionTicketResponse.exhibitionTicketCategory =
            ticketInfo.exhibitionTicketCategory
        exhibitionTicketResponse.effectiveTimeEndSec = ticketInfo.effectiveTimeEndSec
        exhibitionTicketResponse.exhibitionTicketNotice =
            ticketInfo.exhibitionTicketNotice
        exhibitionTicketResponse.exhibitionName = ticketInfo.exhibitionName
        exhibitionTicketResponse.exhibitionPrice = ticketInfo.exhibitionTickePrice
        exhibitionTicketResponse.yearPrice = ticketInfo.yearPrice
        exhibitionTicketResponse.exhibitionHallName = ticketInfo.exhibitionHallName
        exhibitionTicketResponse.exhibitionHallAddress =
            ticketInfo.exhibitionHallAddress
        exhibitionTicketResponse.exhibitionImg = ticketInfo.mainPicture2
        exhibitionTicketResponse.exhibitionTicketName = ticketInfo.exhibitionTicketName
        exhibitionTicketResponse.effectiveTimeShow = ticketInfo.effectiveTimeShow

        // Categories "700", "200" and "600" get the appointment-notice title; every other
        // category, null included, gets the purchase-notice title.
        val noticeTitle = if (exhibitionTicketResponse.exhibitionTicketCategory == "700" ||
            exhibitionTicketResponse.exhibitionTicketCategory == "200" ||
            exhibitionTicketResponse.exhibitionTicketCategory == "600"
        ) "预约须知" else "购票须知"

        // The notice is shown by TicketDialog with the title and model built above.
        TicketDialog.showTicketInfoDialog(
            context = context,
            noticeTitle, exhibitionTicketResponse, true,
            false
        ) {

        }
    }

    /**
     * Confirm-delete prompt: onAgree runs only from the dark button, after dismissing.
     */
    fun showDeleteTip(context: Context, onAgree: () -> Unit) {
        createDialog(R.layout.dialog_delete_tourist){
            setWidthPercentSize(0.9f)
            setGravity(Gravity.CENTER)
            setAnimations(R.style.dialogEnter)
            setUseBackground(false)
            // Touching outside closes the dialog without calling onAgree.
            setCancelTouchOutside(true)
            setConvertViewListener { holder, dialog ->
                holder?.findViewById<View>(R.id.tv_dark_action)?.setOnClickListener {
                    dialog?.dismiss()
                    onAgree()
                }
                holder?.findViewById<View>(R.id.tv_light_action)?.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        }.show(context)
    }

    /**
     * Shows content as the tip text; the dark button reports false, the light button true, and the
     * close icon or an outside touch closes it without calling onAgree.
     */
    fun showBuyAnnualCardTicketTip(context: Context, content: String, onAgree: (Boolean) -> Unit) {
        createDialog(R.layout.dialog_buy_annual_card_ticket_tourist){
            setWidthPercentSize(0.9f)
            setGravity(Gravity.CENTER)
            setAnimations(R.style.dialogEnter)
            setUseBackground(false)
            setCancelTouchOutside(true)
            setConvertViewListener { holder, dialog ->
                holder?.findViewById<AppCompatTextView>(R.id.tv_tip)?.text = content
                holder?.findViewById<View>(R.id.tv_dark_action)?.setOnClickListener {
                    dialog?.dismiss()
                    onAgree(false)
                }
                holder?.findViewById<View>(R.id.tv_light_action)?.setOnClickListener {
                    dialog?.dismiss()
                    onAgree(true)
                }
                holder?.findViewById<View>(R.id.iv_cancel)?.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        }.show(context)
    }


    /**
     * 预约/购票协议弹框
     *
     * @param context 上下文
     */
    override fun showBookProtocolAgreeMentDialog(
        context: Context,
        type: Int,
        onAgree: (Boolean) -> Unit
    ) {
        // Agreement dialog whose link text, link target and confirm label depend on type;
        // think-again and the close icon report false, the agree button reports true, each after
        // dismissing.
        createDialog(R.layout.dialog_book_protocol_agreement) {
            setWidthPercentSize(0.78f)
            setGravity(Gravity.CENTER)
            setAnimations(R.style.dialogEnter)
            setUseBackground(false)
            setCancelTouchOutside(true)
            setConvertViewListener { viewHolder, dialog ->
                val contentTx: TextView? = viewHolder?.findViewById(R.id.tv_content)
                val contentTxStudent: TextView? = viewHolder?.findViewById(R.id.tv_student_content)
                // Default layout of the two content views, kept for types that no branch below
                // matches.
                contentTxStudent?.visibility = View.GONE
                contentTx?.visibility = View.VISIBLE
                val cancelTv: TextView? = viewHolder?.findViewById(R.id.tv_think_again)
                cancelTv?.setOnClickListener {
                    dialog?.dismiss()
                    onAgree(false)
                }
                val confirmTv: TextView? = viewHolder?.findViewById(R.id.tv_agree)
                confirmTv?.setOnClickListener {
                    dialog?.dismiss()
                    onAgree(true)
                }
                val iv_close: AppCompatImageView? = viewHolder?.findViewById(R.id.iv_close)
                iv_close?.setOnClickListener {
                    dialog?.dismiss()
                    onAgree(false)
                }

                // Types other than 1, 2, 3, 4, 5, 8 and 9 keep this text and emptyClickListener as
                // the link action, and the confirm button keeps its layout text.
                var content = "预约规则"
                var spanClick: View.OnClickListener = emptyClickListener

                if (type == 1) {
                    contentTx?.visibility = View.VISIBLE
                    contentTxStudent?.visibility = View.GONE
                    content = "预约规则"
                    // The listener reads content when the link is tapped; content is not
                    // reassigned after this branch, so it opens the page with the title set here.
                    spanClick = View.OnClickListener {
                        WebViewActivity.start(
                            context,
                            CURRENT_ENV.APPOINTMENT_NOTICE,
                            content
                        )
                    }
                    confirmTv?.text = "同意并确认预约"
                } else if (type == 2) {
                    contentTx?.visibility = View.VISIBLE
                    contentTxStudent?.visibility = View.GONE
                    contentTxStudent?.visibility = View.GONE
                    contentTx?.visibility = View.VISIBLE
                    content = "购买须知"
                    spanClick = View.OnClickListener {
                        WebViewActivity.start(
                            context,
                            CURRENT_ENV.APPOINTMENT_NOTICE,
                            content
                        )
                    }
                    confirmTv?.text = "同意并确认购买"
                } else if (type == 3) {
                    contentTx?.visibility = View.VISIBLE
                    contentTxStudent?.visibility = View.GONE
                    content = "预约规则"
                    spanClick = View.OnClickListener {
                        WebViewActivity.start(
                            context,
                            CURRENT_ENV.PROMOTION_RESERVE_RULE,
                            content
                        )
                    }
                    confirmTv?.text = "同意并确认预约"
                } else if (type == 4) {
                    contentTx?.visibility = View.VISIBLE
                    contentTxStudent?.visibility = View.GONE
                    content = "购票须知"
                    spanClick = View.OnClickListener {
                        WebViewActivity.start(
                            context,
                            CURRENT_ENV.TICKET_ONCE_BUY_RULE,
                            content
                        )
                    }
                    confirmTv?.text = "同意并确认购买"
                }  else if (type == 5) {
                    contentTx?.visibility = View.VISIBLE
                    contentTxStudent?.visibility = View.GONE
                    content = "购票须知"
                    spanClick = View.OnClickListener {
                        WebViewActivity.start(
                            context,
                            CURRENT_ENV.TICKET_PACKAGE_BUY_RULE,
                            content
                        )
                    }
                    confirmTv?.text = "同意并确认购买"
                }  else if (type == 8) {
                    contentTx?.visibility = View.VISIBLE
                    // Type 8 shows both content views, type 9 only the student one, every other
                    // listed type only the main one.
                    contentTxStudent?.visibility = View.VISIBLE
                    content = "购票须知"
                    spanClick = View.OnClickListener {
                        WebViewActivity.start(
                            context,
                            CURRENT_ENV.TICKET_PACKAGE_BUY_RULE,
                            content
                        )
                    }
                    confirmTv?.text = "同意并确认购买"
                }  else if (type == 9) {
                    contentTx?.visibility = View.GONE
                    contentTxStudent?.visibility = View.VISIBLE
                    content = "购票须知"
                    spanClick = View.OnClickListener {
                        WebViewActivity.start(
                            context,
                            CURRENT_ENV.TICKET_PACKAGE_BUY_RULE,
                            content
                        )
                    }
                    confirmTv?.text = "同意并确认购买"
                }

                // Types 4, 5, 8 and 9 end after a trailing space; the others add a second line
                // about not refunding. For type 4 the text is the fixed lead-in, then 购票须知 and a
                // space.
                val string =
                    "请确认已了解并同意" + content + " " + if (type == 4 ||
                        type == 5 ||
                        type == 8 ||
                        type == 9) "" else ",\n接受预订后不可退。"
                val spannableString = SpannableStringBuilder()
                spannableString.append(string)
                // Tapping the link text runs spanClick; updateDrawState removes the underline, and
                // the colour span below sets the link colour.
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        spanClick.onClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                // content always appears in string, so indexOf is never -1; the nine-character
                // lead-in does not contain any of the link texts, so for every type the span
                // covers 9 until 13.
                val indexOf = string.indexOf(content)
                spannableString.setSpan(
                    clickableSpan,
                    indexOf,
                    indexOf + content.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Colours the same range as the clickable span; both are exclusive at each end, so
                // text typed at either edge would not take them.
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#2ADDC9")),
                    indexOf, indexOf + content.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The spanned text always goes to tv_content, even for type 9 where that view is
                // hidden.
                viewHolder?.findViewById<TextView>(R.id.tv_content)?.run {
                    // Without LinkMovementMethod the TextView would not pass taps to the
                    // ClickableSpan, so the link would not open anything.
                    movementMethod = LinkMovementMethod.getInstance()
                    text = spannableString
                }

            }
        }.show(context)
    }

    /**
     * Variant with its own layout that shows the two detail texts of ticketDateTips; it reports
     * through dialogDismiss, and the type argument is not read in this overload.
     */
    override fun showBookProtocolAgreeMentDialog(
        context: Context,
        type: Int,
        ticketDateTips: BookDateTips?,
        onAgree: (Boolean) -> Unit
    ) {
        createDialog(R.layout.dialog_book_protocol_agreement_appoint) {
            setWidthPercentSize(0.78f)
            setGravity(Gravity.CENTER)
            setAnimations(R.style.dialogEnter)
            setUseBackground(false)
            setCancelTouchOutside(true)
            setConvertViewListener { viewHolder, dialog ->
                val tvContent: TextView? = viewHolder?.findViewById(R.id.tv_content)
                val tvContent1: TextView? = viewHolder?.findViewById(R.id.tv_content1)
                val llAppointTicketInfo: LinearLayoutCompat? =
                    viewHolder?.findViewById(R.id.ll_appointment)
                val tvChoiceDate: TextView? = viewHolder?.findViewById(R.id.fb_choice)
                val tvAppointment: TextView? = viewHolder?.findViewById(R.id.fb_appointment)
                val tvKnow: TextView? = viewHolder?.findViewById(R.id.tv_know)
                // Only the appointment button counts as agreeing
                tvAppointment?.setOnClickListener {
                    dialogDismiss(dialog, true, onAgree)
                }
                tvChoiceDate?.setOnClickListener {
                    dialogDismiss(dialog, false, onAgree)
                }
                tvKnow?.setOnClickListener {
                    dialogDismiss(dialog, false, onAgree)
                }
                viewHolder?.findViewById<AppCompatImageView>(R.id.iv_close)?.setOnClickListener {
                    dialogDismiss(dialog, false, onAgree)
                }
                // If ticketDateTips is null both views get null text, which shows as empty.
                tvContent?.text = ticketDateTips?.detail1
                tvContent1?.text = ticketDateTips?.detail2
            }
        }.show(context)
    }


    /**
     * Dismisses before calling back, so the callback runs with the dialog already closing and may
     * open another dialog.
     */
    private fun dialogDismiss(
        dialog: EverythingDialogFragment?,
        isAgree: Boolean,
        onAgree: (Boolean) -> Unit
    ) {
        dialog?.dismiss()
        onAgree(isAgree)
    }

    /**
     * Prompt with three outcomes: select runs from the select button, cancel from think-again, and
     * the close icon only dismisses without calling either.
     */
    fun showInputTouristTip(context: Context, select: () -> Unit, cancel: () -> Unit) {
        createDialog(R.layout.dialog_tourist_input_tip){
            setWidthPercentSize(0.78f)
            setGravity(Gravity.CENTER)
            setAnimations(R.style.dialogEnter)
            setUseBackground(false)
            // Outside touches do not close it, so the user must use one of the three controls.
            setCancelTouchOutside(false)
            setConvertViewListener { holder, dialog ->
                holder?.findViewById<View>(R.id.tv_select)?.setOnClickListener {
                    dialog?.dismiss()
                    select()
                }
                holder?.findViewById<View>(R.id.iv_close)?.setOnClickListener {
                    dialog?.dismiss()
                }
                holder?.findViewById<View>(R.id.tv_think_again)?.setOnClickListener {
                    dialog?.dismiss()
                    cancel()
                }
            }
        }.show(context)
    }

}
