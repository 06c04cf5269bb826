// Stand-in for the chinaums UnifyPay SDK (not served): no payment app is reached; every request answers "not paid".
package com.chinaums.pppay.unify;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class UnifyPayPlugin {

    /** Result code the stand-in reports: the payment was not made. */
    public static final String CODE_NOT_PAID = "1003";

    public interface WxListener {
        void onResponse(Context context, BaseResp resp);
    }

    private static UnifyPayPlugin instance;

    private UnifyPayListener listener;
    private final WxListener wxListener = (context, resp) -> {
        if (listener != null) {
            listener.onResult(CODE_NOT_PAID, "支付未完成");
        }
    };

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void initialize(String wxAppId) {
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public UnifyPayListener getListener() {
        return listener;
    }

    public WxListener getWxListener() {
        return wxListener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        if (listener != null) {
            listener.onResult(CODE_NOT_PAID, "支付未完成");
        }
    }

    public void clean() {
        listener = null;
    }
}
