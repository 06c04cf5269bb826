/*
 * Process-wide store of login, user, device and app-version data, mostly backed by PreferHelper
 * string keys. Static fields cache values that are loaded lazily on first access from preferences,
 * the platform or PackageManager; an empty string, zero or a scale of at most 1 marks a cache as
 * not yet loaded. Login state comes only from the MEMBER_ID preference, where a missing value
 * yields "0", which counts as logged out. The eager singleton's constructor sets miniprogramType
 * while the class is being initialized.
 */
package com.obtara.deji.globledata;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.obtara.basemodule.BaseApplication;
import com.obtara.basemodule.BuildTypeKt;
import com.obtara.basemodule.PROD;
import com.obtara.basemodule.util.SecurityHelper;
import com.obtara.basemodule.util.SenSorsHelper;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.base.utils.JsonUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.helper.PreferHelper;
import com.obtara.deji.profile.bean.ImUserInfo;
import com.obtara.deji.profile.bean.LoginResult;
import com.obtara.deji.profile.bean.UserInfo;

/**
 * 保存一些常用的，全局的数据
 *
 * 将一些公共、全局参数写到SharePreference中
 */
public class AppContext {
    public static final String UN_LOGIN_USER_ID = "0";

    /**
     * Built during class initialization, so the constructor sets miniprogramType before any static
     * method can read it. That value survives only because the miniprogramType field below has no
     * initializer of its own.
     */
    private static final AppContext single = new AppContext();

    public static int miniprogramType;

    private static String osVersion = "";
    private static String deviceId = "";
    private static String devModuleID = "";

    private static String imToUserId = "";
    private static String imToUserName = "";

    /**
     * 版本号
     */
    private static int versionCode = 0;
    private static String versionName = "";
    private static float scale = 1.0f;

    private static UserInfo userInfo;
    private static ImUserInfo imUserInfo;

    private static String anonymousId = "";
    private static String mSecuritySession = "";

    private static final String TAG = "AppContextTAG";

    public boolean isShowIcon() {
        return isShowIcon;
    }

    public void setShowIcon(boolean showIcon) {
        isShowIcon = showIcon;
    }

    private boolean isShowIcon = false;

    private AppContext() {
        // Production builds get 0 and every other build type gets 2, matching the values
        // documented on miniProgramType.
        if (PROD.INSTANCE.equals(BuildTypeKt.getCURRENT_ENV())) {
            miniprogramType = 0;
        } else {
            miniprogramType = 2;
        }
    }

    public static AppContext getInstance() {
        return single;
    }

    public static String getAnonymousId() {
        if (!TextUtils.isEmpty(anonymousId)) {
            return anonymousId;
        }
        // Only a null field becomes an empty string; a non-empty value is returned as cached.
        if (anonymousId == null) {
            return "";
        }

        return anonymousId;
    }

    /**
     * Resolution order is the cached field, then the "securitySession" preference, then the device
     * token from SecurityHelper. The result is cached in memory only and is not written back to
     * preferences. Any Throwable is logged and reported, and a failure while reporting is
     * swallowed too, so the method returns whatever value it had reached, possibly empty.
     */
    public static String getmSecuritySession() {
        try {
            if (TextUtils.isEmpty(mSecuritySession)) {
                mSecuritySession = PreferHelper.getString("securitySession", "");
                if (TextUtils.isEmpty(mSecuritySession)) {
                    mSecuritySession = SecurityHelper.getSecurityDeviceToken();
                }
            }
        } catch (Throwable e) {
            try {
                LogUtils.d(TAG, e.getMessage());
                SenSorsHelper.throwableEvent(TAG, "initSecurityDevice", e);
            } catch (Throwable ignored) {
                // 上报失败不影响返回结果
            }
        }
        // Logs only whether the session is empty, never its value.
        LogUtils.i(TAG, "mSecuritySession empty:" + TextUtils.isEmpty(mSecuritySession));
        return mSecuritySession;
    }

