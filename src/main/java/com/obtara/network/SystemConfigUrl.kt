/*
 * Fetches server-side configuration values by key and keeps them in a process-wide cache. The
 * Retrofit interface declares a batch POST for every key in configList and a single-key GET.
 * loadAllSystemConfig runs the batch call behind a one-permit semaphore and a one-second throttle,
 * then replaces the cache with the reply. initSystemConfig starts that load once appInitComplete
 * reports true and again whenever a network becomes available. getSystemConfig reads the cache
 * first, reloads the batch on a miss, and finally falls back to the single-key GET.
 */
package com.obtara.network

import com.obtara.network.observer.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.globledata.appInitComplete
import com.obtara.deji.util.launch
import com.obtara.deji.util.observeResume
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.obtara.network.retrofit.IApiServiceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore
import java.util.Hashtable
import java.util.concurrent.atomic.AtomicLong

/**
 * Retrofit service for the configuration endpoints; the companion holds the key names, which also
 * serve as cache keys.
 */
interface SystemConfigUrl {

    companion object{

        const val SHARE_INFO = "share_info_key"//邀请有礼分享文案
        const val AGREEMENT_VERSION = "agreement_version"//用户协议版本号
        const val WATER_PAGE_SERVICE = "water_page_service"//瀑布流服务
        const val HOME_FLOATING_LAYER = "home_floating_layer"//首页底部浮层
        const val ACTIVE_YEARCARD_TIPS = "active_yearCard_tips"//激活年卡
        const val GIVE_YEARCARD_TIPS = "give_yearCard_tips"//年卡赠送
        const val PAYMENT_METHOD = "payment_method"//支付方式
        const val HOME_ACTIVITY_TAB = "home_activity_tab"//促销活动
        const val TICKET_GIFT_ACTIVITY_ID = "ticket_gift_activity_id"//门票赠送活动
        const val APP_REQUEST_ADD_HEADERS = "app_request_add_headers"//接口统一请求头头部参数
        const val APP_USER_DELETE_DETAIL = "app_user_delete_detail"//用户信息清理项
        const val SECOND_FLOOR_PULL_HEIGHT_KEY =
            "second_floor_pull_height_key"//二楼下拉高度
        const val ART_MINE_SPECIALPASS = "art_mine_specialPass"//是否显示租用年卡
        const val FIND_TAB_SLIP_SWITCH = "find_tab_slip_switch"//发现Tab滑动开关
        const val CULTURE_TICKETLIST_ENTER = "culture_ticketlist_enter"//文博票务列表是否展示在"我的"
        const val CULTURE_EXCHANGETICKET_ENTER = "culture_exchangeticket_enter"//文博兑换票入口是否显示
        const val APP_CONFIG_LIST = "app_config_list"//配置项列表
        const val TICKET_ORDER_FREE_INFO = "ticket_order_free_info"//门票订单免费信息
        const val EXHIBITION_SHOW_BRACELET_AND_CABINET =
            "exhibition_show_bracelet_and_cabinet"//展览列表界面是否显示"我的银手环"和"我的橱柜"入口
        const val EXHIBITION_SHOW_AD = "exhibition_show_ad"//展览列表界面是否参加活动交互
        const val EXHIBITION_GAME_URI =
            "exhibition_game_uri"//展览列表界面活动游戏界面链接
        const val EXHIBITION_LIST_TAB_NAME =
            "exhibition_list_tab_name"//展览列表界面tab标题
        const val APP_WEB_CONFIG_DOWNLOAD_URL = "app_urlConfig_downloadUrl"//H5配置下载路径
        const val APP_SKIN_TYPE = "App_Skin_Type"//配置换肤皮肤类型
        const val SKIN_FILE_LIST = "skin_file_list"//换肤文件路径
        const val BOOK_DATE_TIPS = "BOOK_DATE_TIPS"//馆预约tips提示语
        const val ART_MALL_COUPONS_INFO =
            "art_mall_coupons_info"//艺术特惠券用户键(多用户进行拼接)
        const val STORE_NAVIGATION_BAR_TITLE =
            "store_navigation_bar_title_newer"//商场标题顺序
        const val TINKER_PATCH_INFO = "tinker_patch_info"//热修复补丁信息
        const val MEMBER_MESSAGE_QUESTIONNAIRE_LINK =
            "member_message_questionnaire_link"//消息列表"问卷调查"链接
        const val BIND_IDENTITY_TXT = "app_year_card_bind_info"//多张身份证绑定状态配置文案
        const val TICKET_CUSTOMER_SERVICE_ENABLE = "ticket_customer_service_enable"//订单页面客服展示开关
        const val USER_PARKING_SERVICE_ENABLE_KEY = "user_parking_service_enable_key"//停车服务是否启用
        const val HOST_URL_CONFIG = "host_url_config"//域名配置

        /**
         * Keys sent as the body of the batch request; a key not listed here is not requested by
         * loadAllSystemConfig, so getSystemConfig can only get it through the single-key GET
         * fallback.
         */
        internal val configList: MutableList<String> = mutableListOf(
            APP_SKIN_TYPE,
            AGREEMENT_VERSION,
            ACTIVE_YEARCARD_TIPS,
            GIVE_YEARCARD_TIPS,
            USER_PARKING_SERVICE_ENABLE_KEY,
            SECOND_FLOOR_PULL_HEIGHT_KEY,
            EXHIBITION_SHOW_BRACELET_AND_CABINET,
            EXHIBITION_SHOW_AD,
            EXHIBITION_GAME_URI,
            ART_MINE_SPECIALPASS,
            HOST_URL_CONFIG,
            CULTURE_EXCHANGETICKET_ENTER,
            WATER_PAGE_SERVICE,
            EXHIBITION_LIST_TAB_NAME,
            TICKET_CUSTOMER_SERVICE_ENABLE,
            FIND_TAB_SLIP_SWITCH,
            HOME_FLOATING_LAYER,
            CULTURE_TICKETLIST_ENTER,
            TICKET_ORDER_FREE_INFO,
            PAYMENT_METHOD,
            SKIN_FILE_LIST,
            BIND_IDENTITY_TXT,
            TINKER_PATCH_INFO,
            APP_REQUEST_ADD_HEADERS,
            SHARE_INFO,
            TICKET_GIFT_ACTIVITY_ID,
            HOME_ACTIVITY_TAB,
            APP_WEB_CONFIG_DOWNLOAD_URL,
            ART_MALL_COUPONS_INFO,
            STORE_NAVIGATION_BAR_TITLE,
            MEMBER_MESSAGE_QUESTIONNAIRE_LINK,
            APP_USER_DELETE_DETAIL,
            BOOK_DATE_TIPS,
            APP_CONFIG_LIST
        )
    }

