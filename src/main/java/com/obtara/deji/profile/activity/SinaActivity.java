/*
 * Starts Weibo client authorization as soon as the activity is created, and again for each new
 * intent delivered to it. initSdk creates and registers mWBAPI, which startAuth and
 * onActivityResult both depend on, so it must run before either. The authorization result comes
 * back through onActivityResult and is handed to the SDK, which then calls the listener; that
 * listener only writes log lines for completion, error and cancel.
 */
package com.obtara.deji.profile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obtara.common_ui.util.LogUtils;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

public class SinaActivity extends Activity {
    private IWBAPI mWBAPI;
    private String TAG = SinaActivity.class.getName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSdk();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new intent delivered to this activity starts a fresh authorization with the already
        // registered mWBAPI.
        startAuth();
    }

    private void initSdk() {
        //分配的SDK
        AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "http://m.redirect.example/", "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");

        // The API object must exist and be registered with authInfo before authorizeClient is
        // called below.
        mWBAPI = WBAPIFactory.createWBAPI(this);
        mWBAPI.registerApp(this, authInfo);

        startAuth();
    }

    private void startAuth(){

        mWBAPI.authorizeClient(this, new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken oauth2AccessToken) {
                LogUtils.d(TAG, "sinaAuth onComplete");



            }

            @Override
            public void onError(UiError uiError) {
                LogUtils.d(TAG, "sinaAuth onError message:" + uiError.errorMessage + "//==code:" + uiError.errorCode);
            }

            @Override
            public void onCancel() {
                LogUtils.d(TAG, "sinaAuth onCancel");
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        LogUtils.d(TAG, "sinaAuth onActivityResult requestCode:" + requestCode + "//==resultCode:" + resultCode + "//==data:" + data);

        // Passes the returned result to the SDK so it can resolve the request started in startAuth
        // and call the listener's matching method.
        mWBAPI.authorizeCallback(this, requestCode, resultCode, data);

    }
}
