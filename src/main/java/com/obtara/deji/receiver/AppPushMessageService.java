/*
 * Receives pass-through data messages through DataMessageCallbackService. After the base class
 * processes each message, it only logs the content, so no app-level action follows here.
 */
package com.obtara.deji.receiver;

import android.content.Context;

import com.obtara.common_ui.util.LogUtils;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

/**
 * App推送的透传消息，由于透传消息比较隐蔽，没有“横幅消息”提示，建议完全由应用客户端来处理。
 * 使用时，创建一个Service去继承DataMessageCallbackService，覆写下面的方法，以实现接收透传消息。
 */
public class AppPushMessageService extends DataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage message) {
        super.processMessage(context, message);
        LogUtils.d("Oppo","Receive AppPushMessageService:" + message.getContent());
    }
}
