package com.obtara.deji.widget.h5view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.basemodule.BaseApplication;
import com.obtara.common_ui.ainm.zoomenter.ZoomInEnter;
import com.obtara.common_ui.dialog.NormalDialog;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.R;
import com.obtara.deji.base.utils.ClickUtil;
import com.obtara.deji.base.utils.NetUtil;
import com.obtara.deji.databinding.H5ViewBinding;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.helper.SenSorsHelper;
import com.obtara.deji.widget.h5view.call_native.H5CallNative;
import com.obtara.deji.widget.h5view.call_native.NeoH5CallNative;
import com.obtara.deji.widget.h5view.call_native.OuterH5CallNative;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class WarpH5View extends RelativeLayout implements View.OnClickListener {
    private H5ViewBinding binding;
    private Html5Webview mWebView;
    private H5CallNative h5CallNative;
    private NeoH5CallNative neoH5CallNative;
    /**
     * Null until loadUrl stores it; showErrorView and onClick call into it, so they wrap those
     * calls in try/catch.
     */
    public IWarpH5 warpH5;
    public String mUrl = "", mAddressUrl;
    /** The main page shown now, for the bridge's host check; javascript: calls leave it as it is. */
    public volatile String mPageUrl = "";
    /**
     * Starts true; once showErrorView clears it, onPageFinished keeps the error panel up until a
     * retry tap sets it back.
     */
    private boolean isLoadSuccess = true;
    private Activity mActivity;
    private static final String TAG = WarpH5View.class.getSimpleName();

    public WarpH5View(Context context) {
        this(context, null);
    }

    public WarpH5View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public H5ViewBinding getBinding() {
        return binding;
    }

    public NeoH5CallNative getNeoH5CallNative() {
        return neoH5CallNative;
    }

    public WarpH5View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cast requires the context to be an Activity; loadUrl further casts it to
        // FragmentActivity and AppCompatActivity, so a plain Activity fails there with
        // ClassCastException.
        mActivity = (Activity) context;
        initView();

    }

    private void initView() {
        binding = H5ViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The WebView is built from the application context, with the activity passed separately,
        // and is added inside swipeLayout, which uses that same LayoutParams instance.
        mWebView = new Html5Webview(BaseApplication.getApp(), null, mActivity);
        ViewGroup.LayoutParams layoutParams = binding.swipeLayout.getLayoutParams();
        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);//取消边界阴影
        mWebView.setLayoutParams(layoutParams);
        binding.swipeLayout.addView(mWebView);
    }

    public Html5Webview getWebView() {
        return mWebView;
    }

    @SuppressLint("JavascriptInterface")
    public void loadUrl(IWarpH5 warpH5, String Url, boolean isHandler) {
        // This map is captured by the refresh lambda below, so every pull-to-refresh sends the
        // same headers as the first load.
        final Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("app_version=", String.valueOf(AppContext.getVersionCode(BaseApplication.getApp())));//头信息设置app版本号
        // Checked before any field is written, so a null host throws and leaves the view's state
        // as it was.
        if (warpH5 == null) {
            throw new RuntimeException("必须初始化 warpH5");
        }
        this.warpH5 = warpH5;
        this.mUrl = Url;
        // Set here so the bridge's host check sees the new URL even before onPageStarted reports
        // it.
        this.mPageUrl = Url;
        if (!TextUtils.isEmpty(mUrl)) {
            // Splits on every "://", but only element 1 is kept; a URL with no "://" gives one
            // element and is skipped.
            String[] splitUrl = mUrl.split("://");
            if (splitUrl.length >= 2) {
                mAddressUrl = splitUrl[1];
            }
        }
        // Downloads are handed to the system with ACTION_VIEW; if no app can take the intent, the
        // exception is logged and the download is dropped.
        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mActivity.startActivity(intent);
            } catch (Throwable e) {
                LogUtils.d(TAG, "webview down load error " + e.getMessage());
            }

        });

        // If this constructor throws, the error is only printed, so neoH5CallNative keeps its
        // previous value (null on first call) and the "NeoH5CallNative" bridge is not registered.
        try {
            neoH5CallNative = new NeoH5CallNative(warpH5.getLifecycleOwner(), this);
            mWebView.addJavascriptInterface(neoH5CallNative, "NeoH5CallNative");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each loadUrl call builds new bridge objects and registers them again under the same
        // names, replacing the earlier ones.
        h5CallNative = new H5CallNative(this, (FragmentActivity) mActivity);
        mWebView.addJavascriptInterface(h5CallNative, "h5CallNative");
        mWebView.addJavascriptInterface(new OuterH5CallNative((AppCompatActivity) getContext()), "deji");
        // Installed before the first load, so onPageStarted and the error callbacks see the
        // initial page.
        mWebView.setWebViewClient(new MessageWebViewClient());
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.ivError.setOnClickListener(this);
        // When offline nothing is loaded; the error panel stays up and isLoadSuccess stays false
        // until a connected retry tap.
        if (NetUtil.isConnected(mActivity)) {
            mWebView.loadUrl(mUrl, extraHeaders);
        } else {
            showErrorView();
        }

        binding.swipeLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeLayout.setOnRefreshListener(() -> {
            mWebView.loadUrl(mUrl, extraHeaders);
        });
        // The swipe gesture may start only when the WebView is scrolled to the top (scrollY 0);
        // any positive scrollY makes the child scroll instead.
        binding.swipeLayout.setOnChildScrollUpCallback((parent, child) -> {
            return mWebView.getScrollY() > 0;
        });
        // Pull-to-refresh is off by default and is enabled only through setRefreshing.
        binding.swipeLayout.setEnabled(false);
    }

    /**
     * Despite its name, this toggles whether the pull gesture is enabled; it does not show or hide
     * the spinner.
     */
    public void setRefreshing(boolean isFresh) {
        binding.swipeLayout.setEnabled(isFresh);
    }

    public void reload() {
        mWebView.reload();
    }

    /**
     * The left button only dismisses. The right button opens the dialer with the number filled in
     * through ACTION_VIEW on a tel: URI, then dismisses.
     */
    public void showCallPhoneDialog(String phoneNum) {
        NormalDialog dialog = new NormalDialog(mActivity);
        dialog.showAnim(new ZoomInEnter())
                .isTitleShow(false)
                .bgColor(getResources().getColor(R.color.colorWhite))
                .cornerRadius(5)
                .content("拨打：" + phoneNum)
                .contentGravity(Gravity.CENTER)
                .contentTextColor(getResources().getColor(R.color.colorPrimary))
                .dividerColor(getResources().getColor(R.color.theme_black_7f))
                .btnTextSize(15.5f, 15.5f)
                .btnTextColor(getResources().getColor(R.color.black_99), getResources().getColor(R.color.colorPrimary))
                .btnPressColor(getResources().getColor(R.color.alpha60_white))
                .btnText("取消", "拨打")
                .widthScale(0.85f)
                .show();
        dialog.setOnBtnClickL(
                dialog::dismiss,
                () -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phoneNum));
                    mActivity.startActivity(intent);
                    dialog.dismiss();
                });
    }


    /**
     * Hooks page lifecycle events into the error panel and the refresh spinner, and decides which
     * navigations leave the WebView.
     */
    private class MessageWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Recorded before super so that mPageUrl follows each main-frame navigation, redirects
            // included.
            mPageUrl = url;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            // Runs on both success and failure, so the spinner always stops once loading ends.
            binding.swipeLayout.setRefreshing(false);
            // onPageFinished still fires after an error; the flag keeps it from hiding the error
            // panel that onReceivedError just showed.
            if (isLoadSuccess) {
                binding.rlError.setVisibility(GONE);
                mWebView.setVisibility(VISIBLE);
            }
            // Called on every finish, whether or not the load failed.
            mWebView.onPageFinish();
            super.onPageFinished(webView, s);
        }

        /**
         * Stops the spinner, swaps to the error panel, then reports the code, description and
         * failing URL to SenSorsHelper.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            binding.swipeLayout.setRefreshing(false);
            LogUtils.d("error :", errorCode + "");
            // 出错时显示重新刷新页面
            super.onReceivedError(view, errorCode, description, failingUrl);
            showErrorView();

            SenSorsHelper.webviewErrorEvent(errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                if (url.startsWith("deji://")) {
                    ARouter.getInstance().build(uri).navigation(getContext());
                } else if (url.startsWith("tel:")) {
                    showCallPhoneDialog(url.substring(4, url.length()));
                } else {
                    // For network URLs, when a hit-test result exists only taps on anchors or
                    // image anchors are offered to ARouter; any other hit type returns false so
                    // the WebView loads the URL itself. With no hit-test result the URL is offered
                    // to ARouter directly.
                    if (URLUtil.isNetworkUrl(url)) {
                        WebView.HitTestResult hitTestResult = view.getHitTestResult();
                        if (hitTestResult != null) {
                            int hitType = hitTestResult.getType();
                            if (url.contains("http://mp.weixinbridge.com/mp/wapredirect?url=")) {
                                String params = url.replace("http://mp.weixinbridge.com/mp/wapredirect?url=", "");
                                try {
                                    String name = URLDecoder.decode(params, "utf-8");
                                    final int index = name.indexOf("&"); //这个小于0，只会是-1
                                    final String newUrl = name.substring(0, index > 0 ? index : name.length());
                                    System.out.println(newUrl);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            switch (hitType) {
                                case WebView.HitTestResult.SRC_ANCHOR_TYPE:
                                case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                                    // Returns true only when ARouter had a route and navigated;
                                    // otherwise false and the WebView loads the link.
                                    return tryRoute(uri, null);
                                default:
                                    return false;
                            }
                        } else {
                            return tryRoute(uri, null);


                        }
                    } else {
                        try {   //我们自己页面的路由能否匹配？不能匹配则尝试使用系统映射
                            if (ARouter.getInstance().isRouteAvailable(getContext(), uri)) {
                                ARouter.getInstance().build(uri).navigation(getContext());
                                return true;
                            }
                            // A non-network scheme with no ARouter route goes to the system; if no
                            // app can handle it, the exception is caught and false lets the
                            // WebView try the URL.
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            mActivity.startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return false;
                    }
                }
            }
            return true;
        }

        /**
         * Returns whether ARouter has a route and navigates when it does. onRejct runs only when
         * no route matched; every caller here passes null.
         */
        public boolean tryRoute(Uri targetUri, Consumer<Uri> onRejct) {
            boolean needRoute = ARouter.getInstance().isRouteAvailable(getContext(), targetUri);
            if (needRoute) {
                ARouter.getInstance().build(targetUri).navigation(getContext());
            } else if (onRejct != null) {
                onRejct.accept(targetUri);
            }
            return needRoute;
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
        }

        /**
         * 证书校验失败时取消加载页面
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    }

    /**
     * Hides the WebView behind the error panel. For host pages whose path contains "/mall" it also
     * shows the host header. Exceptions from the host are only logged, so the flag is still
     * cleared at the end.
     */
    private void showErrorView() {
        binding.rlError.setVisibility(VISIBLE);
        mWebView.setVisibility(GONE);
        try {
            if (warpH5.getUrlPath().contains("/mall")) {
                warpH5.getRlHeader().setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            LogUtils.d(TAG, e.getMessage());
        }
        isLoadSuccess = false;
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtil.isSingleClick rejects are ignored.
        if (ClickUtil.isSingleClick()) {
            switch (v.getId()) {
                case R.id.iv_error:
                    try {
                        // Offline taps do nothing, so the error panel stays. When online, the mall
                        // header is hidden again and isLoadSuccess is set before the load, so
                        // onPageFinished can hide the panel; the headers are rebuilt with the same
                        // key and value loadUrl uses.
                        if (NetUtil.isConnected(mActivity)) {
                            if (warpH5.getUrlPath().contains("/mall")) {
                                warpH5.getRlHeader().setVisibility(GONE);
                            }
                            isLoadSuccess = true;
                            Map<String, String> extraHeaders = new HashMap<>();
                            extraHeaders.put("app_version=", String.valueOf(AppContext.getVersionCode(BaseApplication.getApp())));//头信息设置app版本号
                            mWebView.loadUrl(mUrl, extraHeaders);
                        }
                    } catch (Exception e) {
                        LogUtils.d(TAG, "net arrived refresh view error");
                    }


                    break;
            }
        }
    }

    /**
     * 支付开始轮询
     */
    public void payPolling(int duration) {
        // Passes this view's WebView and the duration to CallJs.
        CallJs.payPolling(mWebView, duration);
    }

    public void clearShareDialog() {
        // h5CallNative is only assigned in loadUrl, so before then this call does nothing.
        if (h5CallNative != null) {
            h5CallNative.clearShareDialog();
        }
    }

    /**
     * okhttp处理webview请求
     */
    private WebResourceResponse getNewResponse(String url, Map<String, String> extraHeaders) {
        try {
            Interceptor interceptor = chain -> {
                Request originalRequest = chain.request();
                Request.Builder newRequest = originalRequest.newBuilder().addHeader("content-type",
                        "application/json;charset=utf8");
                return chain.proceed(newRequest.build());
            };

            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient httpClient = new OkHttpClient()
                    .newBuilder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(interceptor)
                    .addInterceptor(httpLoggingInterceptor)
                    .retryOnConnectionFailure(true)
                    .build();


            Request.Builder builder = new Request.Builder()
                    .url(url.trim())
                    .addHeader("test", "testAddTexToHead");


            for (String extraHeaderName : extraHeaders.keySet()) {
                String headerValue = extraHeaders.get(extraHeaderName);
                builder.addHeader(extraHeaderName, headerValue);
            }

            Request request = builder.build();

            Response response = httpClient.newCall(request).execute();


            String contentType = response.header("Content-Type", response.body().contentType().type());
            if (contentType.toLowerCase().contains("charset=utf-8")) {
                contentType = contentType.replaceAll("(?i)charset=utf-8", "");
            }

            if (contentType.contains(";")) {
                contentType = contentType.replaceAll(";", "").trim();
            }

            LogUtils.d("okhttpWebview", url);
            return new WebResourceResponse(contentType, response.header("Content-Encoding", "utf-8"), response.body().byteStream());
        } catch (Exception e) {
            LogUtils.d(TAG, "getNewResponse error " + e.getMessage());
            return null;
        }
    }
}
