/*
 * Carries a member's annual-card state as Gson parses it: the card flag, the general-ticket
 * marker, a background image, one card and a card list, plus identity-binding data. Equality,
 * hashing and toString are written by hand and cover only five of the seven properties, so the
 * identity fields never affect comparisons.
 */
package com.obtara.deji.mall.tickets.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MemberAnnualCardInfo : Serializable {
    /**
     * Returns false for any other class, including subclasses. After that check the safe casts
     * always succeed, so each of the five properties is compared with == in turn.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (memberCardFlag != (other as? MemberAnnualCardInfo)?.memberCardFlag) return false
        if (isHaveGeneralTicket != (other as? MemberAnnualCardInfo)?.isHaveGeneralTicket) return false
        if (backImg != (other as? MemberAnnualCardInfo)?.backImg) return false
        if (timeCardMemberDTO != (other as? MemberAnnualCardInfo)?.timeCardMemberDTO) return false
        if (timeCardMemberDTOList != (other as? MemberAnnualCardInfo)?.timeCardMemberDTOList) return false
        return true
    }

    /**
     * Seeds the hash with the raw flag value and folds in each other property by multiplying by
     * 31. With the default flag 3 and the other four null, the result is 3 × 31^4 = 2770563.
     */
    override fun hashCode(): Int {
        var result = memberCardFlag ?: 0
        result = 31 * result + (isHaveGeneralTicket?.hashCode() ?: 0)
        result = 31 * result + (backImg?.hashCode() ?: 0)
        result = 31 * result + (timeCardMemberDTO?.hashCode() ?: 0)
        result = 31 * result + (timeCardMemberDTOList?.hashCode() ?: 0)
        return result
    }

    @SerializedName("bindIdentityInfoFlag")
    var bindIdentityInfoFlag: Boolean? = null //是否绑定过身份信息

    @SerializedName("yearTicketIdentityInfoDTO")
    var identityInfoDTO: YearTicketIdentityInfoDTO? = null

    @SerializedName("timeCardMemberDTO")
    var timeCardMemberDTO: AnnualCardBean? = null

    @SerializedName("timeCardMemberDTOList")
    var timeCardMemberDTOList: List<AnnualCardBean>? = null


    // 会员(年卡)标识 1:已激活已购 2:未激活已购 3:未购买（连普通票都没有），默认： 3
    @SerializedName("memberCardFlag")
    var memberCardFlag: Int? = FLAG_NO_CARD

    // 是否有普通票 "true"有,"false"无
    @SerializedName("isHaveGeneralTicket")
    var isHaveGeneralTicket: String? = "false"

    // 会员卡背景图
    @SerializedName("backImg")
    var backImg: String? = ""

    companion object {
        const val FLAG_ACTIVED_CARD = 1
        const val FLAG_INACTIVED_CARD = 2
        const val FLAG_NO_CARD = 3
    }

    /**
     * Leaves out the identity fields, matching the properties that equals compares.
     */
    override fun toString(): String {
        return "MemberAnnualCardInfo(memberCardFlag=$memberCardFlag, isHaveGeneralTicket=$isHaveGeneralTicket, backImg=$backImg, timeCardMemberDTO=$timeCardMemberDTO, timeCardMemberDTOList=$timeCardMemberDTOList)"
    }


}
