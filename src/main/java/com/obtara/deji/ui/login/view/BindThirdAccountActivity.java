/*
 * Screen where a user who signed in through WeChat or Weibo binds a phone number. initView reads
 * the login type and WeChat data from the intent and passes them to the presenter, closing the
 * page if they are unusable. Sending an SMS code takes two steps: the first tap only reveals and
 * loads the image captcha, and a later tap sends the code, starting a 60-second countdown once the
 * presenter reports success. Leaving by back key or toolbar clears stored login info through
 * finishPage, while a member-info event closes the screen with a plain finish.
 */
package com.obtara.deji.ui.login.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obtara.common_ui.base.BaseActivity;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.base.utils.ClickUtil;
import com.obtara.deji.base.utils.CommonUtil;
import com.obtara.deji.base.utils.StrUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.databinding.ActivityBindThirdAccountBinding;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.globledata.GlobalViewModel;
import com.obtara.deji.helper.SenSorsHelper;
import com.obtara.deji.model.login.WeiXinLogin;
import com.obtara.deji.ui.login.contract.BindThirdAccountContract;
import com.obtara.deji.ui.login.presenter.BindThirdAccountPresenter;
import com.obtara.deji.util.CoroutineUtil;

import kotlin.Unit;

/*
 * 微信/微博 登录后绑定手机号
 *
 */
public class BindThirdAccountActivity extends BaseActivity<BindThirdAccountPresenter, ActivityBindThirdAccountBinding> implements BindThirdAccountContract.View, View.OnClickListener, TextWatcher {
    /**
     * Extra keys that callers must use when starting this screen; the fromFlash flag is read under
     * a literal key instead.
     */
    public interface IntentKey {
        String LOGIN_TYPE = "login_type";
        String WECHAT_INFO = "WECHAT_INFO";
    }

    /**
     * Created in initView and cancelled and nulled in onDestroy.
     */
    private TimeCount time;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_third_account;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mViewBinding.includeTitleBar.tvTitle.setText("账户绑定");
        initToolBar(mViewBinding.includeTitleBar.toolbar);
        mViewBinding.ivLoginCaptcha.setOnClickListener(this);

        // A failure while reading the extras, such as a bad cast, logs the message and closes the
        // page with login info cleared.
        try {
            Intent intent = getIntent();
            String loginType = intent.getStringExtra(IntentKey.LOGIN_TYPE);
            WeiXinLogin wechatInfo = (WeiXinLogin) intent.getSerializableExtra(IntentKey.WECHAT_INFO);
            boolean fromFlash = intent.getBooleanExtra("fromFlash", false);
            mPresenter.initParams(fromFlash, loginType, wechatInfo);
            // Any type other than "weibo", including null, shows the WeChat icon.
            if ("weibo".equals(loginType)) {
                mViewBinding.ivWeChat.setBackgroundResource(R.mipmap.ic_bind_weibo);
            } else {
                mViewBinding.ivWeChat.setBackgroundResource(R.mipmap.ic_bind_weixin);
            }
            // Only the WeChat type requires its data; a Weibo login continues with null
            // wechatInfo.
            if ("wechat".equals(loginType) && wechatInfo == null) {
                finishPage();
                return;
            }
        } catch (Exception e) {
            LogUtils.d("BindWeixinActivity", e.getMessage());
            finishPage();
            return;
        }

