package com.obtara.deji.pay.bean

import java.io.Serializable

/**
 * No field has a default or accepts null, so every value must be supplied at construction; amounts
 * and times stay plain Strings for callers to parse.
 */
data class PayStatusResp(
    var businessUnitCode: String, // string 业务单元代码
    var cancelTime: String, // 交易取消时间
    var channelMerchantId: String, // string 支付渠道商户号
    var channelNotifyTime: String, // 支付渠道通知时间
    var memberId: String, // string 会员id
    var merOrderId: String, // string 商户订单id
    var payTime: String, // 支付时间
    var paymentAmount: String, // 支付金额
    var paymentChannelCode: String, // string 支付渠道代码
    var paymentChannelTradeNo: String, // string 支付渠道交易号
    var paymentId: String, // string 支付id
    var paymentMethod: String, // string 支付方式
    var paymentStatus: String, // string 支付状态
    var reqIp: String, // string 请求ip
    var systemCode: String, // string 系统代码
    var tradeSn: String, // string 交易流水号
    var tradeTime: String, // 提交交易时间
) : Serializable
