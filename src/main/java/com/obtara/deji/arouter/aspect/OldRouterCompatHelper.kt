/*
 * Turns legacy "openwith" links, whose "path" query parameter holds a JSON object with a numeric
 * pageType, into ARouter-style URIs by rewriting the path and appending query parameters.
 * tryGetPathParams parses that JSON only when the URI path is exactly "/openwith", and
 * tryGetPageType and isOldRouter build on it. doUriRedirect copies the raw JSON fields as query
 * parameters, then uses pageType to choose a target path and extra parameters. compactToARouterUri
 * produces the shape these readers accept, and checkLostRoute hands a postcard with a legacy URI
 * to AbstractPageRouter.parseRouteUri. gsonService is set by ARouter injection when the object
 * initializes, and only pageType 22 reads it.
 */
package com.obtara.deji.arouter.aspect

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.getQueryParamsIncludeFragment
import com.obtara.deji.arouter.services.GsonService
import com.obtara.deji.base.utils.JsonUtil
import com.obtara.deji.bean.route.CircleRoute
import com.obtara.deji.bean.route.CoverRoute
import com.obtara.deji.bean.route.DiaryDetailRoute
import com.obtara.deji.bean.route.FeedRoute
import com.obtara.deji.bean.route.FunTestActivitysRoute
import com.obtara.deji.bean.route.IdRoute
import com.obtara.deji.bean.route.ImageViewPageRoute
import com.obtara.deji.bean.route.OnlineServiceRoute
import com.obtara.deji.bean.route.PKAndVoteListRoute
import com.obtara.deji.bean.route.TopicRoute
import com.obtara.deji.bean.route.UserRoute
import com.obtara.deji.bean.route.VisitorRoute
import com.obtara.deji.common.router.AbstractPageRouter
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.util.ex.toSafe
import com.google.gson.JsonObject
import org.json.JSONObject

object OldRouterCompatHelper {

    init {
        // Runs once, on first access to the object; ARouter finds the matching ISyringe, which
        // assigns gsonService.
        ARouter.getInstance().inject(this)
    }

    /**
     * Wraps any URI as a webview route. The path becomes "/app/webview", the pairs from
     * getQueryParamsIncludeFragment are appended to the query that buildUpon keeps, and the full
     * original URI is added as "url".
     */
    fun doValidUrlRedirect(uri: Uri): Uri {
        val builder = uri.buildUpon()
        builder.path("/app/webview")
        uri.getQueryParamsIncludeFragment().forEach { (k, v) ->
            builder.appendQueryParameter(k, v)
        }
        // The fragment's pairs were already appended as query parameters, and the original
        // fragment still travels inside "url".
        builder.fragment("")
        // "$uri" is the untouched input, not the rebuilt builder.
        builder.appendQueryParameter("url", "$uri")
        return builder.build()
    }

    fun compactToARouterUri(jsonStr: String): String {
        // jsonStr is encoded and inserted, in the "/openwith" + "path" shape that tryGetPathParams
        // reads back.
        return "deji://_fake_authority/openwith?path=${Uri.encode(jsonStr)}"
    }

