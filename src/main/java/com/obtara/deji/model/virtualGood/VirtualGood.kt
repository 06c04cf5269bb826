/*
 * Describes one virtual good read by Gson, with nullable fields that default to empty or zero.
 * isSelect and isAll are marked transient, so Gson neither reads nor writes them. getShowType
 * combines status, timeStatus, isFree and isAll into the display code listed above it.
 */
package com.obtara.deji.model.virtualGood

import com.obtara.deji.util.ex.toSafe
import com.google.gson.annotations.SerializedName

data class VirtualGood(
    @SerializedName("avatarImg")
    val avatarImg: String? = "",

    @SerializedName("avatarName")
    val avatarName: String? = "",

    @SerializedName("goodId")
    val goodId: String? = "",

    @SerializedName("hot")
    val hot: Int? = 0,

    @SerializedName("needPoint")
    val needPoint: Int? = 0,

    @SerializedName("defAvatar")
    val defAvatar: String? = "",

    @SerializedName("endTimeSec")
    val endTimeSec: Long? = 0L,

    @SerializedName("creatTimeSec")
    val createTimeSec: Long? = 0L,

    /**
     * 使用状态: 0 非使用, 1 当前使用, 2 已有, 3 未有
     */
    @SerializedName("status")
    val status: Int? = 0,

    /**
     * 时效状态: 1 永久, 2 非永久, 3 过期, 4 已下架
     */
    @SerializedName("timeStatus")
    val timeStatus: Int? = 0,

    @SerializedName("jumpUrl")
    val jumpUrl: String? = "",

    @SerializedName("isFree")
    var isFree: Boolean? = false,

    /**
     * 是否选中
     */
    @Transient
    var isSelect: Boolean = false,

    /**
     * 是否在全部列表中
     */
    @Transient
    var isAll: Boolean = false,
) {
    /**
     * 要显示的状态: 0 不显示, 1 已佩戴, 2 续费, 3 确认兑换, 4 确认佩戴
     */
    fun getShowType(): Int {
        // Branch order decides overlaps: a paid, expired good that is not status 3 gets 2 even
        // when status is 1, because this test runs before the status 1 check.
        return if (!isFree.toSafe() && timeStatus == 3 && status != 3) {
            2
        } else if (timeStatus == 4 || (timeStatus == 3 && isFree.toSafe())) {
            0
        } else if (!isAll && status == 3) {
            0
        } else if (isAll && timeStatus == 3) {
            0
        } else if (status == 1) {
            1
        } else if (!isFree.toSafe() && timeStatus != 4 && status == 3) {
            3
        } else {
            4
        }
    }
}
