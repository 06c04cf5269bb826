/*
 * Serializable tab item holding a name, a selection flag and an optional extra string.
 */
package com.obtara.deji.pages.square.bean

import java.io.Serializable

class HomeTabBean(var name: String = "") : Serializable {

    //是否选中
    var isSelect = false
    var ext: String? = ""
}
