package com.obtara.deji.arouter.aspect

import android.net.Uri
import android.webkit.URLUtil
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.obtara.common_ui.util.getQueryParamsIncludeFragment
import com.obtara.deji.arouter.config.community
import com.obtara.deji.arouter.config.user
import com.obtara.deji.ui.feed.view.FeedLikeAndRefiningFragment
import com.obtara.deji.util.ex.logD
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * ARouter calls this to rewrite every path or Uri before the route is looked up.
 */
@Route(path = "/dejiRouter/pathreplace")
class PathReplaceServiceImpl : PathReplaceService {
    private val TAG = "PathReplaceService"

    /**
     * Routes sent for a page that carries another route: the vote list and the square's time
     * sequence entry are the latest list (FeedTimeSequenceActivity, title and type from the query),
     * the essence list is the praise page with type 2 (FeedLikeAndRefiningFragment).
     */
    private val sharedPageRoutes = mapOf(
        community.vote to community.latest,
        community.helperRoute.feedsequence to community.latest,
        user.essence to "${user.praise}?${FeedLikeAndRefiningFragment.TYPE_KEY}=${FeedLikeAndRefiningFragment.FEED_Refining_TYPE}"
    )

    /**
     * Web URLs become /app/webview routes. Any other path is normalized so it has at least two
     * segments, and a path of sharedPageRoutes becomes its page's route.
     */
    override fun forString(path: String?): String {
        logD(TAG, "forString in path:$path")
        var pathReplac = ""
        if (URLUtil.isValidUrl(path)) {
            val uri: Uri = Uri.parse(path)
            var s = "/app/webview?"
            val queryParamsIncludeFragment = uri.getQueryParamsIncludeFragment()
            // Each pair from getQueryParamsIncludeFragment is copied ahead of url, and each pair
            // ends with '&'.
            for ((key, value) in queryParamsIncludeFragment) {
                s =
                    (s) + key + '=' + value + '&'
            }
            // The whole original URL goes last. It is percent-encoded so its own '?', '&' and '='
            // do not split the outer query.
            s = (s + "url" + '=' + Uri.encode(path))
            pathReplac = s
        } else {
            var inPath = path.orEmpty()
            // A null or empty path becomes /default/error.
            if (inPath.isEmpty()) {
                inPath = "/default/error"
            }
            // Leading slashes collapse to exactly one, so "//x" becomes "/x".
            var pathContent = "/" + inPath.trimStart('/')
            // Every '/' is counted. For example, "user" becomes "/user" (count 1) and then
            // "/default/user", while "/app/main" (count 2) is kept as is.
            var routeLevel = 0
            for (i in 0 until pathContent.length) {
                if (pathContent[i] == '/') {
                    routeLevel++
                }
            }
            if (routeLevel == 1) {
                pathContent = "/default$pathContent"
            }
            pathReplac = sharedPageRoutes[pathContent] ?: pathContent
        }
        logD(TAG, "forString out path: $path")
        return pathReplac
    }

    override fun forUri(uri: Uri): Uri {
        logD(TAG, "forUri in uri:$uri")
        var result = uri
        if (URLUtil.isValidUrl(uri.toString())) {
            result = OldRouterCompatHelper.doValidUrlRedirect(uri)
        } else {
            try {
                // The JSON conversion runs first so its output can still be matched by isOldRouter
                // below.
                if (OldRouterCompatHelper.isOldRouterJson(uri.toString())) {
                    result = Uri.parse(OldRouterCompatHelper.compactToARouterUri(uri.toString()))
                }
                if (OldRouterCompatHelper.isOldRouter(result)) {
                    result = OldRouterCompatHelper.doUriRedirect(result)
                }
            } catch (e: Exception) {
                //Ignore
            }
        }
        sharedPageRoutes[result.path]?.let { Uri.parse(it) }?.let { to ->
            result = result.buildUpon().path(to.path)
                .encodedQuery(listOfNotNull(to.encodedQuery, result.encodedQuery).joinToString("&")).build()
        }
        logD(TAG, "forUri out uri:$result")
        return result
    }
}
