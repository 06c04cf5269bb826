/*
 * Holds the exhibition hall detail payload that Gson maps from JSON: text blocks, share links and
 * pictures, map coordinates kept as strings, a contact, a weekly opening schedule and a list of
 * recent exhibitions. The outer class meets ITicketVenueVersion through interfaceTemplate and
 * exhibitionHallId, and each nested RecentExhibition meets ITicketExhibitionVersion. Both nested
 * types implement Serializable; the outer class does not declare it directly.
 */
package com.obtara.deji.pages.discover.ticket.bean

import com.obtara.deji.mall.tickets.bean.ITicketExhibitionVersion
import com.obtara.deji.mall.tickets.bean.ITicketVenueVersion
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson starts from
 * these defaults: a key missing from the JSON keeps its empty value, but an explicit JSON null
 * still gives null, so readers must null-check each field. The two overridden properties carry no
 * SerializedName and map by their field names.
 */
data class ExhibitionHallResponse(
    @SerializedName("exhibitionHallIntroduce") //展馆简介
    val exhibitionHallIntroduce: String? = "",
    @SerializedName("scrollingTips") //滚动文本
    val scrollingTips: String? = "",
    @SerializedName("exhibitionHallName") //展馆标题
    val exhibitionHallName: String? = "",
    @SerializedName("exhibitionHallNotice") //展馆须知
    val exhibitionHallNotice: String? = "",
    @SerializedName("exhibitionHallShareUrl") //h5分享地址
    val exhibitionHallShareUrl: String? = "",
    @SerializedName("exhibitionHallMiniAppShareUrl") //小程序分享地址
    val exhibitionHallMiniAppShareUrl: String? = "",
    @SerializedName("mainPicture") //卡片主图
    val mainPicture: String? = "",
    @SerializedName("mainPictureBg") //卡片背景图
    val mainPictureBg: String? = "",
    @SerializedName("openTime") //周营业时间
    val openTime: ArrayList<OpenTime>? = ArrayList(),
    @SerializedName("latitude") //纬度
    val latitude: String? = "",
    @SerializedName("longitude") //经度
    val longitude: String? = "",
    @SerializedName("openTimeDescribe") //周营业时间描述
    val openTimeDescribe: String? = "",
    @SerializedName("openTimeText") //营业
    val openTimeText: String? = "",
    @SerializedName("exhibitionHallAddress") //地址
    val exhibitionHallAddress: String? = "",
    @SerializedName("exhibitionHallAddressDescribe") //地址描述
    val exhibitionHallAddressDescribe: String? = "",
    @SerializedName("contactWay") //联系电话
    val contactWay: String? = "",
    @SerializedName("recentExhibitionList") //近期展览
    val recentExhibitionList: ArrayList<RecentExhibition>? = ArrayList(),
    @SerializedName("sharePicture") //分享主图
    val sharePicture: String? = "",
    @SerializedName("shareSecondTitle") //卡片副标题
    val shareSecondTitle: String? = "",
    @SerializedName("shareTitle") //卡片标题
    val shareTitle: String? = "",
    @SerializedName("cmsCode") //活动code
    val cmsCode: String? = "",
    @SerializedName("openTimeRemark") //营业备注
    val openTimeRemark: String? = "",
    @SerializedName("detailCmsCode") //详情接口字段，id
    val detailCmsCode: String? = "",
    @SerializedName("miniappPicture") // 小程序头部图片
    val miniappPicture: String? = "",
    override val interfaceTemplate: String? = "",
    override val exhibitionHallId: Int? = 0,
) : ITicketVenueVersion {
    // One entry of the weekly schedule: time stays as the server's text, and week lists every day
    // it applies to, so a single entry can cover several days.
    data class OpenTime(
        @SerializedName("time") // 营业时间
        val time: String? = "",
        @SerializedName("week") // 营业日， // 周一到日 集合的是几，1 代表周一，7 代表周日
        val week: List<Int>? = emptyList()
    ) : Serializable

    // Three parameters have no default, so there is no no-argument constructor; Gson then creates
    // instances without running constructor defaults, and any missing key, the Long times
    // included, comes back null rather than 0 or empty.
    data class RecentExhibition(
        @SerializedName("effectiveTimeBeginSec") //活动开始时间
        val effectiveTimeBeginSec: Long? = 0L,
        @SerializedName("effectiveTimeEndSec") //活动结束时间
        val effectiveTimeEndSec: Long? = 0L,
        @SerializedName("exhibitionName") //展览标题
        val exhibitionName: String? = "",
        @SerializedName("mainPicture") //首图
        val mainPicture: String? = "",
        @SerializedName("mainPicture2")
        val mainPicture2: String? = "",
        @SerializedName("mainPicture3")
        val mainPicture3: String? = "",
        @SerializedName("exhibitionId") //展览ID
        override val exhibitionId: String?,
        override val buttonShowType: Int?,
        @SerializedName("interfaceTemplate") //展览形式
        override val interfaceTemplate: String?
    ) :Serializable, ITicketExhibitionVersion
}