    /**
     * Returns null when nothing is stored; otherwise returns whatever JsonUtil parses from the
     * stored JSON.
     */
    public static LoginResult getLoginResult() {
        String loginResult = PreferHelper.getString("LOGIN_RESULT", "");
        if (!TextUtils.isEmpty(loginResult)) {
            return JsonUtil.jsonToObj(LoginResult.class, loginResult);
        }

        return null;
    }

    public static void setLoginResult(LoginResult loginResult) {
        PreferHelper.setString("LOGIN_RESULT", JsonUtil.objToJson(loginResult));
    }

    /**
     * Removes the key, so getLoginResult returns null afterwards.
     */
    public static void setLoginEmptyResult() {
        PreferHelper.remove("LOGIN_RESULT");
    }

    /**
     * check login user info.
     *
     * @return true: 已经登录 false: 没有登录
     */
    public boolean isHasLogined() {

        // Loading both user caches is a side effect only; the result depends solely on MEMBER_ID.
        // For example, no stored id yields the default "0", which gives false, while "12345" gives
        // true.
        if (userInfo == null) {
            getUserInfo();
        }

        if (imUserInfo == null) {
            getImUserInfo();
        }

        return !TextUtils.isEmpty(getMemberId()) && !UN_LOGIN_USER_ID.equals(getMemberId());
    }

    public boolean isForbidden() {
        // Checks only the in-memory userInfo without loading it, so a null cache reports not
        // forbidden. A true result also shows a toast. This is separate from the FOR_BIDDEN_MEMBER
        // preference.
        if (userInfo != null && userInfo.isForbiddenMember()) {
            ToastUtil.shortToast("您的账号存在违规行为,已被禁言！");
            return true;
        }

        return false;
    }

    /**
     * 设置本地用户信息为空
     */
    public static void setLocalMemberInfoEmpty() {
        // Clears both memory caches but only the USER_INFO preference. A later getImUserInfo
        // reloads from IM_USER_INFO, and MEMBER_ID is untouched, so isHasLogined is unaffected.
        userInfo = null;
        imUserInfo = null;
        PreferHelper.remove("USER_INFO");
    }

    /**
     * 本地保存登录的AccountNo
     *
     * @param accountNo 登录账号
     */
    public static void setLoginAccountNo(String accountNo) {
        PreferHelper.setString("ACCOUNT_NO", accountNo);
    }

    /**
     * 是否是首次发表日记
     */
    public static boolean isFirstPostDiarySuccess() {
        // Reads true until setFirstPostDiarySuccess stores a value.
        return PreferHelper.getBool("FIRST_PUBLISH_DIRARY_SUCCESS", true);
    }

    /**
     * 是否是首次发表日记 false:已经发布
     */
    public static void setFirstPostDiarySuccess(boolean isFirst) {
        PreferHelper.setBool("FIRST_PUBLISH_DIRARY_SUCCESS", isFirst);
    }

    /**
     * 返回登录过的账号号码 没有登录过则返回空字符串
     */
    public static String getLoginAccountNo() {
        return PreferHelper.getString("ACCOUNT_NO", "");
    }

    /**
     * 更新个人token信息
     *
     * @param token 用户token
     */
    public static void setAccessToken(String token) {
        PreferHelper.setString("ACCESS_TOKEN", token);
    }

    /**
     * 获取token信息
     */
    public static String getAccessToken() {
        return PreferHelper.getString("ACCESS_TOKEN", "");
    }

    /**
     * 更新用户memberId
     *
     * @param memberId 用户memberId
     */
    public static void setMemberId(String memberId) {
        LogUtils.d("okhttp", "======update memberId>" + memberId);
        PreferHelper.setString("MEMBER_ID", memberId);
    }

    /**
     * 获取用户member信息
     */
    public static String getMemberId() {
        // The default "0" equals UN_LOGIN_USER_ID, which isHasLogined treats as logged out.
        return PreferHelper.getString("MEMBER_ID", "0");
    }

    /**
     * 获取推送注册的设备id
     */
    public static String getPushDeviceId() {
        return PreferHelper.getString("PUSH_DEVICE_ID", "");
    }

