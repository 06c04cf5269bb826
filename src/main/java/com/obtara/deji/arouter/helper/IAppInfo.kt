/*
 * Declares the app-info provider that ARouter resolves by interface, plus companion accessors that
 * look it up on first use and cache each result, so later calls skip the router.
 */
package com.obtara.deji.arouter.helper

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

interface IAppInfo : IProvider {
    fun getMainActivityClazz(): Class<out Activity>

    fun getActivityRecordBlackList(): List<Class<out Activity>>

    companion object {
        // Resolved once under lazy's default synchronized mode; ARouter must be initialised before
        // the first call, and the value never refreshes afterwards.
        private val mainActivityClazzDelegate by lazy {
            ARouter.getInstance()
                .navigation(IAppInfo::class.java)
                .getMainActivityClazz()
        }

        fun getMainActivityClazz(): Class<out Activity> {
            return mainActivityClazzDelegate
        }

        private val activityRecordBlackListDelegate by lazy {
            ARouter.getInstance()
                .navigation(IAppInfo::class.java)
                .getActivityRecordBlackList()
        }

        fun getActivityRecordBlackList(): List<Class<out Activity>> {
            return activityRecordBlackListDelegate
        }
    }
}