    @GET("app/systemConfig")
    suspend fun systemConfig(@Query("key") key: String): BaseResponse<String>

    @POST(value = "system/config/keys/get")
    suspend fun getServiceConfigDate(@Body request: SystemConfigRequestList): BaseResponse<List<SystemConfigResponseList>>

}

/**
 * Built on first access through the ARouter provider; SYNCHRONIZED makes concurrent first callers
 * share one instance.
 */
val systemConfigUrl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ARouter.getInstance().navigation(
        IApiServiceProvider::class.java
    ).createService(SystemConfigUrl::class.java, CURRENT_ENV.OPEN_API)
}

/**
 * Shared cache filled by the batch load and by single-key fetches; Hashtable rejects null keys and
 * values, so values are mapped to an empty string before they are stored.
 */
val systemConfigs = Hashtable<String, String>()

/**
 * One permit, so at most one batch request runs at a time.
 */
val semaphore = Semaphore(1)

val lastRequestTime = AtomicLong(0)

suspend fun loadAllSystemConfig() {
    withContext(Dispatchers.IO) {
        // A load is already running: wait for it to finish instead of starting another one
        if (semaphore.availablePermits == 0) {
            // Releasing right after acquiring passes the permit straight on, so every waiting
            // caller returns once the running load ends, without fetching again.
            semaphore.acquire()
            semaphore.release()
            return@withContext
        }
        // Throttle: with the last request started at 5000 ms, a call at 5600 ms (600 < 1000)
        // returns if the cache already has entries, while a call at 6200 ms goes ahead; an empty
        // cache always goes ahead.
        if (System.currentTimeMillis() - lastRequestTime.get() < 1000 && systemConfigs.isNotEmpty()) {
            return@withContext
        }
        // Stamped before the request, so the one-second window counts from the start of a load,
        // whether that load succeeds or fails.
        lastRequestTime.set(System.currentTimeMillis())
        // Outside runCatching: a call cancelled while waiting here holds no permit to release
        semaphore.acquire()
        runCatching {
            val list =
                systemConfigUrl.getServiceConfigDate(
                    SystemConfigRequestList(SystemConfigUrl.configList)
                ).getOrThrow(DJNetException)
            // A null or empty reply leaves the previous cache in place instead of wiping it.
            if (!list.isNullOrEmpty()) {
                // A null value becomes an empty string; if a key appears twice, associate keeps
                // the later pair.
                val configs = list.associate {
                    it.configKey to (runCatching { it.configValue?.toString() }.getOrNull() ?: "")
                }
                // Clearing first drops keys absent from the new reply, including values added
                // earlier by the single-key fallback.
                systemConfigs.clear()
                systemConfigs.putAll(configs)
            }
            // Reached only on success; if anything above throws, this line is skipped and the
            // onFailure handler releases instead, so each acquire gets exactly one release.
            semaphore.release()
        }.onFailure { semaphore.release() }.onFailure { it.printStackTrace() }
    }
}