    /**
     * 设置推送注册的id
     */
    public static void setPushDeviceId(String pushDeviceId) {
        PreferHelper.setString("PUSH_DEVICE_ID", pushDeviceId);
    }

    /**
     * 获取日志草稿
     */
    public static String getDiaryDraft() {
        return PreferHelper.getString("DIRARY_DRAFT", "");
    }

    /**
     * 日志草稿
     *
     * @param diaryDraft 草稿
     */
    public static void setDiaryDraft(String diaryDraft) {
        PreferHelper.setString("DIRARY_DRAFT", diaryDraft);
    }

    /**
     * 离线推送的内容数据
     */
    public static String getPushType() {
        return PreferHelper.getString("PUSH_TYPE", "");
    }

    /**
     * 保存用户通知tag
     */
    public static void setPushType(String pushType) {
        PreferHelper.setString("PUSH_TYPE", pushType);
    }

    /**
     * @param sidId 保存sidId
     */
    public static void setSidId(String sidId) {
        PreferHelper.setString("SID_ID", sidId);
    }

    /**
     * 返回用户是否被禁止发表日记
     */
    public static boolean getForBiddenMember() {
        return PreferHelper.getBool("FOR_BIDDEN_MEMBER", false);
    }

    /**
     * 设置用户发表日记权限
     */
    public static void setForBiddenMember(boolean isForbiden) {
        PreferHelper.setBool("FOR_BIDDEN_MEMBER", isForbiden);
    }

    /**
     * 是否需要显示游记详情的指示图
     *
     * @return 是否显示
     */
    public static boolean getDiaryDetailGuider() {
        // Defaults to true, so the guide shows until it is explicitly turned off.
        return PreferHelper.getBool("DIARY_DETAIL_GUIDE", true);
    }

    /**
     * 设置游记详情的指示图标志
     *
     * @param isDisplay 是否显示
     */
    public static void setDiaryDetailGuider(boolean isDisplay) {
        PreferHelper.setBool("DIARY_DETAIL_GUIDE", isDisplay);
    }

    /**
     * @return 获取sidId
     */
    public static String getSidId() {
        return PreferHelper.getString("SID_ID", "");
    }

    /**
     * Never returns null: a missing JSON string or a null parse result gives a placeholder whose
     * member id is "0". The value is pushed to GlobalViewModel on every call, including cache
     * hits.
     */
    public static UserInfo getUserInfo() {
        if (userInfo == null) {
            String userInfoJson = PreferHelper.getString("USER_INFO", "");
            if (!TextUtils.isEmpty(userInfoJson)) {
                userInfo = JsonUtil.jsonToObj(UserInfo.class, userInfoJson);
            }
            if (userInfo == null) {
                userInfo = new UserInfo();
                userInfo.setMemberId("0");
            }
        }
        GlobalViewModel.getUserInfo().setValue(userInfo);

        return userInfo;
    }

    /**
     * Same lazy load as getUserInfo, with a numeric member id of 0 for the placeholder, but it
     * publishes nothing to GlobalViewModel.
     */
    public static ImUserInfo getImUserInfo() {
        if (imUserInfo == null) {
            String imUserInfoJson = PreferHelper.getString("IM_USER_INFO", "");
            if (!TextUtils.isEmpty(imUserInfoJson)) {
                imUserInfo = JsonUtil.jsonToObj(ImUserInfo.class, imUserInfoJson);
            }
            if (imUserInfo == null) {
                imUserInfo = new ImUserInfo();
                imUserInfo.setMemberId(0);
            }
        }

        return imUserInfo;
    }

    /**
     * Updates the memory cache, the persisted JSON and the GlobalViewModel value together, so
     * observers and later getUserInfo calls agree.
     */
    public static void setUserInfo(UserInfo info) {
        AppContext.userInfo = info;
        PreferHelper.setString("USER_INFO", JsonUtil.objToJson(info));
        GlobalViewModel.getUserInfo().setValue(info);
    }

    public static void setImUserInfo(ImUserInfo info) {
        AppContext.imUserInfo = info;
        PreferHelper.setString("IM_USER_INFO", JsonUtil.objToJson(info));
    }

