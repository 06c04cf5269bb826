/*
 * Declares the Retrofit call that fetches a CMS page by page code. Its companion holds the page
 * codes used across the app and a shared list of per-path request settings. getCmsPage fills
 * memberId from the current user info whenever the caller omits it. The appAddHeader list is
 * exposed as a MutableStateFlow, so other code can read it or replace it at runtime. Each entry
 * pairs the header map sc=ticketing, bu=art with an API path.
 */
package com.obtara.deji.mall.network

import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.profile.bean.AppRequestAddHeaders
import com.obtara.deji.util.ex.toSafe
import com.obtara.network.observer.BaseResponse
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.http.GET
import retrofit2.http.Query

interface CmsUrl {
    companion object {
        @JvmStatic
        val appAddHeader = MutableStateFlow<ArrayList<AppRequestAddHeaders>>(
            arrayListOf(
                AppRequestAddHeaders(
                    hashMapOf(
                        "sc" to "ticketing",
                        "bu" to "art",
                    ),
                    "app/ticket/v1.0/exhibition/getRecommendBookByExhibitionId"
                ),
                AppRequestAddHeaders(
                    hashMapOf(
                        "sc" to "ticketing",
                        "bu" to "art",
                    ),
                    "app/ticket/v1.0/exhibition/getRecommendBook"
                ),
                AppRequestAddHeaders(
                    hashMapOf(
                        "sc" to "ticketing",
                        "bu" to "art",
                    ),
                    "app/ticket/v1.0/exhibitionHall/detail"
                ),
                AppRequestAddHeaders(
                    hashMapOf(
                        "sc" to "ticketing",
                        "bu" to "art",
                    ),
                    "newCms/v1.0/getPage",
                    arrayListOf("132521D0910B")
                ),
            )
        )

        // 会员权益
        const val CMS_MAMO = "1037349NJ982"

        // 一个月游园卡广告
        const val CMS_YEAR_CARD_AD = "105125397K4X"

        // 如梦艺术
        const val CMS_DISCOVER = "1455448XD56C"

        /**
         * 荟城
         */
        const val CMS_VENUE = "132521D0910B"

        /**
         * 荟城活动1
         */
        const val CMS_VENUE_ACTIVITY_1 = "141018X96MEZ"

        /**
         * 荟城活动2
         */
        const val CMS_VENUE_ACTIVITY_2 = "1400171G9Z7S"

        /**
         * 荟城活动3
         */
        const val CMS_VENUE_ACTIVITY_3 = "140031CMY56C"

        /**
         * 寻味广场
         */
        const val CMS_SQUARE = "104625985M9C"

        /**
         * 荟文化
         */
        const val CMS_CULTURAL = "145159PW74Y1"

        /**
         * 荟水舍
         */
        const val CMS_WATER = "180301R149PU"

        /**
         * 荟停车
         */
        const val CMS_PARKING = "14444633WLEM"

        /**
         * 通兑券列表年卡广告
         */
        const val CMS_UNIVERSAL_TICKET_LIST_YEAR_CARD_AD = "143307XH7Z0X"

        /**
         * 会员荟分
         */
        const val CMS_POINTS = "133427R1YXTH"

        /**
         * 会员专享
         */
        const val CMS_SELF = "110716T0HC26"
    }

    /**
     * The memberId default is evaluated on each call from GlobalViewModel.userInfo and passed
     * through toSafe before it is sent as a query parameter. Pass memberId explicitly to query for
     * a different member.
     */
    @GET("newCms/v1.0/getPage")
    suspend fun getCmsPage(
        @Query("pageCode")
        pageCode:String,
        @Query("memberId")
        memberId:String= (GlobalViewModel.userInfo.value)?.memberId.toSafe()
    ): BaseResponse<CmsResponse>


}
