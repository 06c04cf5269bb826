/*
 * Holds one member's enrollment record as Gson maps it from JSON, along with the nested activity
 * description carried in enrollmentActivityDTO. Every property is a nullable var that starts as
 * null, so a key missing from the JSON leaves its field null. Both classes implement Serializable
 * and override equals, hashCode and toString over all of their own fields. The outer methods call
 * the nested object's versions, so two records are equal only when their activity details also
 * match.
 */
package com.obtara.deji.mall.promotions.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization writes the whole object graph, so every field type must stay serializable,
 * including the nested bean and the list implementation Gson fills in.
 */
class MyPromotionListBean : Serializable {
    @SerializedName("enrollTimeSec")
    var enrollTimeSec: Long? = null
    @SerializedName("enrollmentActivityApplyRecordId")
    var enrollmentActivityApplyRecordId: String? = null
    /**
     * Nested object compared deeply: equals and hashCode below delegate to PromotionListBean's own
     * overrides.
     */
    @SerializedName("enrollmentActivityDTO")
    var enrollmentActivityDTO: PromotionListBean? = null
    @SerializedName("enrollmentActivityId")
    var enrollmentActivityId: String? = null
    @SerializedName("enrollmentActivityName")
    var enrollmentActivityName: String? = null
    /**
     * Type and status codes are kept as raw Int values with no mapping to named states in this
     * class, and null means the key was absent.
     */
    @SerializedName("enrollmentActivityType")
    var enrollmentActivityType: Int? = null
    @SerializedName("orderSn")
    var orderSn: String? = null
    @SerializedName("masterOrderSn")
    var masterOrderSn: String? = null
    @SerializedName("memberId")
    var memberId: String? = null
    @SerializedName("memberPhone")
    var memberPhone: String? = null
    @SerializedName("payStatus")
    var payStatus: Int? = null
    /**
     * Amount kept as JSON text, so equality compares strings and "1.0" and "1.00" count as
     * different.
     */
    @SerializedName("payMoney")
    var payMoney: String? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("verificationCode")
    var verificationCode: String? = null
    /**
     * Several times come in pairs, a text form and a form whose name ends in Sec, both read from
     * the JSON. Nothing here keeps the two consistent.
     */
    @SerializedName("verificationTime")
    var verificationTime: String? = null
    /**
     * Unlike the other Sec fields, this one is a String, so any numeric comparison must parse it
     * first.
     */
    @SerializedName("verificationTimeSec")
    var verificationTimeSec: String? = null
    @SerializedName("validTimeEnd")
    var validTimeEnd: String? = null
    @SerializedName("validTimeStart")
    var validTimeStart: String? = null
    @SerializedName("validTimeEndSec")
    var validTimeEndSec: Long? = null
    @SerializedName("validTimeStartSec")
    var validTimeStartSec: Long? = null

    /**
     * Declared without inner, so it holds no reference to the outer record and Gson can build it
     * on its own.
     */
    class PromotionListBean : Serializable {

        @SerializedName("activityId")
        var activityId: String? = null           // 活动ID
        @SerializedName("backendName")
        var backendName: String? = null         // 后台活动名称
        @SerializedName("displayName")
        var displayName: String? = null         // 前台展示活动名称
        @SerializedName("enrollmentTypeName")
        var enrollmentTypeName: String? = null
        @SerializedName("enrollmentStartTimeSec")
        var enrollmentStartTimeSec: Long? = null  // 活动时间开始时间s
        @SerializedName("enrollmentEndTimeSec")
        var enrollmentEndTimeSec: Long? = null  // 活动时间结束时间s
        @SerializedName("showTime")
        var showTime: String? = null            // 显示支持的时间
        @SerializedName("cancellationDeadlineSec")
        var cancellationDeadlineSec: Long? = null   // 取消时间底线s
        @SerializedName("verificationStartTimeSec")
        var verificationStartTimeSec: Long? = null // 核销开始时间s
        @SerializedName("verificationEndTimeSec")
        var verificationEndTimeSec: Long? = null  // 核销结束时间s
        @SerializedName("activityInformation")
        var activityInformation: String? = null     // 活动说明
        @SerializedName("sort")
        var sort: Int? = null                   // 排序
        @SerializedName("pageTitle")
        var pageTitle: String? = null            // 页面标题
        @SerializedName("shareTitle")
        var shareTitle: String? = null          // 分享标题
        @SerializedName("shareSubtitle")
        var shareSubtitle: String? = null        // 分享图片描述
        @SerializedName("shareImage")
        var shareImage: String? = null          // 分享图片
        @SerializedName("backgroundImage")
        var backgroundImage: String? = null      // 背景图片
        /**
         * Kotlin List equality compares elements in order, so the same images in a different order
         * make two beans unequal.
         */
        @SerializedName("activityImage")
        var activityImage: List<String>? = null          // 活动图片
        @SerializedName("activityCover")
        var activityCover: String? = null        // 活动封面
        @SerializedName("activityDesc")
        var activityDesc: String? = null         // 活动描述

