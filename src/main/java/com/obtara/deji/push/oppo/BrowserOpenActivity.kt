/*
 * Applies the orientation hook and a transparent, fits-system-windows status bar, then passes the
 * launching intent to ExternalIntentHandler with a callback that finishes this activity.
 */
package com.obtara.deji.push.oppo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obtara.deji.arouter.helper.ExternalIntentHandler
import com.obtara.deji.base.utils.ActivityHook
import com.gyf.immersionbar.ImmersionBar

class BrowserOpenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is called before super.onCreate.
        ActivityHook.hookOrientation(this)
        super.onCreate(savedInstanceState)

        //设置状态栏透明
        ImmersionBar.with(this).transparentBar()
            .fitsSystemWindows(true)
            .init()
        val intent = intent
        ExternalIntentHandler.handleExternalIntent(this, intent, { finish() })
    }
}
