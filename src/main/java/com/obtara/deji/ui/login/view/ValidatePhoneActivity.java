/*
 * Asks a member, identified by the MEMBER_ID extra, to confirm a phone number with an SMS code. As
 * in the login flow, the first tap on the get-code label only reveals and loads an image captcha;
 * a later tap sends the SMS with that captcha's text and the uuid from the most recent fetch. The
 * presenter's sendSMSResult then starts a 60-second countdown that also locks the phone field. The
 * validate button sends the phone, SMS code, member id and fromFlash flag to checkPhone, and
 * checkPhoneResult, like the skip link, finishes the activity.
 */
package com.obtara.deji.ui.login.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obtara.common_ui.base.BaseActivity;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.base.utils.ClickUtil;
import com.obtara.deji.base.utils.CommonUtil;
import com.obtara.deji.base.utils.StrUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.databinding.ActivityValidatePhoneBinding;
import com.obtara.deji.helper.SenSorsHelper;
import com.obtara.deji.ui.login.contract.ValidatePhoneContract;
import com.obtara.deji.ui.login.presenter.ValidatePhonePresenter;

public class ValidatePhoneActivity extends BaseActivity<ValidatePhonePresenter, ActivityValidatePhoneBinding> implements ValidatePhoneContract.View, View.OnClickListener, TextWatcher {
    public String memberId = "";
    public String phone = "";


    /**
     * Reads the image-captcha field, not the SMS-code field, and pairs it with the uuid set by the
     * last requestImageCaptcha.
     */
    private void requestHttpSendSMSCode() {
        String phone = mViewBinding.etValidatePhone.getText().toString().trim();
        String captcha = mViewBinding.etLoginCaptcha.getText().toString().trim();
        mPresenter.sendSMS(this, phone, uuid, captcha);
    }

    /**
     * Reads the SMS-code field; memberId and fromFlash come from the launching intent.
     */
    private void requestHttpCheckPhone() {
        String phone = mViewBinding.etValidatePhone.getText().toString().trim();
        String captcha = mViewBinding.etValidateCaptcha.getText().toString().trim();
        mPresenter.checkPhone(this, phone, captcha, memberId, fromFlash);
    }

    private boolean fromFlash = false;

    @Override
    public void initView(Bundle savedState) {
        memberId = getIntent().getStringExtra("MEMBER_ID");
        // Without a member id there is nothing to validate, so the activity closes before any view
        // is wired.
        if (TextUtils.isEmpty(memberId)) {
            finish();
            return;
        }

        phone = getIntent().getStringExtra("PHONE_NUM");
        fromFlash = getIntent().getBooleanExtra("fromFlash", false);

        mViewBinding.includeTitleBar.toolbar.setNavigationOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        mViewBinding.ivLoginCaptcha.setOnClickListener(this);
        mViewBinding.includeTitleBar.tvTitle.setText(getResources().getString(R.string.string_validate_phone));

        // Prefilled from PHONE_NUM; a missing extra leaves the field with no text.
        mViewBinding.etValidatePhone.setText(phone);
        mViewBinding.tvValidateGetCaptcha.setOnClickListener(this);
        mViewBinding.tvValidateSkip.setOnClickListener(this);
        mViewBinding.btnValidate.setOnClickListener(this);
        // The activity itself is the watcher for both fields, so afterTextChanged re-checks the
        // button for either edit.
        mViewBinding.etValidateCaptcha.addTextChangedListener(this);
        mViewBinding.etValidatePhone.addTextChangedListener(this);
        time = new TimeCount(60000, 1000);
    }



