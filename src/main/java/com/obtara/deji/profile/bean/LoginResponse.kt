/*
 * Mutable login member fields exposed with @JvmField as public fields, so Java code reads them
 * directly without getters. The strings default to null and the three flags to false.
 */
package com.obtara.deji.profile.bean

import java.io.Serializable

/**
 * The member part of a login answer (LoginResult.response).
 */
class LoginResponse : Serializable {
    @JvmField
    var id: String? = null
    @JvmField
    var memberId: String? = null
    @JvmField
    var phone: String? = null
    @JvmField
    var sid: String? = null
    @JvmField
    var nickName: String? = null
    @JvmField
    var name: String? = null
    @JvmField
    var crmVipCard: String? = null

    // 需要绑定手机号
    @JvmField
    var needBindPhone: Boolean = false

    // 需要校验手机号
    @JvmField
    var checkPhone: Boolean = false

    // 需要绑定会员卡
    @JvmField
    var needBindCrmCard: Boolean = false
}