        mViewBinding.includeTitleBar.toolbar.setNavigationOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finishPage();
            }
        });
        mViewBinding.tvBindGetCaptcha.setOnClickListener(this);
        mViewBinding.btnBind.setOnClickListener(this);
        // The saved account number is prefilled only when it is exactly 11 characters long,
        // otherwise the field starts empty.
        mViewBinding.etBindPhone.setText(AppContext.getLoginAccountNo().length() == 11 ? AppContext.getLoginAccountNo() : "");
        mViewBinding.etBindPhone.setSelection(mViewBinding.etBindPhone.length());
        // Both fields share one watcher, so editing either one re-evaluates the bind button.
        mViewBinding.etBindCaptcha.addTextChangedListener(this);
        mViewBinding.etBindPhone.addTextChangedListener(this);

        // 60000 ms in total with 1000 ms ticks gives a 60-second resend countdown.
        time = new TimeCount(60000, 1000);
        // A plain finish here does not clear login info, unlike finishPage, because this event
        // marks a completed bind.
        CoroutineUtil.launchDuringCreated(this, GlobalViewModel.getOnGetMemberInfo(), unit -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This only checks that both trimmed fields are non-empty; the phone format is checked
        // when the button is tapped.
        mViewBinding.btnBind.setEnabled(mViewBinding.etBindPhone.getText().toString().trim().length() > 0
                && mViewBinding.etBindCaptcha.getText().toString().trim().length() > 0);
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtil rejects as repeats are ignored, so one tap cannot bind or send
        // twice.
        if (ClickUtil.isSingleClick()) {
            int id = v.getId();
            if (id == R.id.btn_bind) {
                doBindThirdAccount();

            } else if (id == R.id.iv_login_captcha) {
                requestImageCaptcha();

            } else if (id == R.id.tv_bind_get_captcha) {
                requestHttpSendSMSCode();

            }
        }
    }

    /**
     * Checks run in order (empty phone, phone format, empty code), and the first failure shows a
     * toast and stops.
     */
    public void doBindThirdAccount() {
        String phone = mViewBinding.etBindPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.shortToast("请输入手机号");
            return;
        }
        if (!StrUtil.isPhone(phone)) {
            ToastUtil.shortToast("手机号格式错误");
            return;
        }
        String code = mViewBinding.etBindCaptcha.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.shortToast("请输入验证码");
            return;
        }
        mPresenter.bindThirdAccount(this, phone, code);
    }

    /**
     * 请求图形验证码
     */
    private void requestImageCaptcha() {
        // A fresh timestamp is passed on every request, so each reload gets a new value.
        mPresenter.getCaptchaImage(this, CommonUtil.getLocalMacAddress(), "app_android", System.currentTimeMillis());
    }

    /**
     * 请求后台获取验证码
     */
    private void requestHttpSendSMSCode() {
        //没展示图形验证码，进行展示请求
        if (mViewBinding.rlCaptcha.getVisibility() == View.GONE) {
            mViewBinding.rlCaptcha.setVisibility(View.VISIBLE);
            ToastUtil.shortToast("请输入图形验证码");
            // No SMS is sent on this first tap; the user must type the image code and tap again.
            requestImageCaptcha();
            return;
        }
        //输入图形验证码为空
        if (TextUtils.isEmpty(mViewBinding.etLoginCaptcha.getText())) {
            ToastUtil.shortToast("请输入图形验证码");
            return;
        }
        if (TextUtils.isEmpty(mViewBinding.etBindPhone.getText().toString().trim())) {
            ToastUtil.shortToast(R.string.input_phone_null);
            return;
        }
        if (!StrUtil.isPhone(mViewBinding.etBindPhone.getText().toString().trim())) {
            ToastUtil.shortToast("手机号格式错误");
            return;
        }

        if (TextUtils.isEmpty(mViewBinding.etBindPhone.getText().toString().trim())) {
            ToastUtil.shortToast("请输入手机号");
            return;
        }
        String phone = mViewBinding.etBindPhone.getText().toString().trim();
        String code = mViewBinding.etLoginCaptcha.getText().toString().trim();
        mPresenter.sendSMS(this, phone, code);
    }

    @Override
    public void sendSMSResult() {
        // The countdown starts only after the presenter reports a successful send, so a failed
        // request leaves the button usable.
        time.start();
    }

    @Override
    public void thirdAccountLoginLoginResult(String errorMsg, boolean doLogin) {
        // The phone is saved as the login account number even when doLogin is false, so the next
        // visit prefills it.
        AppContext.setLoginAccountNo(mViewBinding.etBindPhone.getText().toString().trim());
        if (doLogin) {
            finish();
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.shortToast(msg);
    }

    @Override
    public void imageCaptchaVerificationError() {
        //重新获取图形验证码
        requestImageCaptcha();
    }

    @Override
    public void getCaptchaImageResult(String params) {
        // A null URL shows the error image without trying to load anything.
        if (params != null) {
            // A CustomTarget sets the drawable manually; a failed load leaves the old image and
            // reports an event carrying the URL.
            Glide.with(mContext).load(params).centerInside().into(new CustomTarget<Drawable>() {

                @Override
                public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                    mViewBinding.ivLoginCaptcha.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable placeholder) {
                    super.onLoadFailed(placeholder);
                    //图形验证码加载失败
                    SenSorsHelper.throwableEvent("captchaError", "BindThirdAccount", new RuntimeException("url=" + params));

                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            mViewBinding.ivLoginCaptcha.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.bg_load_image_error));
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through finishPage so login info is cleared, and the default key
        // handling in super is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishPage();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Clears stored login info before closing, so leaving mid-bind does not keep the third-party
     * login.
     */
    private void finishPage() {
        ActivityUtil.clearLoginInfo();
        finish();
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds come from integer division, so 59400 ms left shows 59. The button is
            // disabled on every tick.
            mViewBinding.tvBindGetCaptcha.setText(String.format("重新获取(%1$ss)", String.valueOf(millisUntilFinished / 1000)));
            mViewBinding.tvBindGetCaptcha.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Once the 60 seconds are up, the original label returns and the button can be tapped
            // again.
            mViewBinding.tvBindGetCaptcha.setEnabled(true);
            mViewBinding.tvBindGetCaptcha.setText("获取验证码");
        }

    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks from touching the views after the activity is destroyed.
        if (time != null) {
            time.cancel();
            time = null;
        }
        super.onDestroy();
    }

}
