/*
 * Derives all service, H5 page, static file and storage addresses from one backend base, so every
 * value changes together when the base does. The base always ends in "/": a property value without
 * one gets it appended, so BASE_URL + "my-order" still yields base + "h5/my-order". PROD and PRE
 * inherit the same getters and so resolve to identical addresses, and CURRENT_ENV always refers to
 * PROD.
 */
package com.obtara.basemodule

/**
 * 运行环境：每个环境给出后端各域名与 H5 页面地址。
 *
 * The real hosts are not known here, so every address is a setting that points at this machine:
 * the base is the system property "deji.backend" (default "http://127.0.0.1:8980/"), read on each
 * access, and each host is a path prefix under it. The backend stand-in routes by these prefixes:
 *
 *   OPEN_API           base + "dj-open-api/"   (the Retrofit paths written as "/dj-open-api/..." land here too)
 *   BASE_APP_API_URL   base + "app-api/"       (BookingUrl's absolute paths "/app/ticket/..." land at base + "app/ticket/...")
 *   E_SHOP_API         base + "eshop-api/"
 *   UNION_PAY_API_URL  base + "union-pay-api/"
 *   WEB_SOCKET_URL     property "deji.websocket" (the backend's socket port), else base with ws:// + "websocket/" (memberId appended by the caller)
 *   BASE_URL           base + "h5/"            (H5 pages below: BASE_URL + page name, e.g. "h5/my-order")
 *   BASE_H5_V2         base + "h5v2"           (no trailing slash: callers append "/merchants/...")
 *   PLAZA_URL          base + "plaza/"
 *   ARTIST_H5_URL      base + "artist/"
 *   GUIDE_LOCAL        base + "guide/"
 *   static files       base + "static/..."     (logos, share icons, local.css)
 *   ALIYUN_OSS_*       endpoint base + "oss/", bucket "deji", objects at base + "oss/deji/" + key
 *   COOKIE_HOST        base
 */
sealed class BuildType {

    /** 后端根地址，总以 "/" 结尾 */
    private val BACKEND: String
        get() = System.getProperty("deji.backend", DEFAULT_BACKEND).let { if (it.endsWith("/")) it else "$it/" }

    // 接口域名
    val OPEN_API: String get() = BACKEND + "dj-open-api/"
    val BASE_APP_API_URL: String get() = BACKEND + "app-api/"
    val E_SHOP_API: String get() = BACKEND + "eshop-api/"
    val UNION_PAY_API_URL: String get() = BACKEND + "union-pay-api/"
    val WEB_SOCKET_URL: String get() = System.getProperty("deji.websocket") ?: (BACKEND.replaceFirst("http", "ws") + "websocket/")
    /**
     * COOKIE_HOST is the whole base, with its scheme and trailing slash, not a bare host name.
     */
    val COOKIE_HOST: String get() = BACKEND

    // H5 域名
    val BASE_URL: String get() = BACKEND + "h5/"
    val BASE_H5_V2: String get() = BACKEND + "h5v2"
    val PLAZA_URL: String get() = BACKEND + "plaza/"
    val ARTIST_H5_URL: String get() = BACKEND + "artist/"
    /** 语音导览地址，系统配置 host_url_config 中没有 voice 时使用 */
    val GUIDE_LOCAL: String get() = BACKEND + "guide/"

    // 阿里云 OSS
    val ALIYUN_OSS_ENDPOINT: String get() = BACKEND + "oss/"
    /**
     * The bucket name is fixed; only the endpoint follows the base.
     */
    val ALIYUN_OSS_BUCKET_NAME: String get() = "deji"
    /**
     * This path is not included in ALIYUN_OSS_BASE_URL, which ends at the bucket.
     */
    val ALIYUN_OSS_URL_PATH: String get() = "feed/"
    val ALIYUN_OSS_BASE_URL: String get() = "${ALIYUN_OSS_ENDPOINT}$ALIYUN_OSS_BUCKET_NAME/"

    // 静态资源
    val LOCAL_CSS_URL: String get() = BACKEND + "static/local.css"
    val LOGO_URL: String get() = BACKEND + "static/logo.png"
    val LOGO_BIG_URL: String get() = BACKEND + "static/logo_big.png"
    /** 投票分享图标 */
    val VOTE_SHARE: String get() = BACKEND + "static/vote_share.png"
    /** PK 分享图标 */
    val PK_SHARE: String get() = BACKEND + "static/pk_share.png"

