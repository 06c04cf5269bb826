/*
 * Receives OpenClientPushMessageReceiver callbacks and only logs them. It covers pass-through
 * messages after base handling, notification taps with their message ID and skip content, and
 * received registration IDs. Nothing here saves a token or navigates on a tap.
 */
package com.obtara.deji.receiver;

import android.content.Context;

import com.obtara.common_ui.util.LogUtils;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoPushMessageReceiverImpl extends OpenClientPushMessageReceiver {

    public static final String TAG = "viwoPush";


    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage unvarnishedMessage) {
         super.onTransmissionMessage(context, unvarnishedMessage);
        LogUtils.d(TAG, unvarnishedMessage.getMessage());
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        // The skip content is only logged. It is not forwarded to ActivityUtil.clickNotify, so a
        // tap triggers no in-app action from this method.
        String customContentString = msg.getSkipContent();
        LogUtils.d(TAG, "通知点击 msgId " + msg.getMsgId() + " ;customContent=" + customContentString);
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        LogUtils.d(TAG, "onReceiveRegId regId = " + regId);
    }
}
