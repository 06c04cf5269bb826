/*
 * Defines one presenter that serves a main login view plus separate password-login and SMS-login
 * views, which are attached through setPwdLoginView and setSmsLoginView rather than as the base
 * view. All three views share ILoginResultView, so a finished login is reported through
 * loginResult with the member id and whether a CRM card must still be bound. The main LoginView
 * also exposes isFromFlash and the stored WeiXinLogin, which LoginSuccessHandler reads when it
 * routes to phone validation or account binding.
 */
package com.obtara.deji.ui.login.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.model.login.WeiXinLogin;
import com.google.gson.JsonObject;

public interface LoginContract {

    public abstract class Presenter extends BasePresenter<LoginView> {

        public abstract void isNeedCaptcha(final Context context, JsonObject params);

        public abstract void pwdLogin(final Context context, JsonObject params);

        public abstract void weiboLogin(final Context context, JsonObject object);

        public abstract void weixinLogin(final Context context, JsonObject object, WeiXinLogin weixinEvent, boolean fromFlash);

        public abstract void getMemberInfo(Context context);

        public abstract void getPwdLoginCaptchaImage(String phone, String smsType, long reCaptchaTimes);

        public abstract void getSmsCaptchaImage(Context context, String phone, String smsType, long time, String uuid);

        public abstract void sendSmsLoginCode(final Context context, String phone, String uuid, String captcha);

        public abstract void SMSLogin(Context context, String phone, String captcha);

        public abstract void setPwdLoginView(PwdLoginView pwdLoginView);

        public abstract void setSmsLoginView(SmsLoginView smsLoginView);
    }

    /**
     * Common callback for any screen that can finish a login; LoginSuccessHandler passes
     * needBindCrmCard true only when the response asks for a CRM card.
     */
    interface ILoginResultView {
        void loginResult(String memberId, boolean needBindCrmCard);
    }

    public interface LoginView extends BaseView, ILoginResultView {

        boolean isFromFlash();

        void showMsg(String msg);

        WeiXinLogin getmWeiXinLogin();

        LoginContract.Presenter getMPresenter();
    }

    public interface PwdLoginView extends BaseView, ILoginResultView {
        void getCaptchaImageResult(String imgUrl);

        void showMsg(String msg);

        void requestIsNeedCaptcha();

        void needCaptchaResult(String imgUrl);
    }

    public interface SmsLoginView extends BaseView, ILoginResultView {
        void getCaptchaImageResult(String imgUrl);

        void getCodeResult();

        void showMsg(String msg);

        void imageCaptchaVerificationError();
    }

}
