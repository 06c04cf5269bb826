/*
 * Separator line data. bothMargin only supplies the defaults for leftMargin and rightMargin.
 */
package com.obtara.deji.base.bean

import java.io.Serializable

class LineBean(val bothMargin: Int = 0,
               val leftMargin: Int = bothMargin,
               val rightMargin: Int = bothMargin,
               val background: Int? = null) : Serializable
