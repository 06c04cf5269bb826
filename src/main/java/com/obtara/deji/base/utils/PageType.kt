package com.obtara.deji.base.utils

/**
 * Integer page-type constants; each has its own distinct value.
 */
object PageType {
    const val PAGE_CAPTURE = 1
    const val PAGE_s = 2
}
