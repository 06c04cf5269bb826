/*
 * Wraps the WeChat open SDK for payment, login and sharing, and sends every request through the
 * shared API object from WXApiKt. Payment runs in two steps: weChatPayRequest asks the server for
 * an encrypted order, decrypts it and hands the result to weChatPay, which builds the PayReq. The
 * link and mini-program shares load thumbnail bytes on an IO thread, then build and send the
 * message on the main thread. The Moments mini-program share renders a view with viewToBitmap and
 * sends it through weChatShareImage.
 */
package com.obtara.deji.base.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.obtara.basemodule.BaseApplication;
import com.obtara.basemodule.BuildTypeKt;
import com.obtara.common_ui.util.DensityUtils;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.R;
import com.obtara.deji.arouter.services.JsonService;
import com.obtara.deji.helper.PreferHelper;
import com.obtara.deji.helper.RxHelper;
import com.obtara.deji.helper.SenSorsHelper;
import com.obtara.deji.model.h5.ShareInfo;
import com.obtara.deji.pay.bean.PayStrResult;
import com.obtara.deji.retrofit.MyObserver;
import com.obtara.deji.retrofit.NetworkHelper;
import com.obtara.deji.util.RSAHelper;
import com.obtara.deji.widget.h5view.WarpH5View;
import com.obtara.deji.wxapi.WXApiKt;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

public class WeChatUtil {

  /**
   * Used both as the log tag and as the source name in SenSorsHelper error events.
   */
  private static final String TAG = WeChatUtil.class.getSimpleName();

  int miniprogramType = 0;

  public WeChatUtil() {
  }

  /**
   * 微信APP下单并拉起微信支付页面
   */
  public static void weChatPayRequest(final WarpH5View wv, String orderId,
      String desc, Activity activity) {
    // The order id and description are serialized to a JSON string first, and that string is then
    // nested as the single "data" property of the request body.
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("orderId", orderId);
    jsonObject.addProperty("desc", desc);
    final String json = DataToJson.tranString(jsonObject);

    JsonObject jsonObjectWeChatOrder = new JsonObject();
    jsonObjectWeChatOrder.addProperty("data", json);
    NetworkHelper.getDefault().getWeChatOrderEncrypt(jsonObjectWeChatOrder)
        .compose(RxHelper.observableIO2Main(activity))
        .subscribe(new MyObserver<String>(activity, true, false) {
          @Override
          public void onSuccess(String datasec) {
            // The H5 view is flagged before decryption, so the flag is set even if decrypting or
            // parsing then throws.
            wv.warpH5.setClickWeiChatPay(true);
            // The server reply is an RSA-encrypted string. It is decrypted with the public key,
            // and fastjson parses the resulting JSON into PayStrResult, whose sign field weChatPay
            // checks before launching payment.
            String result = RSAHelper.decryptByPublicKey(datasec);
            PayStrResult payStrResult = JSON.parseObject(result, PayStrResult.class);
            LogUtils.d("OkHttpClient weChatPayRequestTAG$weChatResult" + payStrResult);
            weChatPay(payStrResult);
          }

          @Override
          public void onFailure(int code, String msg) {
            LogUtils.d("wxpay", msg);
            ToastUtil.shortToast(msg);
            // On failure the error text is toasted and the H5 view is told through payPolling(2);
            // the success path does not call payPolling here.
            wv.payPolling(2);
          }
        });
  }

  public static void weChatAuth() {
    // The stored OPENID is cleared before the install check, so it is emptied even when WeChat is
    // missing and no login starts.
    PreferHelper.setString("OPENID", "");
    boolean result = WXApiKt.getMWxApi().isWXAppInstalled();
    if (!result) {
      ToastUtil.shortToast("您还未安装微信客户端");
      return;
    }
    // snsapi_userinfo requests the WeChat user-info scope, and WeChat returns the state string
    // unchanged with the auth response.
    SendAuth.Req req = new SendAuth.Req();
    req.scope = "snsapi_userinfo";
    req.state = "diandi_wx_login";
    WXApiKt.getMWxApi().sendReq(req);
  }


