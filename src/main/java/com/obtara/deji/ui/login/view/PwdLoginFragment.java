/*
 * Runs the password-login screen. It checks the account, password and optional captcha fields,
 * builds JSON request bodies and passes them to the host activity's presenter, which reports back
 * through the view methods here. Two presenters share the work: mPresenter comes from the host
 * activity and makes the network calls, while loginPresenter is the activity-scoped ViewModel
 * whose getLoginPactChecked value holds the agreement checkbox state shared with other login
 * pages. On start the screen asks whether a captcha is needed; if so, needCaptchaResult shows the
 * captcha row and loads an image, and from then on both the login button and submission also
 * require a captcha. One TextWatcher re-evaluates the clear icons and the button state after every
 * edit.
 */
package com.obtara.deji.ui.login.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.obtara.deji.app.LandingPage;
import com.obtara.deji.app.LandingPageKey;
import com.obtara.deji.base.utils.ClickUtil;
import com.obtara.deji.base.utils.CommonUtil;
import com.obtara.deji.base.utils.StrUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.databinding.FragmentPwdLoginBinding;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.helper.DES;
import com.obtara.deji.helper.SenSorsHelper;
import com.obtara.deji.ui.login.contract.LoginContract;
import com.obtara.deji.ui.login.presenter.LoginPresenter;
import com.obtara.deji.util.CoroutineUtil;
import com.google.gson.JsonObject;

import kotlin.Unit;

public class PwdLoginFragment extends BaseFragment<LoginContract.Presenter, FragmentPwdLoginBinding> implements LoginContract.PwdLoginView, View.OnClickListener {
    /**
     * Obtained in initPresenter from a ViewModelProvider scoped to the activity, so every fragment
     * of the same activity gets the same instance; it stays null until initPresenter runs.
     */
    private LoginPresenter loginPresenter;
    public static PwdLoginFragment newInstance() {
        return new PwdLoginFragment();
    }

    public LoginPresenter getLoginPresenter() {
        return loginPresenter;
    }

