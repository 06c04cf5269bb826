/*
 * Reads and writes the agreement version, the user's consent flag and the agreement text in
 * preferences, each under its own key with a fallback used while nothing is stored.
 */
package com.obtara.deji.helper;

import com.obtara.basemodule.BaseApplication;
import com.obtara.deji.R;

public class AgreementHelper {

    /**
     * 设置协议版本
     */
    public static void setAgreementVersion(String version) {
        PreferHelper.setString("agreement_version",version);
    }

    /**
     * 获取协议版本
     */
    public static String getAgreementVersion() {
        // Until a version is stored, this built-in default string is returned.
        return PreferHelper.getString("agreement_version", "20200922");
    }

    /**
     * 设置用户是否同意协议
     */
    public static void setAgreementAgree(boolean agree) {
        PreferHelper.setBool("AGREEMENT_AGREE",agree);
    }

    /**
     * 用户是否同意协议
     */
    public static boolean getAgreementAgree() {
        // Consent counts as not given until true is stored.
        return PreferHelper.getBool("AGREEMENT_AGREE", false);
    }

    /**
     * 设置协议内容
     */
    public static void setAgreementContext(String text) {
        PreferHelper.setString("AGREEMENT_CONTEXT",text);
    }

    /**
     * 获取协议内容
     */
    public static String getAgreementContext() {
        // Falls back to the app's string resource when no text is stored.
        return PreferHelper.getString("AGREEMENT_CONTEXT", BaseApplication.getApp().getString(R.string.agreement_update));
    }
}
