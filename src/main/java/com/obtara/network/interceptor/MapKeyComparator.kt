/*
 * Orders keys with String.compareTo, which compares UTF-16 code units, so "B" sorts before "a".
 */
package com.obtara.network.interceptor

/**
 * 签名参数按 key 的字典序排序
 */
class MapKeyComparator : Comparator<String> {
    override fun compare(str1: String, str2: String): Int = str1.compareTo(str2)
}
