/*
 * Drives the member card actions a card list offers: delete, activate, give away, share again and
 * cancel a gift. Most actions follow the same path: a confirmation dialog built with createDialog
 * and bound to its layout's binding, then a coroutine started with launch that posts a JsonObject
 * carrying cardRecordId to mallApi inside runCatching, with a loading dialog dismissed in both
 * outcomes. On success the record id is posted with a status string to
 * TicketGlobalViewModel.annualStatusChangeData, the shared channel through which observers refresh
 * their data, and a toast follows. Giving away chains a status request into a share dialog found
 * through ARouter, while activation first checks the server and then hands off to identity
 * binding.
 */
package com.obtara.deji.mall.tickets.annualcard

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.util.ToastUtils
import com.obtara.deji.base.utils.ToastUtil
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.mall.R
import com.obtara.deji.mall.common.TicketGlobalViewModel
import com.obtara.deji.mall.databinding.DialogAnnualActiveTipBinding
import com.obtara.deji.mall.databinding.DialogDeleteTipBinding
import com.obtara.deji.mall.network.mallApi
import com.obtara.deji.mall.tickets.bean.AnnualCardBean
import com.obtara.deji.mall.tickets.identitybind.BindIdentityFragment
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeBool
import com.obtara.deji.util.ex.toSafeString
import com.obtara.deji.util.ex.toast
import com.obtara.network.getSystemConfig
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject

import kotlinx.coroutines.launch

/**
 * Holds no state of its own; each action reads what it needs from the AnnualCardBean or record id
 * it is given and from GlobalViewModel.userInfo.
 */
class AnnualCardViewModel : BaseViewModel() {


    /**
     * 删除年卡
     */
    fun clickDeleteAnnualCard(context: Context, bean: AnnualCardBean) {
        // Opens a confirmation dialog; the delete request runs only from its dark action button,
        // while the close icon and the light action just dismiss it.
        createDialog(R.layout.dialog_delete_tip) {
            widthPercentSize = 0.9f
            gravity = Gravity.CENTER

            // Touching outside does not close this dialog, so the user must pick one of its
            // buttons.
            cancelTouchOutside = false
            convertViewListener = { vh, dialog ->
                vh?.run {
                    // convertView is taken as non-null here; the binding gives typed access to the
                    // views of dialog_delete_tip.
                    val binding = DialogDeleteTipBinding.bind(convertView!!)
                    val dismissClickListener = View.OnClickListener {
                        dialog?.dismiss()
                    }

                    binding.run {
                        this.tvTip.text = "确定删除会员卡？"
                        this.ivCancel.setOnClickListener(dismissClickListener)
                        this.tvLightAction.run {
                            setOnClickListener(dismissClickListener)
                        }
                        this.tvDarkAction.run {
                            setOnClickListener {
                                // The request is launched asynchronously, so the dialog closes at
                                // once while the loading dialog stays up until the result arrives.
                                deleteAnnualCard(context = context, annualCardBean = bean)
                                dialog?.dismiss()
                            }
                        }

                    }
                }
            }
        }.show(context)

    }


    //======================================================================================================================
    //                                            删除年卡
    //======================================================================================================================



    fun deleteAnnualCard(
        context: Context,
        annualCardBean: AnnualCardBean
    ){
        // Shown before the coroutine starts and dismissed in both the failure and the success
        // branch.
        val loadingDialog = context.showLoadingDialog()

        launch{
            runCatching {
                // A missing record id throws inside runCatching, so it ends in the failure branch
                // with the delete-failed toast and no request is sent.
                val cardRecordId = annualCardBean.cardRecordId ?: throw Exception("invalid param")
                val body = JsonObject().apply {
                    addProperty("cardRecordId", cardRecordId)
                }

                // Any exception thrown by the call or by getOrThrow is caught by runCatching; the
                // id is returned as the result so onSuccess can post it.
                mallApi.deleteAnnualCard(body).getOrThrow(DJNetException)
                cardRecordId
            }.onFailure {
                loadingDialog?.dismiss()
                it.errorToast("删除失败")
            }.onSuccess  {
                // Here it is the deleted record id, which observers of annualStatusChangeData
                // receive paired with "-200".
                loadingDialog?.dismiss()

                //发生变化刷新数据
                TicketGlobalViewModel.annualStatusChangeData.postValue(Pair(it, "-200"))
                ToastUtils.shortToast("删除成功")
            }
        }
    }