/**
 * Loads the configuration when appInitComplete reports true and again each time a network becomes
 * available; context is used only to look up ConnectivityManager.
 */
fun initSystemConfig(context: Context) {
    val owner = ProcessLifecycleOwner.get()
    appInitComplete.observeResume(owner) {
        if (it) {
            withContext(Dispatchers.IO) { loadAllSystemConfig() }
        }
    }

    // If the service lookup returns null, no network callback is registered and only the init
    // trigger remains.
    ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        ?.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            object : ConnectivityManager.NetworkCallback() {
                // onAvailable is not a suspend function, so the load is launched as a coroutine on
                // the process lifecycle owner; the appInitComplete check keeps it from running
                // before initialisation.
                override fun onAvailable(network: Network) {
                    if (appInitComplete.value) {
                        owner.launch(Dispatchers.IO) {
                            loadAllSystemConfig()
                        }
                    }
                }
            }
        )
}


/**
 * Returns the value for key, or an empty string when none is found, trying the cache, then a full
 * batch reload, then the single-key GET; an empty cached value counts as a miss.
 */
suspend fun getSystemConfig(key: String): String {
    var content = systemConfigs[key] ?: ""

    if (content.isEmpty()) {
        loadAllSystemConfig()
        // Needed because the reload may have failed, returned early under the throttle, or not
        // included this key.
        if (systemConfigs.containsKey(key)) {
            content = systemConfigs[key] ?: ""
        }
    }

    if (content.isNotEmpty()) return content

    // Any network or getOrThrow failure becomes an empty result.
    content = runCatching { systemConfigUrl.systemConfig(key).getOrThrow(DJNetException) }
        .getOrDefault("")
        ?: ""

    // Only non-empty values are cached, so a key with no value repeats the reload and the GET on
    // every call.
    if (content.isNotEmpty())
        systemConfigs[key] = content

    return content
}
