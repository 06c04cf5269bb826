/*
 * Serializable mutable holder: nullable type and param, plus two flags defaulting false.
 */
package com.obtara.deji.bean

import java.io.Serializable

class CustomActionParam : Serializable {
    var type: Int? = null

    var param: String? = null

    var isNeedLogin: Boolean = false

    var isNeedBindCard: Boolean = false
}
