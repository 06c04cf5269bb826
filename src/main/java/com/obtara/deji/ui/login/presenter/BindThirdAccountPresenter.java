/*
 * Binds a third-party login to a phone number using an SMS code. initParams saves the incoming
 * type, event, global access token and login result, then clears the global login state.
 * bindThirdAccount builds a body for the 'wechat' or 'weibo' type and posts it with the saved
 * token. On success the new login goes through LoginSuccessHandler's CRM card check, and the saved
 * login and token are put back only when the bound member id matches the saved one.
 */
package com.obtara.deji.ui.login.presenter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.base.utils.CommonUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.helper.RxHelper;
import com.obtara.deji.model.login.WeiXinLogin;
import com.obtara.deji.profile.bean.LoginResult;
import com.obtara.deji.retrofit.MyObserver;
import com.obtara.deji.retrofit.NetworkHelper;
import com.obtara.deji.ui.login.contract.BindThirdAccountContract;
import com.obtara.deji.ui.login.contract.ISmsprovider;
import com.google.gson.JsonObject;

public class BindThirdAccountPresenter extends BindThirdAccountContract.Presenter {

    protected String mType;
    protected WeiXinLogin weixinEvent;
    protected boolean fromFlash = false;

    /**
     * Captcha session key, replaced by each getCaptchaImage call and sent with sendSMS, so the SMS
     * request carries the id of the newest captcha image.
     */
    private String uuid = CommonUtil.uuid();
    /**
     * Login result that was global when initParams ran; onBindSuccess compares its member id with
     * the bound one.
     */
    protected LoginResult loginResult;

    //记住进入页面时的 accessToken,绑定的是同一账号时再恢复
    protected String access_token = "";

    /**
     * Must run before bindThirdAccount and sendSMS, which read mType, weixinEvent and the saved
     * token. The globals are read before they are cleared, otherwise there would be nothing to
     * restore.
     */
    @Override
    public void initParams(boolean fromFlash, String mType, WeiXinLogin weixinEvent) {
        this.fromFlash = fromFlash;
        this.weixinEvent = weixinEvent;
        this.mType = mType;

        access_token = AppContext.getAccessToken();
        loginResult = AppContext.getLoginResult();

        //绑定前先清空全局登录状态
        AppContext.setLoginEmptyResult();
        AppContext.setAccessToken("");

    }


    @Override
    public void bindThirdAccount(Context context, String phone, String captcha) {

        JsonObject object;

        // Any mType other than 'wechat' or 'weibo' sends nothing. The wechat body copies profile
        // fields from weixinEvent, which must be non-null here, while the weibo body carries only
        // member, phone and captcha fields.
        if ("wechat".equals(mType)) {

            object = new JsonObject();

            object.addProperty("openid", weixinEvent.openId);
            object.addProperty("unionid", weixinEvent.unionid);
            object.addProperty("nickname", weixinEvent.name);
            object.addProperty("province", weixinEvent.province);
            object.addProperty("city", weixinEvent.city);
            object.addProperty("country", weixinEvent.country);
            object.addProperty("language", weixinEvent.language);
            object.addProperty("headimgurl", weixinEvent.headimgurl);
            object.addProperty("sex", weixinEvent.sex);
            object.addProperty("memberId", AppContext.getMemberId());
            object.addProperty("mac", CommonUtil.getLocalMacAddress());
            object.addProperty("deviceId", AppContext.getDeviceId());
            object.addProperty("source", "app_android");
            object.addProperty("loginChacnel", "app_android");

            object.addProperty("captcha", captcha);
            object.addProperty("phone", phone);
            // smsType reuses mType, the same value sendSMS used when it requested the code.
            object.addProperty("smsType", mType);

            bindWeixin(context,object, access_token,fromFlash);

        } else if ("weibo".equals(mType)) {

            object = new JsonObject();

            object.addProperty("memberId", AppContext.getMemberId());
            object.addProperty("captcha", captcha);
            object.addProperty("phone", phone);
            object.addProperty("loginChacnel", "app_android");
            object.addProperty("smsType", mType);
            object.addProperty("source", "app_android");

            bindWeiBo(context,object, access_token,fromFlash);
        }
    }


