/*
 * Builds the app's single Retrofit implementation of ApiUrl and the OkHttp client behind it. init
 * must store the base URL before the first getDefault call. getDefault then creates the service
 * lazily under a class lock and returns the cached instance afterwards. The client uses
 * 40.6-second timeouts, logging, header, suspend-response and signing interceptors, connection
 * retry, and a cookie jar persisted to shared preferences.
 */
package com.obtara.deji.retrofit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.aurasoftworks.cookiejar.PersistentCookieJar;
import com.aurasoftworks.cookiejar.cache.SetCookieCache;
import com.aurasoftworks.cookiejar.persistence.SharedPrefsCookiePersistor;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.network.AppConfig;
import com.obtara.network.utils.ConstantUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * @Description: 网络请求帮助类
 */

public class NetworkHelper {
    private static final String TAG = NetworkHelper.class.getSimpleName();
    // Socket超时时间
    private static final int TIME_OUT = 40600;
    /**
     * Written only through init. It is read once, when getDefault first builds the service, so
     * later changes do not rebuild mBaseApi.
     */
    public static String BASE_URL;

    /**
     * Declared volatile so that the double-checked locking in getDefault publishes the fully built
     * service to other threads.
     */
    private static volatile ApiUrl mBaseApi = null;
    private static File cacheFile = new File(AppConfig.PATH_CACHE);
    /**
     * The cache is capped at 1024 * 1024 * 50 = 52,428,800 bytes and stored in the
     * AppConfig.PATH_CACHE directory.
     */
    private static Cache cache = new Cache(cacheFile, 1024 * 1024 * 50); //50Mb 缓存的大小
    private static final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();
    //无网络时强制走缓存的拦截器

    private static Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (!isNetworkConnected()) {
                // FORCE_CACHE makes OkHttp answer only from the cache; when no cached entry
                // exists, it returns a 504 response instead of going to the network.
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                LogUtils.d("okhttp", "no network");
            }
            return chain.proceed(request);
        }
    };

    private static SignInterceptor signInterceptor = new SignInterceptor();
    private static Interceptor headInterceptor = new OkHeaderInterceptor();

    /**
     * These static fields run at class initialization, so ConstantUtils must already hold the
     * application context when this class is first loaded.
     */
    private static CookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(ConstantUtils.getAPPContext()));

    /**
     * 获取OkHttpClient
     */
    private static OkHttpClient.Builder getHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // TIME_OUT is 40600 ms, which is 40.6 seconds, and it applies to read, write and connect
        // alike.
        builder.readTimeout(TIME_OUT, TimeUnit.MILLISECONDS);
        builder.writeTimeout(TIME_OUT, TimeUnit.MILLISECONDS);
        builder.connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS);
        // Application interceptors wrap each other in the order they are added. A request
        // therefore passes logging, then SuspendResponseInterceptor, then SignInterceptor, and
        // only then the network interceptors such as headInterceptor.
        builder.addInterceptor(getLogInterceptor());  // 请求日志拦截器
        godEyePluginInterceptor(builder);
        builder.addNetworkInterceptor(headInterceptor);  // 设置headers
        builder.addInterceptor(new SuspendResponseInterceptor());
        builder.addInterceptor(signInterceptor);  //  签名拦截器
        builder.retryOnConnectionFailure(true);  // 失败重试
        builder.cookieJar(cookieJar);
        return builder;
    }

    private static void godEyePluginInterceptor(OkHttpClient.Builder builder) {
        try {
            // isAppDebug returns false, so this branch never runs. If it did, a missing class
            // would only throw an exception, which the catch prints.
            if (isAppDebug()) {
                Class<?> GodEyePluginOkHttpNetworkInterceptor = Class.forName("cn.hikyson.android.godeye.okhttp.GodEyePluginOkNetwork");
                if (GodEyePluginOkHttpNetworkInterceptor != null) {
                    Object object = GodEyePluginOkHttpNetworkInterceptor.newInstance();
                    if (object instanceof EventListener.Factory) {
                        builder.eventListenerFactory((EventListener.Factory) object);
                    }
                    if (object instanceof Interceptor) {
                        builder.addNetworkInterceptor((Interceptor) object);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private static boolean isAppDebug() {
        return false;
    }

    private NetworkHelper() {
        if (TextUtils.isEmpty(BASE_URL)) {
            throw new NullPointerException("在使用前,你需要先设置RetrofitHelper的BASE_URL");
        }
    }

    public static void init(String base_url) {
        BASE_URL = base_url;
    }

    /**
     * If createService throws, including when init was never called and BASE_URL is null, the
     * exception is only printed and null is returned. mBaseApi stays null, so the next call tries
     * to build the service again.
     */
    public static ApiUrl getDefault() {
        try{
            if (mBaseApi == null) {
                synchronized (NetworkHelper.class) {
                    if (mBaseApi == null) {
                        mBaseApi = createService(ApiUrl.class, BASE_URL);
                    }
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return mBaseApi;
    }

    /**
     * 获取对应的Service
     *
     * @param service Service 的 class
     * @param baseUrl
     */
    public static <S> S createService(Class<S> service, String baseUrl) throws Exception {
        // Retrofit rejects a base URL that does not end with '/'. Scalars is registered first so
        // String and primitive bodies are sent as plain text, while JsonObject, beans and
        // BaseResponse wrappers fall through to Gson. Each call builds a fresh OkHttpClient.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getHttpClient().build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(service);
    }


    /**
     * 获取log拦截器
     */
    private static HttpLoggingInterceptor getLogInterceptor() {
        LogUtils.d(TAG, ConstantUtils.getAPPContext().getCacheDir().getAbsolutePath());
        // The level is set to BODY and then overwritten with NONE, so this interceptor logs
        // nothing.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        //打印请求Log
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        //改变log级别
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    /**
     * 获取网络的连接状态
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) ConstantUtils.getAPPContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Returns true whenever an active network exists; getActiveNetworkInfo returns null when
        // there is none.
        return networkInfo != null;
    }
}
