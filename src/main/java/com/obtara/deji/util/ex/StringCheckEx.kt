package com.obtara.deji.util.ex

/**
 * Same rule as isNull: empty or blank text, or "null", "nil", "undefined" (trimmed, any case).
 */
fun String?.isNullStr(): Boolean = isNull()

fun String?.isValid(): Boolean = !isNull()

fun String?.isInvalid(): Boolean = isNull()

/**
 * Null, empty, or the text "null" / "nil" (trimmed, any case).
 */
fun String?.isNullOrNil(): Boolean =
    isNullOrEmpty() || "null".equals(this.trim(), true) || "nil".equals(this.trim(), true)

/**
 * Null, blank, or the text "null" (trimmed, any case).
 */
fun String?.isNullOrBlankStr(): Boolean = isNullOrBlank() || "null".equals(this.trim(), true)

fun String?.isNullOrNullStringAndBlank(): Boolean = isNullOrBlankStr()

fun String?.notBlank(): Boolean = !isNullOrBlank()
