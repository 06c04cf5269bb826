/*
 * Supplies this app's answers to the IAppInfo helper, registered with ARouter under a route path.
 * The first is the main activity class. The second is a list of activity classes built once in the
 * companion object, so every instance returns the same list.
 */
package com.obtara.deji.arouter.services

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.obtara.deji.arouter.helper.IAppInfo
import com.obtara.deji.pages.main.activity.MainActivity
import com.obtara.deji.push.oppo.BrowserOpenActivity
import com.obtara.deji.push.oppo.ThirdPushMessageActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/helper/appInfo")
class AppInfo : IAppInfo {

    override fun getMainActivityClazz(): Class<out Activity> = MainActivity::class.java

    override fun getActivityRecordBlackList(): List<Class<out Activity>> = activityRecordBlackList


    companion object {
        /**
         * The list is built on first access and shared through the companion. It is typed as
         * AppCompatActivity classes but handed out as List<Class<out Activity>>, which Kotlin's
         * covariant read-only List allows.
         */
        val activityRecordBlackList by lazy {
            arrayListOf<Class<out AppCompatActivity>>(
                // - 推送跳转浏览器中转Activity
                BrowserOpenActivity::class.java,
                ThirdPushMessageActivity::class.java
            )
        }
    }
}