    /**
     * Posts with the token saved in initParams. Success goes to onBindSuccess, and a failure is
     * shown as a toast rather than through the view.
     */
    @Override
    public void bindWeixin(final Context context, JsonObject params,String token, boolean fromFlash) {
        NetworkHelper.getDefault().wechatBindWithToken(params,token)
                .compose(RxHelper.<LoginResult>observableIO2Main(context))
                .subscribe(new MyObserver<LoginResult>(context, true, false, "正在绑定...") {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        onBindSuccess(context,loginResult);
                    }

                    @Override
                    public void onFailure(int resultCode, String msg) {
                        ToastUtil.shortToast(msg);
                    }
                });
    }

    /**
     * Same flow as bindWeixin, against the weibo bind endpoint.
     */
    @Override
    public void bindWeiBo(final Context context, JsonObject params,String token, boolean fromFlash) {
        NetworkHelper.getDefault().weiBoBindWithToken(params,token)
                .compose(RxHelper.<LoginResult>observableIO2Main(context))
                .subscribe(new MyObserver<LoginResult>(context, true, false, "正在绑定...") {
                    @Override
                    public void onSuccess(LoginResult loginResult) {

                        onBindSuccess(context,loginResult);
                    }
                    @Override
                    public void onFailure(int resultCode, String msg) {
                        ToastUtil.shortToast(msg);
                    }
                });
    }

    /**
     * Results without a response are ignored. Otherwise the new login is stored locally and the
     * CRM card check runs, and its callback notifies the view if one is still attached.
     */
    private void onBindSuccess(Context context, LoginResult loginResult) {
        if (loginResult != null && loginResult.response != null) {
            ActivityUtil.setUserLocalInfo(loginResult);
            LoginSuccessHandler.checkCrmCardAndMemberInfo(context, loginResult, fromFlash, (memberId, needBindCrmCard) -> {
                // Example: saved id 'A' and bound id 'A' puts back the old login and token; bound
                // id 'B' keeps what the bind stored.
                if (memberId.equals(this.loginResult.response.id)){
                    //绑定的是之前登录的账号,恢复之前的全局缓存
                    AppContext.setLoginResult(this.loginResult);
                    AppContext.setAccessToken(access_token);
                }
                BindThirdAccountContract.View mView = getMView();
                if (mView != null) {
                    mView.thirdAccountLoginLoginResult(memberId, needBindCrmCard);
                }
            });

        }
    }


    /**
     * Uses the uuid from the last getCaptchaImage call, or the one made when this presenter was
     * created, together with the captcha typed from that image.
     */
    @Override
    public void sendSMS(Context context, final String phone, String captcha) {
        ARouter.getInstance().navigation(context, ISmsprovider.class).
                sendSms(phone, mType, uuid, captcha, new MyObserver<Object>(context, true, false, "正在获取验证码") {
                    @Override
                    public void onSuccess(Object obj) {
                        BindThirdAccountContract.View mView = getMView();
                        if (mView != null) {
                            mView.sendSMSResult();
                        }
                    }

                    @Override
                    public void onFailure(int resultCode, String msg) {
                        BindThirdAccountContract.View mView = getMView();
                        if (mView != null) {
                            mView.showMsg(msg);
                            // For result code 500314 the view also gets
                            // imageCaptchaVerificationError after the message.
                            if (resultCode == 500314) {
                                mView.imageCaptchaVerificationError();
                            }
                        }
                    }
                });
    }

    /**
     * A fresh uuid is made first so the returned URL and the next sendSMS share it; only the URL
     * string is passed to the view.
     */
    @Override
    public void getCaptchaImage(Context context, String phone, String smsType, long reCaptchaTimes) {
        uuid = CommonUtil.uuid();
        String url = ARouter.getInstance().navigation(context, ISmsprovider.class).getCaptchaImage(phone, smsType, reCaptchaTimes, uuid);
        BindThirdAccountContract.View mView = getMView();
        if (mView != null) {
            mView.getCaptchaImageResult(url);
        }
    }
}
