/*
 * Adds date arithmetic, field reading, comparison and formatting to java.util.Date. Each method
 * copies the receiver into a fresh GregorianCalendar, works on that copy and returns a new Date,
 * so the receiver is not changed. The DateOperator overloads take their Calendar field from
 * DateOptUnit.parseType.
 */
package com.obtara.basemodule.ex

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

operator fun Date.plus(nextVal: Int): Date{
    return GregorianCalendar().let {
        it.time = this
        it.add(Calendar.DATE,nextVal)
        it.time
    }
}

operator fun Date.minus(nextVal: Int): Date{
    return GregorianCalendar().let {
        it.time = this
        // Negating the amount reuses Calendar.add, which carries across month and year bounds: Mar
        // 1 minus 1 gives the last day of February.
        it.add(Calendar.DATE,nextVal * -1)
        it.time
    }
}

operator fun Date.plus(nextVal: DateOperator): Date{
    return GregorianCalendar().let {
        it.time = this
        it.add(nextVal.unit.parseType(),nextVal.value)
        it.time
    }
}

operator fun Date.minus(nextVal: DateOperator): Date{
    return GregorianCalendar().let {
        it.time = this
        it.add(nextVal.unit.parseType(),nextVal.value * -1)
        it.time
    }
}

/** Last day of this date's month */
operator fun Date.inc(): Date{
    return GregorianCalendar().let {
        it.time = this
        it.add(Calendar.MONTH,1)
        // Day 0 of the following month resolves to the last day of this one. From Jan 31, the add
        // gives Feb 28 or 29, and day 0 rolls back to Jan 31. The time of day is kept.
        it.set(Calendar.DATE,0)
        it.time
    }
}

/** First day of this date's month */
operator fun Date.dec(): Date{
    return GregorianCalendar().let {
        it.time = this
        // Only the day changes; the time of day stays as it was, not midnight.
        it.set(Calendar.DATE,1)
        it.time
    }
}

fun Date.get(type: DateType): Int{
    return GregorianCalendar().let {
        it.time = this
        when(type){
            DateType.YEAR -> it.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so January reads as 1.
            DateType.MONTH -> it.get(Calendar.MONTH)+1
            DateType.DAY_OF_MONTH -> it.get(Calendar.DAY_OF_MONTH)
            DateType.DAY_OF_YEAR -> it.get(Calendar.DAY_OF_YEAR)
            // Calendar.HOUR is the 12-hour field, 0 to 11.
            DateType.HOUR -> it.get(Calendar.HOUR)
            DateType.MINUTE -> it.get(Calendar.MINUTE)
            DateType.SECOND -> it.get(Calendar.SECOND)
            // Sunday is 1 and Saturday is 7.
            DateType.DAY_OF_WEEK -> it.get(Calendar.DAY_OF_WEEK)
        }
    }
}

/**
 * The position goes straight to Calendar.get, so it must be a Calendar field constant; a month
 * read this way stays zero-based.
 */
fun Date.get(position: Int): Int{
    return GregorianCalendar().let {
        it.time = this
        it.get(position)
    }
}

/**
 * Compares epoch milliseconds, which lets Dates use <, > and the other comparison operators.
 */
operator fun Date.compareTo(compareDate: Date) = time.compareTo(compareDate.time)

/**
 * A new formatter is made on each call with the default locale and time zone; an invalid pattern
 * throws IllegalArgumentException.
 */
fun Date.stringFormat(formatType: String): String = SimpleDateFormat(formatType).format(this)
