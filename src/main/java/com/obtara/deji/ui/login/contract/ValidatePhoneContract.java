/*
 * Declares the presenter and view pair for validating a phone number. The view can request an
 * image captcha and an SMS code, then submit checkPhone with the entered captcha, and the results
 * return through the View callbacks.
 */
package com.obtara.deji.ui.login.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;

public interface ValidatePhoneContract {

    public abstract class Presenter extends BasePresenter<ValidatePhoneContract.View> {

        public abstract void sendSMS(final Context context, final String phone, String smsType, String uuid);

        public abstract void checkPhone(final Context context, final String phone,
                                        String captcha, String smsType, boolean isSms);

        public abstract void getCaptchaImage(Context context, String phone, String smsType, long noCache, String uuid);
    }

    public interface View extends BaseView {

        void showMsg(String msg);

        void sendSMSResult();

        void checkPhoneResult(String phone);

        void getCaptchaImageResult(String iamgeUrl);

        void imageCaptchaVerificationError();
    }

}
