/*
 * Wraps a device-security SDK: initSecurityDevice clears the cached session id in preferences and
 * starts the SDK with options that limit the device data it gathers, and getSecurityDeviceToken
 * asks the SDK for a session. A valid session (code 10000) is saved under the same
 * "securitySession" preference key and returned, while code 10001 triggers a fresh initialization.
 * Anything thrown inside either method's try block is logged and reported through
 * SenSorsHelper.throwableEvent instead of being rethrown.
 */
package com.obtara.basemodule.util;

import com.obtara.basemodule.BaseApplication;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.helper.PreferHelper;

import java.util.HashMap;
import java.util.Map;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecuritySession;

public class SecurityHelper {

    private static final String TAG = "SecurityHelper";

    public static void initSecurityDevice(){
        LogUtils.i("SecurityDevice" , "初始化成功===============");
        try{
            //清除历史缓存的会话ID
            PreferHelper.setString("securitySession" , "");
            Map<String, String> options = new HashMap<>();
            /**
             * NO_EXTRA_DEVICE_DATA  :不获取额外得设备信息（如被动获取设备信息，gps传感器，图片等信息）
             * NO_IDENTIFY_DEVICE_DATA ：不获取辨识设备信息（如mac地址,androidid等信息）
             */
            options.put("DataType",String.valueOf(SecurityDevice.NO_IDENTIFY_DEVICE_DATA| SecurityDevice.NO_EXTRA_DEVICE_DATA));
            // The outcome of initialization reaches only the listener below; this call returns
            // nothing that reports it.
            SecurityDevice.getInstance().initWithOptions(BaseApplication.getApp(),//上下文
                    "YOUR_SECURITY_DEVICE_APP_KEY",//appkey
                    options,
                    new SecurityInitListener() {
                        @Override
                        public void onInitFinish(int code) {
                            //初始化结果，成功为10000
                            if (10000 == code) {
                                LogUtils.i(TAG, "初始化成功");
                            } else {
                                LogUtils.e(TAG, "初始化失败，继续调用getSession获取的结果是无效的");
                            }
                        }
                    });
            LogUtils.i(TAG, "初始化成功----------------------");
        }catch (Throwable ex){
            LogUtils.d(TAG , ex.getMessage());
            SenSorsHelper.throwableEvent(TAG,"initSecurityDevice",ex);
        }
    }


    /**
     * Returns the current session id, or "" when the SDK reports any code other than 10000 or the
     * call throws.
     */
    public static String getSecurityDeviceToken(){
        //获取会话ID
        try{
            SecuritySession securitySession = SecurityDevice.getInstance().getSession();
            if (10000 == securitySession.code) {
                //获取session的结果，有效为10000
                LogUtils.i(TAG, "getSession获取的结果有效，可以使用securitySession.session" +
                        "进行风险识别结果查询");
                PreferHelper.setString("securitySession" , securitySession.session);
                return securitySession.session;
            } else {
                LogUtils.e(TAG, "getSession获取的结果是无效的");
                if(securitySession.code == 10001){ //10001 没初始化或初始化失败
                    // Re-initializing also clears the cached preference, and this call still
                    // returns "", so a valid session needs a later call.
                    initSecurityDevice();
                }
            }
        }catch (Throwable ex){
            LogUtils.i(TAG , ex.getMessage());
            SenSorsHelper.throwableEvent(TAG,"getSecurityDeviceToken",ex);
        }
        return "";
    }

}
