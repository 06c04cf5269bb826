/*
 * Holds one annual-card record as parsed by Gson from the JSON keys named in each @SerializedName,
 * with every field a nullable var so a key absent from the payload simply stays null. The card
 * status arrives as a string code, and statusDesc turns the codes kept in the companion object
 * into Chinese display labels on each read. The nested TimeCardShareDTO carries the share details
 * and has its own value equality, which the outer equals and hashCode fold in. Both classes
 * implement Serializable, so an instance, nested share data included, can pass through Java
 * serialization.
 */
package com.obtara.deji.mall.tickets.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a null default, so the class has a no-argument constructor that Gson can call
 * before filling in only the keys present in the JSON.
 */
class AnnualCardBean : Serializable {

    /**
     *  年卡记录id
     */
    @SerializedName("cardRecordId")
    var cardRecordId: String? = null

    @SerializedName("pid")
    var pid: String? = null

    /**
     * 年卡名称
     */
    @SerializedName("timeCardName")
    var timeCardname: String? = null

    /**
     * 年卡id
     */
    @SerializedName("timeCardId")
    var timeCardId: String? = null

    /**
     * 年卡图片
     */
    @SerializedName("timeCardImg")
    var timeCardImg: String? = null

    /**
     * 价格
     */
    @SerializedName("originalPrice")
    var originalPrice: String? = null

    /**
     * 支付价格
     */
    @SerializedName("orderPayPrice")
    var orderPayPrice: String? = null


    /**
     *年卡状态，1：未激活，2：使用中，3：已过期，4：已作废，5：赠送中，6：赠送完成
     */
    @SerializedName("timeCardStatus")
    var timeCardStatus: String? = null

    /**
     *激活方式
     */
    @SerializedName("activateType")
    var activateType: Long? = null

    /**
     *年卡赠送状态
     */
    @SerializedName("giveType")
    var giveType: Long? = null

    /**
     * 到期时间
     */
    @SerializedName("expireDateSec")
    var expireDateSec: Long? = null

    /**
     * 有效天数
     */
    @SerializedName("cardDay")
    var cardDay: Int? = null

    /**
     * 年卡来源
     */
    @SerializedName("sourceType")
    var sourceType: String? = null

    /**
     * 购卡的订单渠道
     */
    @SerializedName("channelType")
    var channelType: Int? = null

    /**
     * 订单sn码
     */
    @SerializedName("orderSn")
    var orderSn: String? = null

    /**
     * 展馆ID
     */
    @SerializedName("galleryId")
    var galleryId: String? = null

    /**
     * 展馆名称
     */
    @SerializedName("galleryName")
    var galleryName: String? = null

    /**
     * 会员编号
     */
    @SerializedName("memberId")
    var memberId: String? = null

    /**
     * 用户头像
     */
    @SerializedName("headImg")
    var headImg: String? = null

    /**
     * 会员昵称
     */
    @SerializedName("nickname")
    var nickname: String? = null

    /**
     * 卡类型
     */
    @SerializedName("cardType")
    var cardType: Int? = null

    /**
     * 地址
     */
    @SerializedName("address")
    var address: String? = null

    /**
     * 退卡规则
     */
    @SerializedName("refundRules")
    var refundRules: String? = null

    /**
     * 赠送人的昵称
     */
    @SerializedName("giveNickname")
    var giveNickname: String? = null

    /**
     * 领取人的昵称
     */
    @SerializedName("receiveNickname")
    var receiveNickname: String? = null

    /**
     * These *Sec timestamps are plain nullable Longs that nothing in this class converts or
     * range-checks, and each one takes part in equals, hashCode and toString.
     */
    @SerializedName("receiveTimeSec")
    var receiveTimeSec: Long? = null

    @SerializedName("orderTimeSec")
    var orderTimeSec: Long? = null

    @SerializedName("giveTimeSec")
    var giveTimeSec: Long? = null

    @SerializedName("giveTimeInvalidSec")
    var giveTimeInvalidSec: Long? = null

    @SerializedName("activationTimeSec")
    var activationTimeSec: Long? = null

    /**
     * 失效时间
     */
    @SerializedName("invalidTimeSec")
    var invalidTimeSec: Long? = null

    /**
     * 失效原因
     */
    @SerializedName("invalidReason")
    var invalidReason: String? = null

    /**
     * 是否冻结时间
     */
    @SerializedName("isFreeze")
    var isFreeze: Int? = null

    /**
     * 冻结时间备注
     */
    @SerializedName("freezeMessage")
    var freezeMessage: String? = null

    /**
     * 分享
     */
    @SerializedName("timeCardShareDTO")
    var timeCardShareDTO: TimeCardShareDTO? = null



