/*
 * Holds one reservation record of an enrollment activity as parsed by Gson, with its nested
 * activity settings, and turns it into text for a detail screen. mainTitle and subTitle map the
 * numeric status to a heading and a time line. info builds a flat list of spacing, divider and
 * text beans in a fixed section order: activity information, reservation information, rules, and
 * order information unless the activity type is FREE. Every property is nullable with a default,
 * and the derived getters are recomputed from the current fields on each access.
 */
package com.obtara.deji.mall.promotions.bean

import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.formatPointTimeOrEmpty
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.bean.LineBean
import com.obtara.deji.base.bean.mixin
import com.obtara.deji.mall.R
import com.obtara.deji.ui.viewholder.SpaceBean
import com.obtara.deji.ui.viewholder.TextBean
import com.obtara.deji.util.ex.toSafe
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * 预约状态:
 * 2-已使用,3-已取消,4-已过期
 */

data class MyPromotionDetailResponse(
    @SerializedName("activeStatus")
    val activeStatus: Boolean? = false,
    @SerializedName("createTime")
    val createTime: String? = "",
    @SerializedName("createTimeSec")
    val createTimeSec: Long? = 0,
    @SerializedName("createUser")
    val createUser: String? = "",
    @SerializedName("enrollTimeSec")
    val enrollTimeSec: Long? = 0,
    @SerializedName("enrollmentActivityApplyRecordId")
    val enrollmentActivityApplyRecordId: String? = "",
    @SerializedName("enrollmentActivityDTO")
    val enrollmentActivityDTO: EnrollmentActivityDTO? = EnrollmentActivityDTO(),
    @SerializedName("enrollmentActivityId")
    val enrollmentActivityId: String? = "",
    @SerializedName("enrollmentActivityName")
    val enrollmentActivityName: String? = "",
    @SerializedName("enrollmentActivityType")
    val enrollmentActivityType: Int? = 0,
    @SerializedName("masterOrderSn")
    val masterOrderSn: String? = "",
    @SerializedName("memberId")
    val memberId: String? = "",
    @SerializedName("memberPhone")
    val memberPhone: String? = "",
    @SerializedName("orderSn")
    val orderSn: String? = "",
    @SerializedName("orderStatus")
    val orderStatus: String? = "",
    @SerializedName("payAmount")
    val payAmount: String? = "",
    @SerializedName("payMoney")
    val payMoney: String? = "",
    @SerializedName("payStatus")
    val payStatus: Int? = 0,
    @SerializedName("paymentTimeSec")
    val paymentTimeSec: Long? = 0,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("submitTimeMills")
    val submitTimeMills: Long? = 0,
    @SerializedName("updateTime")
    val updateTime: String? = "",
    @SerializedName("updateTimeSec")
    val updateTimeSec: Long? = 0,
    @SerializedName("updateUser")
    val updateUser: String? = "",
    @SerializedName("validTimeEnd")
    val validTimeEnd: String? = "",
    @SerializedName("validTimeEndSec")
    val validTimeEndSec: Long? = 0,
    @SerializedName("cancelTimeSec")
    val cancelTimeEndSec: Long? = 0,
    @SerializedName("validTimeStart")
    val validTimeStart: String? = "",
    @SerializedName("validTimeStartSec")
    val validTimeStartSec: Long? = 0,
    @SerializedName("verificationCode")
    val verificationCode: String? = "",
    @SerializedName("verificationTime")
    val verificationTime: String? = "",
    @SerializedName("verificationTimeSec")
    val verificationTimeSec: Long? = 0

) {
    // Activity settings nested in the record. info reads only activityInformation, enrollmentDesc,
    // feeAmount and depositAmount from it. activityInformation is a JSON string that is parsed
    // again on each read, and the amounts stay strings so they print exactly as received.
    data class EnrollmentActivityDTO(
        @SerializedName("activityCover")
        val activityCover: String? = "",
        @SerializedName("activityDesc")
        val activityDesc: String? = "",
        @SerializedName("activityId")
        val activityId: String? = "",
        @SerializedName("activityImage")
        val activityImage: List<String>? = emptyList(),
        @SerializedName("activityInformation")
        val activityInformation: String? = "",
        @SerializedName("activityStatus")
        val activityStatus: Boolean? = false,
        @SerializedName("activityStatusType")
        val activityStatusType: String? = "",
        @SerializedName("attendNum")
        val attendNum: String? = "",
        @SerializedName("backendName")
        val backendName: String? = "",
        @SerializedName("backgroundImage")
        val backgroundImage: String? = "",
        @SerializedName("beautyNum")
        val beautyNum: String? = "",
        @SerializedName("blacklistId")
        val blacklistId: String? = "",
        @SerializedName("cancellationDeadlineSec")
        val cancellationDeadlineSec: String? = "",
        @SerializedName("createTimeSec")
        val createTimeSec: Long? = 0,
        @SerializedName("createUser")
        val createUser: String? = "",
        @SerializedName("depositAmount")
        val depositAmount: String? = "",
        @SerializedName("displayName")
        val displayName: String? = "",
        @SerializedName("enrollmentActivityRuleId")
        val enrollmentActivityRuleId: String? = "",
        @SerializedName("enrollmentDesc")
        val enrollmentDesc: String? = "",
        @SerializedName("enrollmentEndTimeSec")
        val enrollmentEndTimeSec: Long? = 0,
        @SerializedName("enrollmentStartTimeSec")
        val enrollmentStartTimeSec: Long? = 0,
        @SerializedName("enrollmentType")
        val enrollmentType: String? = "",
        @SerializedName("enrollmentTypeName")
        val enrollmentTypeName: String? = "",
        @SerializedName("feeAmount")
        val feeAmount: String? = "",
        @SerializedName("isBlacklist")
        val isBlacklist: Boolean? = false,
        @SerializedName("limitFlag")
        val limitFlag: Boolean? = false,
        @SerializedName("limitNum")
        val limitNum: String? = "",
        @SerializedName("mpImage")
        val mpImage: String? = "",
        @SerializedName("pageTitle")
        val pageTitle: String? = "",
        @SerializedName("productId")
        val productId: String? = "",
        @SerializedName("registerType")
        val registerType: String? = "",
        @SerializedName("restNum")
        val restNum: String? = "",
        @SerializedName("shareImage")
        val shareImage: String? = "",
        @SerializedName("shareSubtitle")
        val shareSubtitle: String? = "",
        @SerializedName("shareTitle")
        val shareTitle: String? = "",
        @SerializedName("showTime")
        val showTime: String? = "",
        @SerializedName("sort")
        val sort: String? = "",
        @SerializedName("updateTimeSec")
        val updateTimeSec: Long? = 0,
        @SerializedName("updateUser")
        val updateUser: String? = "",
        @SerializedName("verificationEndTimeSec")
        val verificationEndTimeSec: Long? = 0,
        @SerializedName("verificationStartTimeSec")
        val verificationStartTimeSec: Long? = 0
    )

    // Maps payStatus to a deposit status line, and only the DEPOSIT branch of info calls it. 2
    // means paid, 3, 5 and 7 mean refunding, and 4, 6 and 8 mean returned to the original payment
    // route. Any other value, including null and the default 0, gives null.
    private fun getPayStatusDesc(): String? {
        return when (payStatus) {
            2 -> {
                "押金状态：已支付"
            }

            3, 5, 7 -> {
                "押金状态：退款中"
            }

            4, 6, 8 -> {
                "押金状态：原路返回"
            }

            else -> {
                // A null result makes info skip both the status line and its trailing space, so no
                // empty status is printed.
                null
            }
        }
    }

    // Heading for the record: status 2, 3 and 4 give used, cancelled and expired. Every other
    // value, including null and 0, falls through to unused.
    val mainTitle: String get() {
        return when (status) {
            2 -> "已使用"
            3 -> "已取消"
            4 -> "已过期"
            else -> "未使用"
        }
    }

    // Companion line to mainTitle with the same status cases, each printing the matching timestamp
    // after toSafe. Unmatched statuses show a reminder to use the booking before it expires.
    val subTitle: String get() {
        return when (status) {
            2 -> "使用时间：${verificationTimeSec.toSafe().formatPointTimeOrEmpty()}"
            4 -> "过期时间：${validTimeEndSec.toSafe().formatPointTimeOrEmpty()}"
            // cancelTimeEndSec is filled from the JSON key cancelTimeSec, not from a key with its
            // own name.
            3 -> "取消时间：${cancelTimeEndSec.toSafe().formatPointTimeOrEmpty()}"
            else -> "请您尽快使用，以免过期"
        }
    }

    // Section headings use 14f text in the default colour, while entries from infoBean use 13f in
    // color_999999.
    private fun titleBean(str: String): TextBean {
        return TextBean(str, 14f)
    }

    private fun infoBean(str: String): TextBean {
        return TextBean(str, 13f, R.color.color_999999)
    }

    // These are compared with enrollmentActivityType. Because that field is Int?, a null or 0 type
    // is not FREE, so it still produces the order section but takes neither the fee branch nor the
    // deposit branch.
    companion object {
        private val FREE = 1
        private val DEPOSIT = 2
        private val CHARGE = 3
    }


    // Builds the display rows in a fixed order and returns a new list on every read. Spacers are
    // created once per call, and the same halfSpace, spaceBean and line instances are added to the
    // list many times.
    val info: List<Any> get() {
        val data = mutableListOf<Any>()

        // 9dp gap under each heading; spaceBean is the 6dp gap after each entry.
        val halfSpace = SpaceBean(
            DensityUtils.dp2px(
                BaseApplication.getApp(),
                9
            )
        )
        val spaceBean = SpaceBean(
            DensityUtils.dp2px(
                BaseApplication.getApp(),
                6
            )
        )
        // Separator block of 15dp space, a LineBean built from 12dp, and another 15dp space. It is
        // added with addAll before each later section, so the list begins with it when no activity
        // section is produced.
        val line = mutableListOf(
            SpaceBean(
                DensityUtils.dp2px(
                    BaseApplication.getApp(),
                    15f
                )
            ),
            LineBean(
                DensityUtils.dp2px(
                    BaseApplication.getApp(),
                    12
                )
            ),
            SpaceBean(
                DensityUtils.dp2px(
                    BaseApplication.getApp(),
                    15f
                )
            )
        )

        // Activity section. activityInformation must be a JSON array of objects whose string
        // values are read by the keys below. A null field skips the section, and because Gson
        // returns null for an empty string, the ?. chain skips it in that case too.
        enrollmentActivityDTO?.activityInformation?.let { activityInformation ->
            JsonService.gson.fromJson<List<Map<String, String>>>(
                activityInformation, object :
                    TypeToken<List<Map<String, String>>>() {}.type
            )?.map {
                // toSafe turns missing keys into strings, so name and value are never null below.
                val name: String = it["activityInformationTitle"].toSafe()
                val value: String = it["activityInformationValue"].toSafe()
                // 标题或内容任一有效即展示
                if ((!name.isNullOrBlank() && !name.trim().equals("null", true)
                            && !name.trim().equals("nil", true)
                            && !name.trim().equals("undefined", true))
                    || (!value.isNullOrBlank() && !value.trim().equals("null", true)
                            && !value.trim().equals("nil", true)
                            && !value.trim().equals("undefined", true))
                ) {
                    // Name and value are joined with no separator, and the raw value is kept even
                    // when only the name passed the check. For example, a title of 地点： with a
                    // value of null yields 地点：null. When both fail, the row is null and
                    // filterNotNull drops it.
                    infoBean("${name}${value}")
                } else null
            }?.filterNotNull()?.toMutableList()?.mixin(spaceBean)?.let { list ->
                data.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 18)))
                data.add(titleBean("活动信息"))
                data.add(halfSpace)
                data.addAll(list)
            }
        }

        // The reservation section is always present, whatever the status.
        data.addAll(line)
        data.add(titleBean("预约信息"))
        data.add(halfSpace)
        data.add(infoBean("手机号码：${memberPhone.toSafe()}"))
        data.add(spaceBean)
        data.add(infoBean("预约时间：${enrollTimeSec.formatPointTimeOrEmpty()}"))
        data.add(spaceBean)
        // Adds at most one status time line, using the same cases as subTitle; status 0, 1 or null
        // adds nothing.
        when (status) {
            2 -> {
                data.add(infoBean("使用时间：${verificationTimeSec.formatPointTimeOrEmpty()}"))
                data.add(spaceBean)
            }

            4 -> {
                data.add(infoBean("过期时间：${validTimeEndSec.formatPointTimeOrEmpty()}"))
                data.add(spaceBean)
            }

            3 -> {
                data.add(infoBean("取消时间：${cancelTimeEndSec.formatPointTimeOrEmpty()}"))
                data.add(spaceBean)
            }
        }

        // The rules section appears only when enrollmentDesc is non-empty; a string made only of
        // spaces still passes this test.
        val endLine = enrollmentActivityDTO?.enrollmentDesc

        if (!endLine.isNullOrEmpty()) {
            data.addAll(line)
            data.add(titleBean("预约规则"))
            data.add(halfSpace)
            // Entries are split only on the full-width semicolon. A；B gives two entries, an ASCII
            // semicolon stays inside one entry, and a trailing ； leaves an empty last entry.
            enrollmentActivityDTO?.enrollmentDesc?.split("；")?.map{
                infoBean(it)
            }?.toMutableList()?.mixin(spaceBean)?.let { list ->
                data.addAll(list)
            }
        }

        // Order section for every type except FREE, starting with the order number and the submit
        // time.
        if (enrollmentActivityType != FREE) {
            data.addAll(line)
            data.add(titleBean("订单信息"))
            data.add(halfSpace)
            data.add(infoBean("订单编号：${masterOrderSn.toSafe()}"))
            data.add(spaceBean)
            data.add(infoBean("下单时间：${submitTimeMills.formatPointTimeOrEmpty()}"))
            data.add(spaceBean)
            when (enrollmentActivityType) {
                CHARGE -> {
                    val feeAmount = enrollmentActivityDTO?.feeAmount
                    // An amount is printed only when it is not blank and, after trimming, is not
                    // the literal null, nil or undefined in any letter case. This is the same test
                    // used for activity information.
                    if (!feeAmount.isNullOrBlank()
                        && !feeAmount.trim().equals("null", true)
                        && !feeAmount.trim().equals("nil", true)
                        && !feeAmount.trim().equals("undefined", true)
                    ) {
                        // The amount follows ¥ exactly as received, so 99.00 shows as ¥99.00 with
                        // no rounding.
                        data.add(infoBean("报名费用：¥${enrollmentActivityDTO?.feeAmount}"))
                        data.add(spaceBean)
                    }
                }

                DEPOSIT -> {
                    val depositAmount = enrollmentActivityDTO?.depositAmount
                    if (!depositAmount.isNullOrBlank()
                        && !depositAmount.trim().equals("null", true)
                        && !depositAmount.trim().equals("nil", true)
                        && !depositAmount.trim()
                            .equals("undefined", true)
                    ) {
                        data.add(infoBean("押金金额：¥${enrollmentActivityDTO?.depositAmount}"))
                        data.add(spaceBean)
                    }
                    // The pay status comes after the deposit amount and still appears when the
                    // amount line was dropped.
                    getPayStatusDesc()?.let {
                        data.add(infoBean(it))
                        data.add(spaceBean)
                    }
                }
            }
            // Payment time closes the order section for every non-FREE type, including types that
            // have no fee or deposit line.
            data.add(infoBean("支付时间：${paymentTimeSec.formatPointTimeOrEmpty()}"))
            data.add(spaceBean)
        }
        // Closing 18dp space, matching the space placed above the activity heading.
        data.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 18)))

        return data
    }

}
