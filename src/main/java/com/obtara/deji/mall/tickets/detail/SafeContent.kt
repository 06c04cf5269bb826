/*
 * Null or blank input returns before trim, so trim never sees null. For example, " Nil " trims to
 * "Nil" and is rejected.
 */
package com.obtara.deji.mall.tickets.detail

/**
 * True for text worth showing: not null, empty or blank, and not a placeholder such as "null",
 * "nil" or "undefined" (any case, trimmed).
 */
internal fun String?.isSafeContent(): Boolean {
    if (isNullOrBlank()) return false
    val t = trim()
    return !(t.equals("null", true) || t.equals("nil", true) || t.equals("undefined", true))
}
