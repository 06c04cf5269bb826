/*
 * Redirects an ARouter postcard whose target is a Fragment so that it opens through a navigation
 * host route instead. tryLocateFragmentToNavActivity walks each graph in navigationRedirectorMap
 * and gets it inflated and cached by getNavGraph. It matches a fragment destination by class name
 * and coerces a copy of the extras to that destination's declared argument types. The map's lambda
 * then rewrites path, group and extras before LogisticsCenter.completion resolves the new route.
 */
package com.obtara.deji.arouter.aspect

import android.os.Bundle
import android.util.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavType
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.LaunchOps
import com.alibaba.android.arouter.utils.RouteCheckUtil
import com.obtara.basemodule.BaseApplication
import com.obtara.deji.R

/**
 * Each entry maps a graph resource to a lambda that retargets the launch options at a host route,
 * passing the destination id as RES_ID and the converted extras as Args.
 */
val navigationRedirectorMap = hashMapOf(
    R.navigation.dj_navigation to { postcard: LaunchOps, resId: Int, args: Bundle, convertedArgs: Bundle ->
        postcard.setPath("/app/djnav")
        postcard.setGroup(RouteCheckUtil.verifyGroup("/app/djnav"))
        // with(Bundle()) replaces the extras before values are added, so the caller's original
        // extras survive only inside convertedArgs, plus titleStr here.
        postcard.with(Bundle()).withInt("RES_ID", resId).withString("titleStr", args.getString("titleStr")).withBundle("Args",convertedArgs)
    },
    R.navigation.mall_navigation to { postcard: LaunchOps, resId: Int, args: Bundle,convertedArgs: Bundle ->
        postcard.setPath("/mall/nav")
        postcard.setGroup(RouteCheckUtil.verifyGroup("/mall/nav"))
        postcard.with(Bundle()).withInt("RES_ID",resId).withBundle("Args",convertedArgs)
    }
)

/**
 * Cache of inflated graphs keyed by resource id; entries are never removed.
 */
private val navGraphMap = ArrayMap<Int, NavGraph>()

private val navInflater: NavInflater by lazy {
    val context = BaseApplication.getApp()
    val provider = NavigatorProvider().apply {
        addNavigator(NavGraphNavigator(this))
        addNavigator(ActivityNavigator(context))
        // The provider is used here only to build the inflater, so empty FragmentManager objects
        // and container id 0 are enough to register these destination types.
        addNavigator(DialogFragmentNavigator(context, object : FragmentManager() {}))
        addNavigator(FragmentNavigator(context, object : FragmentManager() {}, 0))
    }
    NavInflater(context, provider)
}

fun getNavGraph(graphResId: Int): NavGraph {
    // The first call inflates and stores the graph; later calls return the cached instance.
    return navGraphMap[graphResId] ?: inflateNavGraph(graphResId).apply { navGraphMap[graphResId] = this }
}

fun inflateNavGraph(graphResId: Int): NavGraph {
    return navInflater.inflate(graphResId)
}

/**
 * 如果目标是一个Fragment，那么尝试将其转到NavActivity，在Navigation体系下显示
 */
fun tryLocateFragmentToNavActivity(outPostcard: Postcard) {
    val clazz = outPostcard.destination

    // A missing class or a non-fragment target leaves the postcard untouched.
    if (clazz == null
        || !(Fragment::class.java.isAssignableFrom(clazz)
        || android.app.Fragment::class.java.isAssignableFrom(clazz))
    ) return

    for ((navResId, typeTransformTool) in navigationRedirectorMap) {
        val graph: NavGraph = getNavGraph(navResId)
        var navDestination: NavDestination? = null
        // Iteration covers only the graph's direct children, so fragments inside nested graphs are
        // not matched.
        for (destination in graph) {
            if (destination is FragmentNavigator.Destination
                && destination.className == clazz.name) {
                navDestination = destination
                break
            }
        }

        if (navDestination != null) {
            val curArgs = outPostcard.launchOps.extras
            //因为后面操作bundle可能会抹除掉里面的数据，所以这里做一个备份
            val convertedArgs = curArgs.clone() as Bundle

            convertParamTypeByNavDestination(navDestination, convertedArgs)

            typeTransformTool(outPostcard.launchOps, navDestination.id, curArgs, convertedArgs)
            outPostcard.notGreenChannel()
            // On failure, keep trying the remaining navigation graphs
            clazz.kotlin.runCatching {
                LogisticsCenter.completion(outPostcard)
                return
            }
        }
    }
}

/**
 * Each argument's conversion runs in its own runCatching, so one failed parse keeps that key's raw
 * value and does not stop the others; for example IntType with "12" becomes 12.
 */
private fun convertParamTypeByNavDestination(navDestination: NavDestination, outBundle: Bundle) {
    navDestination.arguments.forEach { entry ->
        val navType = entry.value.type

        val key = entry.key
        val valueRaw = outBundle[key]

        runCatching {
            if (navType == NavType.BoolType && valueRaw !is Boolean) {
                // Any other value, including null for a missing key, is stored as false.
                val result = valueRaw == true || valueRaw == "true" || valueRaw == "1" || valueRaw == 1
                outBundle.putBoolean(key, result)
            } else if (navType == NavType.IntType && valueRaw !is Int) {
                // For a missing key toString gives "null", parsing throws, and the key stays
                // absent.
                val result = NavType.IntType.parseValue(valueRaw.toString()) as Int
                outBundle.putInt(key, result)
            } else if (navType == NavType.ReferenceType && valueRaw !is Int) {
                val result = NavType.ReferenceType.parseValue(valueRaw.toString()) as Int
                outBundle.putInt(key, result)
            } else if (navType == NavType.FloatType && valueRaw !is Float) {
                outBundle.putFloat(key, valueRaw.toString().toFloat())
            } else if (navType == NavType.LongType && valueRaw !is Long) {
                val result = NavType.LongType.parseValue(valueRaw.toString()) as Long
                outBundle.putLong(key, result)
            } else if (navType == NavType.StringType && valueRaw != null && valueRaw !is String) {
                outBundle.putString(key, valueRaw.toString())
            }
        }
    }
}