        /**
         * Folds the fields in declaration order as result = 31 * result + fieldHash, with 0 for a
         * null field, and Int overflow simply wraps. With every field null the result is 0. With
         * only activityDesc set, the result is activityDesc.hashCode(), because every earlier term
         * is still 0 and activityDesc is the last step.
         */
        override fun hashCode(): Int {
            var result = activityId?.hashCode() ?: 0
            result = 31 * result + (backendName?.hashCode() ?: 0)
            result = 31 * result + (displayName?.hashCode() ?: 0)
            result = 31 * result + (enrollmentTypeName?.hashCode() ?: 0)
            // A Long hashes as its low 32 bits XOR its high 32 bits, so a small value such as 5
            // contributes 5.
            result = 31 * result + (enrollmentStartTimeSec?.hashCode() ?: 0)
            result = 31 * result + (enrollmentEndTimeSec?.hashCode() ?: 0)
            result = 31 * result + (showTime?.hashCode() ?: 0)
            result = 31 * result + (cancellationDeadlineSec?.hashCode() ?: 0)
            result = 31 * result + (verificationStartTimeSec?.hashCode() ?: 0)
            result = 31 * result + (verificationEndTimeSec?.hashCode() ?: 0)
            result = 31 * result + (activityInformation?.hashCode() ?: 0)
            // An Int is added as itself, which matches its hashCode, so this term equals what
            // sort.hashCode() would give.
            result = 31 * result + (sort ?: 0)
            result = 31 * result + (pageTitle?.hashCode() ?: 0)
            result = 31 * result + (shareTitle?.hashCode() ?: 0)
            result = 31 * result + (shareSubtitle?.hashCode() ?: 0)
            result = 31 * result + (shareImage?.hashCode() ?: 0)
            result = 31 * result + (backgroundImage?.hashCode() ?: 0)
            result = 31 * result + (activityImage?.hashCode() ?: 0)
            result = 31 * result + (activityCover?.hashCode() ?: 0)
            result = 31 * result + (activityDesc?.hashCode() ?: 0)
            return result
        }

        /**
         * Covers the same twenty fields as hashCode, so equal beans always hash equally. Because
         * the fields are mutable vars, changing one while the bean is stored in a hash-based set
         * or map key makes it unfindable there.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires the exact runtime class, so the other object must be a PromotionListBean
            // and not merely something comparable to one.
            if (javaClass != other?.javaClass) return false

            other as PromotionListBean

            if (activityId != other.activityId) return false
            if (backendName != other.backendName) return false
            if (displayName != other.displayName) return false
            if (enrollmentTypeName != other.enrollmentTypeName) return false
            if (enrollmentStartTimeSec != other.enrollmentStartTimeSec) return false
            if (enrollmentEndTimeSec != other.enrollmentEndTimeSec) return false
            if (showTime != other.showTime) return false
            if (cancellationDeadlineSec != other.cancellationDeadlineSec) return false
            if (verificationStartTimeSec != other.verificationStartTimeSec) return false
            if (verificationEndTimeSec != other.verificationEndTimeSec) return false
            if (activityInformation != other.activityInformation) return false
            if (sort != other.sort) return false
            if (pageTitle != other.pageTitle) return false
            if (shareTitle != other.shareTitle) return false
            if (shareSubtitle != other.shareSubtitle) return false
            if (shareImage != other.shareImage) return false
            if (backgroundImage != other.backgroundImage) return false
            if (activityImage != other.activityImage) return false
            if (activityCover != other.activityCover) return false
            if (activityDesc != other.activityDesc) return false

            return true
        }

        override fun toString(): String {
            return "PromotionListBean(activityId=$activityId, backendName=$backendName, displayName=$displayName, enrollmentTypeName=$enrollmentTypeName, enrollmentStartTimeSec=$enrollmentStartTimeSec, enrollmentEndTimeSec=$enrollmentEndTimeSec, showTime=$showTime, cancellationDeadlineSec=$cancellationDeadlineSec, verificationStartTimeSec=$verificationStartTimeSec, verificationEndTimeSec=$verificationEndTimeSec, activityInformation=$activityInformation, sort=$sort, pageTitle=$pageTitle, shareTitle=$shareTitle, shareSubtitle=$shareSubtitle, shareImage=$shareImage, backgroundImage=$backgroundImage, activityImage=$activityImage, activityCover=$activityCover, activityDesc=$activityDesc)"
        }
    }

    /**
     * Uses the same order as equals, not declaration order, and covers all twenty fields. The DTO
     * comes last, so if everything else is null the result is just the DTO's hash. A null DTO
     * gives 0.
     */
    override fun hashCode(): Int {
        var result = enrollmentActivityApplyRecordId?.hashCode() ?: 0
        result = 31 * result + (orderSn?.hashCode() ?: 0)
        result = 31 * result + (masterOrderSn?.hashCode() ?: 0)
        result = 31 * result + (enrollmentActivityId?.hashCode() ?: 0)
        result = 31 * result + (enrollmentActivityName?.hashCode() ?: 0)
        result = 31 * result + (enrollmentActivityType ?: 0)
        result = 31 * result + (memberId?.hashCode() ?: 0)
        result = 31 * result + (memberPhone?.hashCode() ?: 0)
        result = 31 * result + (verificationCode?.hashCode() ?: 0)
        // status and payStatus are Ints and are added directly, like sort in the nested class.
        result = 31 * result + (status ?: 0)
        result = 31 * result + (payStatus ?: 0)
        result = 31 * result + (verificationTime?.hashCode() ?: 0)
        result = 31 * result + (validTimeStart?.hashCode() ?: 0)
        result = 31 * result + (validTimeEnd?.hashCode() ?: 0)
        result = 31 * result + (validTimeStartSec?.hashCode() ?: 0)
        result = 31 * result + (validTimeEndSec?.hashCode() ?: 0)
        result = 31 * result + (enrollTimeSec?.hashCode() ?: 0)
        result = 31 * result + (verificationTimeSec?.hashCode() ?: 0)
        result = 31 * result + (payMoney?.hashCode() ?: 0)
        result = 31 * result + (enrollmentActivityDTO?.hashCode() ?: 0)
        return result
    }

