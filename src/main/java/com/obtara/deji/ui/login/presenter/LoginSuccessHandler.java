/*
 * Decides what happens after a login response arrives. onThirdLoginResult and
 * onSiteInternalLoginResult both lead into onLoginResult, which saves the user locally and then
 * either finishes through the CRM card check or opens the validation or binding screen.
 * checkCrmCardAndMemberInfo and callLoginResultView are static, so the bind presenter reuses them.
 * callLoginResultView always posts a member-info request afterwards.
 */
package com.obtara.deji.ui.login.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.obtara.basemodule.BuildTypeKt;
import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.globledata.GlobalViewModel;
import com.obtara.deji.profile.bean.LoginResult;
import com.obtara.deji.ui.login.contract.LoginContract;
import com.obtara.deji.ui.login.view.BindThirdAccountActivity;
import com.obtara.deji.ui.login.view.ValidatePhoneActivity;

public class LoginSuccessHandler {
    private final LoginContract.Presenter presenter;

    public LoginSuccessHandler(LoginContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Third-party logins use the main view itself as the result view.
     */
    protected void onThirdLoginResult(Context context, LoginResult loginResult, String loginType) {
        LoginContract.LoginView mView = presenter.getMView();
        onLoginResult(context,mView, loginResult, loginType);
    }

    public void onSiteInternalLoginResult(Context context, LoginContract.ILoginResultView loginView, LoginResult loginResult) {
        onLoginResult(context,loginView,loginResult,"site_internal");
    }

    /**
     * Nothing happens unless the result, its response and the main view all exist, since fromFlash
     * comes from that view even for sub-view logins. Example: a site_internal response with
     * checkPhone true opens ValidatePhoneActivity and reports false. A weibo response with only
     * needBindPhone true opens BindThirdAccountActivity and reports no result.
     */
    public void onLoginResult(Context context, LoginContract.ILoginResultView loginView, LoginResult loginResult, String loginType) {
        LoginContract.LoginView mView = presenter.getMView();

        if (loginResult != null && loginResult.response != null && mView != null) {
            boolean fromFlash = mView.isFromFlash();
            ActivityUtil.setUserLocalInfo(loginResult);
            if (!loginResult.response.needBindPhone && !loginResult.response.checkPhone) {
                checkCrmCardAndMemberInfo(context, loginResult, fromFlash,loginView);
            } else {
                // A site-internal login goes to phone validation whichever of the two flags is
                // set.
                if (TextUtils.equals(loginType,"site_internal")){
                    context.startActivity(new Intent(context, ValidatePhoneActivity.class)
                            .putExtra("MEMBER_ID", loginResult.response.id)
                            .putExtra("PHONE_NUM", loginResult.response.phone));
                    callLoginResultView(loginView, loginResult, false);
                }else if (TextUtils.equals(loginType,"wechat") || TextUtils.equals(loginType,"weibo")){
                    if (loginResult.response.checkPhone) {
                        //需要校验手机号码
                        context.startActivity(new Intent(context, ValidatePhoneActivity.class)
                                .putExtra("MEMBER_ID", loginResult.response.id)
                                .putExtra("PHONE_NUM", loginResult.response.phone));
                        callLoginResultView(loginView, loginResult, false);
                    } else if (loginResult.response.needBindPhone) {
                        //需要绑定手机号码
                        Intent intent = new Intent(context, BindThirdAccountActivity.class);
                        intent.putExtra("login_type", loginType);
                        // Only the wechat path carries the stored WeiXinLogin extra.
                        if ("wechat".equals(loginType)) {
                            intent.putExtra("WECHAT_INFO", mView.getmWeiXinLogin());
                        }
                        intent.putExtra("fromFlash", fromFlash);
                        context.startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Cookie errors are caught and printed, so the result is still reported with needBindCrmCard
     * true; without the card flag, false is reported.
     */
    public static void checkCrmCardAndMemberInfo(Context context, LoginResult loginResult,
                                                 boolean fromFlash, LoginContract.ILoginResultView loginView) {
        if (loginResult.response.needBindCrmCard) {
            try {
                //把手机号写入 Cookie,供绑定会员卡页面使用
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setCookie(BuildTypeKt.getCURRENT_ENV().getCOOKIE_HOST(), "phone=" + loginResult.response.phone);
                // flush persists the cookie right away rather than on CookieManager's own
                // schedule.
                cookieManager.flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
            callLoginResultView(loginView, loginResult, true);
        } else {
            callLoginResultView(loginView, loginResult, false);
        }
    }

    /**
     * A null view skips the callback, but the 'login' member-info request is posted to
     * GlobalViewModel either way.
     */
    protected static void callLoginResultView(LoginContract.ILoginResultView loginView, LoginResult loginResult, boolean needBindCrmCard) {
        if (loginView != null) {
            loginView.loginResult(loginResult.response.id, needBindCrmCard);
        }
        GlobalViewModel.getToRequestMemberInfo().postValue("login");
    }

}