    //======================================================================================================================
    //                                            激活年卡
    //======================================================================================================================

    /**
     * 激活年卡
     */
    suspend fun activeAnnualCard(context: Context, annualCardBean: AnnualCardBean) {

        // Fetched before the dialog is built, which is why this method suspends; the result
        // decides the tip text below.
        val systemTip = getSystemConfig("active_yearCard_tips")

        createDialog(R.layout.dialog_annual_active_tip) {
            widthPercentSize = 0.9f
            gravity = Gravity.CENTER
            // Unlike the delete dialog, a touch outside closes this one.
            cancelTouchOutside = true
            convertViewListener = { vh, dialog ->
                vh?.run {
                    val binding = DialogAnnualActiveTipBinding.bind(convertView!!)
                    val dismissClickListener = View.OnClickListener {
                        dialog?.dismiss()
                    }

                    binding.run {
                        this.tvTipTitle.text = "激活提醒"
                        // Falls back to the built-in two-point text when the config is null or
                        // blank, or when its trimmed value equals null, nil or undefined ignoring
                        // case; for example " Nil " trims to "Nil" and shows the default text,
                        // while any other string is shown as is.
                        this.tvTip.text = if (systemTip.isNullOrBlank() || systemTip.trim().equals("null", true) || systemTip.trim().equals("nil", true)  || systemTip.trim().equals("undefined", true)) {
                            """
                       1.已激活的会员卡不支持转赠好友，不支持退款;
                       2.自激活之日起1年内有效
                    """.trimIndent()
                        } else {
                            systemTip
                        }

                        this.ivCancel.setOnClickListener(dismissClickListener)
                        this.tvLightAction.run {
                            setOnClickListener(dismissClickListener)
                        }
                        this.tvDarkAction.run {
                            setOnClickListener {
                                launch {
                                    runCatching {
                                        // Asks the server whether the user already has an active
                                        // card before letting this card go on to activation.
                                        if (mallApi.isActiveMember().data.toSafeBool(false)) {
                                            "已经是会员卡激活用户".toast()
                                            dialog?.dismiss()
                                            // runCatching is inline, so this labeled return leaves
                                            // the whole coroutine, skipping identity binding and
                                            // both result handlers.
                                            return@launch
                                        }
                                        // Activation continues in the identity-binding screen,
                                        // which receives the card record id as a string.
                                        BindIdentityFragment.startFormActivate(
                                            context,
                                            annualCardBean.cardRecordId.toSafeString()
                                        )
                                        dialog?.dismiss()
                                    }.onFailure {
                                        // On failure the dialog stays open, so the user can press
                                        // the button again.
                                        it.errorToast("获取激活状态失败")
                                    }


                                }
                            }
                        }
                    }
                }
            }
        }.show(context)


    }

    /**
     * Posts the activation with the card record id and the current user's memberId; Gson sends a
     * null id as JSON null. Unlike deleteAnnualCard, the loading dialog is created inside the
     * coroutine and dismissed once after both branches, so it closes whichever way the request
     * ends.
     */
    private fun requestActiveCard(
        context: Context,
        annualCardBean: AnnualCardBean
    ){
        launch{
            val loadingDialog = context.showLoadingDialog()
            runCatching {
                val body = JsonObject().apply {
                    addProperty("cardRecordId", annualCardBean.cardRecordId)
                    addProperty("memberId", GlobalViewModel.userInfo.value?.memberId)
                }

                mallApi.activeAnnualCard(body).getOrThrow(DJNetException)
            }.onFailure {
                it.errorToast("激活失败")
            }.onSuccess  {
                //发生变化刷新数据
                TicketGlobalViewModel.annualStatusChangeData.postValue(Pair(annualCardBean.cardRecordId.toSafe(), "2"))
                // Observers have already received the record id paired with "2" just before this
                // toast.
                ToastUtil.shortToast("激活成功")

            }

            loadingDialog?.dismiss()
        }
    }

    //======================================================================================================================
    //                                            赠送年卡
    //======================================================================================================================
    /********************赠送年卡***********************/

