/*
 * Holds one promotion activity as decoded by Gson, with each property bound to a JSON key through
 * @SerializedName, and implements Serializable so a whole instance can go through Java object
 * serialization. Most properties start as null, and Gson sets only the keys present in the JSON,
 * so a missing key keeps its initial value. equals, hashCode and toString all walk the same
 * forty-five properties in the same order, including the private verificationEndTimeSec. Two beans
 * built from identical field values therefore compare equal and hash alike. Any property added or
 * removed must be mirrored in all three methods to keep that contract.
 */
package com.obtara.deji.mall.promotions.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The class has no constructor parameters, so each instance starts from its default property
 * values and is filled by field assignment, either by Gson or by callers through the public
 * setters.
 */
class PromotionBean : Serializable {
    /**
     * 活动id
     */
    @SerializedName("activityId")
    var activityId: String? = null

    /**
     * 活动后台名称
     */
    @SerializedName("backendName")
    var backendName: String? = null

    /**
     * 活动前台名称
     */
    @SerializedName("displayName")
    var displayName: String? = null

    /**
     * 业务隔离域
     */
    @SerializedName("businessDomain")
    var businessDomain: String? = null

    /**
     * 报名状态
     */
    @SerializedName("enrollmentType")
    var enrollmentType: String? = null

    /**
     * 报名状态名称
     */
    @SerializedName("enrollmentTypeName")
    var enrollmentTypeName: String? = null

    /**
     * 报名期限开始时间（秒）
     */
    @SerializedName("enrollmentStartTimeSec")
    var enrollmentStartTimeSec: Long? = null

    /**
     * 报名期限结束时间（秒）
     */
    @SerializedName("enrollmentEndTimeSec")
    var enrollmentEndTimeSec: Long? = null

    /**
     * 活动展示时间（人眼可读）
     */
    @SerializedName("showTime")
    var showTime: String? = null

    /**
     * 取消报名截止时间（秒）
     */
    @SerializedName("cancellationDeadlineSec")
    var cancellationDeadlineSec: Long? = null

    /**
     * 核销期限开始时间（秒）
     */
    @SerializedName("verificationStartTimeSec")
    var verificationStartTimeSec: Long? = null

    /**
     * 核销期限结束时间（秒）
     */
    @SerializedName("verificationEndTimeSec")
    private var verificationEndTimeSec: Long? = null

    /**
     * 活动信息
     */
    @SerializedName("activityInformation")
    var activityInformation: String? = null

    /**
     * 是否是黑名单
     */
    @SerializedName("isBlacklist")
    var isBlacklist: Boolean? = null

    /**
     * 黑名单id
     */
    @SerializedName("blacklistId")
    var blacklistId: String? = null

    /**
     * 排序权重
     */
    @SerializedName("sort")
    var sort: Int? = null

    /**
     * h5页面标题
     */
    @SerializedName("pageTitle")
    var pageTitle: String? = null

    /**
     * 分享标题
     */
    @SerializedName("shareTitle")
    var shareTitle: String? = null

    /**
     * Nullable String mapped from the JSON key shareSubtitle; like every other property here it
     * takes part in equals, hashCode and toString.
     */
    @SerializedName("shareSubtitle")
    var shareSubtitle: String? = null

    /**
     * 分享图片
     */
    @SerializedName("shareImage")
    var shareImage: String? = null

    /**
     * 小程序码图片
     */
    @SerializedName("mpImage")
    var mpImage: String? = null

    /**
     * app内部跳转链接
     */
    @SerializedName("urlApp")
    var urlApp: String? = null

    /**
     * 小程序内部跳转链接
     */
    @SerializedName("urlMp")
    var urlMp: String? = null

    /**
     * 分享跳转链接
     */
    @SerializedName("urlH5")
    var urlH5: String? = null

    /**
     * 小程序的原始ID
     */
    @SerializedName("miniAppId")
    var miniAppId: String? = null

