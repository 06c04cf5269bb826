/*
 * Serializable holder of seven nullable payment strings; @JvmField makes each a public Java field,
 * read and written without getters or setters.
 */
package com.obtara.deji.pay.bean

import java.io.Serializable

class PayStrResult : Serializable {
    @JvmField
    var appid: String? = null
    @JvmField
    var noncestr: String? = null
    @JvmField
    var packageStr: String? = null
    @JvmField
    var partnerid: String? = null
    @JvmField
    var prepayid: String? = null
    @JvmField
    var sign: String? = null
    @JvmField
    var timestamp: String? = null
}
