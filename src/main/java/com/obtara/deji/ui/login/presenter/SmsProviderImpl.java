/*
 * Routed provider that builds image-captcha URLs and sends SMS-code requests for the login
 * screens. onReceivePostcard stores the caller's context weakly, and sendSms needs that context to
 * run its request. getCaptchaImage builds a Retrofit call only to read the URL of its request; it
 * does not execute the call.
 */
package com.obtara.deji.ui.login.presenter;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.helper.RxHelper;
import com.obtara.deji.retrofit.NetworkHelper;
import com.obtara.deji.ui.login.contract.ISmsprovider;
import com.obtara.network.observer.BaseObserver;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/helper/dejisms")
public class SmsProviderImpl implements ISmsprovider {

    /**
     * Starts null and is set only in onReceivePostcard, so that must run before sendSms. The weak
     * reference lets the context be collected even while the provider is held.
     */
    private WeakReference<Context> currentContextWeakRef;


    @Override
    public void onReceivePostcard(Postcard postcard) {
        this.currentContextWeakRef = new WeakReference<>(postcard.getContext());
    }

    /**
     * Returns just the URL string, which a caller can pass to an image loader to fetch the
     * captcha.
     */
    @Override
    public String getCaptchaImage(String sessionId, String requestId, long currentTimeMillis, String mime) {
        //获取图形验证码
        String url = NetworkHelper.getDefault().getCaptchaImage(sessionId, requestId, currentTimeMillis, mime).request().url().toString();
        LogUtils.d("getCaptchaImage", "okhttp url:" + url);
        return url;
    }

    @Override
    public void sendSms(String phone, String smsType, String uuid, String imageCaptcha, BaseObserver<Object> observer) {
        JsonObject obj = new JsonObject();
        obj.addProperty("phone", phone);
        obj.addProperty("smsType", smsType);
        obj.addProperty("uuid", uuid);
        obj.addProperty("imageCaptcha", imageCaptcha);
        Context context = this.currentContextWeakRef.get();
        // If the context has already been collected, no request is made and the observer is never
        // called.
        if (context != null) {
            NetworkHelper.getDefault().smsLoginSendCode(obj)
                    .compose(RxHelper.observableIO2Main(context)).subscribe(observer);
        }
    }
}
