/*
 * Lists the fields Date.get can read; each one is mapped there to a Calendar field.
 */
package com.obtara.basemodule.ex

enum class DateType{
    YEAR,MONTH,DAY_OF_MONTH,DAY_OF_YEAR,
    HOUR,MINUTE,SECOND,
    DAY_OF_WEEK
}
