/*
 * Hosts the login screen: SMS-code and password fragments swap in one container, and a WeChat
 * button starts third-party login. The presenter gets both fragments as its views before the first
 * page is shown. A WeChat token event builds the login body and calls the presenter. When login
 * asks for member info, the presenter fetches it, and the page finishes once that member info
 * arrives.
 */
package com.obtara.deji.ui.login.view;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.common_ui.base.BaseActivity;
import com.obtara.deji.R;
import com.obtara.deji.app.LandingPage;
import com.obtara.deji.app.LandingPageKey;
import com.obtara.deji.base.utils.ClickUtil;
import com.obtara.deji.base.utils.CommonUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.base.utils.WeChatUtil;
import com.obtara.deji.databinding.ActivityLoginBinding;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.globledata.GlobalViewModel;
import com.obtara.deji.model.login.WeiXinLogin;
import com.obtara.deji.pay.PayGlobalViewModel;
import com.obtara.deji.ui.login.contract.LoginContract;
import com.obtara.deji.ui.login.presenter.LoginPresenter;
import com.obtara.deji.util.CoroutineUtil;
import com.google.gson.JsonObject;

import kotlin.Unit;

/*
 * 登录页：短信验证码登录和密码登录两个页面切换，底部为微信登录
 *
 */
@Route(path = "/user/login")
public class LoginActivity extends BaseActivity<LoginPresenter, ActivityLoginBinding> implements LoginContract.LoginView {

    /**
     * Read from the launching intent and passed to weixinLogin; start does not set it, so pages
     * opened through start see false.
     */
    private boolean fromFlash = false;
    /**
     * Null until a WeChat token arrives; each token replaces it with a new object holding that
     * openid.
     */
    private WeiXinLogin mWeiXinLogin;
    private SMSLoginFragment smsLoginFragment;
    private PwdLoginFragment pwdLoginFragment;

    public static void start(Context context) {
        ARouter.getInstance().build("/user/login").navigation(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        fromFlash = getIntent().getBooleanExtra("fromFlash", false);
        smsLoginFragment = SMSLoginFragment.newInstance();
        // Each fragment is created once per initView and reused on every switch, so the
        // presenter's references always point to the views on screen.
        pwdLoginFragment = PwdLoginFragment.newInstance();
        mPresenter.setSmsLoginView(smsLoginFragment);
        mPresenter.setPwdLoginView(pwdLoginFragment);
        showSMSLoginPage();

        mViewBinding.ivClose.setOnClickListener(v -> finish());
        mViewBinding.ivWeChat.setOnClickListener(v -> {
            // Drops rapid repeat taps so WeChat auth is not started twice.
            if (!ClickUtil.isSingleClick()) {
                return;
            }
            // Boolean.TRUE.equals treats an unset value as not agreed, so login needs an explicit
            // true.
            if (!Boolean.TRUE.equals(mPresenter.getLoginPactChecked().getValue())) {
                hideSoftInput();
                ToastUtil.longToast("请确认已阅读并同意《用户协议》和《隐私协议》");
                return;
            }
            WeChatUtil.weChatAuth();
        });

        // 微信授权回来后用 openid 和 access_token 登录
        CoroutineUtil.launchDuringCreated(this, PayGlobalViewModel.getWechatTokenEvent(), wechatToken -> {
            mWeiXinLogin = new WeiXinLogin();
            mWeiXinLogin.openId = wechatToken.getOpenid();
            JsonObject object = new JsonObject();
            object.addProperty("openid", wechatToken.getOpenid());
            object.addProperty("accessToken", wechatToken.getAccess_token());
            object.addProperty("mac", CommonUtil.getLocalMacAddress());
            object.addProperty("deviceId", AppContext.getDeviceId());
            object.addProperty("source", "app_android");
            object.addProperty("loginChacnel", "app_android");
            mPresenter.weixinLogin(this, object, mWeiXinLogin, fromFlash);
            return Unit.INSTANCE;
        });

        // 登录成功后请求会员信息，拿到会员信息后关闭登录页
        GlobalViewModel.getToRequestMemberInfo().observeForever(this, s -> mPresenter.getMemberInfo(this));
        CoroutineUtil.launchDuringCreated(this, GlobalViewModel.getOnGetMemberInfo(), unit -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    public void showSMSLoginPage() {
        showPage(smsLoginFragment);
    }

    public void showPwdLoginPage() {
        showPage(pwdLoginFragment);
    }

    /**
     * replace removes whichever login fragment was shown; commitAllowingStateLoss lets the swap
     * run even after state is saved, at the cost of losing it on restore.
     */
    private void showPage(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flLoginContainer, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public boolean isFromFlash() {
        return fromFlash;
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.shortToast(msg);
    }

    @Override
    public WeiXinLogin getmWeiXinLogin() {
        return mWeiXinLogin;
    }

    /**
     * 第三方登录完成；需要绑定会员卡时打开绑卡页面
     */
    @Override
    public void loginResult(String memberId, boolean needBindCrmCard) {
        // When no card is needed nothing happens here, and the page still closes through
        // onGetMemberInfo.
        if (needBindCrmCard) {
            LandingPage.start(this, LandingPageKey.BindVipCard, "会员卡绑定");
        }
    }
}