    @Override
    public void checkPhoneResult(String token) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_validate_phone;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtil.isSingleClick()) {
            int id = v.getId();
            // uuid is only assigned by requestImageCaptcha, and the first tap always calls it, so
            // a later tap that sends the SMS has a uuid to send.
            if (id == R.id.tv_validate_get_captcha) {
                // The first tap only reveals the image captcha; the SMS is requested on a later tap
                if (mViewBinding.rlCaptcha.getVisibility() == View.GONE) {
                    mViewBinding.rlCaptcha.setVisibility(View.VISIBLE);
                    ToastUtil.shortToast("请输入图形验证码");
                    requestImageCaptcha();
                    return;
                } else if (TextUtils.isEmpty(mViewBinding.etLoginCaptcha.getText())) {
                    ToastUtil.shortToast("请输入图形验证码");
                    return;
                } else if (TextUtils.isEmpty(mViewBinding.etValidatePhone.getText().toString().trim())) {
                    ToastUtil.shortToast("请输入手机号");
                    return;
                } else if (!StrUtil.isPhone(mViewBinding.etValidatePhone.getText().toString().trim())) {
                    ToastUtil.shortToast("手机号格式错误");
                    return;
                }
                requestHttpSendSMSCode();
            } else if (id == R.id.iv_login_captcha) {
                requestImageCaptcha();
            } else if (id == R.id.btn_validate) {
                // Checks empty phone, phone format, then empty SMS code; the image captcha is not
                // required for this step.
                if (TextUtils.isEmpty(mViewBinding.etValidatePhone.getText().toString().trim())) {
                    ToastUtil.shortToast("请输入手机号");
                    return;
                } else if (!StrUtil.isPhone(mViewBinding.etValidatePhone.getText().toString().trim())) {
                    ToastUtil.shortToast("手机号格式错误");
                    return;
                } else if (TextUtils.isEmpty(mViewBinding.etValidateCaptcha.getText().toString().trim())) {
                    ToastUtil.shortToast("请输入验证码");
                    return;
                }
                requestHttpCheckPhone();
            } else if (id == R.id.tv_validate_skip) {
                finish();
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.shortToast(msg);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Unlike the login fragment, both fields are trimmed, so whitespace alone keeps the button
        // disabled.
        if (mViewBinding.etValidatePhone.getText().toString().trim().length() > 0 && mViewBinding.etValidateCaptcha.getText().toString().trim().length() > 0) {
            mViewBinding.btnValidate.setEnabled(true);
        } else {
            mViewBinding.btnValidate.setEnabled(false);
        }
    }

    private String uuid;
    private void requestImageCaptcha() {
        uuid = CommonUtil.uuid();
        mPresenter.getCaptchaImage(this, CommonUtil.getLocalMacAddress(), "app_android", System.currentTimeMillis(), uuid);
    }

    private TimeCount time;

    /**
     * Called by the presenter after the SMS was sent, so the countdown and phone lock start only
     * on success.
     */
    @Override
    public void sendSMSResult() {
        time.start();
    }

    @Override
    public void imageCaptchaVerificationError() {
        // A rejected captcha answer gets a fresh image and uuid right away.
        requestImageCaptcha();
    }

    @Override
    public void getCaptchaImageResult(String imageUrl) {

        // A null url shows the error placeholder; tapping it fetches again.
        if(imageUrl!=null){
            Glide.with(mContext).load(imageUrl)
                    .centerInside().into(new CustomTarget<Drawable>(){
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    mViewBinding.ivLoginCaptcha.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // Failures are reported with the url and the previous image stays on screen.
                    SenSorsHelper.throwableEvent("captchaError","ValidatePhone",new RuntimeException("url=" + imageUrl));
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
    public void onDestroy() {
        // Cancelling stops ticks from touching the binding after the activity is destroyed.
        if (time != null) {
            time.cancel();
            time = null;
        }
        super.onDestroy();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Truncated seconds, e.g. 42900 ms left shows 42; the phone field is locked so the
            // code being sent cannot be paired with a different number.
            mViewBinding.tvValidateGetCaptcha.setText(String.format("重新获取(%1$ss)", String.valueOf(millisUntilFinished / 1000)));
            mViewBinding.etValidatePhone.setEnabled(false);
            mViewBinding.tvValidateGetCaptcha.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Unlocks both the phone field and the resend label when the 60 seconds are up.
            mViewBinding.tvValidateGetCaptcha.setEnabled(true);
            mViewBinding.etValidatePhone.setEnabled(true);
            mViewBinding.tvValidateGetCaptcha.setText("获取验证码");
        }
    }
}
