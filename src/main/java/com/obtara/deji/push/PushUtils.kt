/*
 * Fetches the HMS push token on a background coroutine and stores it in AppContext only when it
 * differs from the stored one, then sets GlobalViewModel.pushInit. getHMSToken reads the app id
 * from the AGConnect config, requests the token, and passes only non-empty tokens to
 * savePushTokenInfo. Java code can also call savePushTokenInfo directly because it is @JvmStatic.
 * setNotificationChannel creates two high-importance channels on Android O and later, and it must
 * run before notifications are posted to those ids.
 */
package com.obtara.deji.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object PushUtils {

    /**
     * Channel ids that notifications must use to land in the channels created below.
     */
    const val MESSAGE = "message"
    const val OTHER_MESSAGE = "other"

    fun getHMSToken(context: Context?) {
        // getToken blocks, so the work runs on the IO dispatcher, and GlobalScope keeps it running
        // beyond the caller's lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id")
                val token = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
                LogUtils.i("PushUtils", "get token:$token")
                // A null or empty token is dropped, so the stored id stays as it was.
                if (!TextUtils.isEmpty(token)) {
                    savePushTokenInfo(token)
                }
            } catch (e: ApiException) {
                // Only ApiException is caught here, so any other exception is not handled by this
                // block.
                LogUtils.e("PushUtils", "get token failed, $e")
            }
        }
    }

    fun setNotificationChannel(context: Context) {
        // Below API 26 nothing is created, because channels do not exist there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context, MESSAGE, "消息通知", NotificationManager.IMPORTANCE_HIGH)
            createNotificationChannel(context, OTHER_MESSAGE, "其他通知", NotificationManager.IMPORTANCE_HIGH)
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createNotificationChannel(
        context: Context,
        channelId: String,
        channelName: String,
        importance: Int
    ) {
        // On Android, calling this again with an existing id does not reset the importance the
        // user chose.
        val notificationChannel = NotificationChannel(channelId, channelName, importance)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(notificationChannel)
    }

    /**
     * Save push token information
     *
     * @param mRegId The push device token obtained from the push SDK
     */
    @JvmStatic
    fun savePushTokenInfo(
        mRegId: String?
    ) {
        LogUtils.i("PushDeviceToken", mRegId)
        // An unchanged token skips all writes. For example, with "abc" stored and "abc" received,
        // pushInit is not set.
        if (AppContext.getPushDeviceId() != mRegId) {
            //Modifying local
            AppContext.setPushDeviceId(mRegId)
            AppContext.setPushType("MIPUSH")
            // pushInit is set to true only on this changed-token path.
            GlobalViewModel.pushInit.value = true
        }
    }
}
