/*
 * Handles a chooser result broadcast by reading the chosen component. When the documents UI
 * package was picked, it deletes the picture named by the "mCm" extra.
 */
package com.obtara.deji.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.base.utils.PhotoUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyBroadcastReceiver : BroadcastReceiver() {
    var TAG: String="lll"
    override fun onReceive(context: Context, intent: Intent) {
        LogUtils. d(TAG,"testActivitytestActivity")
        // The work is launched in GlobalScope without goAsync, so onReceive returns before the
        // extras are read and the deletion runs.
        GlobalScope.launch {
            val componentName = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
            val mCm: String? = intent.getStringExtra("mCm")
            LogUtils. d(TAG,"testActivitytestActivity"+componentName?.packageName)
            // A null component or another package skips deletion. mCm may be null and is passed on
            // as is.
            if ("com.google.android.documentsui" == componentName?.packageName) {
                PhotoUtils.deletePicture(mCm, context)
            }
        }

    }
}
