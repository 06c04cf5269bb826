/*
 * Receives MzPushMessageReceiver callbacks, and only three of them do real work. A notification
 * tap forwards the message content to ActivityUtil.clickNotify. A notification arrival parses the
 * content as CustomActionParam and may fire GlobalViewModel's push-receive event. A registration
 * status saves the push ID through PushUtils. The other callbacks only log, defer to the base
 * class or are empty.
 */
package com.obtara.deji.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.arouter.services.JsonService;
import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.bean.CustomActionParam;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.globledata.GlobalViewModel;
import com.obtara.deji.push.PushUtils;
import com.google.gson.JsonSyntaxException;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

import kotlin.Unit;

public class MeiZuPushMsgReceiver extends MzPushMessageReceiver {
    private static final String TAG = "MEIZUPushReceiver";

    @Override
    public void onMessage(Context context, String message) {
        LogUtils.d( TAG, "onMessage method1 msg = " + message);
    }

    @Override
    public void onMessage(Context context, String message, String platformExtra) {
        LogUtils.d( TAG, "onMessage method2 msg = " + message + ", platformExtra = " + platformExtra);
    }

    @Override
    public void onMessage(Context context, Intent intent) {
        LogUtils.d( TAG, "flyme3 onMessage = " + intent.getExtras().toString());
    }

    /**
     * Only delegates, so the builder is left as the base class sets it.
     */
    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder builder) {
        super.onUpdateNotificationBuilder(builder);
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage message) {
        LogUtils.d( TAG, "onNotificationClicked");
        // A null message is ignored, so no navigation happens.
        if (message != null) {
            ActivityUtil.clickNotify(context,message.getContent());
        }
    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage message) {
        super.onNotificationArrived(context,message );
        try {
            // Gson returns null for empty content, and that case still fires the event. The event
            // is skipped only when all three hold: the content parsed, getParam() equals
            // "deviceOffline", and the user is logged in. For example, "deviceOffline" while
            // logged out still fires.
            CustomActionParam param = JsonService.getGson().fromJson(message.getContent(), CustomActionParam.class);
            // 已登录时收到设备下线通知不刷新推送状态
            if (param == null || !"deviceOffline".equals(param.getParam()) || !AppContext.getInstance().isHasLogined()) {
                // Unit.INSTANCE carries no data, so observers react to the event itself.
                GlobalViewModel.getPushReceive().setValue(Unit.INSTANCE);
            }
        } catch (JsonSyntaxException e) {
            // Only malformed JSON is caught here. It prints a stack trace and posts no event.
            e.printStackTrace();
        }
    }

    @Override
    public void onNotificationDeleted(Context context, MzPushMessage message) {
        super.onNotificationDeleted(context,message );
    }

    @Override
    public void onNotifyMessageArrived(Context context, String message) {
        super.onNotifyMessageArrived(context,message );
    }

    /**
     * The unregister, switch-status, registration-id, alias, tag and unregister-status callbacks
     * are left empty, so those events have no effect here.
     */
    @Override
    public void onUnRegister(Context context, boolean b) {
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

    @Override
    public void onRegister(Context context, String s) {

    }

    /**
     * This is the only callback that stores the token, because onRegister is empty. Each status
     * report that carries a non-empty push ID overwrites the saved value with it.
     */
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        LogUtils.d(TAG, "onRegisterStatus token = " + registerStatus.getPushId());
        if (!TextUtils.isEmpty(registerStatus.getPushId())) {
            PushUtils.savePushTokenInfo(registerStatus.getPushId());
        }
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }
}
