/*
 * Binds one row of a payment-method list, where each row's data is an integer pay type. Name and
 * icon come from a JSON object keyed by that type, with a fixed name and local icon used when the
 * name is missing. All rows share one AtomicInteger holding the chosen type: each row reads it for
 * its check state, and a tapped row writes its type and redraws the list. The wallet row is
 * disabled unless the balance is positive and mixed payment is off.
 */
package com.obtara.deji.pay.union

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.common_ui.util.setEmptyClickListener
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeLong
import com.obtara.lib_network.R
import com.obtara.lib_network.databinding.ItemPayWayBinding
import com.google.gson.JsonObject
import java.util.concurrent.atomic.AtomicInteger

class PayWayItemViewHolder(itemPayWayBinding: ItemPayWayBinding) :
    BaseRegisterViewHolder<Int, ItemPayWayBinding>(itemPayWayBinding) {
    override fun bindData(data: Int, payloads: List<Any>) {
        // Entries are read from values by key and cast with as?, so a missing or mistyped entry
        // gives null.
        val way =
            values["currentWay"] as? AtomicInteger
        val resp = values["queryCashierResp"] as? QueryCashierResp
        val payWayObj = values["payWayObj"] as? JsonObject
        // Types are looked up as string keys, so type 3 reads payWayObj["3"].
        val payWay = payWayObj?.get("$data")?.asJsonObject
        var name = payWay?.get("name")?.asString.toSafe()
        val icon = payWay?.get("icon")?.asString.toSafe()
        mBinding.ctCheckPay.isChecked = data == way?.get()
        // Check box, balance tip and text colour are reset on every bind because a recycled row
        // may still show the disabled wallet state.
        mBinding.ctCheckPay.isVisible = true
        mBinding.tvBalanceTip.isInvisible = data != UnionPayUtil.TYPE_USER_E_PAY
        mBinding.tvPayWay.setTextColor(Color.BLACK)
        var enable = true
        // Unknown types get resource 0 and keep whatever name the JSON gave.
        val res = when (data) {
            UnionPayUtil.TYPE_ALIPAY_MINI_PROGRAM -> {
                if (name.isEmptyName()) name = "支付宝支付"
                R.mipmap.ic_alipay
            }

            UnionPayUtil.TYPE_WEIXIN_MINI_PROGRAM -> {
                if (name.isEmptyName()) name = "微信支付"
                R.mipmap.ic_wechat_pay
            }

            UnionPayUtil.TYPE_CLOUD_QUICK_PAY -> {
                if (name.isEmptyName()) name = "云闪付"
                R.mipmap.ic_pay_union
            }

            UnionPayUtil.TYPE_USER_E_PAY -> {
                if (name.isEmptyName()) name = "钱包"
                // The wallet is usable only when walletBalance converts to a Long above 0.
                if (resp?.walletBalance.toSafeLong(0L) > 0L) {
                    // With mixed payment on, a funded wallet is still shown but greyed and not
                    // selectable.
                    if (resp?.whetherMixedPayment.toSafe()) {
                        mBinding.ctCheckPay.isVisible = true
                        mBinding.tvPayWay.setTextColor(ContextCompat.getColor(mContext, R.color.black_99))
                        enable = false
                    } else {
                        mBinding.tvPayWay.setTextColor(Color.BLACK)
                    }
                    mBinding.tvBalanceTip.text = "(余额：￥${resp?.walletBalanceString})"
                } else {
                    mBinding.ctCheckPay.isVisible = false
                    mBinding.tvPayWay.setTextColor(ContextCompat.getColor(mContext, R.color.black_99))
                    mBinding.tvBalanceTip.text = "(钱包余额不足)"
                    enable = false
                }
                R.mipmap.ic_pay_wallet
            }

            else -> 0
        }

        mBinding.ivPayIcon.setUrl(icon, res)
        mBinding.tvPayWay.text = name

        // A tapped enabled row notifies the adapter so every row re-reads the shared type; a
        // disabled row gets an empty listener so it drops any handler from an earlier bind.
        if (enable) {
            itemView.multiClickListener {
                way?.set(data)
                bindingAdapter?.notifyDataSetChanged()
            }
        } else {
            itemView.setEmptyClickListener()
        }
    }
}

// Treats null, blank and the texts "null", "nil" and "undefined" as a missing name
private fun String?.isEmptyName(): Boolean =
    isNullOrEmpty() || trim().let {
        it.equals("null", true) || it.equals("nil", true) || it.equals("undefined", true)
    } || isBlank()