    /**
     * Has no backing field, so it is recomputed from timeCardStatus on every read and is neither
     * filled by Gson nor written by serialization.
     */
    val statusDesc: String
        get() {
            // Matches by string equality against the companion codes; a null status, STATUS_ALL
            // "0", STATUS_DELETED "-200" or any unknown code falls through to the empty label.
            // Example: "3" yields 已过期, while the number-like "03" yields an empty string.
            return when (timeCardStatus) {
                STATUS_INACTIVATED -> "未激活"
                STATUS_USING -> "使用中"
                STATUS_EXPIRED -> "已过期"
                STATUS_ABOLISHED -> "已作废"
                STATUS_GIVING_AWAY -> "赠送中"
                STATUS_GIFTED -> "赠送完成"
                else -> ""
            }
        }

    class TimeCardShareDTO : Serializable {

        var flag: Boolean? = null

        var title: String? = null

        var content: String? = null

        var icon: String? = null

        var miniAppShareUrl: String? = null

        var miniappPicture: String? = null

        var exhibitionHallId: String? = null

        var shareUrl: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires the exact same class, so a subclass instance or a null argument never
            // compares equal and the relation stays symmetric.
            if (javaClass != other?.javaClass) return false

            other as TimeCardShareDTO

            // All eight properties are compared, exhibitionHallId included, which matches the set
            // hashed below.
            if (flag != other.flag) return false
            if (title != other.title) return false
            if (content != other.content) return false
            if (icon != other.icon) return false
            if (miniAppShareUrl != other.miniAppShareUrl) return false
            if (miniappPicture != other.miniappPicture) return false
            if (exhibitionHallId != other.exhibitionHallId) return false
            if (shareUrl != other.shareUrl) return false

            return true
        }

        override fun hashCode(): Int {
            // Uses the usual multiply-by-31 fold starting from flag; a null property contributes 0
            // at its position, so a DTO with every property null hashes to 0.
            var result = flag?.hashCode() ?: 0
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (content?.hashCode() ?: 0)
            result = 31 * result + (icon?.hashCode() ?: 0)
            result = 31 * result + (miniAppShareUrl?.hashCode() ?: 0)
            result = 31 * result + (miniappPicture?.hashCode() ?: 0)
            result = 31 * result + (exhibitionHallId?.hashCode() ?: 0)
            result = 31 * result + (shareUrl?.hashCode() ?: 0)
            return result
        }

