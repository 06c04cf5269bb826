/*
 * Page route paths grouped by section; USER_EDIT_PROFILE reuses user.editinfo from the route
 * config.
 */
package com.obtara.deji.arouter

import com.obtara.deji.arouter.config.user

/**
 * 页面路由地址
 */
object RouterPath {

    object Home {
        /** 编辑资料 */
        const val USER_EDIT_PROFILE = user.editinfo

        /** 账号与安全 */
        const val ACCOUNT_SECURITY = "/user/security"
    }
}
