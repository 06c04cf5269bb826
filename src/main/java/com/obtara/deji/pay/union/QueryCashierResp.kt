/*
 * Cashier query result read by PayWayItemViewHolder: walletBalance decides whether the wallet row
 * is selectable, whetherMixedPayment greys it out, and walletBalanceString is shown in its balance
 * tip.
 */
package com.obtara.deji.pay.union

import java.io.Serializable

class QueryCashierResp : Serializable {

    var paymentId: String? = null

    /**
     * Kept as text; the view holder converts it to a Long and needs it above 0.
     */
    var walletBalance: String? = null

    var supportPaymethods: ArrayList<Int>? = null

    var surplusPayAmount: String? = null

    // 是否开启混合支付
    var whetherMixedPayment: Boolean? = null

    var dynamicAesKey: String? = null

    // 是否需要输入支付密码
    var whetherInputPassword: Boolean? = null

    var surplusPayAmountString: String? = ""

    var walletBalanceString: String? = ""

    override fun toString(): String {
        return "QueryCashierResp(paymentId=$paymentId, walletBalance=$walletBalance, supportPaymethods=$supportPaymethods, " +
                "surplusPayAmount=$surplusPayAmount, whetherMixedPayment=$whetherMixedPayment, dynamicAesKey=$dynamicAesKey, " +
                "whetherInputPassword=$whetherInputPassword, surplusPayAmountString=$surplusPayAmountString, " +
                "walletBalanceString=$walletBalanceString)"
    }
}
