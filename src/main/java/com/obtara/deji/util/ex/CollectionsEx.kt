/*
 * Null-tolerant collection helpers. Null becomes an empty ArrayList or ArrayMap, and sublists
 * clamp out-of-range indices instead of throwing. The list and map conversions return the receiver
 * itself when it already has the wanted type, so writes through the result can reach the original.
 */
package com.obtara.deji.util.ex

import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.core.os.bundleOf

fun <T> Collection<T>?.toSafe() = this ?: ArrayList()

/**
 * 安全的[List.subList]
 * 在使用的时候[from]和[to]可能大于集合长度，此时会报错
 *
 * @param from 从[from]开始，包含[from]位置的元素
 * @param to 取到[to]位置，不包含[to]位置的元素
 */
fun <T> Collection<T>?.safeSubList(from: Int, to: Int): List<T> {
    val list = this.toSafe().toMutableList()
    // Negative or reversed bounds give an empty list; otherwise both ends are clamped to size.
    // With size 5, (3, 10) gives elements 3 and 4, and (7, 10) gives an empty list.
    return if (from >= to || from < 0 || to < 0) {
        emptyList()
    } else {
        if (list.size > to) {
            // The sublist is a view of a fresh copy, so writes through it leave the receiver
            // untouched.
            list.subList(from, to)
        } else {
            list.subList(minOf(from, list.size), list.size)
        }
    }
}

/**
 * 安全的[Collection.toList]
 * [Collection.toList]当是[List]时，会创建一个新的[ArrayList]，此函数当是[List]时，不会创建新的[ArrayList]
 */
fun <T> Collection<T>?.toSafeList(): List<T> {
    return if (this is List<T>) {
        this
    } else {
        this.toSafe().toList()
    }
}

/**
 * 安全的[Collection.toMutableList]
 * [Collection.toMutableList]当是[MutableList]时，会创建一个新的[MutableList]，此函数当是[MutableList]时，不会创建新的[MutableList]
 */
fun <T> Collection<T>?.toSafeMutableList(): MutableList<T> {
    return if (this is MutableList<T>) {
        this
    } else {
        this.toSafe().toMutableList()
    }
}

/**
 * 只想针对[Map.toMutableMap]兼容处理与[List]不要创建新的对象的操作
 */
fun <M, N> Map<M, N>?.toSafeMutableMap(): MutableMap<M, N> {
    return if (this is MutableMap<M, N>) {
        this
    } else {
        this.toSafe().toMutableMap()
    }
}

fun <M, N> Map<M, N>.toBundle(): Bundle {
    // Keys are turned into strings; values go to bundleOf, which throws for types a Bundle cannot
    // hold.
    return bundleOf(*entries.map { it.key?.toString().toSafe() to it.value }.toTypedArray())
}

fun <M, N> Map<M, N>?.toSafe() = this ?: ArrayMap<M, N>()
