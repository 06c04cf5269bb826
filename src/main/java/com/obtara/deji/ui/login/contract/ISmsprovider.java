/*
 * ARouter service that returns an image-captcha URL and sends an SMS code, both keyed by a uuid
 * the caller supplies.
 */
package com.obtara.deji.ui.login.contract;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.obtara.network.observer.BaseObserver;

public interface ISmsprovider extends IProvider {

    String getCaptchaImage(String phone, String smsType, long reCaptchaTimes, String uuid);

    void sendSms(String phone, String smsType, String uuid, String captcha, BaseObserver<Object> baseObserver);

}