    /**
     * @return device id
     */
    public static String getDeviceId() {
        // Lookup order is the memory cache, then the "android_id" key in the private "deviceId"
        // preference file, then Settings.Secure.ANDROID_ID. The last value is saved with apply,
        // which writes asynchronously, so later launches reuse the stored id.
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        // 获取设备ID
        SharedPreferences info = BaseApplication.getApp().getSharedPreferences("deviceId", Context.MODE_PRIVATE);
        deviceId = info.getString("android_id", "");
        if (deviceId.equals("")) {
            deviceId = Settings.Secure.getString(BaseApplication.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
            SharedPreferences.Editor editor = info.edit();
            editor.putString("android_id", deviceId);
            editor.apply();
        }
        return deviceId;
    }

    public static String getDevModuleID() {
        if (!TextUtils.isEmpty(devModuleID)) {
            return devModuleID;
        }
        // Build.MODEL does not change at runtime, so it is read once and cached.
        devModuleID = Build.MODEL;
        return devModuleID;
    }

    public static String getOsVersion(Context context) {
        if (!TextUtils.isEmpty(osVersion)) {
            return osVersion;
        }
        try {
            // On failure it returns "未知" without caching it, so the next call tries again.
            osVersion = Build.VERSION.RELEASE;
            return osVersion;
        } catch (Exception e) {
            return "未知";
        }
    }

    public static float getScale() {
        // Any value of 1 or less counts as not loaded. A device with density 1.0 or lower
        // therefore re-reads the display metrics on every call, while a density of 2.75 is cached
        // after the first call. On failure it returns 1 without caching.
        if (scale > 1) {
            return scale;
        }

        try {
            scale = BaseApplication.getApp().getResources().getDisplayMetrics().density;
            return scale;
        } catch (Exception e) {
            return 1.f;
        }
    }

    /**
     * @return versionCode
     */
    public static int getVersionCode(Context context) {
        // Zero means not loaded. A failed lookup returns 0 without caching, so the next call
        // retries.
        if (versionCode > 0) {
            return versionCode;
        }

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionCode = packageInfo.versionCode;
            return versionCode;
        } catch (Exception e) {
            // 获取失败时返回0
        }
        return 0;
    }

    /**
     * @return 获取版本名称
     */
    public static String getVersionName() {
        // Always uses the application context; unlike getVersionCode it takes no caller context.
        Context context = BaseApplication.getApp();
        if (!TextUtils.isEmpty(versionName)) {
            return versionName;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            versionName = packageInfo.versionName;
            return versionName;
        } catch (Exception e) {
            // 获取失败时返回空字符串
        }
        return "";
    }

    /**
     * 获取到小程序的环境类型：
     * 0：正式环境
     * 2：体验版
     */
    public static int miniProgramType() {
        // Fixed once at class initialization by the constructor; nothing shown changes it
        // afterwards.
        return miniprogramType;
    }

    public static String getImToUserId() {
        // While the field is empty, each call re-reads IM_USER_ID. If neither the field nor the
        // preference holds a value, the result is an empty string.
        if (TextUtils.isEmpty(imToUserId)) {
            String imUserId = PreferHelper.getString("IM_USER_ID", "");
            if (!TextUtils.isEmpty(imUserId)) {
                imToUserId = imUserId;
            }
        }
        return imToUserId;
    }

    /**
     * Writes both the field and the preference, so the value survives a process restart through
     * getImToUserId.
     */
    public static void setImToUserId(String userId) {
        imToUserId = userId;
        PreferHelper.setString("IM_USER_ID", userId);
    }

    public static String getImToUserName() {
        // Same lookup as getImToUserId, using the IM_USER_NAME preference.
        if (TextUtils.isEmpty(imToUserName)) {
            String imUserName = PreferHelper.getString("IM_USER_NAME", "");
            if (!TextUtils.isEmpty(imUserName)) {
                imToUserName = imUserName;
            }
        }
        return imToUserName;
    }

    public static void setImToUserName(String userName) {
        imToUserName = userName;
        PreferHelper.setString("IM_USER_NAME", userName);
    }

}
