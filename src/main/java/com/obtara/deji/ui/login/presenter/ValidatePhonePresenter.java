/*
 * Presenter for the phone-validation step. Captcha URLs and SMS sends go through an ISmsprovider
 * looked up via ARouter on each call, while the code check posts directly to the checkPhone
 * endpoint. Each result goes back through getMView, which is null-checked every time so a detached
 * view is skipped. A successful check clears the stored login result's checkPhone flag and posts a
 * member-info refresh before notifying the view.
 */
package com.obtara.deji.ui.login.presenter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.deji.base.utils.CommonUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.globledata.GlobalViewModel;
import com.obtara.deji.helper.RxHelper;
import com.obtara.deji.model.login.HaveOtherCrmCard;
import com.obtara.deji.profile.bean.LoginResult;
import com.obtara.deji.retrofit.MyObserver;
import com.obtara.deji.retrofit.NetworkHelper;
import com.obtara.deji.ui.login.contract.ISmsprovider;
import com.obtara.deji.ui.login.contract.ValidatePhoneContract;
import com.google.gson.JsonObject;

/**
 * 验证手机号Presenter
 */
public class ValidatePhonePresenter extends ValidatePhoneContract.Presenter {

    /**
     * Used as smsType both when the code is sent and when it is checked, so both requests carry
     * the same type.
     */
    public static final String SMS_TYPE = "checkPhone";

    @Override
    public void checkPhone(Context context, String phone, String code, String uuid, boolean checkPhone) {
        JsonObject object = new JsonObject();
        object.addProperty("phone", phone);
        object.addProperty("smsType", SMS_TYPE);
        object.addProperty("captcha", code);
        // The request also carries the MAC address, the device id and a fixed source tag along
        // with the phone and code.
        object.addProperty("mac", CommonUtil.getLocalMacAddress());
        object.addProperty("deviceId", AppContext.getDeviceId());
        object.addProperty("source", "app_android");

        // The uuid travels as its own argument, separate from the JSON body.
        NetworkHelper.getDefault().checkPhone(object, uuid)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<HaveOtherCrmCard>(context, true) {
                    @Override
                    public void onSuccess(HaveOtherCrmCard t) {
                        // When the number belongs to another account, only a toast is shown and
                        // the view is not notified, so the screen stays open.
                        if (t.haveOtherCrmCard) {
                            ToastUtil.shortToast("该手机号已注册其他账户");
                        } else {
                            // The flag is cleared on the stored copy and saved back, so code that
                            // reads AppContext later sees the phone as already checked.
                            LoginResult lastLoginResult = AppContext.getLoginResult();
                            if (lastLoginResult != null && lastLoginResult.response != null) {
                                lastLoginResult.response.checkPhone = false;
                                AppContext.setLoginResult(lastLoginResult);
                            }
                            // An empty string is posted only as a signal to request member info
                            // again.
                            GlobalViewModel.getToRequestMemberInfo().postValue("");
                            ValidatePhoneContract.View mView = getMView();
                            if (mView != null) {
                                mView.checkPhoneResult("");
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ValidatePhoneContract.View mView = getMView();
                        if (mView != null) {
                            mView.showMsg(msg);
                        }
                    }
                });
    }

    @Override
    public void sendSMS(Context context, String phone, String uuid, String imageCaptcha) {
        // The provider is resolved on every call rather than cached by this presenter.
        ISmsprovider iSmsprovider = ARouter.getInstance().navigation(context, ISmsprovider.class);
        // The observer shows the given progress text while the SMS request runs. Success only
        // tells the view to start its countdown.
        iSmsprovider.sendSms(phone, SMS_TYPE, uuid, imageCaptcha, new MyObserver<Object>(context, true, "正在获取验证码") {
            @Override
            public void onSuccess(Object t) {
                ValidatePhoneContract.View mView = getMView();
                if (mView != null) {
                    mView.sendSMSResult();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ValidatePhoneContract.View mView = getMView();
                if (mView != null) {
                    mView.showMsg(msg);
                    //验证码验证报错，需重新申请验证码
                    if (code == 500314) {
                        mView.imageCaptchaVerificationError();
                    }
                }
            }
        });
    }

    @Override
    public void getCaptchaImage(Context activityContext, String uuid, String mac, long noCache, String mime) {
        // The arguments are passed by position: uuid becomes sessionId and mac becomes requestId.
        // noCache is the timestamp the caller supplies.
        ISmsprovider iSmsprovider = ARouter.getInstance().navigation(activityContext, ISmsprovider.class);
        // Runs synchronously with no network call; the view receives the URL and loads the image
        // itself.
        String url = iSmsprovider.getCaptchaImage(uuid, mac, noCache, mime);
        ValidatePhoneContract.View mView = getMView();
        if (mView != null) {
            mView.getCaptchaImageResult(url);
        }
    }
}