  /**
   * 启动微信支付
   */
  public static void weChatPay(PayStrResult response) {
    // A null response or an empty sign shows a failure toast instead. Any exception while building
    // or sending the PayReq is printed and reported to SenSorsHelper rather than thrown to the
    // caller.
    if (response != null && !TextUtils.isEmpty(response.sign)) {
      LogUtils.d("okhttp:微信支付=====>", JsonService.getGson().toJson(response));
      try {
        // Each field is copied one to one from the server result; packageStr maps to packageValue.
        PayReq payReq = new PayReq();
        payReq.appId = response.appid;
        payReq.partnerId = response.partnerid;
        payReq.prepayId = response.prepayid;
        payReq.packageValue = response.packageStr;
        payReq.nonceStr = response.noncestr;
        payReq.timeStamp = response.timestamp;
        payReq.sign = response.sign;
        LogUtils.d("WechatPay:new:", JsonService.getGson().toJson(payReq));
        WXApiKt.getMWxApi().sendReq(payReq);
      } catch (Exception e) {
        e.printStackTrace();
        SenSorsHelper.throwableEvent(TAG, "weChatPay", e);
      }
    } else {
      ToastUtil.shortToast("调取微信支付失败");
    }
  }

  public static void weChatShareLink(boolean isFriends, String url, String title, String content, String iconUrl) {
    if (TextUtils.isEmpty(url)) {
      ToastUtil.shortToast("请分享正确的链接");
      return;
    }
    try {
      // The thumbnail is fetched off the main thread: iconUrl, or the current environment's logo
      // URL when iconUrl is empty, is loaded into bytes on an IO scheduler. Errors from that load
      // reach the error consumer below, while the outer catch only covers exceptions thrown while
      // setting up the chain.
      Observable.create((ObservableOnSubscribe<byte[]>) emitter ->
              emitter.onNext(BindingUtils.getBitmapByte(BaseApplication.getApp(), TextUtils.isEmpty(iconUrl) ? BuildTypeKt.getCURRENT_ENV().getLOGO_URL() : iconUrl)))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(thumbData -> {
            WXWebpageObject wxWebpageObject = new WXWebpageObject();
            wxWebpageObject.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
            msg.title = title;
            // Descriptions longer than 1024 characters are cut to their first 1023. A
            // 2000-character text becomes 1023 characters, one of exactly 1024 is kept whole, and
            // null or empty content passes through unchanged.
            msg.description = (!TextUtils.isEmpty(content) && content.length() > 1024) ? content.substring(0, 1023) : content;
            msg.thumbData = thumbData;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the request's transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // isFriends true posts to Moments (timeline); false sends to a chat (session).
            req.scene = isFriends ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            WXApiKt.getMWxApi().sendReq(req);
          }, throwable -> {
            LogUtils.d(TAG, "weChatShareLink error " + throwable.getMessage());
            SenSorsHelper.throwableEvent(TAG, "weChatShareLink", throwable);
          });
    } catch (Throwable e) {
      LogUtils.d(TAG, "weChatShareLink error " + e.getMessage());
      SenSorsHelper.throwableEvent(TAG, "weChatShareLink", e);
    }
  }

  public static void weChatShareImage(boolean isFriends, Bitmap bitmap) {
    if (bitmap == null) {
      ToastUtil.shortToast("请分享正确的图片");
      return;
    }

    if (!WXApiKt.getMWxApi().isWXAppInstalled()) {
      ToastUtil.shortToast(R.string.uninstall_wechat_tip);
      return;
    }

    try {
      WXImageObject wxImageObject = new WXImageObject(bitmap);
      WXMediaMessage wxMediaMessage = new WXMediaMessage();
      wxMediaMessage.mediaObject = wxImageObject;
      // The thumbnail is a 150x150 rescale compressed as JPEG at quality 100 into thumbData.
      // Aspect ratio is not kept, so a 300x600 image also yields a square thumbnail.
      Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
      // The caller's bitmap is recycled here, so it must not be drawn or reused after this call
      // returns.
      bitmap.recycle();
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      thumb.compress(Bitmap.CompressFormat.JPEG, 100, baos);
      wxMediaMessage.thumbData = baos.toByteArray();
      SendMessageToWX.Req req = new SendMessageToWX.Req();
      req.transaction = String.valueOf(System.currentTimeMillis());
      req.message = wxMediaMessage;
      req.scene = isFriends ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
      WXApiKt.getMWxApi().sendReq(req);
    } catch (Throwable e) {
      LogUtils.d(TAG, "weChatShareImage error " + e.getMessage());
      SenSorsHelper.throwableEvent(TAG, "weChatShareImage", e);
    }
  }

