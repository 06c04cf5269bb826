/*
 * Request body for choosePayMethod; its optional fields default to empty strings, false or null
 * when not set.
 */
package com.obtara.deji.pay.union

import java.io.Serializable

data class ChoosePayReq (
    var memberId: String,
    var paymentMethod: Int,
    var paymentId: String,
    var serialNo: String? = "",
    var businessUnitCode: String? = "",
    var systemCode: String? = "",
    var whetherWalletPay:Boolean? = false, // 是否使用钱包
    var walletPayAmount:String?=null, // 使用钱包支付金额
    var pwd: String? = ""

): Serializable
