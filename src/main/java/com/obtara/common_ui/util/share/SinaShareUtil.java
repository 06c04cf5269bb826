/*
 * Static helpers that pass content to the Weibo SDK for sharing and run its client authorization.
 * sinaShareLink loads a logo with Glide on an RxJava IO thread and turns it into bytes. On the
 * main thread it then registers the app and shares that image with a text line built from title,
 * content and link. sinaShareImage shares an already loaded bitmap synchronously through a fresh
 * API instance. sinaAuth stores a new API instance in BaseApplication.mWBAPI, which sinaShareLink
 * reuses when set, and on success forwards the token and uid to NetworkUtil. Failures are caught
 * and logged rather than rethrown.
 */
package com.obtara.common_ui.util.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.obtara.basemodule.BaseApplication;
import com.obtara.basemodule.BuildTypeKt;
import com.obtara.common_ui.listener.ThridLoginResultCallBack;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.common_ui.util.NetworkUtil;
import com.obtara.common_ui.util.ToastUtils;
import com.obtara.deji.base.utils.BindingUtils;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

public class SinaShareUtil {

    private static final String TAG = "SinaShareUtil";

    private static Context mContext;
    private static SinaShareUtil mSinaShareUtil;

    /**
     * App key used by all three AuthInfo constructions in this class.
     */
    public static final String SINA_APPID = "YOUR_SINA_APP_ID";
    /**
     * Redirect used only by sinaAuth; both share paths pass their own redirect and an empty scope.
     */
    public static final String REDIRECT_URL = "http://m.shop.example/";
    /**
     * Comma-separated permissions requested only during authorization.
     */
    public static final String SCOPE =
            "email,direct_messages_read,direct_messages_write,"
                    + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                    + "follow_app_official_microblog," + "invitation_write";

    /**
     * sina分享链接
     */
    public static void sinaShareLink(Context context, String titleUrl, String title, String content, String logoUrl) {
        // An empty or null link stops with a toast before any work; a null context is checked
        // afterwards and returns without a message.
        if (TextUtils.isEmpty(titleUrl)) {
            ToastUtils.shortToast("请分享正确的链接");
            return;
        }

        if (context == null) {
            return;
        }

        // Loading runs on Schedulers.io because Glide's submit().get() blocks until the bitmap is
        // ready, and the share step is observed on the main thread where the Activity-bound SDK
        // calls run.
        Observable.create((ObservableOnSubscribe<byte[]>) emitter -> {
            String url = logoUrl;
            // An empty logoUrl falls back to the logo URL of the current environment.
            if (TextUtils.isEmpty(url)) {
                url = BuildTypeKt.getCURRENT_ENV().getLOGO_URL();
            }
            // A load failure or interruption thrown here reaches the error consumer at the end, so
            // nothing is shared.
            Bitmap bitmap =
                    Glide.with(context).asBitmap().load(url).centerCrop().submit().get();
            byte[] bytes = BindingUtils.bmpToByteArray(bitmap, 240);
            // Only a single item is emitted, carrying the bytes for the ImageObject.
            emitter.onNext(bytes);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // Share-step failures, including a context that is not an Activity, are caught and
            // logged here.
            try {
                AuthInfo authInfo = new AuthInfo(context, SINA_APPID, "http://www.sina.com", "");
                // Reuses the shared instance from an earlier call or from sinaAuth, but
                // registerApp still runs on every share.
                if (BaseApplication.mWBAPI == null) {
                    BaseApplication.mWBAPI = WBAPIFactory.createWBAPI(context);
                }
                BaseApplication.mWBAPI.registerApp(context, authInfo);
                BaseApplication.mWBAPI.setLoggerEnable(true);

                WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

                ImageObject image = new ImageObject();

                TextObject textObject = new TextObject();
                // Three lines joined by newlines; title "Sale", content "Today only" and the link
                // give "Sale", "Today only", link, and a null part prints as "null".
                textObject.text = title + "\n" + content + "\n" + titleUrl;

                //设置图片数据到图片对象里
                image.imageData = result;
                weiboMessage.imageObject = image;
                weiboMessage.textObject = textObject;

                // The cast requires the caller's context to be an Activity.
                BaseApplication.mWBAPI.shareMessage((Activity) context, weiboMessage, false);
            } catch (Throwable e) {
                LogUtils.d(TAG, e.getMessage());
            }
        }, throwable -> LogUtils.d(TAG, "sinaShareLink error " + throwable.getMessage()));

    }

    /**
     * sina分享图片
     */
    public static void sinaShareImage(Activity activity, Bitmap bitmap, String title, String content) {
        // A null activity or bitmap returns silently, with no toast as in sinaShareLink.
        if (activity == null || bitmap == null) {
            return;
        }

        try {
            AuthInfo authInfo = new AuthInfo(activity, SINA_APPID, "http://www.sina.com", "");
            // A new instance on every call, never stored in BaseApplication.mWBAPI, so the shared
            // instance is left as it was.
            IWBAPI api = WBAPIFactory.createWBAPI(activity);
            api.registerApp(activity, authInfo);
            api.setLoggerEnable(true);

            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();//初始化微博的分享消息
            ImageObject image = new ImageObject();//创建多媒体（图片）消息对象
            image.setImageData(bitmap);
            // A random UUID gives each shared image a distinct identify value.
            image.identify = UUID.randomUUID().toString();// 配置多媒体消息标识，用于唯一标识消息对象
            image.description = content;//多媒体（图片）消息描述
            image.title = title;//多媒体（图片）消息标题

            weiboMessage.imageObject = image;
            api.shareMessage(activity, weiboMessage, false);

        } catch (Throwable throwable) {
            LogUtils.d(TAG, "sinaShareImage error " + throwable.getMessage());
        }
    }

    /**
     * 新浪授权
     */
    public static void sinaAuth(Context context, ThridLoginResultCallBack callBack) {
        try {
            // Always replaces the shared instance, so later sinaShareLink calls reuse the one
            // registered with the authorization redirect and scope.
            BaseApplication.mWBAPI = WBAPIFactory.createWBAPI(context);
            AuthInfo authInfo = new AuthInfo(context, SINA_APPID, REDIRECT_URL, SCOPE);
            BaseApplication.mWBAPI.registerApp(context, authInfo);
            BaseApplication.mWBAPI.setLoggerEnable(true);

            // A non-Activity context throws here and is logged by the outer catch; the listener
            // methods run later, when the SDK reports the result.
            BaseApplication.mWBAPI.authorizeClient((Activity) context, new WbAuthListener() {
                @Override
                public void onComplete(Oauth2AccessToken oauth2AccessToken) {
                    // Only the token and uid are used beyond logging; screen name and expiry are
                    // only written to the log.
                    String id = oauth2AccessToken.getUid();
                    String token = oauth2AccessToken.getAccessToken();
                    String nickName = oauth2AccessToken.getScreenName();
                    long time = oauth2AccessToken.getExpiresTime();
                    LogUtils.d(TAG, "sinaAuth onComplete id:" + id + "//==nickName:" + nickName + "//==time:" + time);
                    // Token and uid fill the two placeholders in that order, e.g. token "abc" and
                    // uid "42" give access_token=abc&uid=42.
                    String url = String.format("https://api.weibo.com/2/users/show.json?access_token=%s&uid=%s", token, id);
                    // Only this success path hands callBack on; onError and onCancel below just
                    // log and never notify the caller.
                    NetworkUtil.sendWxAPI(callBack, url, 6);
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
        } catch (Throwable throwable) {
            LogUtils.d(TAG, "sinaAuth error " + throwable.getMessage());
        }
    }
}