    /**
     * 解码老路由协议
     */
    fun doUriRedirect(uri: Uri): Uri {


        LogUtils.d("TAG", "doUriRedirectTAG$uri")


        // The builder starts from the input, so the scheme, the authority, the "/openwith" path
        // and the original query (including "path") remain unless replaced below; a pageType
        // without a case keeps the path "/openwith".
        val builder = uri.buildUpon()

        // For a URI that is not "/openwith", or whose JSON cannot be parsed, the whole block is
        // skipped and the input comes back rebuilt but unchanged.
        val jsonObject = tryGetPathParams(uri)
        jsonObject?.apply {
            entrySet()?.forEach {
                // Numbers and booleans are copied as their text. asString throws for objects, for
                // JsonNull and for arrays that do not have exactly one element, and those fields
                // are skipped.
                try {
                    builder.appendQueryParameter(it.key, it.value.asString)
                } catch (e: Exception) {

                }
            }
            // The JSON is parsed again from uri. A pageType that is not integer text gives null,
            // so only the raw field copy above applies.
            val pageType = tryGetPageType(uri)
            if (pageType != null) {
                // Route fields are appended after the raw copies, so the same key can occur twice.
                // Uri.getQueryParameter returns the first occurrence.
                when (pageType) {
                    1 -> {
                        builder.path("/community/post")
                        val route = JsonUtil.jsonToObj(FeedRoute::class.java, this) as FeedRoute
                        builder.appendQueryParameter("feedId", route.feedId)
                        builder.appendQueryParameter("userId", route.userId)
                    }
                    4 -> {
                        builder.path("/community/video")
                        val route = JsonUtil.jsonToObj(FeedRoute::class.java, this) as FeedRoute
                        builder.appendQueryParameter("feedId", route.feedId)
                        builder.appendQueryParameter("userId", route.userId)
                    }
                    5 -> {
                        builder.path("/user/home")
                        val route = JsonUtil.jsonToObj(VisitorRoute::class.java, this) as VisitorRoute
                        builder.appendQueryParameter("userId", route.userId)
                    }
                    12 -> {
                        builder.path("/user/editinfo")
                    }
                    6 -> {
                        builder.path("/mall/pointexchange")
                        val route = JsonUtil.jsonToObj(IdRoute::class.java, this) as IdRoute
                        builder.appendQueryParameter("id", route.id)
                    }
                    7 -> {
                        builder.path("/mall/limitexchange")
                        val route = JsonUtil.jsonToObj(IdRoute::class.java, this) as IdRoute
                        builder.appendQueryParameter("id", route.id)
                    }
                    8 -> {
                        builder.path("/mall/point")
                    }
                    9 -> {
                        builder.path("/mall/water")
                    }
                    10 -> {
                        builder.path("/community/allcircle")
                    }
                    11 -> {
                        builder.path("/app/square")
                        val route = JsonUtil.jsonToObj(IdRoute::class.java, this) as IdRoute
                        builder.appendQueryParameter("id", route.id)
                    }
                    2 -> {
                        builder.path("/community/circle")
                        val route = JsonUtil.jsonToObj(CircleRoute::class.java, this) as CircleRoute
                        builder.appendQueryParameter("circleId", route.circleId)
                    }
                    3 -> {
                        builder.path("/community/topic")
                        val route = JsonUtil.jsonToObj(TopicRoute::class.java, this) as TopicRoute
                        builder.appendQueryParameter("topicId", route.topicId)
                    }
                    19 -> {
                        builder.path("/community/latest")
                    }
                    13 -> {
                        builder.path("/user/fans")
                        val route = JsonUtil.jsonToObj(UserRoute::class.java, this) as UserRoute
                        // The fans page for the logged-in member gets the local nickname as its
                        // name. For anyone else, the follow and fans counts are sent as "0".
                        if (AppContext.getMemberId() == route.id) {
                            route.name = AppContext.getUserInfo()?.nickName.toSafe()
                        } else {
                            builder.appendQueryParameter("FOLLOW_NUM", "0");
                            builder.appendQueryParameter("FANS_NUM", "0");
                        }

                        builder.appendQueryParameter("id", route.id)
                        builder.appendQueryParameter("name", route.name)
                        // Only the exact string "1" stays "1"; any other value, null included,
                        // becomes "0".
                        builder.appendQueryParameter("type", if ("1" == route.type) "1" else "0")
                    }
                    17 -> {
                        builder.path("/app/scan")
                    }
                    18 -> {
                        builder.path("/community/diarydetail")
                        val route = JsonUtil.jsonToObj(DiaryDetailRoute::class.java, this) as DiaryDetailRoute
                        builder.appendQueryParameter("id", route.id)

                        route.feedId.takeIf {
                            // The value is kept only if, after trimming, it is non-blank and not
                            // "null", "nil" or "undefined" in any letter case; " NULL " is
                            // dropped, for example. The untrimmed value is appended.
                            !(it == null || it.isEmpty() || it.trim().equals("null", ignoreCase = true) || it.trim().equals("nil", ignoreCase = true) || it.trim().equals("undefined", ignoreCase = true))&&it.isNotBlank()
                        }?.apply {
                            builder.appendQueryParameter("feedId", route.feedId)
                        }
                    }
                    20 -> {
                        builder.path("/community/funtest")
                        val route =
                            JsonUtil.jsonToObj(
                                FunTestActivitysRoute::class.java,
                                this
                            ) as FunTestActivitysRoute
                        builder.appendQueryParameter(
                            "title",
                            route.title
                        )
                        builder.appendQueryParameter(
                            "types",
                            route.types
                        )
                        builder.appendQueryParameter(
                            "activityinfoids",
                            route.taskId
                        )
                    }
                    21 -> {
                        builder.path("/community/vote")
                        val route =
                            JsonUtil.jsonToObj(
                                PKAndVoteListRoute::class.java,
                                this
                            ) as PKAndVoteListRoute
                        builder.appendQueryParameter(
                            "title",
                            route.title
                        )
                        builder.appendQueryParameter(
                            "type",
                            route.type
                        )
                    }
                    22 -> {
                        builder.path("/app/photopreview")
                        val route =
                            JsonUtil.jsonToObj(
                                ImageViewPageRoute::class.java,
                                this
                            ) as ImageViewPageRoute
                        builder.appendQueryParameter(
                            "position",
                            route.position.toString()
                        )
                        // The list is serialized to JSON text with gsonService. If injection never
                        // assigned it, reading this lateinit property throws
                        // UninitializedPropertyAccessException.
                        builder.appendQueryParameter(
                            "imageUrls",
                            gsonService.toJson(route.imageUrls)
                        )
                    }
                    23 -> {
                        builder.path("/user/qrcode")
                    }
                    24 -> {
                        builder.path("/mall/shopcart")
                    }
                    25 -> {
                        builder.path("/user/avatardressup")
                        val route = JsonUtil.jsonToObj(com.obtara.deji.bean.route.CoverRoute::class.java, this) as com.obtara.deji.bean.route.CoverRoute
                        builder.appendQueryParameter("index", route.index.toString())
                        builder.appendQueryParameter("goodId", route.goodId)
                    }
                    -1 -> {
                        // pageType -1 falls back to the webview route with the whole legacy URI as
                        // "url", and the raw JSON fields copied above stay in the query.
                        builder.path("/app/webview")
                        builder.fragment("")
                        builder.appendQueryParameter("url", "$uri")
                    }
                    26 -> {
                        builder.path("/membership/parking")
                    }

                    27 -> {
                        val route = JsonUtil.jsonToObj(OnlineServiceRoute::class.java, this) as OnlineServiceRoute
                        builder.path("/app/tel")
                        builder.appendQueryParameter("phoneNumber", route.phoneNumber)
                    }

                    else -> {
                    }
                }
                val removeLastVC = this.get("removeLastVC")
                // Gson's asBoolean also accepts the string "true". This read is not wrapped, so an
                // object value throws out of doUriRedirect.
                if (removeLastVC != null && !removeLastVC.isJsonNull && removeLastVC.asBoolean) {
                    builder.appendQueryParameter("close_current_page", "2")
                }
                val showTaskIcon = this.get("showTaskIcon")?.takeIf { !it.isJsonNull }?.asString
                // Passed on only when present, not JSON null, non-blank and not a placeholder
                // word; a non-primitive value throws at asString above.
                if(showTaskIcon == null || showTaskIcon.isEmpty() || showTaskIcon.trim()
                        .equals("null", ignoreCase = true) || showTaskIcon.trim()
                        .equals("nil", ignoreCase = true) || showTaskIcon.trim()
                        .equals("undefined", ignoreCase = true)||showTaskIcon.isBlank()){
                } else{
                    builder.appendQueryParameter("show_task_icon", "${showTaskIcon}")
                }
            }
        }
        // The final URI is logged at error level.
        return builder.build().also { LogUtils.e("go redirect ARouter:$it") }

    }