  public static void weChatShareMiniProgramToFriends(ShareInfo mShareInfo) {
    if (!WXApiKt.getMWxApi().isWXAppInstalled()) {
      ToastUtil.shortToast(R.string.uninstall_wechat_tip);
      return;
    }
    try {
      Observable.create((ObservableOnSubscribe<byte[]>) emitter -> {
            // The icon size is 80dp converted to pixels by DensityUtils.dp2px. The icon comes from
            // getMiniIcon, or from the environment logo when that is empty.
            int size = DensityUtils.dp2px(BaseApplication.getApp(), 80.0F);
            emitter.onNext(BindingUtils.getBitmapByte(BaseApplication.getApp(), TextUtils.isEmpty(mShareInfo.getMiniIcon()) ? BuildTypeKt.getCURRENT_ENV().getLOGO_URL() : mShareInfo.getMiniIcon(), size, size, 128));
          })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(thumbData -> {
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            // An empty URL or original id falls back to a fixed default, so the message always
            // carries a webpage URL and a userName even when ShareInfo lacks them.
            miniProgramObj.webpageUrl = TextUtils.isEmpty(mShareInfo.getUrl()) ? "https://m.mall.example/" : mShareInfo.getUrl();
            miniProgramObj.miniprogramType = mShareInfo.getMiniProgramType(); //正式版:0，测试版:1，体验版:2
            miniProgramObj.userName = TextUtils.isEmpty(mShareInfo.getMiniOriginalId()) ? "YOUR_MINI_PROGRAM_ORIGINAL_ID" : mShareInfo.getMiniOriginalId();     // 小程序原始id
            miniProgramObj.path = mShareInfo.getMiniPath();            //小程序页面路径；
            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = mShareInfo.getSharingMiniTitle();                    // 小程序消息title
            String content = mShareInfo.getContent();
            // Same length rule as the link share: content longer than 1024 characters is cut to
            // its first 1023.
            msg.description = (!TextUtils.isEmpty(mShareInfo.getContent()) && mShareInfo.getContent().length() > 1024) ? mShareInfo.getContent().substring(0, 1023) : content;               // 小程序消息desc
            msg.thumbData = thumbData;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // Mini-program cards go only to a chat session, never to Moments.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            WXApiKt.getMWxApi().sendReq(req);
          }, throwable -> LogUtils.d(TAG, "weChatShareMiniProgramToFriends error " + throwable.getMessage()));
    } catch (Throwable e) {
      LogUtils.d(TAG, "weChatShareMiniProgramToFriends error " + e.getMessage());
    }
  }

  public static void weChatShareMiniProgramToCircle(ShareInfo mShareInfo, View mView) {
    try {
      // Once the mini icon has loaded on an IO thread, mView is rendered with viewToBitmap on the
      // main thread and shared to Moments through weChatShareImage, which also performs the WeChat
      // install check.
      Observable.create((ObservableOnSubscribe<Bitmap>) emitter ->
              emitter.onNext(BindingUtils.getBitmap(BaseApplication.getApp(), mShareInfo.getMiniIcon())))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(bitmap -> {
            Bitmap copyBitmap = viewToBitmap(mView);
            weChatShareImage(true, copyBitmap);
          }, throwable -> {
            LogUtils.d(TAG, "weChatShareMiniProgramToCircle error " + throwable.getMessage());
            SenSorsHelper.throwableEvent(TAG, "weChatShareImage", throwable);
          });
    } catch (Throwable e) {
      LogUtils.d(TAG, "weChatShareMiniProgramToCircle error " + e.getMessage());
      SenSorsHelper.throwableEvent(TAG, "weChatShareImage", e);
    }
  }

  public static Bitmap viewToBitmap(View view) {
    view.destroyDrawingCache();
    // The view is measured with EXACTLY specs at the full screen width and height, so on a
    // 1080x2340 screen it is forced to 1080x2340 whether or not it is attached. It is then laid
    // out at the origin, and its drawing cache is built and returned.
    int width = View.MeasureSpec.makeMeasureSpec(BaseApplication.getApp().getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
        height = View.MeasureSpec.makeMeasureSpec(BaseApplication.getApp().getResources().getDisplayMetrics().heightPixels, View.MeasureSpec.EXACTLY);
    view.measure(width, height);
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    view.setDrawingCacheEnabled(false);
    view.buildDrawingCache();
    return view.getDrawingCache();
  }
}