    /**
     * 背景图片
     */
    @SerializedName("backgroundImage")
    var backgroundImage: String? = null

    /**
     * 活动展示图列表
     */
    @SerializedName("activityImage")
    var activityImage: List<String>? = null

    /**
     * 活动封面图
     */
    @SerializedName("activityCover")
    var activityCover: String? = null

    /**
     * 报名详情
     */
    @SerializedName("enrollmentDesc")
    var enrollmentDesc: String? = null

    /**
     * 活动详情
     */
    @SerializedName("activityDesc")
    var activityDesc: String? = null

    /**
     * 活动状态
     */
    @SerializedName("activityStatus")
    var activityStatus: Boolean? = null

    /**
     * 活动规则id
     */
    @SerializedName("enrollmentActivityRuleId")
    var enrollmentActivityRuleId: String? = null

    /**
     * 注册类型
     */
    @SerializedName("registerType")
    var registerType: Int? = null

    //活动限制携带的字段
    @SerializedName("limitFlag")
    var limitFlag: Boolean? = null

    /**
     * 限制人数
     */
    @SerializedName("limitNum")
    var limitNum: Int? = null

    /**
     * Nullable Int mapped from the JSON key beautyNum. In hashCode a null value adds 0 and a
     * non-null value adds its own number.
     */
    @SerializedName("beautyNum")
    var beautyNum: Int? = null

    /**
     * 定金
     */
    @SerializedName("depositAmount")
    var depositAmount: String? = null
    /**
     * Kept as a nullable String like depositAmount, so any numeric parsing is left to callers.
     * equals compares the text, not the amount: "10.0" and "10.00" are unequal.
     */
    @SerializedName("feeAmount")
    var feeAmount: String? = null

    /**
     * 创建活动时间（秒）
     */
    @SerializedName("createTimeSec")
    var createTimeSec: Long? = null

    /**
     * 更新活动时间（秒）
     */
    @SerializedName("updateTimeSec")
    var updateTimeSec: Long? = null

    /**
     * 活动报名状态 是否可报名
     */
    @SerializedName("bookingStatus")
    var bookingStatus: Boolean? = null

    /**
     * 活动状态类型
     */
    @SerializedName("activityStatusType")
    var activityStatusType: Int? = null

    /**
     * 剩余的可用名额人数
     */
    @SerializedName("restNum")
    var restNum: Int? = null

    /**
     * 已报名参与人数
     */
    @SerializedName("attendNum")
    var attendNum: Int? = null

    /**
     * 已报名用户活动报名记录id
     */
    @SerializedName("enrollmentActivityApplyRecordId")
    val enrollmentActivityApplyRecordId: String? = ""

