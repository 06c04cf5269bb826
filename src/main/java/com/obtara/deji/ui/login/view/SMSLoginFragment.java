/*
 * Drives a phone-plus-SMS-code login screen. The user taps the countdown label once to reveal an
 * image captcha, types it, taps again to have an SMS code sent, then submits the phone and code.
 * Network work goes to mPresenter, taken from the host activity, while the agreement checkbox
 * state lives in an activity-scoped LoginPresenter view model, shared with anything else that
 * obtains it from the same activity. The presenter calls back getCodeResult to start the 60-second
 * resend timer, imageCaptchaVerificationError to fetch a new captcha, and getCaptchaImageResult to
 * show one. The uuid sent with each captcha fetch must match the one later sent with the SMS
 * request.
 */
package com.obtara.deji.ui.login.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obtara.common_ui.base.AbstractDataBindingActivity;
import com.obtara.common_ui.base.BaseFragment;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.R;
import com.obtara.deji.base.utils.ClickUtil;
import com.obtara.deji.base.utils.CommonUtil;
import com.obtara.deji.base.utils.StrUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.databinding.FragmentSmsLoginBinding;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.helper.SenSorsHelper;
import com.obtara.deji.ui.login.contract.LoginContract;
import com.obtara.deji.ui.login.presenter.LoginPresenter;
import com.obtara.deji.util.CoroutineUtil;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public class SMSLoginFragment extends BaseFragment<LoginContract.Presenter, FragmentSmsLoginBinding> implements LoginContract.SmsLoginView, View.OnClickListener{


    public static SMSLoginFragment newInstance(){
        return new SMSLoginFragment();
    }

    @Override
    public void loginResult(String loginTime, boolean status) {
        // Remembers the trimmed phone so initView can prefill it next time; the status argument is
        // not consulted, so this runs for any reported result.
        AppContext.setLoginAccountNo(mViewBinding.etSmsPhone.getText().toString().trim());
    }

    /**
     * Activity-scoped view model used only for the agreement-checked flag; mPresenter is the
     * object that performs the requests.
     */
    private LoginPresenter loginPresenter;


    @Override
    protected void initPresenter() {
        // Scoping to requireActivity() rather than the fragment makes every caller in the same
        // activity get the same instance, so the checkbox state survives switching pages.
        loginPresenter = new ViewModelProvider(requireActivity()).get(LoginPresenter.class);

        FragmentActivity activity = getActivity();
        // mPresenter is replaced only when the host implements LoginView; under any other host it
        // keeps whatever the base class set.
        if(activity instanceof LoginContract.LoginView){
            mPresenter = ((LoginContract.LoginView) activity).getMPresenter();
        }
    }

    @Override
    public int getLayoutId() {
        return  R.layout.fragment_sms_login;
    }

    /**
     * Identifies the current image captcha; requestImageCaptcha overwrites it on each fetch, so
     * the SMS request always carries the id of the latest image shown.
     */
    private String uuid = CommonUtil.uuid();

    private String TAG = getClass().getName() + "TAG";

    @Override
    public void initView(Bundle savedState) {
        mViewBinding.btnLogin.setOnClickListener(this);
        mViewBinding.tvLoginByVipcard.setOnClickListener(this);
        mViewBinding.tvCountDown.setOnClickListener(this);
        mViewBinding.layoutCaptcha.etLoginCaptcha.setClearAble(false);
        mViewBinding.layoutCaptcha.ivLoginCaptcha.setOnClickListener(this);
        mViewBinding.layoutCaptcha.ivReloadCaptcha.setOnClickListener(this);

        // Prefills only an 11-character stored account, for example an 11-digit phone; a stored
        // value of any other length, such as 8 characters, leaves the field empty.
        mViewBinding.etSmsPhone.setText(AppContext.getLoginAccountNo().length() == 11 ? AppContext.getLoginAccountNo() : "");
        mViewBinding.etSmsPhone.setSelection(mViewBinding.etSmsPhone.length());

        // Both watchers re-run the same check, so the login button reflects the latest state of
        // either field.
        mViewBinding.etSmsPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                enableLoginButton();
            }
        });

        mViewBinding.etSmsAuthcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                enableLoginButton();
            }
        });

        // 60000 ms with 1000 ms ticks gives the label roughly 60 one-second updates before
        // onFinish restores it.
        time = new TimeCount(60000, 1000);

        // Writing the toggled state into the shared LiveData lets the collector below and any
        // other observer see the same value.
        mViewBinding.pv.setOnClickListener(v -> {
            mViewBinding.pv.toggleCheck();
            loginPresenter.getLoginPactChecked().setValue(mViewBinding.pv.getChecked());
        });

        // Mirrors the shared flag back onto the checkbox while the fragment is created, so a
        // change made elsewhere in the activity shows here too.
        CoroutineUtil.launchDuringCreated(this, loginPresenter.getLoginPactChecked(), aBoolean -> {
            mViewBinding.pv.setChecked(aBoolean);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.shortToast(msg);
    }

    /**
     * Uses raw lengths, so whitespace alone counts as input here; validateLogin trims and rejects
     * it on submit.
     */
    private void enableLoginButton() {
        if (mViewBinding.etSmsPhone.getText().length() > 0 && mViewBinding.etSmsAuthcode.getText().length() > 0) {
            mViewBinding.btnLogin.setEnabled(true);
        } else {
            mViewBinding.btnLogin.setEnabled(false);
        }
    }

    /**
     * Checks in order empty phone, empty code, then phone format, so the first failure decides
     * which toast appears and only the empty cases move focus.
     */
    private boolean validateLogin() {
        String phone = mViewBinding.etSmsPhone.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.shortToast(R.string.input_phone_null);
            mViewBinding.etSmsPhone.requestFocus();
            return false;
        }


        String password = mViewBinding.etSmsAuthcode.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.shortToast(R.string.input_captch_null);
            mViewBinding.etSmsAuthcode.requestFocus();
            return false;
        }

        if (!StrUtil.isPhone(phone)) {
            ToastUtil.shortToast(R.string.fragment_restaurant_book_input_phoneerror_hint);
            return false;
        }

        return true;
    }

    /**
     * Same phone checks as validateLogin without the code check, because the code does not exist
     * yet when requesting one.
     */
    private boolean validatePhone() {
        String phone = mViewBinding.etSmsPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.shortToast(R.string.input_phone_null);
            mViewBinding.etSmsPhone.requestFocus();
            return false;
        }

        if (!StrUtil.isPhone(phone)) {
            ToastUtil.shortToast(R.string.fragment_restaurant_book_input_phoneerror_hint);
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = getActivity();
        // Taps rejected by ClickUtil's single-click check are dropped, which keeps rapid double
        // taps from sending duplicate requests.
        if(ClickUtil.isSingleClick()) {
            int id = v.getId();
            if (id == R.id.btn_login) {
                // The login is refused until the agreement is checked; the keyboard is hidden
                // first so the long toast is not covered.
                if(!loginPresenter.getLoginPactChecked().getValue()){
                    if(activity instanceof AbstractDataBindingActivity){
                        ((AbstractDataBindingActivity) activity).hideSoftInput();
                    }
                    ToastUtil.longToast("请确认已阅读并同意《用户协议》和《隐私协议》");
                    return;
                }
                if (validateLogin()) {
                    requestSMSLogin();
                }
            } else if (id == R.id.tv_login_by_vipcard) {
                try {
                    if (activity instanceof LoginActivity) {
                        ((LoginActivity) activity).showPwdLoginPage();
                    }
                }catch (Exception e){
                    LogUtils.e("LoginActivity",e.getMessage());
                }
            } else if (id == R.id.iv_login_captcha || id == R.id.iv_reload_captcha) {
                requestImageCaptcha();
            } else if (id == R.id.tv_count_down) {
                // The first tap only reveals the image captcha; the SMS is requested on a later tap
                if (mViewBinding.layoutCaptcha.rlCaptcha.getVisibility() == View.GONE) {
                    mViewBinding.layoutCaptcha.rlCaptcha.setVisibility(View.VISIBLE);
                    ToastUtil.shortToast("请输入图形验证码");
                    requestImageCaptcha();
                } else if (TextUtils.isEmpty(mViewBinding.layoutCaptcha.etLoginCaptcha.getText())) {
                    ToastUtil.shortToast("请输入图形验证码");
                } else if(!mViewBinding.pv.getChecked()){
                    ToastUtil.shortToast("请同意服务条款");
                } else if (validatePhone()) {
                    requestHttpSendSmsCode();
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("service_type", "登录");
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    private void requestImageCaptcha(){
        // A new id per fetch ties the captcha answer to this particular image; the old id is
        // discarded.
        uuid = CommonUtil.uuid();
        mPresenter.getSmsCaptchaImage(requireContext(), CommonUtil.getLocalMacAddress(), "app_android", System.currentTimeMillis(), uuid);
    }

    /**
     * Sends the id of the most recent captcha together with the typed answer; the presenter pairs
     * them when checking.
     */
    public void requestHttpSendSmsCode() {
        String phone = mViewBinding.etSmsPhone.getText().toString().trim();
        String captcha = mViewBinding.layoutCaptcha.etLoginCaptcha.getText().toString().trim();
        mPresenter.sendSmsLoginCode(requireContext(), phone, uuid, captcha);
    }


    private void requestSMSLogin() {

        String phone = mViewBinding.etSmsPhone.getText().toString().trim();
        String authCode = mViewBinding.etSmsAuthcode.getText().toString().trim();
        mPresenter.SMSLogin(requireContext(), phone, authCode);
    }

    private TimeCount time;

    /**
     * Called by the presenter once the SMS code was sent, so the countdown only starts after a
     * successful send.
     */
    @Override
    public void getCodeResult() {
        time.start();
    }

    @Override
    public void imageCaptchaVerificationError() {
        // A wrong captcha answer invalidates the image, so a fresh one with a new uuid is fetched
        // at once.
        requestImageCaptcha();
    }

    @Override
    public void getCaptchaImageResult(String url) {

        // Glide.with throws for a destroyed activity, so a result arriving after the screen closed
        // is dropped here.
        if(mContext instanceof Activity){
            if(((Activity) mContext).isDestroyed() || ((Activity) mContext).isFinishing()) {
                return;
            }
        }

        if(url!=null){
            Glide.with(mContext).load(url)
                    .centerInside().into(new CustomTarget<Drawable>(){
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    mViewBinding.layoutCaptcha.ivLoginCaptcha.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // Load failures are reported with the url; the image view keeps whatever it
                    // showed before.
                    super.onLoadFailed(errorDrawable);
                    SenSorsHelper.throwableEvent("captchaError","SMSLogin",new RuntimeException("url=" + url));
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            // A null url shows the error placeholder so the user can tap it to retry.
            mViewBinding.layoutCaptcha.ivLoginCaptcha.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.bg_load_image_error));
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops pending ticks from touching the binding after the fragment is gone.
        if (time != null) {
            time.cancel();
            time = null;
        }
        super.onDestroy();
    }

    /**
     * Inner class so the ticks can update this fragment's countdown label directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The seconds are whole-second truncations, e.g. 59400 ms left gives 59; the label
            // stays disabled so no new code can be requested mid-countdown.
            mViewBinding.tvCountDown.setText(String.format("重新获取(%1$ss)", String.valueOf(millisUntilFinished / 1000)));
            mViewBinding.tvCountDown.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Re-enables the label so the next tap can request another code.
            mViewBinding.tvCountDown.setEnabled(true);
            mViewBinding.tvCountDown.setText("获取验证码");
        }
    }

    private void avoidHintColor(View view, Context context) {
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        }
    }
}
