/*
 * Sets click handlers on views that navigate by route URI for CMS content. Both extensions prefer
 * the app URL and fall back to the H5 URL when the app URL is null, empty, blank or reads null,
 * nil or undefined in any case. The click goes through multiClickListener and passes the chosen
 * URI to ARouter. cmsClickAndTrack also strips whitespace and rewrites the mini-program scheme.
 * After navigating, it reports the click to SenSorsHelper with page, floor and position data.
 * Exceptions thrown during navigation are swallowed by runCatching.
 */
package com.obtara.deji.pages.cms.viewholder

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.mall.tickets.bean.JumpRoute
import com.obtara.deji.pages.cms.bean.CmsFloor

fun View.clickJump(route: JumpRoute) {
    val urlApp = route.urlApp
    val urlH5 = route.urlH5
    multiClickListener {
        // The fallback is picked on each click from the two values captured when the listener was
        // set. The H5 result is then tested with the same rule, so nothing happens when both URLs
        // are unusable.
        val urlAppTemp = if (urlApp == null || urlApp.isEmpty() ||
            urlApp.trim().equals("null", true) ||
            urlApp.trim().equals("nil", true) ||
            urlApp.trim().equals("undefined", true) ||
            urlApp.isBlank()
        ) {
            urlH5
        } else {
            urlApp
        }
        if (urlAppTemp == null
            || urlAppTemp.isEmpty()
            || urlAppTemp.trim().equals("null", true)
            || urlAppTemp.trim().equals("nil", true)
            || urlAppTemp.trim().equals("undefined", true)
            || urlAppTemp.isBlank()
        ) {
            return@multiClickListener
        }

        // Any exception from building the route or navigating is discarded.
        runCatching {
            ARouter.getInstance().buildUriFrom(urlAppTemp).navigation(context)
        }
    }
}

internal const val TAG = "CmsBaseHelperTAG"
fun getTAG() = TAG

fun View.cmsClickAndTrack(
    floor: CmsFloor,
    route: JumpRoute,
    index: Int = 1
) {
    var urlApp = route.urlApp
    val urlH5 = route.urlH5
    urlApp =
        if (urlApp == null || urlApp.isEmpty() || urlApp.trim().equals("null", true)
            || urlApp.trim().equals("nil", true) || urlApp.trim().equals("undefined", true)
            || urlApp.isBlank()
        ) {
            urlH5
        } else {
            urlApp
        }

    // Strip whitespace and map the mini-program link to its in-app route
    val url = urlApp?.replace("\\s".toRegex(), "")?.let {
        if (it.contains("deji://web/openwxmp?")) {
            it.replace("deji://web/openwxmp?", "deji://app/web/openwxmp?")
        } else {
            it
        }
    }
    // Unlike clickJump, the URL here is resolved once when the listener is set, not on every
    // click.
    multiClickListener {
        if (url == null
            || url.isEmpty()
            || url.trim().equals("null", true)
            || url.trim().equals("nil", true)
            || url.trim().equals("undefined", true)
            || url.isBlank()
        ) {
            return@multiClickListener
        }
        runCatching {
            ARouter.getInstance().buildUriFrom(url).navigation(context)
            // Tracking shares the runCatching with navigation, so it runs only when navigation did
            // not throw. The floor position is this floor's 1-based index in cmsNewFloor: index 2
            // sends "3", a floor that is not found sends "0", and a null list sends "1". An item
            // index of 0 or less is sent as "1".
            SenSorsHelper.cmsClick(
                floor.cmsResponse.pageName,
                floor.cmsResponse.pageCode,
                floor.floorList.floorName,
                ((floor.cmsResponse.cmsNewFloor?.indexOf(floor.floorList) ?: 0) + 1).toString(),
                if (index <= 0) "1" else "$index",
                url
            )
        }
    }
}