        /**
         * exhibitionHallId is left out of this text, so two DTOs that print identically can still
         * be unequal.
         */
        override fun toString(): String {
            return "TimeCardShareDTO(flag=$flag, title=$title, content=$content, icon=$icon, miniAppShareUrl=$miniAppShareUrl, miniappPicture=$miniappPicture, shareUrl=$shareUrl)"
        }

    }
    /**
     * Value equality over the card fields; isFreeze and freezeMessage are not compared, so two
     * cards that differ only in freeze state are equal and also hash the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnnualCardBean

        if (cardRecordId != other.cardRecordId) return false
        if (pid != other.pid) return false
        if (timeCardname != other.timeCardname) return false
        if (timeCardId != other.timeCardId) return false
        if (timeCardImg != other.timeCardImg) return false
        if (originalPrice != other.originalPrice) return false
        if (orderPayPrice != other.orderPayPrice) return false
        if (timeCardStatus != other.timeCardStatus) return false
        if (activateType != other.activateType) return false
        if (giveType != other.giveType) return false
        if (expireDateSec != other.expireDateSec) return false
        if (cardDay != other.cardDay) return false
        if (sourceType != other.sourceType) return false
        if (channelType != other.channelType) return false
        if (orderSn != other.orderSn) return false
        if (galleryId != other.galleryId) return false
        if (galleryName != other.galleryName) return false
        if (memberId != other.memberId) return false
        if (headImg != other.headImg) return false
        if (nickname != other.nickname) return false
        if (cardType != other.cardType) return false
        if (address != other.address) return false
        if (refundRules != other.refundRules) return false
        if (giveNickname != other.giveNickname) return false
        if (receiveNickname != other.receiveNickname) return false
        if (receiveTimeSec != other.receiveTimeSec) return false
        if (orderTimeSec != other.orderTimeSec) return false
        if (giveTimeSec != other.giveTimeSec) return false
        if (giveTimeInvalidSec != other.giveTimeInvalidSec) return false
        if (activationTimeSec != other.activationTimeSec) return false
        if (invalidTimeSec != other.invalidTimeSec) return false
        if (invalidReason != other.invalidReason) return false
        // Delegates to TimeCardShareDTO.equals, so the nested share data is compared by value, and
        // two cards that both lack share data match.
        if (timeCardShareDTO != other.timeCardShareDTO) return false

        return true
    }

    /**
     * Folds exactly the fields that equals compares, in the same order, so equal cards always hash
     * equally; the Int arithmetic wraps on overflow without error. Example: cardRecordId null and
     * pid "a" give 0, then 31 * 0 + 97 = 97 before timeCardname is mixed in.
     */
    override fun hashCode(): Int {
        var result = cardRecordId?.hashCode() ?: 0
        result = 31 * result + (pid?.hashCode() ?: 0)
        result = 31 * result + (timeCardname?.hashCode() ?: 0)
        result = 31 * result + (timeCardId?.hashCode() ?: 0)
        result = 31 * result + (timeCardImg?.hashCode() ?: 0)
        result = 31 * result + (originalPrice?.hashCode() ?: 0)
        result = 31 * result + (orderPayPrice?.hashCode() ?: 0)
        result = 31 * result + (timeCardStatus?.hashCode() ?: 0)
        // activateType and giveType use Kotlin's hashCode extension on a nullable receiver, which
        // yields 0 for null, the same result as the ?: 0 form used on the other lines.
        result = 31 * result + (activateType.hashCode())
        result = 31 * result + (giveType.hashCode())
        result = 31 * result + (expireDateSec?.hashCode() ?: 0)
        // Int fields add their own value directly, which equals their hash; a null adds 0, so a
        // null cardDay and a cardDay of 0 contribute the same amount.
        result = 31 * result + (cardDay ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        result = 31 * result + (channelType ?: 0)
        result = 31 * result + (orderSn?.hashCode() ?: 0)
        result = 31 * result + (galleryId?.hashCode() ?: 0)
        result = 31 * result + (galleryName?.hashCode() ?: 0)
        result = 31 * result + (memberId?.hashCode() ?: 0)
        result = 31 * result + (headImg?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (cardType ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (refundRules?.hashCode() ?: 0)
        result = 31 * result + (giveNickname?.hashCode() ?: 0)
        result = 31 * result + (receiveNickname?.hashCode() ?: 0)
        result = 31 * result + (receiveTimeSec?.hashCode() ?: 0)
        result = 31 * result + (orderTimeSec?.hashCode() ?: 0)
        result = 31 * result + (giveTimeSec?.hashCode() ?: 0)
        result = 31 * result + (giveTimeInvalidSec?.hashCode() ?: 0)
        result = 31 * result + (activationTimeSec?.hashCode() ?: 0)
        result = 31 * result + (invalidTimeSec?.hashCode() ?: 0)
        result = 31 * result + (invalidReason?.hashCode() ?: 0)
        result = 31 * result + (timeCardShareDTO?.hashCode() ?: 0)
        return result
    }

    /**
     * The price appears under the label goodsPrice although the property is originalPrice, and
     * isFreeze and freezeMessage are not printed, so logs show neither freeze field.
     */
    override fun toString(): String {
        return "AnnualCardBean(cardRecordId=$cardRecordId, pid=$pid, timeCardname=$timeCardname, timeCardId=$timeCardId, timeCardImg=$timeCardImg, goodsPrice=$originalPrice, orderPayPrice=$orderPayPrice, timeCardStatus=$timeCardStatus, activateType=$activateType, giveType=$giveType, expireDateSec=$expireDateSec, cardDay=$cardDay, sourceType=$sourceType, channelType=$channelType, orderSn=$orderSn, galleryId=$galleryId, galleryName=$galleryName, memberId=$memberId, headImg=$headImg, nickname=$nickname, cardType=$cardType, address=$address, refundRules=$refundRules, giveNickname=$giveNickname, receiveNickname=$receiveNickname, receiveTimeSec=$receiveTimeSec, orderTimeSec=$orderTimeSec, giveTimeSec=$giveTimeSec, giveTimeInvalidSec=$giveTimeInvalidSec, activationTimeSec=$activationTimeSec, invalidTimeSec=$invalidTimeSec, invalidReason=$invalidReason, timeCardShareDTO=$timeCardShareDTO)"
    }

    /**
     * Codes are strings because timeCardStatus and sourceType are String properties, and
     * statusDesc matches them with string equality rather than numeric comparison.
     */
    companion object {
        /**
         * Codes 1 through 6 follow the list documented on timeCardStatus; STATUS_ALL and
         * STATUS_DELETED are outside that list and get no label.
         */
        const val STATUS_ALL = "0"
        const val STATUS_INACTIVATED = "1"
        const val STATUS_USING = "2"
        const val STATUS_EXPIRED = "3"
        const val STATUS_ABOLISHED = "4"
        const val STATUS_GIVING_AWAY = "5"
        const val STATUS_GIFTED = "6"
        const val STATUS_DELETED = "-200"

        /**
         * These values are meant to be compared with the String sourceType, but nothing in this
         * class reads them.
         */
        const val SOURCE_ALL = "0"
        const val SOURCE_BUY = "1"
        const val SOURCE_RECEIVE = "2"
        const val SOURCE_EXCHANGE = "3"
        const val SOURCE_GIVE_AWAY = "4"
    }


}
