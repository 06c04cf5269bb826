/*
 * Route paths in the /app group, each followed where needed by a nested object naming the extra
 * keys its page reads.
 */
package com.obtara.deji.arouter.config

object app {
    /*main*/
    const val main = "/app/main"
    object mainArgs {
        const val savedIndex = "savedIndex"
        const val aimIndex = "aimIndex"
        const val circleType = "circleType"
    }

    /*search*/
    const val search = "/app/search"

    /*scan*/
    const val scan = "/app/scan"
    object scanArg{
        const val TYPE = "TYPE"
    }

    /*webview*/
    const val webview = "/app/webview"
    /**
     * PathReplaceServiceImpl.forString sends valid web URLs to this route, putting the encoded URL
     * under the url key after the pairs returned by getQueryParamsIncludeFragment.
     */
    object webviewArgs {
        const val URL = "url" //链接地址
        const val H5_INTENT_BEAN = "H5_INTENT_BEAN"
        const val SHARE_ID = "openShareKey"
        const val title = "title"
        const val bright = "bright"
        const val hiddenTitleBar = "hiddenTitleBar"
        const val rightTitle = "rightTitle"
        const val pf = "pf"
        const val SCREEN_HIGHTLIGHT = "IS_HIGH_LIGHT"
        const val orientation="orientation"
        const val type = "type"
        const val to = "to"
    }

    /*设置*/
    const val setting = "/app/setting"

    /*葡萄田*/
    const val square = "/app/square"
    object squareArgs {
        const val id = "id"
    }

    /*电话*/
    const val tel = "/app/tel"
    object telArgs {
        const val phoneNumber = "phoneNumber"
    }

    /*IM消息详情*/
    const val immes = "/app/IMMessageDetail"

    /**
     * PretreatmentServiceImpl never lets a navigation to this path go on; it only opens the login
     * screen when no one is logged in.
     */
    const val imcall = "/app/IMCall"
    const val unsubscribe = "/app/unsubscribe"

    //相机
    const val cam = "/app/cam"

    const val hotfixinfo = "/app/hotfixinfo"


    /*photopreview*/
    const val photopreview = "/app/photopreview"
    object photopreviewArgs {
        const val imageUrls = "imageUrls"
        const val position = "position"
    }

    const val djnav = "/app/djnav"
    /**
     * BUNDLE and RES_ID hold the same strings as mall.mallnavArgs, so both nav routes read their
     * arguments under the same keys.
     */
    object djnavAgs{
        const val BUNDLE = "Args"
        const val RES_ID = "RES_ID"
        const val TITLE = "titleStr"
    }
}