    /**
     * Value equality over all forty-five properties, returning false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        // Same reference means equal without comparing any property.
        if (this === other) return true
        // Rejects null, because null?.javaClass is null, and rejects any other runtime class,
        // including a subclass of this one. This keeps equality symmetric between a plain bean and
        // a subclass instance.
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail here because the runtime classes were just shown to match.
        other as PromotionBean

        // Kotlin != on nullable values treats two nulls as equal and a null against a value as
        // unequal, and otherwise calls equals.
        if (activityId != other.activityId) return false
        if (backendName != other.backendName) return false
        if (displayName != other.displayName) return false
        if (businessDomain != other.businessDomain) return false
        if (enrollmentType != other.enrollmentType) return false
        if (enrollmentTypeName != other.enrollmentTypeName) return false
        // The boxed Long values are compared with equals, so two separately boxed 1700000000
        // values are equal even though they are different objects.
        if (enrollmentStartTimeSec != other.enrollmentStartTimeSec) return false
        if (enrollmentEndTimeSec != other.enrollmentEndTimeSec) return false
        if (showTime != other.showTime) return false
        if (cancellationDeadlineSec != other.cancellationDeadlineSec) return false
        if (verificationStartTimeSec != other.verificationStartTimeSec) return false
        if (verificationEndTimeSec != other.verificationEndTimeSec) return false
        if (activityInformation != other.activityInformation) return false
        // Boolean? has three states, so null, true and false are all distinct here.
        if (isBlacklist != other.isBlacklist) return false
        if (blacklistId != other.blacklistId) return false
        if (sort != other.sort) return false
        if (pageTitle != other.pageTitle) return false
        if (shareTitle != other.shareTitle) return false
        if (shareSubtitle != other.shareSubtitle) return false
        if (shareImage != other.shareImage) return false
        if (mpImage != other.mpImage) return false
        if (urlApp != other.urlApp) return false
        if (urlMp != other.urlMp) return false
        if (urlH5 != other.urlH5) return false
        if (miniAppId != other.miniAppId) return false
        if (backgroundImage != other.backgroundImage) return false
        // List equality compares elements pairwise in order, so the same image strings in another
        // order make the beans unequal.
        if (activityImage != other.activityImage) return false
        if (activityCover != other.activityCover) return false
        if (enrollmentDesc != other.enrollmentDesc) return false
        if (activityDesc != other.activityDesc) return false
        if (activityStatus != other.activityStatus) return false
        if (enrollmentActivityRuleId != other.enrollmentActivityRuleId) return false
        if (registerType != other.registerType) return false
        if (limitFlag != other.limitFlag) return false
        if (limitNum != other.limitNum) return false
        if (beautyNum != other.beautyNum) return false
        if (depositAmount != other.depositAmount) return false
        if (feeAmount != other.feeAmount) return false
        if (createTimeSec != other.createTimeSec) return false
        if (updateTimeSec != other.updateTimeSec) return false
        if (bookingStatus != other.bookingStatus) return false
        if (activityStatusType != other.activityStatusType) return false
        if (restNum != other.restNum) return false
        if (attendNum != other.attendNum) return false
        // This is the last property compared; reaching the return below means every property
        // matched.
        if (enrollmentActivityApplyRecordId != other.enrollmentActivityApplyRecordId) return false

        return true
    }

    /**
     * Builds the hash over the same properties equals compares, so equal beans always get equal
     * hashes.
     */
    override fun hashCode(): Int {
        // Any?.hashCode() returns 0 for null, so a null activityId seeds the result with 0.
        var result = activityId.hashCode()
        // Each step multiplies the running result by 31 before adding the next value, so the same
        // values in different properties give different hashes. For example, a null backendName
        // after a seed of 0 leaves 0, and a seed of 2 gives 62.
        result = 31 * result + (backendName?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (businessDomain?.hashCode() ?: 0)
        result = 31 * result + (enrollmentType?.hashCode() ?: 0)
        result = 31 * result + (enrollmentTypeName?.hashCode() ?: 0)
        result = 31 * result + (enrollmentStartTimeSec?.hashCode() ?: 0)
        result = 31 * result + (enrollmentEndTimeSec?.hashCode() ?: 0)
        result = 31 * result + (showTime?.hashCode() ?: 0)
        result = 31 * result + (cancellationDeadlineSec?.hashCode() ?: 0)
        result = 31 * result + (verificationStartTimeSec?.hashCode() ?: 0)
        result = 31 * result + (verificationEndTimeSec?.hashCode() ?: 0)
        result = 31 * result + (activityInformation?.hashCode() ?: 0)
        result = 31 * result + (isBlacklist?.hashCode() ?: 0)
        result = 31 * result + (blacklistId?.hashCode() ?: 0)
        // The Int value is added directly, which matches Int.hashCode() since an Int hashes to
        // itself. With a running result of 1 and sort = 3, this step gives 34.
        result = 31 * result + (sort ?: 0)
        result = 31 * result + (pageTitle?.hashCode() ?: 0)
        result = 31 * result + (shareTitle?.hashCode() ?: 0)
        result = 31 * result + (shareSubtitle?.hashCode() ?: 0)
        result = 31 * result + (shareImage?.hashCode() ?: 0)
        result = 31 * result + (mpImage?.hashCode() ?: 0)
        result = 31 * result + (urlApp?.hashCode() ?: 0)
        result = 31 * result + (urlMp?.hashCode() ?: 0)
        result = 31 * result + (urlH5?.hashCode() ?: 0)
        result = 31 * result + (miniAppId?.hashCode() ?: 0)
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        // List.hashCode() combines element hashes in order, which agrees with the order-sensitive
        // list comparison in equals.
        result = 31 * result + (activityImage?.hashCode() ?: 0)
        result = 31 * result + (activityCover?.hashCode() ?: 0)
        result = 31 * result + (enrollmentDesc?.hashCode() ?: 0)
        result = 31 * result + (activityDesc?.hashCode() ?: 0)
        result = 31 * result + (activityStatus?.hashCode() ?: 0)
        result = 31 * result + (enrollmentActivityRuleId?.hashCode() ?: 0)
        result = 31 * result + (registerType ?: 0)
        result = 31 * result + (limitFlag?.hashCode() ?: 0)
        result = 31 * result + (limitNum ?: 0)
        result = 31 * result + (beautyNum ?: 0)
        result = 31 * result + (depositAmount?.hashCode() ?: 0)
        result = 31 * result + (feeAmount?.hashCode() ?: 0)
        result = 31 * result + (createTimeSec?.hashCode() ?: 0)
        result = 31 * result + (updateTimeSec?.hashCode() ?: 0)
        result = 31 * result + (bookingStatus?.hashCode() ?: 0)
        result = 31 * result + (activityStatusType ?: 0)
        result = 31 * result + (restNum ?: 0)
        result = 31 * result + (attendNum ?: 0)
        // As at the seed, the nullable-safe hashCode() extension is used here, so null would
        // contribute 0.
        result = 31 * result + (enrollmentActivityApplyRecordId.hashCode())
        // The Int arithmetic above silently wraps on overflow, so the hash can be negative. That
        // is acceptable because only consistency with equals matters.
        return result
    }


    /**
     * Lists every property by name, the private verificationEndTimeSec included, so the output
     * shows all the state that equals compares.
     */
    override fun toString(): String {
        // String templates print a null property as the text null and the image list through its
        // own toString, for example [a, b].
        return "PromotionBean(activityId=$activityId, backendName=$backendName, displayName=$displayName, businessDomain=$businessDomain, enrollmentType=$enrollmentType, enrollmentTypeName=$enrollmentTypeName, enrollmentStartTimeSec=$enrollmentStartTimeSec, enrollmentEndTimeSec=$enrollmentEndTimeSec, showTime=$showTime, cancellationDeadlineSec=$cancellationDeadlineSec, verificationStartTimeSec=$verificationStartTimeSec, verificationEndTimeSec=$verificationEndTimeSec, activityInformation=$activityInformation, isBlacklist=$isBlacklist, blacklistId=$blacklistId, sort=$sort, pageTitle=$pageTitle, shareTitle=$shareTitle, shareSubtitle=$shareSubtitle, shareImage=$shareImage, mpImage=$mpImage, urlApp=$urlApp, urlMp=$urlMp, urlH5=$urlH5, miniAppId=$miniAppId, backgroundImage=$backgroundImage, activityImage=$activityImage, activityCover=$activityCover, enrollmentDesc=$enrollmentDesc, activityDesc=$activityDesc, activityStatus=$activityStatus, enrollmentActivityRuleId=$enrollmentActivityRuleId, registerType=$registerType, limitFlag=$limitFlag, limitNum=$limitNum, beautyNum=$beautyNum, depositAmount=$depositAmount, feeAmount=$feeAmount, createTimeSec=$createTimeSec, updateTimeSec=$updateTimeSec, bookingStatus=$bookingStatus, activityStatusType=$activityStatusType, restNum=$restNum, attendNum=$attendNum, enrollmentActivityApplyRecordId=$enrollmentActivityApplyRecordId)"
    }


}
