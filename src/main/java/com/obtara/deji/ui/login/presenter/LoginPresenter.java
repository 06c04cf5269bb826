/*
 * Runs password, SMS and third-party logins for the login screens, and loads member info
 * afterwards. Each request goes through NetworkHelper with RxHelper's IO-to-main transform.
 * Successful logins go to LoginSuccessHandler, which decides between finishing, phone validation
 * or account binding. Password and SMS results go to the sub-views set by setPwdLoginView and
 * setSmsLoginView, and third-party results go to the main view from getMView. onCleared nulls the
 * sub-view fields, so callbacks check them for null before use.
 */
package com.obtara.deji.ui.login.presenter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.common_ui.util.Rom;
import com.obtara.deji.app.LandingPage;
import com.obtara.deji.app.LandingPageKey;
import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.base.utils.CommonUtil;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.globledata.GlobalViewModel;
import com.obtara.deji.helper.RxHelper;
import com.obtara.deji.model.login.ImageCard;
import com.obtara.deji.model.login.WeiXinLogin;
import com.obtara.deji.profile.bean.LoginResult;
import com.obtara.deji.profile.bean.UserInfo;
import com.obtara.deji.retrofit.MyObserver;
import com.obtara.deji.retrofit.NetworkHelper;
import com.obtara.deji.ui.login.contract.ISmsprovider;
import com.obtara.deji.ui.login.contract.LoginContract;
import com.google.gson.JsonObject;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class LoginPresenter extends LoginContract.Presenter {

    /**
     * The same smsType is sent when requesting an SMS login code and when logging in with it.
     */
    public static final String SMS_TYPE = "smsLogin";

    /**用户协议是否选中*/
    protected MutableStateFlow<Boolean> loginPactChecked = StateFlowKt.MutableStateFlow(false);

    public MutableStateFlow<Boolean> getLoginPactChecked() {
        return loginPactChecked;
    }

    protected LoginContract.PwdLoginView pwdLoginView;
    protected LoginContract.SmsLoginView smsLoginView;
    /**
     * Time in ms of the last getMemberInfo request, used to drop repeats within one second; 0 lets
     * the first call through.
     */
    private long requestMemberTime = 0;

    /**
     * The handler holds this presenter so it can read the main view through getMView.
     */
    protected LoginSuccessHandler loginSuccessHandler = new LoginSuccessHandler(this);


    @Override
    public void setPwdLoginView(LoginContract.PwdLoginView pwdLoginView) {
        this.pwdLoginView = pwdLoginView;
    }

    @Override
    public void setSmsLoginView(LoginContract.SmsLoginView smsLoginView) {
        this.smsLoginView = smsLoginView;
    }

    /**
     * Success is routed as a 'wechat' login; when binding is needed, LoginSuccessHandler reads the
     * event and fromFlash from the main view.
     */
    @Override
    public void weixinLogin(Context context, JsonObject object, WeiXinLogin weixinEvent, boolean fromFlash) {
        NetworkHelper.getDefault().wechatLogin(object)
                .compose(RxHelper.<LoginResult>observableIO2Main(context))
                .subscribe(new MyObserver<LoginResult>(context, true, false, "正在登录") {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        loginSuccessHandler.onThirdLoginResult(context, loginResult, "wechat");
                    }

                    @Override
                    public void onFailure(int resultCode, String msg) {
                        LoginContract.LoginView mView = getMView();
                        if (mView != null) {
                            mView.showMsg(msg);
                        }
                    }
                });
    }

    /**
     * Same flow as weixinLogin, routed as 'weibo', but MyObserver gets false as its second
     * argument where weixinLogin passes true.
     */
    @Override
    public void weiboLogin(Context context, JsonObject object) {
        NetworkHelper.getDefault().weiboLogin(object)
                .compose(RxHelper.<LoginResult>observableIO2Main(context))
                .subscribe(new MyObserver<LoginResult>(context, false, false, "正在登录") {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        loginSuccessHandler.onThirdLoginResult(context, loginResult, "weibo");
                    }

                    @Override
                    public void onFailure(int resultCode, String msg) {
                        LoginContract.LoginView mView = getMView();
                        if (mView != null) {
                            mView.showMsg(msg);
                        }
                    }
                });
    }

    @Override
    public void getMemberInfo(Context context) {
        // A call within 1000 ms of the previous request returns at once. Example: calls at t=5000
        // and t=5600 send only the first, while t=6000 sends again because 1000 is not below 1000.
        if (System.currentTimeMillis() - requestMemberTime < 1000) {
            return;
        }
        // The time is stamped before the request, so a slow or failing request still blocks
        // repeats for a second.
        requestMemberTime = System.currentTimeMillis();
        NetworkHelper.getDefault()
                .getMyMemberBaseInfo(AppContext.getMemberId(), "android",
                        AppContext.getPushDeviceId(), Rom.getName(), AppContext.getDeviceId())
                .compose(RxHelper.<UserInfo>observableIO2Main(context))
                .subscribe(new MyObserver<UserInfo>(context, false) {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // A null body changes nothing. Otherwise the user info and forbidden flag
                        // are cached before onGetMemberInfo emits, so listeners read the new
                        // values.
                        if (userInfo != null) {
                            AppContext.setUserInfo(userInfo);
                            AppContext.setForBiddenMember(userInfo.isForbiddenMember());
                            GlobalViewModel.getOnGetMemberInfo().tryEmit(Unit.INSTANCE);
                        }
                    }

                    @Override
                    public void onFailure(int resultCode, String msg) {
                        LogUtils.d("onSuccessTAG$" + resultCode + msg);
                        if (resultCode == 5003051){
                            //无法获取会员信息时，则清除会员信息，表现为未登录
                            ActivityUtil.clearLoginInfo();
                        }else if (resultCode == 500307) { // 没有绑定会员卡 进行绑定会员卡的页面
                            LoginContract.LoginView mView = getMView();
                            if (mView != null) {
                                mView.showMsg(msg);
                            }
                            // Besides the message, opens the card-binding landing page with the
                            // context given to getMemberInfo.
                            LandingPage.start(context, LandingPageKey.BindVipCard, "会员卡绑定");
                        } else {
                            LoginContract.LoginView mView = getMView();
                            if (mView != null) {
                                mView.showMsg(msg);
                            }
                        }
                    }
                });
    }

    /**
     * Success is reported to pwdLoginView through the handler as a site-internal login. On failure
     * the message is shown and the view is asked to check again whether an image captcha is now
     * required.
     */
    @Override
    public void pwdLogin(Context context,JsonObject object) {
        NetworkHelper.getDefault().pwdLogin(object)
                .compose(RxHelper.<LoginResult>observableIO2Main(context))
                .subscribe(new MyObserver<LoginResult>(context, true, "登录中...") {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        loginSuccessHandler.onSiteInternalLoginResult(context, pwdLoginView, loginResult);
                    }

                    @Override
                    public void onFailure(int resultCode, String msg) {
                        if (pwdLoginView != null) {
                            pwdLoginView.showMsg(msg);
                            pwdLoginView.requestIsNeedCaptcha();
                        }
                    }
                });
    }

    /**
     * Only a non-null ImageCard with isNeedImageCode set reaches the view; failures are silently
     * dropped.
     */
    @Override
    public void isNeedCaptcha(Context context, JsonObject params) {
        NetworkHelper.getDefault().checkIsNeedImageCard(params)
                .compose(RxHelper.<ImageCard>observableIO2Main(context))
                .subscribe(new MyObserver<ImageCard>(context, false) {
                    @Override
                    public void onSuccess(ImageCard imageCard) {
                        if (imageCard != null && imageCard.isNeedImageCode) {
                            if (pwdLoginView != null) {
                                pwdLoginView.needCaptchaResult(imageCard.imgUrl);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int resultCode, String msg) {

                    }
                });
    }

    /**
     * The URL is taken from the request of the returned call without executing it, so no network
     * request happens here.
     */
    @Override
    public void getPwdLoginCaptchaImage(String phone, String smsType, long reCaptchaTimes) {
        String url = NetworkHelper.getDefault().getCaptchaImage(phone, smsType, reCaptchaTimes)
                .request().url().toString();
        LogUtils.d("getCaptchaImage", "url:" + url);
        if (pwdLoginView != null) {
            pwdLoginView.getCaptchaImageResult(url);
        }
    }

    /**
     * Unlike the password variant, the URL comes from ISmsprovider and is keyed by the caller's
     * uuid. The presenter keeps no uuid, so pairing it with sendSmsLoginCode is up to the caller.
     */
    @Override
    public void getSmsCaptchaImage(Context context, String phone, String smsType, long reCaptchaTimes, String uuid) {
        String url = ARouter.getInstance().navigation(context, ISmsprovider.class)
                .getCaptchaImage(phone, smsType, reCaptchaTimes, uuid);
        if (smsLoginView != null) {
            smsLoginView.getCaptchaImageResult(url);
        }
    }

    /**
     * Sends the code under SMS_TYPE with the uuid and image captcha; a 500314 failure also calls
     * imageCaptchaVerificationError after the message.
     */
    @Override
    public void sendSmsLoginCode(Context context, String phone, String uuid, String captcha) {

        ARouter.getInstance().navigation(context, ISmsprovider.class).
                sendSms(phone, SMS_TYPE, uuid, captcha, new MyObserver<Object>(context, true, "正在获取验证码") {
                    @Override
                    public void onSuccess(Object obj) {
                        if (smsLoginView != null) {
                            smsLoginView.getCodeResult();
                        }
                    }

                    @Override
                    public void onFailure(int resultCode, String msg) {
                        if (smsLoginView != null) {
                            smsLoginView.showMsg(msg);
                            if (resultCode == 500314) {
                                smsLoginView.imageCaptchaVerificationError();
                            }
                        }
                    }
                });
    }

    /**
     * Builds a quick-login body with the fixed SMS_TYPE and the device identifiers, then reports
     * success to smsLoginView through the handler as a site-internal login.
     */
    @Override
    public void SMSLogin(Context context, String phone, String captcha) {
        JsonObject object = new JsonObject();
        object.addProperty("phone", phone);
        object.addProperty("captcha", captcha);
        object.addProperty("smsType", SMS_TYPE);
        object.addProperty("loginType", "quick");
        object.addProperty("mac", CommonUtil.getLocalMacAddress());
        object.addProperty("deviceId", AppContext.getDeviceId());
        object.addProperty("source", "app_android");
        object.addProperty("loginChacnel", "app_android");
        object.addProperty("nameType", "phone");
        NetworkHelper.getDefault().smsLogin(object)
                .compose(RxHelper.<LoginResult>observableIO2Main(context))
                .subscribe(new MyObserver<LoginResult>(context, true, "登录中...") {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        loginSuccessHandler.onSiteInternalLoginResult(context, smsLoginView, loginResult);
                    }

                    @Override
                    public void onFailure(int resultCode, String msg) {
                        if (smsLoginView != null) {
                            smsLoginView.showMsg(msg);
                        }
                    }
                });
    }

    /**
     * Views are dropped before the base cleanup, so late network callbacks see null sub-views and
     * skip calling them.
     */
    @Override
    protected void onCleared() {
        smsLoginView = null;
        pwdLoginView = null;
        super.onCleared();
    }
}