    /**
     * org.json's getString turns numbers into text, so {"pageType":5} counts. JSONObject.NULL
     * becomes "null" and is rejected. Malformed JSON or a missing key throws and yields false.
     * Unlike tryGetPageType, a non-numeric pageType such as "abc" still returns true.
     */
    fun isOldRouterJson(jsonStr: String): Boolean {
        return runCatching {
            val jsonObj = JSONObject(jsonStr)
            val pageType = jsonObj.getString("pageType")
            !(pageType == null || pageType.isEmpty() || pageType.trim()
                .equals("null", ignoreCase = true) || pageType.trim()
                .equals("nil", ignoreCase = true) || pageType.trim()
                .equals("undefined", ignoreCase = true) || pageType.isBlank())
        }.getOrElse {
            false
        }
    }

    /**
     * A null URI, a path other than "/openwith", or a pageType that is not an integer all give
     * false.
     */
    fun isOldRouter(uri: Uri?): Boolean {
        val pageType = tryGetPageType(uri)
        return pageType != null
    }

    fun tryGetPageType(uri: Uri?): Int? {
        return try {
            // A missing pageType gives null through the safe calls. Text like "2a" or a
            // non-primitive value throws and also ends as null.
            tryGetPathParams(uri)?.get("pageType")?.asString?.toInt()
        } catch (e: Exception) {
            null
        }
    }

    fun tryGetPathParams(uri: Uri?): JsonObject? {
        // The path must match exactly, so "/openwith/" or "/x/openwith" is not treated as legacy.
        if (uri == null || uri.path != "/openwith") {
            return null
        }
        val queryParams = uri.getQueryParamsIncludeFragment()
        val pathStr = queryParams["path"]
        // A parse failure returns null, and every caller then treats the URI as non-legacy.
        return try {
            JsonUtil.string2Object(pathStr)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Assigned by the generated injector during init; only the pageType 22 branch reads it.
     */
    lateinit var gsonService: GsonService
    @JvmStatic
    fun checkLostRoute(context: Context?, postcard: Postcard): Boolean {
        // A null URI is not legacy, so the method returns false.
        val uri = postcard.launchOps.uri
        if (isOldRouter(uri)) {
            // A null context is not an Activity either, so it throws too, before any routing.
            if (context !is Activity) {
                throw IllegalArgumentException("使用ARouter跳转老路由地址请传入Activity作为Context")
            }
            LogUtils.e("failure redirect ARouter:AbstractPageRouter")
            // The result of parseRouteUri becomes the return value, telling the caller whether the
            // legacy route was handled.
            return AbstractPageRouter.parseRouteUri(context, uri.toString(), "0")
        }
        return false
    }
}
