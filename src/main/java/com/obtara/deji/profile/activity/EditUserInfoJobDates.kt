/*
 * Returns a new mutable list of six occupation category labels on each call.
 */
package com.obtara.deji.profile.activity

import kotlin.collections.arrayListOf

object EditUserInfoJobDates : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> =
        arrayListOf("其他职业", "计算机/互联网/通讯", "生产/工艺/制造", "医药/护理/制药", "金融/银行/投资/保险", "在校学生")
}
