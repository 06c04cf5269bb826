/*
 * Receives PushMessageReceiver callbacks. A notification tap forwards the raw message content to
 * ActivityUtil.clickNotify. A notification arrival parses the content as CustomActionParam and may
 * fire GlobalViewModel's push-receive event. A successful register result saves the token through
 * PushUtils. Command results and incoming messages record the last registration ID, alias,
 * account, topic and accepted time window in instance fields and log them.
 */
package com.obtara.deji.receiver;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.arouter.services.JsonService;
import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.bean.CustomActionParam;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.globledata.GlobalViewModel;
import com.obtara.deji.push.PushUtils;
import com.google.gson.JsonSyntaxException;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import kotlin.Unit;

public class MiPushMessageReceiver extends PushMessageReceiver {

    /**
     * These are per-instance fields, so they hold only what this receiver object has been told by
     * its own callbacks.
     */
    private String mRegId;
    private String mStartTime;
    private String mEndTime;
    private String mAlias;
    private String mAccount;
    private String mTopic;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        LogUtils.v("MiPushMessageReceiver", "onReceivePassThroughMessage is called. " + message.toString());
        String log = message.getContent();
        // Topic takes precedence: when a message carries both, only mTopic changes and mAlias
        // keeps its old value.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
        Message.obtain().obj = log;
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        LogUtils.v("MiPushMessageReceiver", "onNotificationMessageClicked is called. " + message.toString());
        String log = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
        // The content is passed unchanged, with no prefix stripping.
        ActivityUtil.clickNotify(context,log);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        LogUtils.v("MiPushMessageReceiver", "onNotificationMessageArrived is called. " + message.toString());
        String log = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }

        try {
            // The event is skipped only when the content parses, its param is "deviceOffline", and
            // the user is logged in. Content that Gson reads as null still fires it. Malformed
            // JSON prints a stack trace and fires nothing.
            CustomActionParam param = JsonService.getGson().fromJson(log, CustomActionParam.class);
            // 已登录时收到设备下线通知不刷新推送状态
            if (param == null || !"deviceOffline".equals(param.getParam()) || !AppContext.getInstance().isHasLogined()) {
                GlobalViewModel.getPushReceive().setValue(Unit.INSTANCE);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        LogUtils.v("MiPushMessageReceiver", "onCommandResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Arguments are positional and missing ones become null. For example, a one-element list
        // gives cmdArg1 = list[0] and cmdArg2 = null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        String log = "";
        // For each known command, result code 0 stores the first argument in the matching field
        // and logs it. Any other code logs the reason from the SDK. Unrecognised commands also log
        // only the reason.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                log = cmdArg1;
            } else {
                log = message.getReason();
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
                log = cmdArg1;
            } else {
                log = message.getReason();
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
                log = cmdArg1;
            } else {
                log = message.getReason();
            }
        } else if ("set-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAccount = cmdArg1;
                log = cmdArg1;
            } else {
                log = message.getReason();
            }
        } else if ("unset-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAccount = cmdArg1;
                log = cmdArg1;
            } else {
                log = message.getReason();
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
                log = cmdArg1;
            } else {
                log = message.getReason();
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
                log = cmdArg1;
            } else {
                log = message.getReason();
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
                // The two values are joined with no separator: "0800" and "2200" log as
                // "08002200". A null end value is appended as the text "null".
                log = mStartTime + mEndTime;
            } else {
                log = message.getReason();
            }
        } else {
            log = message.getReason();
        }
        LogUtils.v("MiPushMessageReceiver", log);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        LogUtils.v("MiPushMessageReceiver", "onReceiveRegisterResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // A missing argument here defaults to "" rather than null. A successful register with no
        // arguments therefore saves an empty string.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : "");
        // A failed result or any other command only logs the reason, and no token is saved.
        if ("register".equals(command) && message.getResultCode() == 0L) {
            mRegId = cmdArg1;
            PushUtils.savePushTokenInfo(cmdArg1);
        } else {
            LogUtils.v("MiPushMessageReceiver",message.getReason());
        }
    }
}