    /**
     * 赠送年卡
     */
    fun givingAway(context: Context, annualCardBean: AnnualCardBean) {
        // Delegates to the overload below with the record id and the card's share data, which may
        // be null.
        givingAway(context = context, annualCardRecordId = annualCardBean.cardRecordId.toSafe(), annualCardBean.timeCardShareDTO)
    }


    /**
     * 赠送年卡
     */
    fun givingAway(context: Context, annualCardRecordId: String, shareDTO: AnnualCardBean.TimeCardShareDTO?) {

        //弹窗
        launch {
            // Read inside the coroutine because getSystemConfig suspends, so the dialog appears
            // only after it returns.
            val systemTip = getSystemConfig("give_yearCard_tips")

            //赠送提醒弹窗
            createDialog(R.layout.dialog_annual_active_tip) {
                widthPercentSize = 0.9f
                gravity = Gravity.CENTER
                cancelTouchOutside = true
                convertViewListener = { vh, dialog ->
                    vh?.run {
                        val binding = DialogAnnualActiveTipBinding.bind(convertView!!)
                        val dismissClickListener = View.OnClickListener {
                            dialog?.dismiss()
                        }

                        binding.run {
                            this.tvTipTitle.text = "赠送提醒"
                            // Same fallback rule as in activeAnnualCard, here with a three-point
                            // default about giving the card away.
                            this.tvTip.text = if (systemTip.isNullOrBlank() || systemTip.trim().equals("null", true) || systemTip.trim().equals("nil", true)  || systemTip.trim().equals("undefined", true)) {
                                """
                        1、送出会员卡时，需将您手机号的中间4位提供给对方，避免会员卡被他人冒领；
                        2、如需取消赠送尚未被领取的会员卡，可点击「取消赠送」进行操作；
                        3、已送出的会员卡如未被领取，将在3天后自动退回赠送人账户。
                    """.trimIndent()
                            } else {
                                systemTip
                            }

                            this.ivCancel.setOnClickListener(dismissClickListener)
                            this.tvLightAction.run {
                                setOnClickListener(dismissClickListener)
                            }
                            // apply is used to relabel the confirm button for this dialog, which
                            // shares its layout with the activation tip.
                            this.tvDarkAction.apply {
                                text = "确认赠送"
                                setOnClickListener {
                                    // The tip dialog closes first; the status request and its
                                    // loading dialog follow in setGiveAwayCardStatusAndShare.
                                    dialog?.dismiss()
                                    setGiveAwayCardStatusAndShare(
                                        context = context,
                                        annualCardRecordId = annualCardRecordId,
                                        shareDTO = shareDTO
                                    )
                                }
                            }
                        }
                    }
                }
            }.show(context)
        }
    }

