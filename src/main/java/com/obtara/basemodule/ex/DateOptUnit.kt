/*
 * Names the units a DateOperator can shift by and maps each to its Calendar field constant.
 */
package com.obtara.basemodule.ex

import java.util.Calendar

enum class DateOptUnit{
    YEAR,MONTH,DATE;

    fun parseType(): Int{
        return when(this){
            YEAR -> Calendar.YEAR
            MONTH -> Calendar.MONTH
            DATE -> Calendar.DATE
        }
    }
}
