/*
 * Receives data messages through CompatibleDataMessageCallbackService. It hands the application
 * context, not the incoming one, to the base handler and then logs the message content.
 */
package com.obtara.deji.receiver;

import android.content.Context;

import com.obtara.common_ui.util.LogUtils;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

public class PushMessageService extends CompatibleDataMessageCallbackService {
    @Override
    public void processMessage(Context context, DataMessage message) {
        super.processMessage(context.getApplicationContext(), message);
        LogUtils.d("Oppo","Receive SptDataMessage:" + message.getContent());
    }
}
