/*
 * Holds one enrollment record for a promotion activity with its order, payment, validity window
 * and verification details, as a serializable value with no logic of its own.
 */
package com.obtara.deji.mall.promotions.bean

import java.io.Serializable

/**
 * Every property is a nullable var, so instances can lack fields and change after creation. Only
 * the validity-window seconds are Long and the two type or status fields Int; all others are
 * strings. Data-class equality compares every field.
 */
data class PromotionReserveBean(
    var activeStatus: String?,
    var createTime: String?,
    var createTimeSec: String?,
    var createUser: String?,
    var enrollTimeSec: String?,
    var enrollmentActivityApplyRecordId: String?,
    var enrollmentActivityDTO: String?,
    var enrollmentActivityId: String?,
    var enrollmentActivityName: String?,
    var enrollmentActivityType: Int?,
    var masterOrderSn: String?,
    var memberId: String?,
    var memberPhone: String?,
    var orderSn: String?,
    var orderStatus: String?,
    var payAmount: String?,
    var payMoney: String?,
    var payStatus: String?,
    var paymentTimeSec: String?,
    var status: Int?,
    var statusType: String?,
    var submitTimeMills: String?,
    var updateTime: String?,
    var updateTimeSec: String?,
    var updateUser: String?,
    var validTimeEnd: String?,
    var validTimeEndSec: Long?,
    var validTimeStart: String?,
    var validTimeStartSec: Long?,
    var verificationCode: String?,
    var verificationTime: String?,
    var verificationTimeSec: String?
) : Serializable
