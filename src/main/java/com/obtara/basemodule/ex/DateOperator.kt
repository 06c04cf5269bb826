/*
 * Pairs a calendar unit with a signed amount for Date plus and minus.
 */
package com.obtara.basemodule.ex

data class DateOperator(val unit: DateOptUnit,val value:Int)
