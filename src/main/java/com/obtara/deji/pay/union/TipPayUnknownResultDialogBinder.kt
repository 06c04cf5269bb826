/*
 * Wires both action buttons of a pay-trouble dialog to one handler that dismisses the dialog,
 * shows a loading indicator, asks the server for the order status by the cashier's payment id and
 * closes the host activity with a result. The binder is handed over as a function that takes the
 * dialog holder and fragment. It reads and writes the activity's loading dialog, query request and
 * intent, so it must run while that activity is alive.
 */
package com.obtara.deji.pay.union

import android.app.Activity
import android.view.View
import com.obtara.common_ui.dialog.EverythingDialogFragment
import com.obtara.common_ui.dialog.EverythingDialogHolder
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.pay.bean.PayStatusResp
import com.obtara.deji.pay.union.result.UnionPayResult
import com.obtara.deji.util.ex.logE
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.launch
import com.obtara.lib_network.databinding.DialogPayTroubleBinding
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TipPayUnknownResultDialogBinder(private val activity: UnionPayActivity) :
    Function2<EverythingDialogHolder?, EverythingDialogFragment?, Unit> {
    override fun invoke(holder: EverythingDialogHolder?, dialogFragment: EverythingDialogFragment?) {
        holder?.convertView?.let {
            val binding = DialogPayTroubleBinding.bind(it)

            // Shared by both buttons, so either one starts the same query-and-finish sequence.
            val onClickListener: suspend (View) -> Unit = {
                dialogFragment?.dismiss()
                activity.currentLoading = activity.showLoadingDialog(msg = "订单处理中...")
                activity.launch {
                    // Any error thrown by the request or by getOrThrow becomes null, which the
                    // check below treats as a failed payment.
                    val resp: PayStatusResp? = try {
                        val req = JsonObject().apply {
                            addProperty("paymentId", activity.queryCashierReq?.paymentId.toSafe())
                        }
                        val resp = unionPayApi.queryPaymentOrder(req).getOrThrow(DJNetException)
                        logE("UnionPayActivity", "==============查询银联支付结果===============")
                        logE("UnionPayActivity", resp.toString())

                        resp
                    } catch (t: Throwable) {
                        null
                    }

                    // Only an exact "SUCCESS" status gives RESULT_OK. A null response or any other
                    // status ends as RESULT_CANCELED with RESULT_FAIL.
                    if (resp?.paymentStatus == "SUCCESS") {
                        activity.intent.putExtra("resp", UnionPayResult(UnionPayResult.RESULT_SUCCESS))
                        activity.setResult(Activity.RESULT_OK, activity.intent)
                    } else {
                        activity.intent.putExtra("resp", UnionPayResult(UnionPayResult.RESULT_FAIL))
                        activity.setResult(Activity.RESULT_CANCELED, activity.intent)
                    }

                    withContext(Dispatchers.IO) {
                        tipPayUnknownResultIo()
                    }

                    // Runs only after the IO call returns, so the result set above is already on
                    // the intent when the activity finishes.
                    activity.currentLoading?.dismiss()
                    activity.finish()
                }
            }
            binding.tvDarkAction.multiClickListener(onClickListener)
            binding.tvLightAction.multiClickListener(onClickListener)
        }
    }
}