    /** 首页楼层中会员楼层的名称 */
    val VIP_FLOOR_NAME: String get() = "VIP"

    // H5 页面
    val MY_ORDER: String get() = BASE_URL + "my-order"
    /** 订单列表 H5 */
    val H5_ORDER_LIST: String get() = BASE_URL + "order-list"
    /** 同 H5_ORDER_LIST（Java 中 getter 名与它相同，故另起名） */
    val h5_ORDER_LIST: String
        /**
         * Java callers reach this value through getH5OrderList, the name that JvmName assigns.
         */
        @JvmName("getH5OrderList") get() = H5_ORDER_LIST
    val TICKET_ORDER_LIST: String get() = BASE_URL + "ticket-order-list"
    /** String.format 填入主订单号 */
    val TICKET_ORDER_DETAIL: String get() = BASE_URL + "ticket-order-detail?masterOrderSn=%s"
    val APPOINTMENT_NOTICE: String get() = BASE_URL + "appointment-notice"
    val TICKET_ONCE_BUY_RULE: String get() = BASE_URL + "ticket-once-buy-rule"
    val TICKET_PACKAGE_BUY_RULE: String get() = BASE_URL + "ticket-package-buy-rule"
    val TICKET_USER_RULE: String get() = BASE_URL + "ticket-user-rule"
    val PROMOTION_RESERVE_RULE: String get() = BASE_URL + "promotion-reserve-rule"
    val ANNUAL_CARD_BENEFITS_URL: String get() = BASE_URL + "annual-card-benefits"
    val ANNUAL_CARD_BUY_RULE: String get() = BASE_URL + "annual-card-buy-rule"
    val CARE_AND_FREE_DESC: String get() = BASE_URL + "care-and-free-desc"
    val EXCHANGE_TICKET: String get() = BASE_URL + "exchange-ticket"
    val SMART_CYSTOMER_SERVICE: String get() = BASE_URL + "smart-customer-service"
    val WATER_GIFT_PAGE: String get() = BASE_URL + "water-gift"
    val MY_POINT: String get() = BASE_URL + "my-point"
    val BOUND_POINTS: String get() = BASE_URL + "bound-points"
    val INFO_CONTENT: String get() = BASE_URL + "info-content"
    val UNSUBSCRIBE_URL: String get() = BASE_URL + "unsubscribe"
    val GIFT_DETAIL: String get() = BASE_URL + "gift-detail"
    val GIFT_LIST_DETAIL: String get() = BASE_URL + "gift-list-detail"
    val POINTS_CONFIRM_ORDER: String get() = BASE_URL + "points-confirm-order"
    val DELIVERY: String get() = BASE_URL + "delivery"
    val ELECTRONIC_TICKET: String get() = BASE_URL + "electronic-ticket"

    /**
     * A null id becomes an empty string, giving a URL that ends in "?id="; a non-null id is
     * appended as given, without URL encoding.
     */
    fun HEAD_PORTRAIT_DETAIL(id: String?): String = BASE_URL + "head-portrait-detail?id=" + id.orEmpty()

    /**
     * The Int is appended in decimal, e.g. 42 gives BASE_URL + "pick-up-code?id=42".
     */
    fun PICK_UP_CODE(id: Int): String = BASE_URL + "pick-up-code?id=" + id

    fun VIDEO_SHARE(id: String?): String = BASE_URL + "video-share?id=" + id.orEmpty()

    /**
     * Same rule as HEAD_PORTRAIT_DETAIL: a null productId leaves the query value empty.
     */
    fun WATER_DETAIL_PAGE(productId: String?): String = BASE_URL + "water-detail?productId=" + productId.orEmpty()

    /**
     * Private to BuildType, so DEFAULT_BACKEND is reachable only as the BACKEND getter's fallback
     * when the property is unset.
     */
    private companion object {
        const val DEFAULT_BACKEND = "http://127.0.0.1:8980/"
    }
}

/** 正式环境 */
object PROD : BuildType()

/** 预发环境 */
object PRE : BuildType()

/** 当前环境，与 BuildConfig.buildType 一致 */
val CURRENT_ENV: BuildType = PROD
