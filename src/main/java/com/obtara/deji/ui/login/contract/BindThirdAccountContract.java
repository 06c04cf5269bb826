/*
 * Declares the presenter and view pair for binding a third-party login to a phone number. The
 * presenter is set up with initParams, then requests an image captcha, sends an SMS code and
 * submits the bind. Each outcome comes back through the View callbacks.
 */
package com.obtara.deji.ui.login.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.model.login.WeiXinLogin;
import com.google.gson.JsonObject;

public interface BindThirdAccountContract {

    public abstract class Presenter extends BasePresenter<BindThirdAccountContract.View> {

        public abstract void initParams(boolean fromFlash, String mType, WeiXinLogin weixinEvent);

        public abstract void bindThirdAccount(final Context context, String phone, String captcha);

        public abstract void bindWeixin(final Context context, JsonObject object,String token, boolean fromFlash);

        public abstract void bindWeiBo(final Context context, JsonObject object, String token, boolean fromFlash);

        public abstract void sendSMS(final Context context, final String phone, String captcha);

        public abstract void getCaptchaImage(final Context context, String phone, String smsType, long time);
    }

    public interface View extends BaseView {

        void showMsg(String msg);

        void thirdAccountLoginLoginResult(String memberId, boolean needBindCrmCard);

        void sendSMSResult();

        void getCaptchaImageResult(String imgUrl);


        /**
         * Called after showMsg when the SMS request fails with result code 500314.
         */
        void imageCaptchaVerificationError();
    }

}
