/*
 * Prints the getShowType result for every combination of status 0 to 3, timeStatus 1 to 4, free or
 * paid, and all or personal list, so the branch order in VirtualGood can be checked by eye. Each
 * row turns the codes into labels through three maps that follow the code comments on VirtualGood.
 */
@file:JvmName("VirtualGoodListResponseKt")

package com.obtara.deji.model.virtualGood

fun main() {
    val names = hashMapOf(
        1 to "永久",
        2 to "非永久",
        3 to "过期",
        4 to "已下架")

    val usages = hashMapOf(
        0 to "非使用",
        1 to "当前使用",
        2 to "已有",
        3 to "未有")

    val displays = hashMapOf(
        0 to "不显示",
        1 to "已佩戴",
        2 to "续费",
        3 to "确认兑换",
        4 to "确认佩戴")

    (0..3).forEach { status ->
        (1..4).forEach { timeStatus ->
            println("-----------------------------------------------")
            // For example, status 0 with timeStatus 3 prints 不显示 when free, through the second
            // branch, and 续费 when paid, through the first.
            println("全部 免费 ${names[timeStatus]} ${usages[status]} -> ${displays[VirtualGood(
                status = status,
                timeStatus = timeStatus,
                isFree = true,
                isAll = true).getShowType()]}")

            println("全部 收费 ${names[timeStatus]} ${usages[status]} -> ${displays[VirtualGood(
                status = status,
                timeStatus = timeStatus,
                isFree = false,
                isAll = true).getShowType()]}")

            println("个人 免费 ${names[timeStatus]} ${usages[status]} -> ${displays[VirtualGood(
                status = status,
                timeStatus = timeStatus,
                isFree = true,
                isAll = false).getShowType()]}")

            println("个人 收费 ${names[timeStatus]} ${usages[status]} -> ${displays[VirtualGood(
                status = status,
                timeStatus = timeStatus,
                isFree = false,
                isAll = false).getShowType()]}")
        }
    }

}
