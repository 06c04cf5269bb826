/*
 * Loads a promotion detail by id on the IO dispatcher and reports either the response or the
 * thrown exception through a shared result stream. It also shows a confirmation dialog for
 * cancelling a reservation. On confirm it sends the cancel request with a loading dialog, toasts
 * the outcome, and on success posts the record id to TicketGlobalViewModel.promotionStatusChange.
 */
package com.obtara.deji.mall.promotions.detail

import android.content.Context
import android.view.Gravity
import android.view.View
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.util.ToastUtils
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.mall.R
import com.obtara.deji.mall.common.TicketGlobalViewModel
import com.obtara.deji.mall.databinding.DialogPromotionCheckPhonenumBinding
import com.obtara.deji.mall.network.mallApi
import com.obtara.deji.mall.promotions.bean.MyPromotionDetailResponse
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.deji.util.steam.IPairSteam
import com.obtara.deji.util.steam.NetShareSteam
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyPromotionDetailViewModel : BaseViewModel(){

    /**
     * Observers read loadData's outcome here, through emitSuccess on success or emitFail on any
     * exception.
     */
    val result: IPairSteam<MyPromotionDetailResponse, Throwable> =
        NetShareSteam<MyPromotionDetailResponse>()

    fun loadData(id: String) {
        launch(Dispatchers.IO) {
            try {
                // Any exception from the request or from getOrThrow goes to the catch, so failures
                // reach observers through emitFail instead of ending the coroutine.
                val ret = mallApi.getMyPromotionDetail(id).getOrThrow(DJNetException)
                result.emitSuccess(ret)
            } catch (e: Throwable) {
                result.emitFail(e)
            }
        }
    }

    /**
     * 取消预约
     */
    fun cancelReservation(mContext: Context, id: String?){
        // Without an id there is no record to cancel, so no dialog is shown.
        if (id == null) return
        createDialog(R.layout.dialog_promotion_check_phonenum) {
            this.setWidthPercentSize(0.752f)
            this.setGravity(Gravity.CENTER)
            this.setCancelTouchOutside(true)
            this.setConvertViewListener { holder, dialogFrag ->
                holder ?: return@setConvertViewListener
                // The close icon and the "think again" button share this listener, which only
                // dismisses the dialog and sends no request.
                val listener = View.OnClickListener {
                    dialogFrag?.dismiss()
                }
                val binding = DialogPromotionCheckPhonenumBinding.bind(holder.convertView!!)
                // Only the message text and the two buttons of this layout are used, so the phone
                // number view is hidden.
                binding.tvPhoneNum.hide()
                binding.tvContent.text = "您确定取消预约吗"
                binding.ivClose.setOnClickListener(listener)
                binding.tvModify.text = "我再想想"
                binding.tvModify.setOnClickListener(listener)
                binding.tvAgree.text = "确认取消"
                binding.tvAgree.multiClickListener {
                    val d = mContext.showLoadingDialog()
                    try {
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("enrollmentActivityApplyRecordId", id)
                        mallApi.cancelPromotionReserve(jsonObject).getOrThrow(DJNetException)
                        // The loading dialog is dismissed on both the success path and the failure
                        // path.
                        d?.dismiss()
                        ToastUtils.shortToast("取消预约成功")
                        // postValue can be called from any thread; it publishes the cancelled
                        // record id paired with 3.
                        TicketGlobalViewModel.promotionStatusChange.postValue(
                            Pair(
                                id,
                                3,
                            ),
                        )
                    } catch (e: Throwable) {
                        d?.dismiss()
                        e.errorToast("取消预约失败")
                    }
                    // The confirmation dialog closes after success or failure, so retrying a
                    // failed cancel means opening it again.
                    dialogFrag?.dismiss()
                }
            }
        }.show((mContext))
    }


}
