/*
 * Lists the image transformations a load can request, or NONE.
 */
package com.obtara.deji.util.ex

enum class GlideTrans {
    CENTER_CROP,
    FIT_CENTER,
    CENTER_INSIDE,
    CIRCLE_CROP,
    NONE
}