    /**
     * Short-circuits on the first differing field. A null field equals only another null in the
     * same field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MyPromotionListBean

        if (enrollmentActivityApplyRecordId != other.enrollmentActivityApplyRecordId) return false
        if (orderSn != other.orderSn) return false
        if (masterOrderSn != other.masterOrderSn) return false
        if (enrollmentActivityId != other.enrollmentActivityId) return false
        if (enrollmentActivityName != other.enrollmentActivityName) return false
        if (enrollmentActivityType != other.enrollmentActivityType) return false
        if (memberId != other.memberId) return false
        if (memberPhone != other.memberPhone) return false
        if (verificationCode != other.verificationCode) return false
        if (status != other.status) return false
        if (payStatus != other.payStatus) return false
        if (verificationTime != other.verificationTime) return false
        if (validTimeStart != other.validTimeStart) return false
        if (validTimeEnd != other.validTimeEnd) return false
        if (validTimeStartSec != other.validTimeStartSec) return false
        if (validTimeEndSec != other.validTimeEndSec) return false
        if (enrollTimeSec != other.enrollTimeSec) return false
        if (verificationTimeSec != other.verificationTimeSec) return false
        if (payMoney != other.payMoney) return false
        // Calls PromotionListBean.equals, so the nested fields decide the result here. Two null
        // DTOs are equal, and null against non-null is not.
        if (enrollmentActivityDTO != other.enrollmentActivityDTO) return false

        return true
    }

    /**
     * Prints every field, memberPhone and verificationCode included, so those values appear
     * wherever this string is logged or shown. The nested bean is printed through its own
     * toString.
     */
    override fun toString(): String {
        return "MyPromotionListBean(enrollmentActivityApplyRecordId=$enrollmentActivityApplyRecordId, orderSn=$orderSn, masterOrderSn=$masterOrderSn, enrollmentActivityId=$enrollmentActivityId, enrollmentActivityName=$enrollmentActivityName, enrollmentActivityType=$enrollmentActivityType, memberId=$memberId, memberPhone=$memberPhone, verificationCode=$verificationCode, status=$status, payStatus=$payStatus, verificationTime=$verificationTime, validTimeStart=$validTimeStart, validTimeEnd=$validTimeEnd, validTimeStartSec=$validTimeStartSec, validTimeEndSec=$validTimeEndSec, enrollTimeSec=$enrollTimeSec, verificationTimeSec=$verificationTimeSec, payMoney=$payMoney, enrollmentActivityDTO=$enrollmentActivityDTO)"
    }

}