    /**
     * 设置年卡状态为赠送中，并弹出分享
     */
    private fun setGiveAwayCardStatusAndShare(context: Context, annualCardRecordId: String, shareDTO: AnnualCardBean.TimeCardShareDTO?) {
        // The share dialog opens only after the server has accepted the giving state, so a failed
        // request shows the give-failed toast and nothing to share.
        launch {
            val loadingDialog = context.showLoadingDialog()
            runCatching {
                val body = JsonObject().apply {
                    addProperty("cardRecordId", annualCardRecordId)
                    addProperty("memberId", GlobalViewModel.userInfo.value?.memberId)
                }
                mallApi.givingAwayAnnualCard(body).getOrThrow(DJNetException)
            }.onFailure {
                loadingDialog?.dismiss()
                it.errorToast("赠送失败")
            }.onSuccess  {
                loadingDialog?.dismiss()
                //发生变化刷新数据
                TicketGlobalViewModel.annualStatusChangeData.postValue(
                    Pair(
                        annualCardRecordId,
                        "5"
                    )
                )
                //直接弹出分享弹窗
                if (context is Activity) {
                    // The share dialog provider is found through ARouter by its interface; without
                    // an Activity context the status still changes but no share dialog opens. Both
                    // share links are the base URL with the record id appended, so a base ending
                    // in id= and record 42 give id=42.
                    ARouter.getInstance().navigation(IShareDialogProvider::class.java)
                        .showShareDialog(
                            activity = context,
                            title = shareDTO?.title.toSafe(),
                            shareUrl = shareDTO?.shareUrl.toSafe() + annualCardRecordId,
                            shareMiniUrl = shareDTO?.miniAppShareUrl.toSafe() + annualCardRecordId,
                            shareContent =shareDTO?.content.toSafe(),
                            shareIcon = shareDTO?.icon.toSafe(),
                            shareMiniIcon = shareDTO?.miniappPicture.toSafe(),
                            miniAppRawId = "MINI_APP_ID_PLACEHOLDER"
                        ) {}
                }

            }
        }
    }
    /**
     * 再次赠送年卡
     */
    fun givingAwayAgain(context: Context, annualCardBean: AnnualCardBean) {
        // Shares again without any network call; nothing happens when the card has no share data
        // or the context is not an Activity.
        val timeCardShareDTO = annualCardBean.timeCardShareDTO
        if (timeCardShareDTO != null) {
            if (context is Activity) {
                //弹出分享框
                ARouter.getInstance().navigation(IShareDialogProvider::class.java)
                    .showShareDialog(
                        activity = context,
                        title = timeCardShareDTO.title.toSafe(),
                        shareUrl = timeCardShareDTO.shareUrl.toSafe() + annualCardBean.cardRecordId,
                        shareMiniUrl = timeCardShareDTO.miniAppShareUrl.toSafe() + annualCardBean.cardRecordId,
                        shareContent = timeCardShareDTO.content.toSafe(),
                        shareIcon = timeCardShareDTO.icon.toSafe(),
                        shareMiniIcon = timeCardShareDTO.miniappPicture.toSafe(),
                        miniAppRawId = "MINI_APP_ID_PLACEHOLDER"
                    ) { }

            }
        }
    }


    /*****************取消赠送年卡**********************/

    /**
     * 取消赠送年卡
     */
    fun cancelGivingAway(context: Context, annualCardBean: AnnualCardBean) {
        // Same confirmation layout and button roles as clickDeleteAnnualCard, but the request is
        // built inline in the click handler.
        createDialog(R.layout.dialog_delete_tip) {
            widthPercentSize = 0.9f
            gravity = Gravity.CENTER
            cancelTouchOutside = false
            convertViewListener = { vh, dialog ->
                vh?.run {
                    val binding = DialogDeleteTipBinding.bind(convertView!!)
                    val dismissClickListener = View.OnClickListener {
                        dialog?.dismiss()
                    }

                    binding.run {
                        this.tvTip.text = "确定取消赠送？"
                        this.ivCancel.setOnClickListener(dismissClickListener)
                        this.tvLightAction.run {
                            setOnClickListener(dismissClickListener)
                        }
                        this.tvDarkAction.run {
                            setOnClickListener {
                                // The loading dialog is shown before launch and the tip dialog is
                                // dismissed right after launch, so only the loading dialog stays
                                // visible while the request runs.
                                val loadingDialog = context.showLoadingDialog()
                                launch {
                                    runCatching {
                                        val body = JsonObject().apply {
                                            addProperty("cardRecordId", annualCardBean.cardRecordId)
                                            addProperty("memberId", GlobalViewModel.userInfo.value?.memberId)
                                        }
                                        // Sends the record id and the current memberId; a failure
                                        // leaves the card's posted status unchanged and shows the
                                        // cancel-failed toast.
                                        mallApi.cancelGivingAwayAnnualCard(body).getOrThrow(DJNetException)
                                    }.onFailure {
                                        loadingDialog?.dismiss()
                                        it.errorToast("取消赠送失败")
                                    }.onSuccess  {
                                        // On success the record id is posted with "1" to
                                        // annualStatusChangeData so observers refresh.
                                        loadingDialog?.dismiss()
                                        //发生变化刷新数据
                                        TicketGlobalViewModel.annualStatusChangeData.postValue(
                                            Pair(
                                                annualCardBean.cardRecordId.toSafe(),
                                                "1"
                                            )
                                        )
                                        ToastUtil.shortToast("取消赠送成功")
                                    }
                                }
                                dialog?.dismiss()
                            }
                        }

                    }
                }
            }
        }.show(context)
    }



}