    @Override
    protected void initPresenter() {
        FragmentActivity activity = getActivity();
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        loginPresenter = provider.get(LoginPresenter.class);
        // When the host is not a LoginContract.LoginView, mPresenter is not assigned here, yet
        // requestIsNeedCaptcha, requestPwdLogin and requestImageCaptcha all call it.
        if(activity instanceof LoginContract.LoginView) {
            this.mPresenter = ((LoginContract.LoginView)activity).getMPresenter();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mViewBinding.btnLogin.setOnClickListener(this);
        mViewBinding.btnLoginsms.setOnClickListener(this);
        mViewBinding.tvForgetPwd.setOnClickListener(this);
        mViewBinding.layoutCaptcha.ivLoginCaptcha.setOnClickListener(this);
        mViewBinding.layoutCaptcha.ivReloadCaptcha.setOnClickListener(this);
        mViewBinding.ivInputClearPassword.setOnClickListener(this);
        mViewBinding.layoutCaptcha.ivInputClearCaptcha.setOnClickListener(this);
        mViewBinding.ivEye.setOnClickListener(this);
        // Losing focus hides the clear icon, and gaining focus shows it only when text is present;
        // while the user types, enableLoginButton keeps the icon in step.
        mViewBinding.etLoginPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mViewBinding.ivInputClearPassword.setVisibility(View.GONE);
            }else{
                if (hasFocus && mViewBinding.etLoginPassword.length() > 0) {
                    mViewBinding.ivInputClearPassword.setVisibility(View.VISIBLE);
                }
            }
        });
        // setClearAble(false) is called on the captcha field, which is cleared through the
        // separate ivInputClearCaptcha icon handled in onClick.
        mViewBinding.layoutCaptcha.etLoginCaptcha.setClearAble(false);
        mViewBinding.layoutCaptcha.etLoginCaptcha.addTextChangedListener(textWatcher);
        mViewBinding.layoutCaptcha.etLoginCaptcha.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mViewBinding.layoutCaptcha.ivInputClearCaptcha.setVisibility(View.GONE);
            }else{
                if (hasFocus && mViewBinding.layoutCaptcha.etLoginCaptcha.length() > 0) {
                    mViewBinding.layoutCaptcha.ivInputClearCaptcha.setVisibility(View.VISIBLE);
                }
            }
        });
        mViewBinding.etLoginCardcode.addTextChangedListener(textWatcher);
        mViewBinding.etLoginPassword.addTextChangedListener(textWatcher);
        // The watcher is attached before the saved account is filled in, so this setText runs
        // afterTextChanged and sets the initial button state; for example, a saved account with an
        // empty password leaves the button disabled.
        mViewBinding.etLoginCardcode.setText(AppContext.getLoginAccountNo());

        // Moves the cursor to the end of the prefilled account.
        mViewBinding.etLoginCardcode.setSelection(mViewBinding.etLoginCardcode.length());
        // The server's answer arrives later through needCaptchaResult when a captcha is required.
        requestIsNeedCaptcha();

        // Toggles the view, then writes its new state into the shared value so the other login
        // pages see the same agreement state.
        mViewBinding.pv.setOnClickListener(v -> {
            mViewBinding.pv.toggleCheck();
            loginPresenter.getLoginPactChecked().setValue(mViewBinding.pv.getChecked());

        });

        // Collects the shared value while the fragment is created, so a change made on another
        // page updates this view; the write above also comes back through here and sets the same
        // state again.
        CoroutineUtil.launchDuringCreated(this, loginPresenter.getLoginPactChecked(), (isChecked) -> {
            mViewBinding.pv.setChecked(isChecked);
            return Unit.INSTANCE;
        });

    }




    @Override
    public void requestIsNeedCaptcha() {
        // Request body for isNeedCaptcha, identifying the device by MAC address and device id.
        JsonObject json = new JsonObject();
        json.addProperty("mac", CommonUtil.getLocalMacAddress());
        json.addProperty("deviceId", AppContext.getDeviceId());
        json.addProperty("source", "app_android");

        mPresenter.isNeedCaptcha(requireContext(),json);
    }
    /**
     * 请求密码登录
     */
    private void requestPwdLogin() {
        // Checks run in order, and the first failing one shows a toast and returns without sending
        // anything.
        if (TextUtils.isEmpty(mViewBinding.etLoginCardcode.getText().toString().trim())) {
            ToastUtil.shortToast("请输入手机号或会员卡号");
            return;
        }
        if (TextUtils.isEmpty(mViewBinding.etLoginPassword.getText().toString().trim())) {
            ToastUtil.shortToast("请输入密码");
            return;
        }
        //显示验证码才校验
        if (mViewBinding.layoutCaptcha.rlCaptcha.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(mViewBinding.layoutCaptcha.etLoginCaptcha.getText().toString().trim())) {
                ToastUtil.shortToast("请输入校验码");
                return;
            }
        }
        // An 11-character account must pass StrUtil.isPhone, and a 16-character one is accepted
        // with no further check. Any other length is rejected, so a 12-character entry shows the
        // generic error.
        if (mViewBinding.etLoginCardcode.length() == 11) {
            if (!StrUtil.isPhone(mViewBinding.etLoginCardcode.getText().toString().trim())) {
                ToastUtil.shortToast("手机号格式错误");
                return;
            }
        }else if(mViewBinding.etLoginCardcode.length() != 16){//手机号为11位，会员卡号为16位
            ToastUtil.shortToast("请输入正确的手机号或会员卡号");
            return;
        }
        JsonObject json = new JsonObject();
        // Whatever the captcha field holds is always sent, even when the captcha row is hidden; in
        // that case it is usually empty.
        json.addProperty("captcha", mViewBinding.layoutCaptcha.etLoginCaptcha.getText().toString().trim());
        // The trimmed password goes through DES.encrypt before it is added, so spaces at either
        // end are never part of the sent password.
        json.addProperty("password", DES.encrypt(mViewBinding.etLoginPassword.getText().toString().trim(), "CHANGEME"));
        // The same entered value is sent as both loginNo and phone, whether it is a phone number
        // or a card number.
        json.addProperty("loginNo", mViewBinding.etLoginCardcode.getText().toString().trim());
        json.addProperty("phone", mViewBinding.etLoginCardcode.getText().toString().trim());
        json.addProperty("mac", CommonUtil.getLocalMacAddress());
        json.addProperty("deviceId", AppContext.getDeviceId());
        json.addProperty("loginType", "password");
        json.addProperty("source", "app_android");
        json.addProperty("loginChacnel", "app_android");
        json.addProperty("nameType","phone");

        // The outcome comes back through loginResult and showMsg.
        mPresenter.pwdLogin(requireContext(),json);
    }

    /**
     * 请求图形验证码
     */
    private void requestImageCaptcha(){
        // Passing the current time gives each refresh a different third argument, so clicking the
        // image or the reload icon sends a new request every time.
        mPresenter.getPwdLoginCaptchaImage(CommonUtil.getLocalMacAddress(), "app_android",System.currentTimeMillis());
    }


    /**
     * Besides setting the button, this updates the clear icon of whichever field has focus. The
     * button is enabled only when account and password are non-empty and, if the captcha row is
     * visible, the trimmed captcha is non-empty; for example, a visible captcha holding a single
     * space keeps it disabled. Account and password are not trimmed here, unlike in
     * requestPwdLogin.
     */
    private void enableLoginButton() {
        if (mViewBinding.etLoginPassword.hasFocus()) {
            if (mViewBinding.etLoginPassword.getText().toString().length() > 0) {
                mViewBinding.ivInputClearPassword.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.ivInputClearPassword.setVisibility(View.GONE);
            }
        }
        if (mViewBinding.layoutCaptcha.etLoginCaptcha.hasFocus()) {
            if (mViewBinding.layoutCaptcha.etLoginCaptcha.getText().toString().length() > 0) {
                mViewBinding.layoutCaptcha.ivInputClearCaptcha.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.layoutCaptcha.ivInputClearCaptcha.setVisibility(View.GONE);
            }
        }
        if (mViewBinding.etLoginCardcode.getText().length() > 0 && mViewBinding.etLoginPassword.getText().length() > 0) {
            //如果验证码显示则进行判断
            if (mViewBinding.layoutCaptcha.rlCaptcha.getVisibility() == View.VISIBLE) {
                if (mViewBinding.layoutCaptcha.etLoginCaptcha.getText().toString().trim().length() == 0) {
                    mViewBinding.btnLogin.setEnabled(false);
                } else {
                    mViewBinding.btnLogin.setEnabled(true);
                }
            } else {
                mViewBinding.btnLogin.setEnabled(true);
            }
        } else {
            mViewBinding.btnLogin.setEnabled(false);
        }
    }


    /**
     * One watcher instance is shared by the account, password and captcha fields.
     */
    private TextWatcher textWatcher = new TextWatcher() {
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
    };
    /**
     * Saves the trimmed account whatever isSuccess is, and msg is not used; the saved value is
     * what initView prefills next time.
     */
    @Override
    public void loginResult(String msg, boolean isSuccess) {
        AppContext.setLoginAccountNo( mViewBinding.etLoginCardcode.getText().toString().trim());

    }

    /**
     * msg is ignored: any call shows the captcha row and fetches a new image.
     */
    @Override
    public void needCaptchaResult(String msg) {
        mViewBinding.layoutCaptcha.rlCaptcha.setVisibility(View.VISIBLE);
        requestImageCaptcha();
    }

    @Override
    public void getCaptchaImageResult(String imgBase64) {
        if(imgBase64 != null){
            // Glide loads the given string as its model and puts the result into the captcha view;
            // onLoadCleared does nothing, so the last image stays shown.
            Glide.with(mContext).load(imgBase64).centerInside().into(new CustomTarget<Drawable>() {

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                    mViewBinding.layoutCaptcha.ivLoginCaptcha.setImageDrawable(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // On failure the view keeps its current image, and the input string is
                    // reported through SenSorsHelper.throwableEvent inside the exception message.
                    SenSorsHelper.throwableEvent("captchaError","PwdLogin",new RuntimeException("url="+imgBase64));
                }
            });
        }else{
            // A null result shows the error placeholder image instead.
            mViewBinding.layoutCaptcha.ivLoginCaptcha.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.bg_load_image_error));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pwd_login;
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.shortToast(msg);
    }


    @Override
    public void onClick(View v) {
        // Every click goes through ClickUtil.isSingleClick, so clicks it rejects are dropped for
        // all buttons.
        if(ClickUtil.isSingleClick()){
            int id = v.getId();
            FragmentActivity activity = getActivity();
            if (id == R.id.btn_loginsms) {
                try {
                    // The page switches only when the host is a LoginActivity; any exception is
                    // logged instead of thrown.
                    if(activity instanceof LoginActivity){
                        ((LoginActivity)activity).showSMSLoginPage();
                    }
                } catch (Exception e) {
                    LogUtils.e("LoginActivity", e.getMessage());
                }
            } else if (id == R.id.btn_login) {
                // Login requires the shared agreement value to be true; otherwise the soft
                // keyboard is hidden, where the host supports it, and a long toast asks the user
                // to agree.
                Boolean checked = loginPresenter.getLoginPactChecked().getValue();
                if(!checked){
                    if(activity instanceof AbstractDataBindingActivity){
                        ((AbstractDataBindingActivity) activity).hideSoftInput();
                    }
                    ToastUtil.longToast("请确认已阅读并同意《用户协议》和《隐私协议》");
                    return;
                }
                requestPwdLogin();
            } else if (id == R.id.tv_forget_pwd) {
                // Opens the EditPwd landing page with the forgot-password title.
                LandingPage.start(mContext, LandingPageKey.EditPwd,"忘记密码");
            } else if (id == R.id.iv_login_captcha
                    || id == R.id.iv_reload_captcha) {
                // 刷新验证码
                requestImageCaptcha();
            } else if (id == R.id.iv_input_clear_password) {
                //清除密码
                mViewBinding.etLoginPassword.setText("");
            } else if (id == R.id.iv_input_clear_captcha) {
                //清除验证码
                mViewBinding.layoutCaptcha.etLoginCaptcha.setText("");
            } else if (id == R.id.iv_eye) {
                // Only the exact visible-password combination switches back to hidden; any other
                // input type takes the else branch and becomes visible, and the eye icon changes
                // to match.
                if (mViewBinding.etLoginPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    mViewBinding.etLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mViewBinding.ivEye.setBackgroundResource(R.mipmap.ic_login_pwd_can_not_see);
                } else {
                    mViewBinding.etLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mViewBinding.ivEye.setBackgroundResource(R.mipmap.ic_login_pwd_can_see);
                }
                // Puts the cursor back at the end of the password after the input type change.
                mViewBinding.etLoginPassword.setSelection(mViewBinding.etLoginPassword.getText().length());
            }
        }
    }

}
