/*
 * Holds the route paths of the user pages and, in the nested objects, the extra keys each page
 * reads; the values are plain strings handed to ARouter build calls, such as user.login in
 * doInLoginedStatus.
 */
package com.obtara.deji.arouter.config

/**
 * 用户相关
 */
object user {

    const val welcome = "/user/welcome"

    const val login = "/user/login" //登录

    object loginArgs{
        const val fromFlash = "fromFlash"
        const val clearLoginInterceptedData = "clearLoginInterceptedData"
    }

    const val home = "/user/home" // 用户主页

    object homeArgs {
        const val userId = "userId"
    }

    const val vip = "/user/vip"//vip主页

    const val qrcode = "/user/qrcode" // 扫描二维码

    const val essence = "/user/essence" // 精华贴子/动态列表

    const val avatardressup = "/user/avatardressup" // 自定义头像

    object avatardressupArgs {
        const val index = "index"
        const val goodId = "goodId"
    }

    const val editinfo = "/user/editinfo" // 通用信息录制页面

    const val message = "/user/message" // 消息

    const val fans = "/user/fans" // 关注我的、我关注的、关注屏蔽的

    /**
     * The key strings differ from the constant names for NICKNAME ("name") and CUSTOMER_ID ("id"),
     * so anything reading these extras must match the string values, not the names.
     */
    object fansArgs {
        const val type = "type"

        const val NICKNAME = "name"

        const val CUSTOMER_ID = "id"

        const val FOLLOW_NUM = "FOLLOW_NUM"

        const val FANS_NUM = "FANS_NUM"
    }

    const val praise = "/user/praise" // 赞/踩

    object feedLikeAndRefiningArgs {
        const val userId = "userId"
    }
}
