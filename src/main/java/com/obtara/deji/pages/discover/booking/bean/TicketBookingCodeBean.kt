/*
 * Models a booking's redemption-code response that Gson fills by the @SerializedName keys: a
 * nested list of per-ticket code entries plus display text and an issuing status. The outer class
 * hand-writes equals, hashCode and toString over its four properties. The nested TicketCodeBean is
 * a Serializable data class whose companion helpers turn an entry's codeStatus, ticketAttribute
 * and ticketType into a usable flag, status text, tag icon resource ids or another status number.
 * Each helper accepts a null entry and falls back to false, null, a default text or -200 when the
 * entry or field is null or unrecognized.
 */
package com.obtara.deji.pages.discover.booking.bean

import com.obtara.deji.mall.R
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TicketBookingCodeBean {
    @SerializedName("ticketList")
    var ticketList: MutableList<MutableList<TicketCodeBean>>? = null

    @SerializedName("prsentInfo")//轮播文本
    var prsentInfo: String? = null
    @SerializedName("issuingStatus")
    var issuingStatus: Int? = null//出票状态：0处理中、1成功、2失败、3取消中、4已取消、5待出票
    @SerializedName("exhibitionCopywriting")//临展的话：为*中*场，需要区分时间段，综展为核销文案
    var exhibitionCopywriting: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using is means a subclass instance never equals a
        // TicketBookingCodeBean.
        if (other?.javaClass != javaClass) return false
        other as TicketBookingCodeBean
        // List equality compares element by element, so equal nested lists of data-class entries
        // match even when they are different list instances.
        if (ticketList != other.ticketList) return false
        if (prsentInfo != other.prsentInfo) return false
        if (issuingStatus != other.issuingStatus) return false
        if (exhibitionCopywriting != other.exhibitionCopywriting) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, and each step multiplies by 31, keeping the hash consistent
        // with equals over the same four properties.
        var result = ticketList?.hashCode() ?: 0
        result = 31 * result + (prsentInfo?.hashCode() ?: 0)
        result = 31 * result + (issuingStatus?.hashCode() ?: 0)
        result = 31 * result + (exhibitionCopywriting?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TicketBookingCodeBean(ticketList=$ticketList, prsentInfo=$prsentInfo, issuingStatus=$issuingStatus, exhibitionCopywriting=$exhibitionCopywriting)"
    }


    data class TicketCodeBean(
        var certificateType: Int?,// 证件类型（0-身份证，1-护照，2-其它）
        var codeEffectiveDate: String?,// 生效时间（2019-01-01 01:00:00）
        var codeStatus: Int?,// 核销码状态（1未使用，2已使用，3已过期，4已作废）
        var galleryAddress: String?,// 所属美术馆地址
        var galleryName: String?,// 所属美术馆名称
        var ticketAttribute: Int?,// 门票属性（0、1、2、3、4、5、6）（0表示无属性 1 美术馆主票 2 美术馆优惠票 3 美术馆赠票 4 体验票 5 青少年体验票 6增值项目）
        var ticketName: String?,// 门票名称
        var ticketRecordSn: String?,// 订单扫码id
        var ticketType: Int?,//门票类型: 1本馆常规, 2本馆临展, 3联通临展, 100一星景区,101二星景区', 102三星景区, 103四星景区, 104 五星景区, 200 city pass,201美术文艺演出 202 日常文艺演出 203乐园通卡 300 观展通卡, 400 导览器,403 自助导览,401 人工讲解, 402智慧导览,500 观展件套, 600 文创, 700酒店挂件, 800活动门票, 900休闲周边（标准化商品）
        var userName: String?,// 用户关联名称
        var voucherCode: String?,// 核销码
        var tickerInfoId: String?,// 美术馆门票详情ID
        var showDateStr: String?,// 观展日期（个人中心额外显示）
        ) : Serializable {
        companion object{
            /**
             * Only codeStatus 1 counts as usable; a null entry or a null status yields false.
             */
            fun codeCanUse(ticketCodeBean: TicketCodeBean?): Boolean{
                return ticketCodeBean?.codeStatus == 1
            }

            fun getAttriIcon(ticketCodeBean: TicketCodeBean?): Int?{
                return when(ticketCodeBean?.ticketAttribute){
                    // Example: attribute 1 with ticketType 600 returns null, while attribute 1
                    // with ticketType 2 returns the main-ticket tag; a null entry falls through to
                    // the else branch.
                    1 -> {//主票
                        //city pass、演出、通卡、文创、休闲周边类不显示主票标签
                        if(ticketCodeBean?.ticketType in arrayOf(200,203,202,201,300,600,900)) null else R.mipmap.ic_ticket_tag_main
                    }
                    2 -> {//免费
                        R.mipmap.ic_ticket_tag_free
                    }
                    else ->{
                        null
                    }
                }
            }

            /**
             * Maps codeStatus 1, 2, 3, 4 to 2, 4, 6, 5 respectively; any other value, including
             * null, returns -200.
             */
            fun getTicketStatusByCodeStatus(codeStatus: Int?): Int{
                return when(codeStatus){
                    1 -> 2
                    2-> 4
                    3-> 6
                    4-> 5
                    else -> -200
                }
            }

            fun getCodeStatusDesc(ticketCodeBean: TicketCodeBean?) : String{
                return when(ticketCodeBean?.codeStatus){
                    1 -> "未核销"
                    2 -> "已核销"
                    3 -> "已过期"
                    4 -> "已作废"
                    else -> "不可使用"
                }
            }

            /**
             * Status 1 and any unrecognized or null status get no tag, so callers must handle a
             * null result.
             */
            fun getCodeStatusTagIcon(ticketCodeBean: TicketCodeBean?) : Int?{
                return when(ticketCodeBean?.codeStatus){
                    2 -> R.mipmap.ic_ticket_tag_ruind
                    3 -> R.mipmap.ic_ticket_tag_expired
                    4 -> R.mipmap.ic_ticket_tag_abolished
                    else -> null
                }
            }
        }
    }
}
